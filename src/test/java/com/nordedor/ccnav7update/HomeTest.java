/*
 * Robolectric tests of home and the two text screens. The first resolves the manifest's launcher
 * Intent, checks that it names MainActivity, then clicks home's first four root children in order
 * and expects the modules and the chat. The second builds Contact and Prerequisites and compares
 * each title, and the first content child's text, with its string resource.
 */
package com.nordedor.ccnav7update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeWhoseViewsOpenTheModulesAndChat() {
        Application app = RuntimeEnvironment.getApplication();
        // This gives null if the manifest declares no launcher activity, and the next line then
        // throws a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // The content frame's first child is the layout root, so the test relies on the four
        // entries being its direct children in this order.
        ViewGroup views = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        Class<?>[] opened = {Book1.class, Book2.class, Book3.class, ChatBox.class};
        for (int i = 0; i < opened.length; i++) {
            views.getChildAt(i).performClick();
            assertEquals(opened[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void contactAndPrerequisitesShowTheirText() {
        Activity contact = Robolectric.buildActivity(Contact.class).setup().get();
        assertEquals("Contact", contact.getTitle());
        assertEquals(contact.getString(R.string.contact_text),
                ((TextView) ((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

        Activity prerequisites = Robolectric.buildActivity(Prerequisites.class).setup().get();
        assertEquals("Prerequisites", prerequisites.getTitle());
        assertEquals(prerequisites.getString(R.string.prerequisites_text),
                ((TextView) ((ViewGroup) prerequisites.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }
}
