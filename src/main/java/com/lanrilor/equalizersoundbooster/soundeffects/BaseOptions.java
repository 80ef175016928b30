/*
 * Abstract base that adds nothing beyond implementing SupportDatabase.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class BaseOptions implements SupportDatabase {
}
