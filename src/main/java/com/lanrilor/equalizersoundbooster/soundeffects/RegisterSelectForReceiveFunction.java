/*
 * Registers a select clause's receive on a segmented channel by claiming the next receive slot and
 * trying to take its element. invoke casts its first two arguments to the channel and the select
 * instance, then loops. If the channel reports canceled keys, it stores the closed marker as the
 * select result. Otherwise it atomically increments the receive counter, maps that counter to a
 * segment id and cell index, finds the segment, and tries the cell. A suspending outcome passes
 * the segment and index to the select when it is a SelectionListener, a failed cell retries with a
 * new counter, and an element becomes the result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;

public final class RegisterSelectForReceiveFunction extends FunctionReference
        implements OnProcessChangeListener {
    /**
     * The single shared instance; arity 3, the owner class, the name and the JVM signature
     * describe the referenced function to FunctionReference.
     */
    public static final RegisterSelectForReceiveFunction INSTANCE = new RegisterSelectForReceiveFunction(3, SuspendingSource.class, "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SuspendingSource channel = (SuspendingSource) p1;
        SelectInstance select = (SelectInstance) p2;
        AtomicLongFieldUpdater updater = SuspendingSource.sendCounterUpdater;
        // Starting segment read from the channel, used only as the search point and replaced after
        // a failed cell.
        ChannelSegment segment = (ChannelSegment) SuspendingSource.newWatchedKeys.get(channel);

        while (true) {
            if (channel.canceledKeys()) {
                Symbol closedMarker = ChannelSymbols.CHANNEL_CLOSED;
                ((ResultHolder) select).result = closedMarker;
            } else {
                long counter = SuspendingSource.receiveCounterUpdater.getAndIncrement(channel);
                long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                // Counter splits into segment id and cell offset; if SEGMENT_SIZE were 32, counter
                // 70 would give segment 2, cell 6.
                long id = counter / segmentSize;
                int index = (int) (counter % segmentSize);
                ChannelSegment cellSegment;
                if (segment.id != id) {
                    cellSegment = channel.findSegment(id, segment);
                    if (cellSegment == null) {
                        // No usable segment for this id, so the loop goes around and claims a
                        // fresh counter.
                        continue;
                    }
                } else {
                    cellSegment = segment;
                }
                Object cellResult = channel.receiveFromCell(cellSegment, index, counter, select);
                if (cellResult == ChannelSymbols.SUSPEND) {
                    SelectionListener listener;
                    if (select instanceof SelectionListener) {
                        listener = (SelectionListener) select;
                    } else {
                        listener = null;
                    }
                    if (listener != null) {
                        listener.onItemSelected(cellSegment, index);
                    }
                } else {
                    if (cellResult == ChannelSymbols.FAILED) {
                        // cleanPrev runs here only while the claimed counter is still below the
                        // channel's send counter.
                        if (counter < channel.sendCounter()) {
                            cellSegment.cleanPrev();
                        }
                        segment = cellSegment;
                        continue;
                    }
                    if (cellResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                        throw new IllegalStateException("unexpected");
                    }
                    cellSegment.cleanPrev();
                    ((ResultHolder) select).result = cellResult;
                }
            }
            // Every path that leaves the loop returns Unit; only the null-segment and failed-cell
            // paths go around again.
            return Unit.INSTANCE;
        }
    }

    public RegisterSelectForReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
