package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ProviderBackedSource extends SourceBase {
    public final DataProvider provider;

    public ProviderBackedSource(DataProvider dataProvider) {
        this.provider = dataProvider;
    }

    /**
     * Calls load on every access; nothing is cached here.
     */
    @Override
    public final ContentValue getSource() {
        return this.provider.load();
    }
}
