/*
 * Contract for a collection of entries: membership and acceptance checks for Compose nodes, an
 * entry count, and recording a layout node with a timestamp, a hit-test result and two flags.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface EventSink {
    boolean hasEntry(androidx.compose.ui.Modifier.Node entry);

    int getCount();

    void record(androidx.compose.ui.node.LayoutNode entry, long timestamp, androidx.compose.ui.node.HitTestResult payload, boolean primary, boolean secondary);

    boolean accepts(BaseDisplayNode entryData);
}
