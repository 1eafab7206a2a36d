package com.RenriDor.Drugs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** What the tests do as a person with a phone would: its ANDROID_ID, a tap on a labelled view, the app that opens. */
final class Phone {
    static final String ANDROID_ID = "9774d56d682e549c";

    static void giveAndroidId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, ANDROID_ID);
    }

    static void tap(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        if (view == null) throw new AssertionError("no view reads " + label);
        view.performClick();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the screen that the app started last, or null. */
    static String opened() {
        Intent intent = started();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
