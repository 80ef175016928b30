package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Supplies default creation extras and factory for view models.
 */
public interface DefaultViewModelOwner
{
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelFactoryProvider getDefaultViewModelProviderFactory();
}
