package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Data of an UploadRecord.
 */
public class Payload {
}
