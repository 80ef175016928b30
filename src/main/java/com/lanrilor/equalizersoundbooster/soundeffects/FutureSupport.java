/*
 * Holds one static flag, which is false until some code sets it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Shared switches of the future support code.
 */
public abstract class FutureSupport {
    public static boolean enabled;
}
