package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A source of protobuf message schema info (protobuf's own MessageInfoFactory is package-private).
 */
interface MessageInfoFactory
