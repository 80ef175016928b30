package com.lanrilor.equalizersoundbooster.soundeffects;

/** The collector that DelegateFlow.collect keeps in its frame between suspensions. */
public interface FlowCollector2 {
}
