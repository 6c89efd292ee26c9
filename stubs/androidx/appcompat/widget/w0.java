// Stand-in for AppCompat's PopupMenu: wraps the framework's popup menu at an anchor.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

public class w0 {
    public final View anchor;
    public final PopupMenu popupMenu;
    public final Menu b;
    public final w0 d;
    public a_2 e;

    public interface a_2 {
    }

    public w0(Context context, View anchor) {
        this.anchor = anchor;
        this.popupMenu = new PopupMenu(context, anchor);
        this.b = popupMenu.getMenu();
        this.d = this;
    }

    public boolean f() {
        if (anchor == null) {
            return false;
        }
        popupMenu.show();
        return true;
    }
}
