/*
 * Runnable holding a t1 target and a task id; run passes that target to one of seven static t1
 * methods, picked by the id.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.impl.t1;

public final class TargetRunnable implements Runnable {
    /**
     * Fixed at construction; decides which static call run makes.
     */
    public final int taskId;
    public final t1 target;

    public TargetRunnable(t1 target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                t1.OooOOOO(target);
                break;
            case 1:
                t1.OooOOo0(target);
                break;
            case 2:
                t1.OooOOOo(target);
                break;
            case 3:
                t1.OooOO0(target);
                break;
            case 4:
                t1.OooO0oo(target);
                break;
            case 5:
                t1.OooO(target);
                break;
            // Any id outside 0 to 5, including negatives, ends up at this call.
            default:
                t1.OooOO0O(target);
                break;
        }
    }
}
