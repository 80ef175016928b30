/*
 * Supplies the MenuPresenter side for popups that build their own list: no MenuView, no
 * action-view expansion and id 0. A list click goes back to the menu behind the adapter, which
 * performs the item with this popup as presenter. Subclasses supply showing, dismissal and the
 * positioning setters.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Base of a menu shown in a list popup: it presents its own menu, performs the clicked item's
 * action, and measures the widest item for the popup's width.
 */
public abstract class MenuPopup implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {
    /** Bounds the popup's enter and exit transitions grow from; null uses the anchor. */
    public Rect epicenterBounds;

    public abstract void setShowTitle(boolean showTitle);

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setVerticalOffset(int offset);

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        // The popup is built for its menu in the constructor; nothing more to set up.
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        // Fails on every call, so code that asks presenters for a MenuView must not be given a
        // popup.
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        // Returning false tells the menu that this presenter expanded no action view; collapse
        // below answers the same way.
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list may wrap the menu adapter to show a header; the item comes from the outer adapter.
        ListAdapter outer = (ListAdapter) parent.getAdapter();
        // Headers shift positions: with one header row, position 1 is the wrapped adapter's item
        // 0, which the outer getItem already accounts for. Unwrapping is needed only to reach the
        // MenuAdapter's menu.
        ListAdapter inner = outer instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) outer).getWrappedAdapter() : outer;
        ((MenuAdapter) inner).getAdapterMenu().performItemAction((MenuItem) outer.getItem(position), this, 0);
    }

    /**
     * Width of the widest item, measured unconstrained; maxWidth as soon as one item reaches it.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        // UNSPECIFIED with size 0 lets each item report its natural width with no limit.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // A detached parent handed to getView; it never appears on screen.
        ViewGroup parent = new FrameLayout(context);
        View itemView = null;
        int itemType = 0;
        int widest = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            int type = adapter.getItemViewType(i);
            // A view is reused only for items of the same view type.
            if (type != itemType) {
                itemType = type;
                itemView = null;
            }
            // Passing the previous view as convertView lets the adapter rebind one view instead of
            // inflating one per item.
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(spec, spec);
            int width = itemView.getMeasuredWidth();
            // With maxWidth 300, items of 120 and then 310 return 300 at once and later items go
            // unmeasured. If no item reaches the cap, the widest width is returned.
            if (width >= maxWidth) {
                return maxWidth;
            }
            widest = Math.max(widest, width);
        }
        // An empty adapter gives 0.
        return widest;
    }
}
