package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Receives recorded event entries and reports how many it holds.
 */
public interface EventSink {
    boolean hasEntry(EventEntry entry);

    int getCount();

    void record(EventEntry entry, long timestamp, EventPayload payload, boolean primary, boolean secondary);

    boolean accepts(BaseDisplayNode entryData);
}
