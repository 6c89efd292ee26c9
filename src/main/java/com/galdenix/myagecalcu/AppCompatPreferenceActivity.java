/*
 * Lets a subclass of the platform preference screen use AppCompat's action bar, menu inflater and
 * content layout. It forwards those calls, the configuration, create, post-create, post-resume,
 * stop and destroy callbacks, and title changes to a single AppCompatDelegate kept in a field.
 * onCreate hooks the delegate in before the platform's own creation runs. The later callbacks let
 * the platform act first and then inform the delegate. Content set through any setContentView or
 * addContentView overload goes to the delegate instead of the platform's default handling.
 */
package com.galdenix.myagecalcu;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;

/**
 * Routes content, menu, action bar and lifecycle calls through one lazily created
 * AppCompatDelegate, so this PreferenceActivity can use it.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    /**
     * Built on first use by getDelegate(). Because the field is public it can be replaced from
     * outside, and getDelegate() only builds a new one while it is null.
     */
    public AppCompatDelegate delegate;

    /**
     * Final, so every forwarding method below and any subclass reach the same delegate; the null
     * check means a delegate is created once while the field stays non-null.
     */
    public final AppCompatDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = new AppCompatDelegateImpl(this, null, null, this);
        }
        return this.delegate;
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().addContentView(view, layoutParams);
    }

    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override // android.app.Activity
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    @Override // android.app.Activity
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        getDelegate().onConfigurationChanged(configuration);
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        // The view factory and the delegate's create step come before super.onCreate(), so the
        // delegate's factory is in place before any layout is inflated.
        getDelegate().installViewFactory();
        getDelegate().onCreate(bundle);
        super.onCreate(bundle);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override // android.app.Activity
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        getDelegate().onPostCreate(bundle);
    }

    @Override // android.app.Activity
    public void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override // android.app.Activity
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Keeps the AppCompat action bar title in step with the activity title on every change;
        // the color argument is not passed on.
        getDelegate().setTitle(title);
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void setContentView(int layoutResId) {
        // None of the three overloads calls super, so the layout lands in the delegate's content
        // area rather than the platform's default handling.
        getDelegate().setContentView(layoutResId);
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override // android.preference.PreferenceActivity, android.app.Activity
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().setContentView(view, layoutParams);
    }
}
