package app.ui;

import android.app.Application;

/**
 * Application class for the app.
 */
public class AppApplication extends Application {

    /**
     * A shared default of zero, readable without an instance.
     */
    public static final int defaultValue = 0;
}
