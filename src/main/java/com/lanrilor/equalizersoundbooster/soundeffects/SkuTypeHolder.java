/*
 * Names the two purchase product kinds and maps each to the string code returned by getType:
 * "inapp" for INAPP, "subs" for SUBS.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.jetbrains.annotations.NotNull;

/**
 * 定义购买产品的SKU类型。
 */
public enum SkuTypeHolder {
    /**
     * 应用内商品的SKU类型。
     */
    INAPP("inapp"),
    /**
     * 订阅产品的SKU类型。
     */
    SUBS("subs");

    @NotNull
    private final String type;

    SkuTypeHolder(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
