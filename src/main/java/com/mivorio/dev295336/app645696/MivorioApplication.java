/*
 * Application subclass that installs MultiDex as soon as the base context is attached. In onCreate
 * it keeps the resources and the application context in static fields and touches the shared
 * singletons.
 */
package com.mivorio.dev295336.app645696;

import android.content.Context;
import android.content.res.Resources;
import android.support.multidex.MultiDex;

public class MivorioApplication extends AirBopApplication
{
    private static Resources resources;
    private static Context appContext;
    private com.squareup.a.a squareInstance;

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Reading each Holder.INSTANCE below forces that holder class to initialize here, during
        // application start.
        squareInstance = com.squareup.a.a.a;

        // Initialize resources
        resources = getResources();
        appContext = getApplicationContext();

        // ... and some shared singletons
        CoreManager coreManager = CoreManager.Holder.INSTANCE;
        // Runs after the core singleton is obtained, once per process.
        AdManager.onApplicationCreate();
        AuxiliaryManager auxiliaryManager = AuxiliaryManager.Holder.INSTANCE;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can be loaded by the
        // later startup code.
        MultiDex.install(this);
    }

}
