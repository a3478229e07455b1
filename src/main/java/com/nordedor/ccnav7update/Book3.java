/*
 * Shows the fourteen chapters of the third module and sends the user to a chapter viewer when one
 * is chosen. On creation it starts two independent Firestore reads from collection "b3tip" and
 * turns each returned document into HTML text for the tip and command views. It also loads three
 * banner ads with one shared request and registers the activity as click listener for every
 * chapter view. Both the chapter views (through onClick) and the options menu items write
 * Config.BOOK_URL and Config.CHAPTER_TITLE and then start B1C1. The intent carries no extras, so
 * these static fields are the only chapter data handed over and must be written before
 * startActivity.
 */
package com.nordedor.ccnav7update;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Implements View.OnClickListener so that one onClick method serves all fourteen chapter views
 * registered in onCreate.
 */
public class Book3 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Reused for every navigation; each handler overwrites it just before startActivity, so it
     * only ever holds the last intent started.
     */
    Intent intent;
    /**
     * Chapter entries 1 to 14. Each id must exist in activity_book3, because onCreate calls
     * setOnClickListener on every lookup result without a null check.
     */
    TextView etb3ch1, etb3ch2, etb3ch3, etb3ch4, etb3ch5, etb3ch6, etb3ch7, etb3ch8, etb3ch9, etb3ch10,
            etb3ch11, etb3ch12, etb3ch13, etb3ch14;
    /**
     * Filled asynchronously by the Firestore callbacks; until a read succeeds they keep whatever
     * text the layout gives them.
     */
    private TextView tip3, command3;
    FirebaseFirestore fStore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book3);
        tip3 = findViewById(R.id.tip3);
        command3 = findViewById(R.id.command3);
        fStore = FirebaseFirestore.getInstance();
        // Both documents live in the same collection; the ids "tip" and "command" decide which
        // view each result fills.
        DocumentReference docRef = fStore.collection("b3tip").document("tip");
        DocumentReference docRefCmd = fStore.collection("b3tip").document("command");

        // The listener runs later, when the read completes, so the rest of onCreate (ads, chapter
        // views) goes on without waiting, and either text may appear first.
        docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    // A successful read of a document that does not exist still lands here; it is
                    // only logged and the view keeps its text.
                    if (document.exists()) {
                        // getData() is a Map whose toString gives "{key=value}". For a single
                        // field todaytip holding "<b>Tip</b>" the string is
                        // "{todaytip=<b>Tip</b>}", the two replaces reduce it to "<b>Tip</b>", and
                        // Html.fromHtml renders it bold. Every "}" is removed, including any
                        // inside the value, and additional fields would remain as ", key=value"
                        // pieces.
                        String text = document.getData().toString();
                        text = text.replace("{todaytip=","");
                        text = text.replace("}","");
                        tip3.setText(Html.fromHtml(text));
                    } else {
                        Log.d("TAG", "No such document");
                    }
                } else {
                    // Read failures are only logged together with the exception; nothing is shown
                    // to the user.
                    Log.d("TAG", "get failed with ", task.getException());
                }
            }
        });

        docRefCmd.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        String text = document.getData().toString();
                        // Same stripping as for the tip but with field name cmd1: "{cmd1=show
                        // run}" becomes "show run".
                        text = text.replace("{cmd1=","");
                        text = text.replace("}","");
                        command3.setText(Html.fromHtml(text));
                    } else {
                        Log.d("TAG", "No such document");
                    }
                } else {
                    Log.d("TAG", "get failed with ", task.getException());
                }
            }
        });
        AdView mAdView = findViewById(R.id.adView1);
        AdView mAdView2 = findViewById(R.id.adView2);
        AdView mAdView3 = findViewById(R.id.adView3);

        // One request object is built and passed to all three banners; setRequestAgent only tags
        // the request with the given agent string.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest);
        mAdView3.loadAd(adRequest);

        setTitle("CCNA7 ENSA");
        etb3ch1 = findViewById(R.id.etb3ch1);
        etb3ch2 = findViewById(R.id.etb3ch2);
        etb3ch3 = findViewById(R.id.etb3ch3);
        etb3ch4 = findViewById(R.id.etb3ch4);
        etb3ch5 = findViewById(R.id.etb3ch5);
        etb3ch6 = findViewById(R.id.etb3ch6);
        etb3ch7 = findViewById(R.id.etb3ch7);
        etb3ch8 = findViewById(R.id.etb3ch8);
        etb3ch9 = findViewById(R.id.etb3ch9);
        etb3ch10 = findViewById(R.id.etb3ch10);
        etb3ch11 = findViewById(R.id.etb3ch11);
        etb3ch12 = findViewById(R.id.etb3ch12);
        etb3ch13 = findViewById(R.id.etb3ch13);
        etb3ch14 = findViewById(R.id.etb3ch14);

        // Registering this activity on all fourteen views routes every tap to onClick, which tells
        // them apart by view id.
        etb3ch1.setOnClickListener(this);
        etb3ch2.setOnClickListener(this);
        etb3ch3.setOnClickListener(this);
        etb3ch4.setOnClickListener(this);
        etb3ch5.setOnClickListener(this);
        etb3ch6.setOnClickListener(this);
        etb3ch7.setOnClickListener(this);
        etb3ch8.setOnClickListener(this);
        etb3ch9.setOnClickListener(this);
        etb3ch10.setOnClickListener(this);
        etb3ch11.setOnClickListener(this);
        etb3ch12.setOnClickListener(this);
        etb3ch13.setOnClickListener(this);
        etb3ch14.setOnClickListener(this);

    }
    /**
     * Inflates module_menu and returns the base result so the menu is displayed; selections arrive
     * in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.module_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Dispatches on the selected item's id: contact, chat and module entries start their
     * activities, the b3chN entries repeat the chapter taps from onClick, and share opens a
     * chooser. It returns true for every item, including ids with no case, so a selection is
     * always reported as handled and never reaches the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.contact:
                intent = new Intent(this, Contact.class);
                startActivity(intent);
                break;

            case R.id.chat:
                intent = new Intent(this, ChatBox.class);
                startActivity(intent);
                break;

            case R.id.module1:
                intent = new Intent(this, Book1.class);
                startActivity(intent);
                break;

            case R.id.module2:
                intent = new Intent(this, Book2.class);
                startActivity(intent);
                break;

            // Repeats onClick's values for chapter 1; changing a chapter's URL or title has to be
            // done in both methods, as each holds its own copy.
            case R.id.b3ch1:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH1_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#1";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch2:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH2_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#2";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch3:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH3_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#3";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch4:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH4_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#4";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch5:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH5_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#5";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch6:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH6_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#6";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch7:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH7_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#7";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch8:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH8_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#8";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch9:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH9_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#9";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch10:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH10_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#10";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch11:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH11_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#11";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch12:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH12_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#12";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch13:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH13_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#13";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            case R.id.b3ch14:
                Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH14_FILE_ID";
                Config.CHAPTER_TITLE = "Ch#14";
                intent = new Intent(this, B1C1.class);
                startActivity(intent);
                break;

            // Builds a plain-text send intent whose body is the store listing link for this app's
            // package name, for example ending in ?id=com.nordedor.ccnav7update, and wraps it in a
            // chooser titled "Share using" so the user picks the target app each time.
            case R.id.share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String ShareSub = "CCNAv7 200-301 Learning";
                String ShareBody = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, ShareBody);
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                break;
            // Unmatched ids do nothing and fall through to return true.
            default:
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.etb3ch1) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH1_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#1";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch2) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH2_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#2";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch3) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH3_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#3";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch4) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH4_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#4";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch5) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH5_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#5";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch6) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH6_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#6";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch7) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH7_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#7";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch8) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH8_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#8";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch9) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH9_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#9";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch10) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH10_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#10";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch11) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH11_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#11";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch12) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH12_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#12";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.etb3ch13) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH13_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#13";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }
        // Last chapter. Adding a chapter means a new field, a layout lookup, a listener
        // registration, a branch here and a matching menu case.
        if (view.getId() == R.id.etb3ch14) {
            Config.BOOK_URL = "https://drive.google.com/open?id=BOOK3_CH14_FILE_ID";
            Config.CHAPTER_TITLE = "Ch#14";
            intent = new Intent(this, B1C1.class);
            startActivity(intent);
        }

    }
}
