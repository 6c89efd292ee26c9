// Stand-in for AppCompat's MenuPopupHelper: shows the framework's popup menu when it has an anchor.
package androidx.appcompat.view.menu;

import android.view.View;
import android.widget.PopupMenu;

public class MenuPopupHelper {
    public final PopupMenu popupMenu;
    public final View anchor;

    public MenuPopupHelper(PopupMenu popupMenu, View anchor) {
        this.popupMenu = popupMenu;
        this.anchor = anchor;
    }

    public boolean tryShow() {
        if (anchor == null) {
            return false;
        }
        popupMenu.show();
        return true;
    }
}
