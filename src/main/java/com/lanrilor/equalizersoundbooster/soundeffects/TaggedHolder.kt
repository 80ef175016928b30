package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A value tagged with its kind and the object it came from; kind 11 holds pointer changes by id
 * (a LongArrayMap of InputChange) made from an event whose value lists its InputSamples.
 */
class TaggedHolder(@JvmField val kind: Int, @JvmField val value: Any?, @JvmField val source: Any?)
