/*
 * Runs one of eleven static methods on com.applovin.impl.y3 with the stored target, picked by
 * actionId each time run() is called. Ids 0 to 9 each map to their own method, and any other
 * value, negative ones included, goes to OooOOO0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ActionRunnable3 implements Runnable {
    public final int actionId;
    public final com.applovin.impl.y3 target;

    public ActionRunnable3(com.applovin.impl.y3 target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Both fields are final, so an instance makes the same call every time it runs; a different
     * action needs a new instance.
     */
    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                com.applovin.impl.y3.OooOOoo(this.target);
                break;
            case 1:
                com.applovin.impl.y3.OooOO0(this.target);
                break;
            case 2:
                com.applovin.impl.y3.OooOOo0(this.target);
                break;
            case 3:
                com.applovin.impl.y3.OooOOO(this.target);
                break;
            case 4:
                com.applovin.impl.y3.OooOOo(this.target);
                break;
            case 5:
                com.applovin.impl.y3.OooOO0o(this.target);
                break;
            case 6:
                com.applovin.impl.y3.OooOOOo(this.target);
                break;
            case 7:
                com.applovin.impl.y3.OooO0oo(this.target);
                break;
            case 8:
                com.applovin.impl.y3.OooOo00(this.target);
                break;
            case 9:
                com.applovin.impl.y3.OooOO0O(this.target);
                break;
            default:
                com.applovin.impl.y3.OooOOO0(this.target);
                break;
        }
    }
}
