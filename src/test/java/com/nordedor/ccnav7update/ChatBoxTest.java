/*
 * Robolectric tests of ChatBox. The first reaches the chat from home through the started Intent,
 * then checks the title, the page URL and JavaScript, the storage permission request and the
 * welcome dialog. The second clicks each document view and checks that B1C1 starts with
 * Config.CHAPTER_TITLE set, then checks the home and course views. The third runs a full
 * pause-to-resume cycle and passes if nothing throws.
 */
package com.nordedor.ccnav7update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatBoxTest {

    @Test
    public void chatOpensFromHomeWithPagePermissionsAndWelcome() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup views = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // Child 3 is the fourth view of home's layout root, the same one HomeTest expects to open
        // ChatBox.
        views.getChildAt(3).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Building from the captured Intent starts the chat as a click on home would, rather than
        // from an empty Intent.
        Activity chat = Robolectric.buildActivity(ChatBox.class, opened).setup().get();

        assertEquals("CCNA7 Chat", chat.getTitle());
        WebView page = chat.findViewById(R.id.webView);
        assertEquals(Config.CHAT_URL, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // Robolectric records the request without prompting, so only the first requested
        // permission is checked.
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        // This finds the platform dialog that the AlertDialog in stubs wraps and shows.
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(welcome.isShowing());
        assertEquals("Welcome CCNA Chat", shadowOf(welcome).getTitle().toString());
        assertTrue(shadowOf(welcome).getMessage().toString().startsWith("Study Chat."));
        assertNotNull(((ImageView) welcome.findViewById(android.R.id.icon)).getDrawable());
    }

    @Test
    public void chatViewsOpenTheirDocumentsHomeAndCourse() {
        Activity chat = Robolectric.buildActivity(ChatBox.class).setup().get();
        int[] documents = {R.id.etchat1, R.id.etchat2, R.id.etchat3, R.id.etchat4, R.id.etchat5, R.id.etchat6};
        String[] titles = {"ITN", "ITN Notes", "ENSA", "ENSA Notes", "SRWE", "SRWE Notes"};
        for (int i = 0; i < documents.length; i++) {
            chat.findViewById(documents[i]).performClick();
            // Each click overwrites the static title, so the title is checked right after its own
            // click and before the next one.
            assertEquals(B1C1.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
            assertEquals(titles[i], Config.CHAPTER_TITLE);
        }
        chat.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        chat.findViewById(R.id.course).performClick();
        assertEquals(Prerequisites.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatSurvivesARestartWithNoAdLoaded() {
        // onRestart shows the interstitial only once one has loaded, and the stand-in loads none.
        Robolectric.buildActivity(ChatBox.class).setup().pause().stop().restart().start().resume();
    }
}
