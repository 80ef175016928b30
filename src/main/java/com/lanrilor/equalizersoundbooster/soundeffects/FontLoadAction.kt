package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An action bound to its target; kind tells the callers' actions apart (StateRunCoroutine's tap
 * action has a FontLoadTarget as target).
 */
class FontLoadAction(val target: Any?, val kind: Int)
