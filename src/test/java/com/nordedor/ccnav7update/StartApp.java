/*
 * Starts the launcher without any compile-time link to it. The class name in the manifest's launch
 * Intent is loaded with Class.forName and narrowed to Activity, which throws if the manifest names
 * a missing class or a non-Activity. The screen is built and resumed with that Intent, then its
 * title and texts are printed.
 */
package com.nordedor.ccnav7update;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device would, under Robolectric: the manifest's launcher activity, then
 * prints the title and texts of the screen that opens. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Title: " + screen.getTitle());
        print(screen.findViewById(android.R.id.content));
    }

    /**
     * Walks the tree depth-first in child order. Only TextView text is printed, so buttons (which
     * are TextViews) appear, while images and empty groups print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
