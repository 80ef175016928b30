/*
 * Shows a MenuBuilder as one drop-down list anchored to a view, and acts as that menu's presenter.
 * The constructor registers with the menu and computes a width limit; setters store anchor,
 * gravity, offsets and the title flag. show() then wires listeners, measures content, optionally
 * adds a header and displays the window. Every dismissal ends in onDismiss, which marks the
 * instance dismissed for good, removes the layout and attach listeners and notifies the dismiss
 * listener. After that show() throws, so each instance is shown at most once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class StandardMenuPopup extends MenuPopup implements PopupWindow.OnDismissListener, View.OnKeyListener {
    /**
     * Set by the constructor or setAnchorView. show() copies it into shownAnchorView, but
     * onSubMenuSelected still reads this field for its layout direction and width.
     */
    public View anchorView;
    public final Context context;
    public final MenuAdapter adapter;
    /**
     * Set only in onDismiss and never cleared, so isShowing stays false and show() throws from
     * then on.
     */
    public boolean dismissed;
    public PopupWindow.OnDismissListener dismissListener;
    public int dropDownGravity = 0;
    public final boolean forceShowIcon;
    /**
     * Both listeners are created once so that onDismiss can remove the exact objects that show()
     * added.
     */
    public final GlobalLayoutCallback globalLayoutListener = new GlobalLayoutCallback(this, 5);
    public final AttachStateCallback attachStateListener = new AttachStateCallback(this, 4);
    public final MenuBuilder menu;
    /**
     * Larger of half the screen width and the preferred dialog width dimension. For example, a
     * 1080-pixel-wide screen with a 320-pixel dimension gives max(540, 320) = 540.
     */
    public final int contentWidth;
    /**
     * Marks measuredWidth as valid. updateMenuView clears it so the next show() measures again.
     */
    public boolean measured;
    public int measuredWidth;
    public MenuPresenter.Callback presenterCallback;
    public final MenuPopupWindow popup;
    public final int popupStyleAttr;
    /**
     * Observer holding the layout listener, or null when none is registered. show() checks this to
     * avoid adding the listener twice.
     */
    public ViewTreeObserver treeObserver;
    /**
     * Anchor captured by show(). onDismiss and onSubMenuSelected dereference it, so both expect
     * show() to have run first.
     */
    public View shownAnchorView;
    public boolean titleEnabled;

    public StandardMenuPopup(int i, Context context, View view, MenuBuilder menuBuilder, boolean z) {
        this.context = context;
        this.menu = menuBuilder;
        this.forceShowIcon = z;
        this.adapter = new MenuAdapter(menuBuilder, LayoutInflater.from(context), z, R.layout.abc_popup_menu_item_layout);
        this.popupStyleAttr = i;
        Resources resources = context.getResources();
        this.contentWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.anchorView = view;
        this.popup = new MenuPopupWindow(context, null, i, 0);
        menuBuilder.addMenuPresenter(this, context);
    }

    @Override
    public final void setShowTitle(boolean z) {
        this.titleEnabled = z;
    }

    @Override
    public final boolean isShowing() {
        // True only while the window reports showing and onDismiss has not yet run.
        return !this.dismissed && this.popup.isShowing();
    }

    @Override
    public final void addMenu(MenuBuilder menuBuilder) {
    }

    @Override
    public final void setAnchorView(View view) {
        this.anchorView = view;
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        this.adapter.setForceShowIcon(z);
    }

    @Override
    public final void setGravity(int i) {
        this.dropDownGravity = i;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.popup.setHorizontalOffset(i);
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public final void setVerticalOffset(int i) {
        this.popup.setVerticalOffset(i);
    }

    @Override
    public final ListView getListView() {
        return this.popup.getListView();
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            this.popup.dismiss();
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Reacts only to this popup's own menu, so closes reported for any other menu are ignored.
        if (menuBuilder == this.menu) {
            dismiss();
            MenuPresenter.Callback callback = this.presenterCallback;
            if (callback != null) {
                callback.onCloseMenu(menuBuilder, z);
            }
        }
    }

    @Override
    public final void onDismiss() {
        this.dismissed = true;
        this.menu.close();
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver != null) {
            // A dead observer cannot remove listeners, so the anchor's current observer is fetched
            // and used instead.
            if (!viewTreeObserver.isAlive()) {
                this.treeObserver = this.shownAnchorView.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        this.shownAnchorView.removeOnAttachStateChangeListener(this.attachStateListener);
        PopupWindow.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Close on release of the menu key
        if (keyEvent.getAction() != 1 || i != 82) {
            // Any other key or key action is left unhandled for the list view.
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        if (subMenu.hasVisibleItems()) {
            Context context = this.context;
            MenuPresenter.Callback callback = this.presenterCallback;
            MenuPopupHelper helper = new MenuPopupHelper(context, subMenu, this.shownAnchorView, this.forceShowIcon, this.popupStyleAttr);
            helper.setPresenterCallback(callback);
            int size = subMenu.size();
            boolean hasIcon = false;
            int i = 0;
            // Icons are forced as soon as one visible item has one. For example, with three
            // visible items where only the second has an icon, the loop stops at i = 1 with
            // hasIcon true.
            while (i < size) {
                MenuItem item = subMenu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    hasIcon = true;
                    break;
                }
                i++;
            }
            helper.setForceShowIcon(hasIcon);
            helper.setOnDismissListener(this.dismissListener);
            // The listener now belongs to the helper. Clearing it stops this popup's own onDismiss
            // from calling it a second time.
            this.dismissListener = null;
            this.menu.close(false);
            MenuPopupWindow listPopup = this.popup;
            int horizontalOffset = listPopup.getHorizontalOffset();
            int verticalOffset = listPopup.getVerticalOffset();
            // Anchored to the right edge: shift by the anchor's width
            if ((Gravity.getAbsoluteGravity(this.dropDownGravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                // Example: END gravity in a right-to-left layout resolves to LEFT and adds
                // nothing. In a left-to-right layout it resolves to RIGHT (5), so an anchor 200
                // pixels wide shifts the offset by 200.
                horizontalOffset += this.anchorView.getWidth();
            }
            if (!helper.tryShow(horizontalOffset, verticalOffset)) {
                return false;
            }
            // The callback learns of the submenu only after the helper has actually shown it.
            callback = this.presenterCallback;
            if (callback != null) {
                callback.onOpenSubMenu(subMenu);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCallback(MenuPresenter.Callback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public final void show() {
        if (isShowing()) {
            return;
        }
        if (!this.dismissed) {
            View view = this.anchorView;
            if (view != null) {
                this.shownAnchorView = view;
                MenuPopupWindow listPopup = this.popup;
                listPopup.setOnDismissListener(this);
                listPopup.setOnItemClickListener(this);
                listPopup.setModal(true);
                View shownAnchor = this.shownAnchorView;
                // treeObserver is null unless a layout listener is still registered, so the
                // listener is added only once.
                boolean addLayoutListener = this.treeObserver == null;
                ViewTreeObserver observer = shownAnchor.getViewTreeObserver();
                this.treeObserver = observer;
                if (addLayoutListener) {
                    observer.addOnGlobalLayoutListener(this.globalLayoutListener);
                }
                shownAnchor.addOnAttachStateChangeListener(this.attachStateListener);
                listPopup.setAnchorView(shownAnchor);
                listPopup.setDropDownGravity(this.dropDownGravity);
                Context context = this.context;
                MenuAdapter menuAdapter = this.adapter;
                // Width is measured on the first show() after construction or after
                // updateMenuView, and reused otherwise.
                if (!this.measured) {
                    this.measuredWidth = MenuPopup.measureContentWidth(menuAdapter, context, this.contentWidth);
                    this.measured = true;
                }
                listPopup.setContentWidth(this.measuredWidth);
                listPopup.setInputMethodMode(2);
                Rect rect = this.epicenterBounds;
                // A copy is passed, so the stored epicenterBounds is not shared with the window.
                listPopup.setEpicenterBounds(rect != null ? new Rect(rect) : null);
                // This first show() creates the list view that getListView returns, so the key
                // listener and header can be attached before the second show() applies the
                // adapter.
                listPopup.show();
                ListView listView = listPopup.getListView();
                listView.setOnKeyListener(this);
                // A header is added only when titles are enabled and the menu has a header title.
                // It is disabled and not selectable.
                if (this.titleEnabled) {
                    MenuBuilder menuBuilder = this.menu;
                    if (menuBuilder.getHeaderTitle() != null) {
                        FrameLayout header = (FrameLayout) LayoutInflater.from(context)
                                .inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
                        TextView title = (TextView) header.findViewById(android.R.id.title);
                        if (title != null) {
                            title.setText(menuBuilder.getHeaderTitle());
                        }
                        header.setEnabled(false);
                        listView.addHeaderView(header, null, false);
                    }
                }
                listPopup.setAdapter(menuAdapter);
                listPopup.show();
                return;
            }
        }
        throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
    }

    @Override
    public final void updateMenuView(boolean z) {
        // Forces re-measurement on the next show() and refreshes the adapter's rows.
        this.measured = false;
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }
}
