/*
 * Passes the framework's base context through LocaleManager.wrap before attaching it, so
 * subclasses get the wrapped context as their base.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import locale.LocaleManager;

/**
 * An AppCompatActivity which applies the current locale
 */
public class LocaleBaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleManager.wrap(context));
    }
}
