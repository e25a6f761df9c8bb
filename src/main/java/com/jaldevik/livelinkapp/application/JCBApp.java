/*
 * Application class that sets up shared state once per process: a static self reference, a
 * two-thread executor, fonts, Firebase and a connectivity receiver. attachBaseContext runs first
 * and wraps the base context in the saved language, falling back to "en". onConfigurationChanged
 * reapplies the locale through LanguageUtils. The static getters return values set in onCreate, so
 * they are usable only after it has run.
 */
package com.jaldevik.livelinkapp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.NetworkChangeReceiver;

import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;

import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.FontUtils;
import app.common.LanguageUtils;

public class JCBApp extends Application {
    private static Context appContext;
    private static JCBApp instance;
    /**
     * Fixed pool of two threads, created in onCreate and shared across the app through
     * getExecutor.
     */
    private static ExecutorService executor;

    private Activity currentActivity = null;

    public static JCBApp getInstance() {
        return instance;
    }

    /**
     * Goes through instance, which is null until onCreate, so calling this earlier throws a
     * NullPointerException.
     */
    public static Context getAppContext() {
        return JCBApp.getContext().getApplicationContext();
    }

    public static Context getContext() {
        return instance;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    private void registerActivityCallbacks() {
        // Every callback here has an empty body.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Not used
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Not used
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Not used
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Not used
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Not used
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                // Not used
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Not used
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {

        // A stored language is used when present; with none stored the app starts in English.
        if (LanguageUtils.getSavedLanguage(base) != null) {
            super.attachBaseContext(LanguageUtils.wrapContext
                    (base, LanguageUtils.getSavedLanguage(base)));
        } else {
            super.attachBaseContext(LanguageUtils.wrapContext
                    (base, "en"));
        }
        // MultiDex.install needs the attached base context, so it comes after
        // super.attachBaseContext.
        MultiDex.install(this);
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Runs after super, on each configuration change, so the locale is updated against the new
        // configuration.
        LanguageUtils.updateLocale(this);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
        executor = Executors.newFixedThreadPool(2);
        registerActivityCallbacks();
        // The same font file is also the ViewPump default below; this call covers the SERIF
        // typeface through FontUtils.
        FontUtils.overrideFont(getApplicationContext(), "SERIF", "fonts/JCBEuroRoman.TTF");
        FirebaseApp.initializeApp(getApplicationContext());



        NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
        // From Android N on, CONNECTIVITY_ACTION reaches only receivers registered at runtime, not
        // ones declared in the manifest, so the receiver is registered here for N and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, filter);


        }

        // default font for all inflated views
        ViewPump.init(
                ViewPump.builder()
                    .addInterceptor(
                            new CalligraphyInterceptor(
                                    new CalligraphyConfig.Builder()
                                            .setDefaultFontPath("fonts/JCBEuroRoman.TTF")
                                            .setFontAttrId(R.attr.fontPath)
                                            .build()))
                    .build());



    }


}
