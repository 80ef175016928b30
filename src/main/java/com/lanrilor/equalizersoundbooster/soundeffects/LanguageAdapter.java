/*
 * Feeds a RecyclerView with one row per Language taken from the languages list, which starts null
 * and is assigned from outside. Each row is inflated from the language_adaper layout and wrapped
 * in a LanguageAdapterHolder. Binding sets the name and icon, picks a selected or unselected
 * background from isCheck(), and attaches an ActionClickListener built with action code 1, the
 * holder and the language.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrilor.equalizersoundbooster.soundeffects.main.lang.LanguageActivity;
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.Language;

import java.util.ArrayList;

public final class LanguageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * While this is null, getItemCount reports 0, so onBindViewHolder, which reads the list
     * without a null check, is not called.
     */
    public ArrayList<Language> languages;
    public final LanguageActivity context;
    /**
     * Both activities come from the constructor. context is the one used for inflating rows and,
     * through the holder, for looking up drawables.
     */
    public final LanguageActivity languageActivity;

    @Override // androidx.recyclerview.widget.OooO0o
    public final int getItemCount() {
        ArrayList arrayList = this.languages;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public LanguageAdapter(LanguageActivity languageActivity, LanguageActivity languageActivity2) {
        this.context = languageActivity;
        this.languageActivity = languageActivity2;
    }

    @Override // androidx.recyclerview.widget.OooO0o
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.language_adaper, viewGroup, false);
        return new LanguageAdapterHolder(this, viewInflate);
    }

    @Override // androidx.recyclerview.widget.OooO0o
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        LanguageAdapterHolder languageAdapterHolder = (LanguageAdapterHolder) viewHolder;
        Language language = (Language) this.languages.get(i);
        String name = language.getName();
        languageAdapterHolder.nameView.setText(name);
        language.isCheck();
        // A background is set on both branches because a recycled holder keeps whatever background
        // its previous row left.
        if (language.isCheck()) {
            languageAdapterHolder.container.setBackground(androidx.core.content.ContextCompat.getDrawable(languageAdapterHolder.adapter.context, R.drawable.languege_sel_bg));
        } else {
            languageAdapterHolder.container.setBackground(androidx.core.content.ContextCompat.getDrawable(languageAdapterHolder.adapter.context, R.drawable.language_unsel_bg));
        }
        languageAdapterHolder.iconView.setImageResource(language.getIcon());
        // A new listener on each bind ties the click to this row's Language, not to one that a
        // recycled holder showed earlier.
        languageAdapterHolder.container.setOnClickListener(new ActionClickListener(1, languageAdapterHolder, language));
    }
}
