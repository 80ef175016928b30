/*
 * Builds MusicControlViewModel instances for a ViewModelProvider and hands each one the
 * Application given to this factory's constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MusicControlViewModelFactory implements ViewModelProvider.Factory {
    Application context;

    public MusicControlViewModelFactory(Application app) {
        this.context = app;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create( @NonNull Class<T> modelClass) {
        // Any class that MusicControlViewModel cannot be assigned to is rejected here, which keeps
        // the unchecked cast below type-compatible.
        if (!modelClass.isAssignableFrom(MusicControlViewModel.class))
            throw new IllegalArgumentException("Unknown ViewModel class");
        return (T) new MusicControlViewModel(context);
    }
}
