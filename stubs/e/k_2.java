// Stand-in for AppCompat's delegate implementation: works on the activity's own window and framework action bar.
package e;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class k_2 extends j_2 {
    public final Activity activity;

    public k_2(Activity activity, Window window, Object callback, Object host) {
        this.activity = activity;
    }

    @Override
    public void c(View view, ViewGroup.LayoutParams layoutParams) {
        activity.getWindow().addContentView(view, layoutParams);
    }

    @Override
    public MenuInflater g() {
        return new MenuInflater(activity);
    }

    @Override
    public a_2 h() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }

    @Override
    public void i() {
    }

    @Override
    public void j() {
        activity.getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void k(Configuration configuration) {
    }

    @Override
    public void l(Bundle bundle) {
    }

    @Override
    public void m() {
    }

    @Override
    public void n(Bundle bundle) {
    }

    @Override
    public void o() {
    }

    @Override
    public void r() {
    }

    @Override
    public void u(int layoutResId) {
        activity.getWindow().setContentView(layoutResId);
    }

    @Override
    public void v(View view) {
        activity.getWindow().setContentView(view);
    }

    @Override
    public void w(View view, ViewGroup.LayoutParams layoutParams) {
        activity.getWindow().setContentView(view, layoutParams);
    }

    @Override
    public void z(CharSequence title) {
    }
}
