/*
 * Application subclass that installs MultiDex support as soon as the base context is attached,
 * before other app code runs.
 */
package com.talvaza.resume;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class BApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
