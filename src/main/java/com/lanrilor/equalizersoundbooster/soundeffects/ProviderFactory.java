package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ProviderFactory implements Provider.Factory {
    // Selects which delegate and provider this factory works with
    public final int variant;
    public final Object delegate;

    /**
     * Variant 0 gets a PreloadSource delegate; any other variant gets a CallbackWrapper.
     */
    public ProviderFactory(int i) {
        this.variant = i;
        if (i == 0) {
            this.delegate = new PreloadSource(8);
        } else {
            this.delegate = new CallbackWrapper(27);
        }
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.Provider.Factory
    public final Provider create(Request request) {
        switch (this.variant) {
            // Only variant 0 builds a ProviderImpl; every other variant, including 2, takes the
            // adapter path and casts the delegate to CallbackWrapper.
            case 0:
                return new ProviderImpl((PreloadSource) this.delegate, 1);
            default:
                return new ProviderAdapter((CallbackWrapper) this.delegate);
        }
    }
}
