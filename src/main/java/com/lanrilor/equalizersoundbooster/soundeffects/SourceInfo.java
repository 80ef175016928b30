package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The source information a slot table keeps for one anchored group (see ConstraintRef.anchorMap).
 */
public final class SourceInfo {
}
