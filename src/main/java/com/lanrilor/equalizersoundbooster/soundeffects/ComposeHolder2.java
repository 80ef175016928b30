package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ComposeHolder2 implements Predicate, ProviderHolder {
    public final LinkedHashSet registeredKeys;
    public final StateRegistry store;
    public final ObservableState wrappedHolder;

    public ComposeHolder2(Predicate predicate, Map map) {
        ConditionalMapper mapper = new ConditionalMapper(predicate, 0);
        ConfigStore config = ConfigHolder4.CONFIG;
        this.store = new StateRegistry(map, mapper);
        this.wrappedHolder = OmidValidator.newState(null);
        this.registeredKeys = new LinkedHashSet();
    }

    @Override
    public final ContextHolder2 provide(String str, ValueProvider valueProvider) {
        return this.store.provide(str, valueProvider);
    }

    @Override
    public final void content(Object key, ContentSlot contentSlot, ComposeContext composer, int changed) {
        int i;
        composer.startRestartGroup(-697180401);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(key) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(contentSlot) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(this) ? 256 : 128;
        }
        // Each parameter uses two bits: key 6, contentSlot 48, this 384. Masking with 147 and
        // getting 146 means all three are unchanged and bit 0 is clear, so the body can be
        // skipped.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // content and dispose both throw until wrappedHolder holds a provider.
            ProviderHolder providerHolder = (ProviderHolder) this.wrappedHolder.getValue();
            if (providerHolder == null) {
                throw new IllegalArgumentException("null wrappedHolder");
            }
            // Mask 126 keeps only the key and contentSlot bits, dropping bit 0 and the bits for
            // this.
            providerHolder.content(key, contentSlot, composer, i & 126);
            boolean z = composer.changed(this) | composer.changed(key);
            Object remembered = composer.rememberedValue();
            // Rebuilt when this or key changed, or when nothing has been remembered yet.
            if (z || remembered == SizeConstants.DEFAULT_SIZE) {
                remembered = new com.facebook.login.OooOo0o(14, this, key);
                composer.updateRememberedValue(remembered);
            }
            ActivityRecreator.registerEffect(key, (Function1) remembered, composer);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A restart re-runs content with the caller's original changed bits.
            restartScope.observer = new SettingsCoroutineLambda(this, key, contentSlot, changed, 1);
        }
    }

    @Override
    public final void dispose(Object obj) {
        ProviderHolder providerHolder = (ProviderHolder) this.wrappedHolder.getValue();
        if (providerHolder == null) {
            throw new IllegalArgumentException("null wrappedHolder");
        }
        providerHolder.dispose(obj);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.store.containsKey(obj);
    }

    @Override
    public final Object restore(String str) {
        return this.store.restore(str);
    }
}
