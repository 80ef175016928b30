/*
 * Empty abstract base that implements AdRequestParams and declares no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractBase2 implements AdRequestParams {
}
