/*
 * With only one constant, any non-null ApiErrorType is UNKNOWN.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What kind of failure a remote config error is; only an unknown kind is told apart so far.
 */
public enum ApiErrorType {
    UNKNOWN
}
