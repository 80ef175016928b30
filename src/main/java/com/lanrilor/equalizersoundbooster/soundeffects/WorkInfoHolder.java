package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Collections;
import java.util.List;

public final class WorkInfoHolder {
    public final List tags;
    public final WorkProgress progress;
    public final WorkSpecId workId;

    public WorkInfoHolder(WorkSpecId workSpecId, WorkProgress workProgress) {
        // Tags always start as the shared immutable empty list, so adding to them throws. The id
        // and progress both pass through checkNotNull before being stored.
        List list = Collections.EMPTY_LIST;
        OmidValidator.checkNotNull(workSpecId, "Argument must not be null");
        this.workId = workSpecId;
        OmidValidator.checkNotNull(list, "Argument must not be null");
        this.tags = (List) list;
        OmidValidator.checkNotNull(workProgress, "Argument must not be null");
        this.progress = workProgress;
    }
}
