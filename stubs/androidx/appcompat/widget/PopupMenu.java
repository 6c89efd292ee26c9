// Stand-in for AppCompat's PopupMenu: wraps the framework's popup menu at an anchor.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class PopupMenu {
    public final Menu mMenu;
    public final MenuPopupHelper mPopup;
    public OnMenuItemClickListener mMenuItemClickListener;

    /**
     * Declares no method here, unlike AppCompat's, which declares onMenuItemClick(MenuItem).
     */
    public interface OnMenuItemClickListener {
    }

    public PopupMenu(Context context, View anchor) {
        this.mPopup = new MenuPopupHelper(new android.widget.PopupMenu(context, anchor), anchor);
        this.mMenu = mPopup.popupMenu.getMenu();
    }
}
