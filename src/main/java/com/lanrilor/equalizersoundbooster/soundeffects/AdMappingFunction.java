/*
 * Wraps one of thirteen static methods on com.applovin.impl.sdk.ad.b as a
 * java.util.function.Function. An integer kind, fixed at construction, picks the method. Each
 * apply call passes the stored target and the cast argument to that method and returns its result,
 * so one class can serve many call sites.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONArray;

public final class AdMappingFunction implements java.util.function.Function {

    /**
     * Chooses the delegate in apply: values 0 to 11 each pick a specific method, and any other
     * value, negatives included, falls to the default branch.
     */
    public final int kind;

    /**
     * Passed as the first argument to every delegate call and never reassigned.
     */
    public final com.applovin.impl.sdk.ad.b target;

    public AdMappingFunction(com.applovin.impl.sdk.ad.b bVar, int i) {
        this.kind = i;
        this.target = bVar;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return com.applovin.impl.sdk.ad.b.OooO0o0(this.target, (com.applovin.impl.v4) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.OooOO0O(this.target, (com.applovin.impl.v4) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.OooO(this.target, (com.applovin.impl.v4) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.OooOo(this.target, (com.applovin.impl.v4) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.OooO0oO(this.target, (com.applovin.impl.v4) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b.OooOO0(this.target, (com.applovin.impl.v4) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b.OooOOo(this.target, (com.applovin.impl.v4) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b.OooO0Oo(this.target, (com.applovin.impl.v4) obj);
            case 8:
                // Kind 8 is the only branch that expects a JSONArray, so a function built with
                // kind 8 must be fed array input.
                return com.applovin.impl.sdk.ad.b.OooOOOO(this.target, (JSONArray) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b.OooOOO(this.target, (com.applovin.impl.v4) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.OooO0OO(this.target, (com.applovin.impl.v4) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b.OooO0o(this.target, (com.applovin.impl.v4) obj);
            default:
                return com.applovin.impl.sdk.ad.b.OooO00o(this.target, (com.applovin.impl.v4) obj);
        }
    }
}
