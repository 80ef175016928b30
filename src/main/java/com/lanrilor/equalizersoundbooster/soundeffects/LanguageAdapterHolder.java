/*
 * Looks up the language row's three child views once, when the holder is created, and keeps them
 * together with the owning adapter for later binding.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the in-app language list (language_adaper): the row itself, the flag and the name.
 */
public final class LanguageAdapterHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final View container;
    public final ImageView iconView;
    public final TextView nameView;

    public LanguageAdapterHolder(LanguageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null for an id missing from the row layout, so each of these view
        // fields may be null.
        this.container = view.findViewById(R.id.languageContainer);
        this.iconView = view.findViewById(R.id.languageIcon);
        this.nameView = view.findViewById(R.id.languageName);
    }
}
