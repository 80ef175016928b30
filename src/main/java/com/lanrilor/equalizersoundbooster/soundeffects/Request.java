package com.lanrilor.equalizersoundbooster.soundeffects;

/** The request a Provider.Factory builds a provider for; no file reads a member of it. */
public interface Request {
}
