/*
 * Supplies its Rect source by calling the provider's load on every getSource call, with nothing
 * cached.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.geometry.Rect;

public final class ProviderBackedSource extends SourceBase {
    public final DataProvider provider;

    public ProviderBackedSource(DataProvider dataProvider) {
        this.provider = dataProvider;
    }

    @Override
    public final Rect getSource() {
        return this.provider.load();
    }
}
