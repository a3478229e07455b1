/*
 * Shows a chapter list screen with two text blocks fetched from Cloud Firestore, three banner ads
 * and an options menu. onCreate starts two asynchronous document reads, loads the ads and wires
 * sixteen chapter text views to this activity as their click listener. A chapter tap from the list
 * or from the menu writes an address and a title into static fields of Config and then starts
 * B1C1. Other menu items open sibling screens or a share chooser.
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
 * The activity is its own View.OnClickListener, so every chapter text view routes taps to the
 * single onClick below, which tells them apart by view id.
 */
public class Book2 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Reused by every menu branch; each selection replaces it with a fresh Intent before
     * startActivity, so no earlier value carries over.
     */
    Intent intent;
    /**
     * Sixteen chapter entries, one per chapter number 1 to 16; they are assigned in onCreate and
     * must exist in activity_book2 or setOnClickListener fails on null.
     */
    TextView etb2ch1,etb2ch2,etb2ch3,etb2ch4,etb2ch5,etb2ch6,etb2ch7,etb2ch8,etb2ch9,etb2ch10,etb2ch11,etb2ch12,etb2ch13,etb2ch14,etb2ch15,etb2ch16;
    /**
     * Filled asynchronously from the "tip" document once its Firestore read completes; until then
     * it shows whatever text the layout gives it.
     */
    private TextView tip2;
    /**
     * Filled asynchronously from the "command" document in the same way as tip2.
     */
    private TextView command2;
    /**
     * Shared Firestore handle taken in onCreate and used only there to build both document
     * references.
     */
    FirebaseFirestore fStore;
    /**
     * Order matters here: setContentView must run before any findViewById, and tip2 and command2
     * must be assigned before the Firestore callbacks can fire, which the code ensures by looking
     * them up before starting the reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book2);
        tip2 = findViewById(R.id.tip2);
        command2 = findViewById(R.id.command2);

        fStore = FirebaseFirestore.getInstance();
        // Both documents live in the same "b2tip" collection; only the document id differs, and
        // each result goes to a different TextView.
        DocumentReference refOne = fStore.collection("b2tip").document("tip");
        DocumentReference refSecond = fStore.collection("b2tip").document("command");
        // get() returns at once; onComplete runs later, so the rest of onCreate (ads, click
        // wiring) proceeds without waiting for the network.
        refOne.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        // The map's toString renders as "{key=value}", so stripping the
                        // "{todaytip=" prefix leaves the value plus a trailing brace, e.g.
                        // "{todaytip=<b>Hi</b>}" becomes "<b>Hi</b>}". This reduces to the bare
                        // value only when the map holds the single key todaytip; other keys would
                        // stay in the text as comma-separated key=value pairs.
                        String text1 = document.getData().toString().replace("{todaytip=", "");
                        // Removes every "}" in the string, not just the last one, so a brace
                        // inside the stored value is dropped too; the example above ends as
                        // "<b>Hi</b>".
                        String text2 = text1.replace("}", "");
                        // The stored value is treated as HTML, so tags in the document are
                        // rendered as formatting rather than shown literally.
                        tip2.setText(Html.fromHtml(text2));//to set the text
                    } else {
                        // A missing document leaves tip2 unchanged; exists() is checked first
                        // because getData() gives no map for a missing document.
                        Log.d("TAG", "No such document");
                    }
                } else {
                    // On a failed read the exception is only logged and the view keeps its layout
                    // text.
                    Log.d("TAG", "get failed with ", task.getException());
                }
            }
        });
        // Same flow as the tip read but for the "command" document; the two reads are independent
        // and may complete in either order.
        refSecond.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        // Expects the single key cmd1; e.g. "{cmd1=show run}" becomes "show run}"
                        // here and "show run" after the next line.
                        String text3 = document.getData().toString().replace("{cmd1=", "");
                        String text4 = text3.replace("}", "");
                        command2.setText(Html.fromHtml(text4));//to set the text
                    } else {
                        Log.d("TAG", "No such document");
                    }
                } else {
                    Log.d("TAG", "get failed with ", task.getException());
                }
            }
        });

        // One AdRequest is built and passed to all three banners; each of adView1 to adView3 must
        // be present in the layout or loadAd fails on null.
        AdView mAdView1 = findViewById(R.id.adView1);
        AdView mAdView2 = findViewById(R.id.adView2);
        AdView mAdView3 = findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView1.loadAd(adRequest);
        mAdView2.loadAd(adRequest);
        mAdView3.loadAd(adRequest);
        // Sets the action bar title to a fixed string, independent of any chapter chosen later.
        setTitle("CCNA7 SRWE");

        // Each lookup must match an id in activity_book2; the loop-free one-per-line form means
        // adding a chapter needs a new field, lookup and listener line.
        etb2ch1 = findViewById(R.id.etb2ch1);
        etb2ch2 = findViewById(R.id.etb2ch2);
        etb2ch3 = findViewById(R.id.etb2ch3);
        etb2ch4 = findViewById(R.id.etb2ch4);
        etb2ch5 = findViewById(R.id.etb2ch5);
        etb2ch6 = findViewById(R.id.etb2ch6);
        etb2ch7 = findViewById(R.id.etb2ch7);
        etb2ch8 = findViewById(R.id.etb2ch8);
        etb2ch9 = findViewById(R.id.etb2ch9);
        etb2ch10 = findViewById(R.id.etb2ch10);
        etb2ch11 = findViewById(R.id.etb2ch11);
        etb2ch12 = findViewById(R.id.etb2ch12);
        etb2ch13 = findViewById(R.id.etb2ch13);
        etb2ch14 = findViewById(R.id.etb2ch14);
        etb2ch15 = findViewById(R.id.etb2ch15);
        etb2ch16 = findViewById(R.id.etb2ch16);

        // Registering this activity on every entry is what makes onClick run; a view missed here
        // would never react to taps.
        etb2ch1.setOnClickListener(this);
        etb2ch2.setOnClickListener(this);
        etb2ch3.setOnClickListener(this);
        etb2ch4.setOnClickListener(this);
        etb2ch5.setOnClickListener(this);
        etb2ch6.setOnClickListener(this);
        etb2ch7.setOnClickListener(this);
        etb2ch8.setOnClickListener(this);
        etb2ch9.setOnClickListener(this);
        etb2ch10.setOnClickListener(this);
        etb2ch11.setOnClickListener(this);
        etb2ch12.setOnClickListener(this);
        etb2ch13.setOnClickListener(this);
        etb2ch14.setOnClickListener(this);
        etb2ch15.setOnClickListener(this);
        etb2ch16.setOnClickListener(this);
    }
    /**
     * Inflates module_menu, whose item ids are the cases handled in onOptionsItemSelected; the
     * super result decides whether the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.module_menu,menu);

        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Handles every menu item in one switch and returns true afterwards, including for ids that
     * match no case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Each chapter case follows the same pattern: write Config.BOOK_URL and
            // Config.CHAPTER_TITLE, then start B1C1; the static fields are overwritten on each
            // selection, so only the last chapter chosen is held there. The address for menu
            // chapter N is the same as for text view etb2chN in onClick, so the two lists must be
            // changed together.
            case R.id.b2ch1: Config.BOOK_URL = "https://drive.google.com/open?id=14_2ebRISR8Gi7dBFM5XGS0iKP-CVBFTT";
                Config.CHAPTER_TITLE = "Ch#1";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch2: Config.BOOK_URL = "https://drive.google.com/open?id=1iqiXCss7a3xbDrg6WomPiaWxz2CjIUYR";
                Config.CHAPTER_TITLE = "Ch#2";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch3: Config.BOOK_URL = "https://drive.google.com/open?id=1T884dYEP5pCXFlXsheyljUqUoe2Hs3mV";
                Config.CHAPTER_TITLE = "Ch#3";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch4: Config.BOOK_URL = "https://drive.google.com/open?id=10YDqqtzQHqXurpmPDgTmocFbxrH1gfv1";
                Config.CHAPTER_TITLE = "Ch#4";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch5: Config.BOOK_URL = "https://drive.google.com/open?id=12if393dSRp85rbUmNrM8xoai5sPoTBXf";
                Config.CHAPTER_TITLE = "Ch#5";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch6: Config.BOOK_URL = "https://drive.google.com/open?id=17O0q9gg29KHhvWSausb0AyU_HnjN50MJ";
                Config.CHAPTER_TITLE = "Ch#6";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch7: Config.BOOK_URL = "https://drive.google.com/open?id=1NJ1-Kgn7Nk_ZFUzsT7AwH6jkAp1xFbaS";
                Config.CHAPTER_TITLE = "Ch#7";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch8: Config.BOOK_URL = "https://drive.google.com/open?id=1UJRZxRxiqCCtN4lR2wKiNwPuH7yjYsWQ";
                Config.CHAPTER_TITLE = "Ch#8";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch9: Config.BOOK_URL = "https://drive.google.com/open?id=1M4VdgGm19dfqhAHc2y4YQKV4XqT8kBBd";
                Config.CHAPTER_TITLE = "Ch#9";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch10: Config.BOOK_URL = "https://drive.google.com/open?id=1ZmptjHWkFnaUiIWJGO4LuK6hGusTe4Wx";
                Config.CHAPTER_TITLE = "Ch#10";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch11: Config.BOOK_URL = "https://drive.google.com/open?id=1HoYSTfrXJAkNy0mhiBV5KWKMOAHKpZs5";
                Config.CHAPTER_TITLE = "Ch#11";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch12: Config.BOOK_URL = "https://drive.google.com/open?id=1yfAEGjSWWZrqXBo7gXEiLD1MRvE4jC4M";
                Config.CHAPTER_TITLE = "Ch#12";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch13: Config.BOOK_URL = "https://drive.google.com/open?id=1u_tkKiMBPD9ocV0QCmHafDRzpifF2c9f";
                Config.CHAPTER_TITLE = "Ch#13";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch14: Config.BOOK_URL = "https://drive.google.com/open?id=1hoqNbBon9s11zt0NeFQEOywhJxpJzmDj";
                Config.CHAPTER_TITLE = "Ch#14";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch15: Config.BOOK_URL = "https://drive.google.com/open?id=1KavyWwtxRpYHSr8F1irEqItKsYkKxEcp";
                Config.CHAPTER_TITLE = "Ch#15";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            case R.id.b2ch16: Config.BOOK_URL = "https://drive.google.com/open?id=1Eu8v5GgpbpFve2FR7DoONnEN6y_GIxkv";
                Config.CHAPTER_TITLE = "Ch#16";
                intent = new Intent(Book2.this,B1C1.class);
                startActivity(intent);break;
            // Navigation cases start the other module screens, the chat screen or the contact
            // screen without touching Config.
            case R.id.module1: intent = new Intent(Book2.this,Book1.class);
                startActivity(intent);
                break;
            case R.id.module3: intent = new Intent(Book2.this,Book3.class);
                startActivity(intent);
                break;
            case R.id.chat: intent = new Intent(Book2.this,ChatBox.class);
                startActivity(intent);
                break;
            case R.id.contact: intent = new Intent(Book2.this,Contact.class);
                startActivity(intent);
                break;
            // Builds a plain-text ACTION_SEND intent carrying a store page address for this app
            // and lets the user pick the receiving app.
            case R.id.share:  //define the sharable intent method
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The address is built from the running package name, so it follows the
                // applicationId of the build rather than a fixed string.
                final String appPackageName = getApplicationContext().getPackageName();
                String sAux = "http://play.google.com/store/apps/details?id=" + appPackageName;
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "CCNAv7 200-301 Learning");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                // Wrapping in createChooser shows the picker with the title "Share using" each
                // time instead of reusing a default share target.
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;
            // Unmatched ids fall through to here and still reach return true, so the event is
            // reported as handled.
            default:break;
        }
        // Returning true stops further dispatch of the menu event for every item, known or not.
        return true;
    }
    /**
     * Shared click handler for the sixteen chapter entries; it compares the clicked view's id with
     * each entry's id.
     */
    @Override
    public void onClick(View view) {
        // The checks are separate if statements, not else-if, so each click tests all sixteen ids;
        // because resource ids are unique, at most one branch runs, and a click from any other
        // view does nothing.
        if(view.getId() == R.id.etb2ch1){Config.BOOK_URL = "https://drive.google.com/open?id=14_2ebRISR8Gi7dBFM5XGS0iKP-CVBFTT";
            Config.CHAPTER_TITLE = "Ch#1";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch2){Config.BOOK_URL = "https://drive.google.com/open?id=1iqiXCss7a3xbDrg6WomPiaWxz2CjIUYR";
            Config.CHAPTER_TITLE = "Ch#2";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch3){Config.BOOK_URL = "https://drive.google.com/open?id=1T884dYEP5pCXFlXsheyljUqUoe2Hs3mV";
            Config.CHAPTER_TITLE = "Ch#3";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch4){Config.BOOK_URL = "https://drive.google.com/open?id=10YDqqtzQHqXurpmPDgTmocFbxrH1gfv1";
            Config.CHAPTER_TITLE = "Ch#4";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch5){Config.BOOK_URL = "https://drive.google.com/open?id=12if393dSRp85rbUmNrM8xoai5sPoTBXf";
            Config.CHAPTER_TITLE = "Ch#5";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch6){Config.BOOK_URL = "https://drive.google.com/open?id=17O0q9gg29KHhvWSausb0AyU_HnjN50MJ";
            Config.CHAPTER_TITLE = "Ch#6";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch7){Config.BOOK_URL = "https://drive.google.com/open?id=1NJ1-Kgn7Nk_ZFUzsT7AwH6jkAp1xFbaS";
            Config.CHAPTER_TITLE = "Ch#7";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch8){Config.BOOK_URL = "https://drive.google.com/open?id=1UJRZxRxiqCCtN4lR2wKiNwPuH7yjYsWQ";
            Config.CHAPTER_TITLE = "Ch#8";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch9){Config.BOOK_URL = "https://drive.google.com/open?id=1M4VdgGm19dfqhAHc2y4YQKV4XqT8kBBd";
            Config.CHAPTER_TITLE = "Ch#9";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch10){Config.BOOK_URL = "https://drive.google.com/open?id=1ZmptjHWkFnaUiIWJGO4LuK6hGusTe4Wx";
            Config.CHAPTER_TITLE = "Ch#10";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch11){Config.BOOK_URL = "https://drive.google.com/open?id=1HoYSTfrXJAkNy0mhiBV5KWKMOAHKpZs5";
            Config.CHAPTER_TITLE = "Ch#11";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch12){Config.BOOK_URL = "https://drive.google.com/open?id=1yfAEGjSWWZrqXBo7gXEiLD1MRvE4jC4M";
            Config.CHAPTER_TITLE = "Ch#12";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch13){Config.BOOK_URL = "https://drive.google.com/open?id=1u_tkKiMBPD9ocV0QCmHafDRzpifF2c9f";
            Config.CHAPTER_TITLE = "Ch#13";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch14){Config.BOOK_URL = "https://drive.google.com/open?id=1hoqNbBon9s11zt0NeFQEOywhJxpJzmDj";
            Config.CHAPTER_TITLE = "Ch#14";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        if(view.getId() == R.id.etb2ch15){Config.BOOK_URL = "https://drive.google.com/open?id=1KavyWwtxRpYHSr8F1irEqItKsYkKxEcp";
            Config.CHAPTER_TITLE = "Ch#15";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
        // Last chapter entry; to add a chapter, extend the fields, the lookups and listener calls
        // in onCreate, this chain of checks and the matching menu case together.
        if(view.getId() == R.id.etb2ch16){Config.BOOK_URL = "https://drive.google.com/open?id=1Eu8v5GgpbpFve2FR7DoONnEN6y_GIxkv";
            Config.CHAPTER_TITLE = "Ch#16";
            Intent intent1 = new Intent(this,B1C1.class);
            startActivity(intent1);
        }
    }
}
