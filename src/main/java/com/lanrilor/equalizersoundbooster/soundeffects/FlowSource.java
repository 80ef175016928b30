/*
 * Flow that passes collection of an upstream flow through a MappingCollector, whose kind number
 * comes from an index fixed at construction. collect wraps the downstream collector, starts
 * upstream collection with the caller's continuation, and returns either the suspension marker or
 * Unit, the usual convention for a suspending function called from Java.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class FlowSource implements Flow {
    /**
     * Set once per instance; in collect it alone decides which MappingCollector kind is used.
     */
    public final int index;
    public final Flow upstream;

    /**
     * Takes the upstream flow first and the index second.
     */
    public FlowSource(Flow selectionStateWrapper, int i) {
        this.index = i;
        this.upstream = selectionStateWrapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each index wraps the downstream collector with a different mapping kind.
        switch (this.index) {
            // Index 0 gives kind 5; kind 6 is never chosen, since index 1 gives 7 and each later
            // index adds one, up to index 7 giving 13.
            case 0:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 5);
                Object collect = this.upstream.collect(mappingCollector, continuation);
                // If upstream collection suspended, COROUTINE_SUSPENDED is passed up so the caller
                // waits to be resumed; any other return means collection finished and Unit is
                // returned instead.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            case 1:
                MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 7);
                Object collect2 = this.upstream.collect(mappingCollector2, continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            case 2:
                MappingCollector mappingCollector3 = new MappingCollector(flowCollector, 8);
                Object collect3 = this.upstream.collect(mappingCollector3, continuation);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
            case 3:
                MappingCollector mappingCollector4 = new MappingCollector(flowCollector, 9);
                Object collect4 = this.upstream.collect(mappingCollector4, continuation);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect4;
            case 4:
                MappingCollector mappingCollector5 = new MappingCollector(flowCollector, 10);
                Object collect5 = this.upstream.collect(mappingCollector5, continuation);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect5;
            case 5:
                MappingCollector mappingCollector6 = new MappingCollector(flowCollector, 11);
                Object collect6 = this.upstream.collect(mappingCollector6, continuation);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect6;
            case 6:
                MappingCollector mappingCollector7 = new MappingCollector(flowCollector, 12);
                Object collect7 = this.upstream.collect(mappingCollector7, continuation);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect7;
            case 7:
                MappingCollector mappingCollector8 = new MappingCollector(flowCollector, 13);
                Object collect8 = this.upstream.collect(mappingCollector8, continuation);
                return collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect8;
            // Any index outside 0 to 7, including a negative one, lands here and gets kind 14.
            default:
                MappingCollector mappingCollector9 = new MappingCollector(flowCollector, 14);
                Object collect9 = this.upstream.collect(mappingCollector9, continuation);
                return collect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect9;
        }
    }
}
