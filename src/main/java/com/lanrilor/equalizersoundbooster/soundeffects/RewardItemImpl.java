package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemImpl implements RewardItem {
    public int amount;
    public String type;

    /**
     * Returns a new RewardItemImpl with amount and type copied, so later changes to this item do
     * not reach it.
     */
    public RewardItemImpl copy() {
        RewardItemImpl result = new RewardItemImpl();
        result.amount = this.amount;
        result.type = this.type;
        return result;
    }

    @Override
    public int getAmount() {
        return this.amount;
    }

    @Override
    public String getType() {
        return this.type;
    }
}
