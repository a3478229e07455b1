/*
 * Robolectric tests of the three module screens and the reader. The helpers build a screen, press
 * an options-menu item through the window, pop the next started activity, and read the statics
 * Config.BOOK_URL and Config.CHAPTER_TITLE that a chapter click leaves behind. Tip and command
 * texts come from the in-process Firestore in stubs. Each of the other tests checks one path from
 * a view or menu item to the Intent it starts.
 */
package com.nordedor.ccnav7update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModuleScreenTest {

    private static Activity open(Class<? extends Activity> screen) {
        // The tip asserts run right after this returns, so they rely on setup running the
        // main-looper tasks that the Task in stubs posts.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void selectMenuItem(Activity screen, int id) {
        // The id must be an item of the screen's options menu. The window prepares that menu when
        // needed and hands the item to onOptionsItemSelected.
        screen.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0);
    }

    private static Intent assertOpened(Activity screen, Class<?> opened) {
        // This pops the oldest started Intent not yet taken, so successive calls check the starts
        // in order. With none left, the next line throws a NullPointerException.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertChapter(String url, String title) {
        // These statics hold whatever the last chapter click set, so call this after the click and
        // before any other click.
        assertEquals(url, Config.BOOK_URL);
        assertEquals(title, Config.CHAPTER_TITLE);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void moduleScreensShowTheTipAndCommandOfTheDay() {
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        // The documents are written before any screen is built, since the asserts made right after
        // open expect these texts.
        store.collection("b1tip").document("tip").set(Map.of("todaytip", "<b>Use ping</b>"));
        store.collection("b1tip").document("command").set(Map.of("cmd1", "show <i>ip route</i>"));
        store.collection("b2tip").document("tip").set(Map.of("todaytip", "Save the <b>config</b>"));
        store.collection("b2tip").document("command").set(Map.of("cmd1", "copy run start"));
        store.collection("b3tip").document("tip").set(Map.of("todaytip", "Check <u>ACLs</u>"));

        Activity book1 = open(Book1.class);
        // The tags are gone from the shown text, so the field is rendered as HTML rather than set
        // as is: <b>Use ping</b> shows as Use ping.
        assertEquals("Use ping", text(book1, R.id.tip1));
        assertEquals("show ip route", text(book1, R.id.command1));
        Activity book2 = open(Book2.class);
        assertEquals("Save the config", text(book2, R.id.tip2));
        assertEquals("copy run start", text(book2, R.id.command2));
        assertEquals("Check ACLs", text(open(Book3.class), R.id.tip3));
    }

    @Test
    public void missingDocumentKeepsTheLayoutTextAndLogs() {
        // No test stores b3tip's "command".
        Activity book3 = open(Book3.class);
        assertEquals(book3.getString(R.string.no_command), text(book3, R.id.command3));
        // The Task in stubs always succeeds, so this case is reached through exists() returning
        // false, not through a failed read.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("No such document")));
    }

    @Test
    public void chapterViewsOpenTheReaderOnTheirChapter() {
        Activity book1 = open(Book1.class);
        book1.findViewById(R.id.etch5).performClick();
        assertOpened(book1, B1C1.class);
        assertChapter("https://drive.google.com/open?id=14FKEpedzU3-2zbKkTzhElO9RTlD20U3C", "Ch#5");

        Activity book2 = open(Book2.class);
        book2.findViewById(R.id.etb2ch16).performClick();
        assertOpened(book2, B1C1.class);
        assertChapter("https://drive.google.com/open?id=1Eu8v5GgpbpFve2FR7DoONnEN6y_GIxkv", "Ch#16");

        Activity book3 = open(Book3.class);
        book3.findViewById(R.id.etb3ch1).performClick();
        assertOpened(book3, B1C1.class);
        assertChapter("https://drive.google.com/open?id=BOOK3_CH1_FILE_ID", "Ch#1");
    }

    @Test
    public void chapterMenuItemsOpenTheReaderOnTheirChapter() {
        Activity book1 = open(Book1.class);
        selectMenuItem(book1, R.id.b1ch17);
        assertOpened(book1, B1C1.class);
        assertChapter("https://drive.google.com/open?id=1S5SFY764bNHWaox80Iz64nRtGksT_q5a", "Ch#17");

        Activity book2 = open(Book2.class);
        selectMenuItem(book2, R.id.b2ch1);
        assertOpened(book2, B1C1.class);
        assertChapter("https://drive.google.com/open?id=14_2ebRISR8Gi7dBFM5XGS0iKP-CVBFTT", "Ch#1");

        Activity book3 = open(Book3.class);
        selectMenuItem(book3, R.id.b3ch14);
        assertOpened(book3, B1C1.class);
        assertChapter("https://drive.google.com/open?id=BOOK3_CH14_FILE_ID", "Ch#14");
    }

    @Test
    public void menuItemsMoveBetweenScreens() {
        // Each row names a screen to open, a menu id to press and the screen that press must
        // start. The rows cover the module-to-module moves and the chat and contact items.
        Object[][] moves = {
                {Book1.class, R.id.module2, Book2.class},
                {Book2.class, R.id.module3, Book3.class},
                {Book3.class, R.id.module1, Book1.class},
                {Book1.class, R.id.chat, ChatBox.class},
                {ChatBox.class, R.id.contact, Contact.class},
        };
        for (Object[] move : moves) {
            // The cast can't be checked at run time because the row is an Object array.
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<? extends Activity>) move[0]);
            selectMenuItem(screen, (Integer) move[1]);
            assertOpened(screen, (Class<?>) move[2]);
        }
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        Activity book2 = open(Book2.class);
        selectMenuItem(book2, R.id.share);
        // Sharing starts a chooser that wraps the send Intent, so the SEND fields are read from
        // its EXTRA_INTENT.
        Intent chooser = shadowOf(book2).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("CCNAv7 200-301 Learning", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the ending, the package id, is checked, so the text before it may change freely.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.nordedor.ccnav7update"));
    }

    @Test
    public void readerShowsTheChapterItWasOpenedOn() {
        Activity book1 = open(Book1.class);
        book1.findViewById(R.id.etch2).performClick();
        // The reader reads no extras, only the statics, so this shows what they held when etch2
        // was clicked.
        Activity reader = Robolectric.buildActivity(B1C1.class, assertOpened(book1, B1C1.class)).setup().get();
        assertEquals("Ch#2", reader.getTitle());
        WebView page = reader.findViewById(R.id.webView);
        assertEquals("https://drive.google.com/open?id=12YG2Y2O730DdjlZvSvpeNSh9VaNLC_-F", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        Activity book3 = open(Book3.class);
        selectMenuItem(book3, R.id.b3ch9);
        // The chapter 9 menu click overwrote the statics, so this new reader shows chapter 9.
        reader = Robolectric.buildActivity(B1C1.class, assertOpened(book3, B1C1.class)).setup().get();
        assertEquals("Ch#9", reader.getTitle());
        assertEquals("https://drive.google.com/open?id=BOOK3_CH9_FILE_ID",
                shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
