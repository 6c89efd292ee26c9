// Stand-in for AppCompat's delegate implementation: works on the activity's own window and framework action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public final Activity activity;

    public AppCompatDelegateImpl(Activity activity, Window window, Object callback, Object host) {
        this.activity = activity;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        activity.getWindow().addContentView(view, layoutParams);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new MenuInflater(activity);
    }

    @Override
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = activity.getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    /**
     * Does nothing in this stub, whereas AppCompat's delegate installs a LayoutInflater factory
     * that swaps framework widgets for AppCompat ones.
     */
    @Override
    public void installViewFactory() {
    }

    @Override
    public void invalidateOptionsMenu() {
        activity.getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPostCreate(Bundle bundle) {
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void setContentView(int layoutResId) {
        activity.getWindow().setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        activity.getWindow().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        activity.getWindow().setContentView(view, layoutParams);
    }

    /**
     * The title is ignored in this stub and never reaches an action bar, unlike AppCompat's
     * delegate.
     */
    @Override
    public void setTitle(CharSequence title) {
    }
}
