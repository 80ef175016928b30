package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What the tools screen does with a tapped tool or banner tool: it gets the tool's isFeature and
 * direction (BillingClickAction kinds 7 and 8).
 */
typealias ToolClickCallback = (Boolean?, String) -> Unit
