package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The payload a DataWrapper holds; its callers read no members of it.
 */
public class DataPayload {
}
