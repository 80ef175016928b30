package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Result data that a ResultCallback receives.
 */
public class ResultData {
}
