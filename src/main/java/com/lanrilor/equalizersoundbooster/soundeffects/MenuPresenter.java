package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {
    /**
     * 使用给定的上下文和菜单初始化此 {@link MenuPresenter}。
     *
     * @param context 上下文
     * @param menu 此 {@link MenuPresenter} 对应的菜单
     */
    void initForMenu(Context context, androidx.appcompat.view.menu.MenuBuilder menu);

    /**
     * 通知 {@link MenuPresenter} 更新菜单视图。
     *
     * @param cleared 菜单是否被清空
     */
    void updateMenuView(boolean cleared);

    /**
     * 子菜单被选中时调用。
     *
     * @param subMenu 被选中的子菜单
     * @return 是否处理了该请求
     */
    boolean onSubMenuSelected(androidx.appcompat.view.menu.SubMenuBuilder subMenu);

    /**
     * 通知 {@link MenuPresenter} 菜单被关闭。
     *
     * @param menu 被关闭的菜单
     * @param allMenusAreClosing 是否关闭所有菜单
     */
    void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing);

    /**
     * 标记动作项。
     *
     * @return 是否进行了标记
     */
    boolean flagActionItems();

    /**
     * 展开菜单项的动作视图。
     *
     * @param menu
     *            包含该项的菜单。
     * @param item
     *            要展开的项。
     * @return 是否处理了该请求
     */
    boolean expandItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, MenuEntry item);

    /**
     * Collapses an item's action view.
     *
     * @param menu
     *            The menu containing the item.
     * @param item
     *            The expanded item.
     * @return true if this presenter handled the request
     */
    boolean collapseItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, MenuEntry item);

    /**
     * @return the ID of this MenuPresenter
     */
    int getId();

    /**
     * Supply a [Parcelable] state that can be restored later.
     *
     * @return a [Parcelable] state
     */
    Parcelable onSaveInstanceState();

    /**
     * Restore a previously supplied [Parcelable] state.
     *
     * @param state a [Parcelable] state
     */
    void onRestoreInstanceState(Parcelable state);

    /**
     * Sets the callback of this presenter.
     */
    void setCallback(androidx.appcompat.view.menu.MenuPresenter.Callback cb);
}
