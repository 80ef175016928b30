/*
 * Abstract base that adds nothing to okio's Source interface.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import okio.Source;

public abstract class BaseSource implements Source {
}
