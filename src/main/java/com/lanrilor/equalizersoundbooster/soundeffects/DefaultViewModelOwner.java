/*
 * Exposes the default CreationExtras and ViewModelProvider.Factory for building ViewModels for
 * this owner.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface DefaultViewModelOwner
{
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
