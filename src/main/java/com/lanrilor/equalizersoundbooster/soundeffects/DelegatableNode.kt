package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A node that another node can delegate to (see DelegatingModifierNode.delegateTo).
 */
interface DelegatableNode
