/*
 * Answers the SaveableStateRegistry calls by delegating to a store restored from the given map,
 * whose canBeSaved check is a ConditionalMapper built from the given registry. As a PresetWriter,
 * apply composes a content slot under a key inside the SaveableStateHolder kept in wrappedHolder,
 * and attaches a disposable effect to that key. dispose removes the held state for a key.
 * wrappedHolder starts null and must be set before apply or dispose runs, or they throw
 * IllegalArgumentException. performSave first clears holder state for each key in registeredKeys,
 * then saves the store.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeHolder2 implements SaveableStateRegistry, PresetWriter {
    /**
     * Keys whose holder state performSave discards before saving; starts empty and keeps insertion
     * order.
     */
    public final LinkedHashSet registeredKeys;
    public final SaveableStateRegistry store;
    /**
     * Starts null; structural equality means setting an equal holder does not notify snapshot
     * readers.
     */
    public final MutableState wrappedHolder;

    public ComposeHolder2(SaveableStateRegistry predicate, Map map) {
        // The mapper becomes the store's canBeSaved check, so canBeSaved below answers through it.
        ConditionalMapper mapper = new ConditionalMapper(predicate, 0);
        ConfigStore config = ConfigHolder4.CONFIG;
        this.store = SaveableStateRegistryKt.SaveableStateRegistry(map, mapper);
        this.wrappedHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.registeredKeys = new LinkedHashSet();
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String str, Function0 valueProvider) {
        return this.store.registerProvider(str, valueProvider);
    }

    @Override
    public final void apply(Object key, EffectPreset contentSlot, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(-697180401);
        // Each parameter gets a slot of bits in changed; a zero slot means the caller did not
        // know, so the composer is asked: 4 marks key as changed, 2 as the same.
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(key) ? 4 : 2);
        } else {
            i = changed;
        }
        // The same check for contentSlot gives 32 or 16, then for this gives 256 or 128.
        if ((changed & 48) == 0) {
            i |= composer.changed(contentSlot) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(this) ? 256 : 128;
        }
        // 147 keeps the "same" bits of all three slots plus bit 0; if every slot reads as same (2
        // + 16 + 128 = 146) and bit 0 is clear, a skipping composer may skip the body.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SaveableStateHolder providerHolder = (SaveableStateHolder) this.wrappedHolder.getValue();
            if (providerHolder == null) {
                throw new IllegalArgumentException("null wrappedHolder");
            }
            // i & 126 forwards only the key and contentSlot bits.
            providerHolder.SaveableStateProvider(key, (Function2) contentSlot, composer, i & 126);
            boolean z = composer.changed(this) | composer.changed(key);
            Object remembered = composer.rememberedValue();
            // The effect lambda is rebuilt when this or key changed, or when the remembered slot
            // still holds the SizeConstants.DEFAULT_SIZE sentinel.
            if (z || remembered == SizeConstants.DEFAULT_SIZE) {
                remembered = new ComposedKeyEffect(this, key);
                composer.updateRememberedValue(remembered);
            }
            // Keyed on key, so the effect is disposed and restarted whenever the key changes; i &
            // 14 passes only the key's bits.
            EffectsKt.DisposableEffect(key, (Function1) remembered, composer, i & 14);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries the original changed value, not i, so a rerun recomputes
            // the flags.
            restartScope.updateScope(new SettingsCoroutineLambda(this, key, contentSlot, changed, 1));
        }
    }

    @Override
    public final void dispose(Object obj) {
        SaveableStateHolder providerHolder = (SaveableStateHolder) this.wrappedHolder.getValue();
        if (providerHolder == null) {
            throw new IllegalArgumentException("null wrappedHolder");
        }
        providerHolder.removeState(obj);
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.store.canBeSaved(obj);
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.store.consumeRestored(str);
    }

    /**
     * Before saving, drops the state of every key that was composed before but is not composed
     * now, so only the state of the items on screen is saved.
     */
    @Override
    public final Map<String, List<Object>> performSave() {
        // Unlike apply and dispose, a null holder here is not an error: the clearing step is
        // simply skipped.
        SaveableStateHolder holder = (SaveableStateHolder) this.wrappedHolder.getValue();
        if (holder != null) {
            for (Object key : this.registeredKeys) {
                holder.removeState(key);
            }
        }
        return this.store.performSave();
    }
}
