package com.galdenix.myagecalcu;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import e.j_2;
import e.k_2;

import java.lang.ref.WeakReference;

import p.c_2;

/**
 * Routes content, menu, action bar and lifecycle calls through one lazily created j_2, so this
 * PreferenceActivity can use it.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    public j_2 delegate;

    /**
     * Creates the delegate on first use and returns the same instance afterwards. Every override
     * below depends on it.
     */
    public final j_2 getDelegate() {
        if (this.delegate == null) {
            c_2<WeakReference<j_2>> activityDelegates = j_2.h;
            // The activity is passed twice, as the first and the last argument.
            this.delegate = new k_2(this, null, null, this);
        }
        return this.delegate;
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().c(view, layoutParams);
    }

    public e.a_2 getSupportActionBar() {
        return getDelegate().h();
    }

    @Override // android.app.Activity
    public MenuInflater getMenuInflater() {
        return getDelegate().g();
    }

    @Override // android.app.Activity
    public void invalidateOptionsMenu() {
        getDelegate().j();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        getDelegate().k(configuration);
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        // Here the delegate calls run before super.onCreate, unlike the other lifecycle hooks,
        // which call super first. Keep this order.
        getDelegate().i();
        getDelegate().l(bundle);
        super.onCreate(bundle);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        getDelegate().m();
    }

    @Override // android.app.Activity
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        getDelegate().n(bundle);
    }

    @Override // android.app.Activity
    public void onPostResume() {
        super.onPostResume();
        getDelegate().o();
    }

    @Override // android.app.Activity
    public void onStop() {
        super.onStop();
        getDelegate().r();
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().z(title);
    }

    /**
     * All three setContentView forms skip PreferenceActivity's own version and go only to the
     * delegate.
     */
    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void setContentView(int layoutResId) {
        getDelegate().u(layoutResId);
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void setContentView(View view) {
        getDelegate().v(view);
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().w(view, layoutParams);
    }
}
