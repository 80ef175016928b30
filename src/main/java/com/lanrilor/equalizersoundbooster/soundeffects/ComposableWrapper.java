/*
 * Compose lambda that renders content inside MaterialTheme with the color scheme from
 * scope.getMaterial(). invoke receives the Composer and an int of changed flags.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Function2 content;
    public final ColorScheme scope;

    public ComposableWrapper(ColorScheme scope, Function2 content) {
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A masked value of 2 means nothing changed, so when the composer allows skipping, the
        // previous output is kept and MaterialTheme isn't called again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The second and third parameters are passed as null, and the default mask 6 tells
            // MaterialTheme to use its own defaults for those two.
            MaterialThemeKt.MaterialTheme(scope.getMaterial(), null, null, this.content, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
