/*
 * Builds the splash screen, then up to five times waits for the next activity intent the app
 * started and builds that activity from it, stopping early when none comes. It then prints the
 * last screen's class and, walking the view tree depth first, the text of every visible TextView
 * that has any.
 */
package com.jaldevik.livelinkapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldevik.livelinkapp.screens.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * The start command (see README): starts the stand-in API server on this machine and the app's
 * launcher under Robolectric, follows the screens the app opens by itself, and prints the screen
 * it reaches with its visible texts. Not part of the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        StubServer server = Host.start();
        System.out.println("Stand-in API server: " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Five hops cap a chain of screens that keep opening others, so the run always ends.
        for (int hop = 0; hop < 5; hop++) {
            Intent next = awaitNextActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
        Host.waitFor(() -> true);
        System.out.println("Screen reached: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static Intent awaitNextActivity() {
        // Allows five seconds per hop, polled every 50 ms.
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Host.waitFor(() -> true);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk skips it and all its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and contents print as well; the
        // simple class name tells them apart.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
