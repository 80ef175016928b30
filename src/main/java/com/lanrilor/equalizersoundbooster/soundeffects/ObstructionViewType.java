package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * 视图的类型。
 */
public enum ObstructionViewType {

    /**
     * 父视图。
     */
    PARENT_VIEW,

    /**
     * 遮挡视图。
     */
    OBSTRUCTION_VIEW,

    /**
     * 下层视图。
     */
    UNDERLYING_VIEW
}
