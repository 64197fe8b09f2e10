/*
 * Keeps a static reference to the running Application and sets up the Utility singleton with it
 * when the process starts, so getInstance returns non-null only after onCreate has run. It also
 * stores one current Activity, which either setter replaces.
 */
package com.symevik.marathishayari2016.utils;

import android.app.Activity;
import android.app.Application;

public class ApplicationClass extends Application {

    private static final String TAG = "ApplicationClass";

    private static ApplicationClass sInstance;
    private Activity currentActivity = null;
    private static Utility utility = null;

    @Override
    public void onCreate() {
        super.onCreate();

        // initialize the singleton
        sInstance = this;
        utility = Utility.getInstance();
        // This runs before any activity is created, so Utility is ready before adapters call it.
        utility.init(this);
    }

    /**
     * @return ApplicationClass singleton instance
     */
    public static synchronized ApplicationClass getInstance() {
        return sInstance;
    }


    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setCurrentClass(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public Activity getCurrentClass() {
        return this.currentActivity;
    }

}
