/*
 * Shows a course module screen. It reads two HTML snippets, the tip and command documents in the
 * b1tip collection, into two text views, and loads three banner ads with one shared request. It
 * also routes the user to chapters: seventeen chapter text views and seventeen matching menu items
 * each write a document link and a chapter label into static fields on Config, then start B1C1.
 * The options menu also opens chat, contact, the other two module screens and a share sheet. The
 * two Firestore reads are asynchronous and may finish in either order.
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
 * Registers itself as the click listener for all seventeen chapter views, so onClick has to tell
 * them apart by view id alone.
 */
public class Book1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Targets for the two remote snippets; they are written only from the completion callbacks set
     * up in onCreate.
     */
    private TextView tip1;
    private TextView command1;
    /**
     * Kept as a field, but only used inside onCreate to build the two document references.
     */
    FirebaseFirestore fStore;
    /**
     * Chapter entries bound in order to etch1 through etch17; the number in each field name
     * matches the chapter number used in onClick.
     */
    TextView etb1ch1,etb1ch2,etb1ch3,etb1ch4,etb1ch5,etb1ch6,etb1ch7,etb1ch8,etb1ch9,etb1ch10,
            etb1ch11,etb1ch12,etb1ch13,etb1ch14,etb1ch15,etb1ch16,etb1ch17;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.activity_book1);
        tip1 = findViewById(R.id.tip1);
        command1 = findViewById(R.id.command1);

        // Both document references come from this one instance. get() returns at once and the
        // listeners fire later on the main thread, so onCreate goes on binding ads and chapter
        // views before any text arrives.
        fStore = FirebaseFirestore.getInstance();
        DocumentReference docRef = fStore.collection("b1tip").document("tip");
        DocumentReference docRefCmd = fStore.collection("b1tip").document("command");
        docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                // Handles three outcomes: success with a document, success with no document, and
                // failure. In the last two cases tip1 keeps whatever text the layout gave it.
                if(task.isSuccessful()){
                    DocumentSnapshot document =task.getResult();// object document
                    if(document.exists()){
                        // The whole field map is turned into text and then trimmed. For a document
                        // whose single field todaytip holds <b>Hi</b>, toString gives
                        // {todaytip=<b>Hi</b>}; the first replace leaves <b>Hi</b>} and the second
                        // strips the brace. Only that one-field layout yields bare HTML: extra
                        // fields stay in the text as key=value pairs, and every } inside the HTML
                        // is removed too.
                        String textTip = document.getData().toString();
                        String dxTip = textTip.replace("{todaytip=","");
                        String dxTip2 = dxTip.replace("}","");
                        // Html.fromHtml turns the tags into styled spans, so the stored text is
                        // HTML markup rather than plain text.
                        tip1.setText(Html.fromHtml(dxTip2));
                    }else{
                        Log.d("TAG","No such document");
                    }
                }else{
                    // The exception from the failed task is attached to the log entry; nothing is
                    // shown to the user.
                    Log.d("TAG","get failed with ", task.getException());
                }

            }
        });
        // Same parsing as the tip read, except that the prefix removed is {cmd1=, so this document
        // must hold exactly one field named cmd1 for the result to be clean HTML.
        docRefCmd.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if(task.isSuccessful()){
                    DocumentSnapshot documentCmd =task.getResult();// object document
                    if(documentCmd.exists()){
                        String textCmd = documentCmd.getData().toString();
                        String dxCmd = textCmd.replace("{cmd1=","");
                        String dxCmd2 = dxCmd.replace("}","");
                        command1.setText(Html.fromHtml(dxCmd2));
                    }else{
                        Log.d("TAG","No such document");
                    }
                }else{
                    Log.d("TAG","get failed with ", task.getException());
                }

            }
        });

        //access layout view
        AdView bview1=findViewById(R.id.adView1);
        // All three ad views must exist in activity_book1; a missing id would make loadAd throw on
        // a null reference.
        AdView bview2=findViewById(R.id.adView2);
        AdView bview3=findViewById(R.id.adView3);

        // One request object serves all three banners. setRequestAgent tags the request with a
        // template label and does not change which ad is requested.
        AdRequest adRequest = new AdRequest.Builder()
                               .setRequestAgent("android_studio:ad_template").build();

        // Each banner loads on its own; one failing to fill does not stop the others.
        bview1.loadAd(adRequest);
        bview2.loadAd(adRequest);
        bview3.loadAd(adRequest);

        //declare page title on header layout
        setTitle("CCNA7 ITN");
        ///link on header layout on etBook ch1 to ch17
        etb1ch1 = findViewById(R.id.etch1);
        etb1ch2 = findViewById(R.id.etch2);
        etb1ch3 = findViewById(R.id.etch3);
        etb1ch4 = findViewById(R.id.etch4);
        etb1ch5 = findViewById(R.id.etch5);
        etb1ch6 = findViewById(R.id.etch6);
        etb1ch7 = findViewById(R.id.etch7);
        etb1ch8 = findViewById(R.id.etch8);
        etb1ch9 = findViewById(R.id.etch9);
        etb1ch10 = findViewById(R.id.etch10);
        etb1ch11 = findViewById(R.id.etch11);
        etb1ch12 = findViewById(R.id.etch12);
        etb1ch13 = findViewById(R.id.etch13);
        etb1ch14 = findViewById(R.id.etch14);
        etb1ch15 = findViewById(R.id.etch15);
        etb1ch16 = findViewById(R.id.etch16);
        etb1ch17 = findViewById(R.id.etch17);

        // Each view uses this activity as its listener. A view bound above but not registered here
        // would ignore taps.
        etb1ch1.setOnClickListener(this);
        etb1ch2.setOnClickListener(this);
        etb1ch3.setOnClickListener(this);
        etb1ch4.setOnClickListener(this);
        etb1ch5.setOnClickListener(this);
        etb1ch6.setOnClickListener(this);
        etb1ch7.setOnClickListener(this);
        etb1ch8.setOnClickListener(this);
        etb1ch9.setOnClickListener(this);
        etb1ch10.setOnClickListener(this);
        etb1ch11.setOnClickListener(this);
        etb1ch12.setOnClickListener(this);
        etb1ch13.setOnClickListener(this);
        etb1ch14.setOnClickListener(this);
        etb1ch15.setOnClickListener(this);
        etb1ch16.setOnClickListener(this);
        etb1ch17.setOnClickListener(this);
    }


    /**
     * Inflates the module menu, which holds the chat, contact, chapter, module and share items
     * handled below, then lets the superclass decide whether the menu is shown.
     */
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.module_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Dispatches on the item id, and every handled item starts a new activity. It returns true for
     * all ids, even ones no case matches, so unmatched items are never passed on to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.chat:{
                Intent chat=new Intent(this,ChatBox.class);
                startActivity(chat);
                break;
            }
            case R.id.contact:{
                Intent ccontact=new Intent(this,Contact.class);
                startActivity(ccontact);
                break;
            }
            //handle chapter menu items
            case R.id.b1ch1:{
                // Menu items b1ch1 to b1ch17 repeat the same link and label pairs as etch1 to
                // etch17 in onClick. A change to one chapter's link must be made in both places to
                // keep the menu and the on-screen entries in step.
                Config.BOOK_URL ="https://drive.google.com/open?id=1kzGjRVRR72881WDBLwRoqUYeRImZKii7";
                Config.CHAPTER_TITLE="Ch#1";
                // The Config fields are written before the start. Every chapter launches the same
                // B1C1 class, and only these two static values differ between chapters.
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch2:{
                Config.BOOK_URL ="https://drive.google.com/open?id=12YG2Y2O730DdjlZvSvpeNSh9VaNLC_-F";
                Config.CHAPTER_TITLE="Ch#2";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch3:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1VUV1lOaOAT97ZUZRNQE-9Dl9zqqUWk1H";
                Config.CHAPTER_TITLE="Ch#3";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch4:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1c4p0vslKI5RvDvn6VW-FVVjmlcgC8mET";
                Config.CHAPTER_TITLE="Ch#4";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch5:{
                Config.BOOK_URL ="https://drive.google.com/open?id=14FKEpedzU3-2zbKkTzhElO9RTlD20U3C";
                Config.CHAPTER_TITLE="Ch#5";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch6:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1Gwnbmet58V0tN5o3mssacvx8l0uu7KWx";
                Config.CHAPTER_TITLE="Ch#6";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch7:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1vWKbArgMEXPOS4kXMiDurO4l1ywS3Ghy";
                Config.CHAPTER_TITLE="Ch#7";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch8:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1uxeNGFOj1T4mHMqqfkiPdJX8_O4VCquE";
                Config.CHAPTER_TITLE="Ch#8";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch9:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1D4M_pHSgldCFA9b_JwAFU1Zsz5xylKiv";
                Config.CHAPTER_TITLE="Ch#9";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch10:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1F00cBGJPR3sdvzUuApX2-i6iSln1Z9F-";
                Config.CHAPTER_TITLE="Ch#10";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch11:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1I0waLnzvF9GeouP5rcyPk4bRb5QVfDRm";
                Config.CHAPTER_TITLE="Ch#11";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch12:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1v4ZnGHuudirZk09XBegkLQLpKk6ud5jZ";
                Config.CHAPTER_TITLE="Ch#12";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch13:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1AJPVdhhc0yGm6Vhbi3Do0IzGx5AhfJg5";
                Config.CHAPTER_TITLE="Ch#13";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch14:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1sCP4q2jh2pUlPe7BJ_kxDn1fq39knd9d";
                Config.CHAPTER_TITLE="Ch#14";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch15:{
                Config.BOOK_URL ="https://drive.google.com/open?id=17Q7uwcUiCKI4ldV_OPgvqz9AqkCCHdkm";
                Config.CHAPTER_TITLE="Ch#15";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch16:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1sM0iF_q-4m4FfTpXO2phnLd4dpA9X5ji";
                Config.CHAPTER_TITLE="Ch#16";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            case R.id.b1ch17:{
                Config.BOOK_URL ="https://drive.google.com/open?id=1S5SFY764bNHWaox80Iz64nRtGksT_q5a";
                Config.CHAPTER_TITLE="Ch#17";
                Intent book1chapter1 = new Intent(this, B1C1.class);
                startActivity(book1chapter1);
                break;
            }
            // Module 2 and module 3 go to their own screen classes, with no Config values set
            // first.
            case R.id.module2:{
                Intent book2=new Intent(this,Book2.class);
                startActivity(book2);
                break;
            }
            case R.id.module3:{
                Intent book3=new Intent(this,Book3.class);
                startActivity(book3);
                break;
            }
            case R.id.share: {
                // Builds a plain-text share of this app's store listing address, taken from the
                // running package name, and wraps it in a chooser so the user picks the target
                // app.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "CCNAv7 200-301 Learning");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;
            }
        }
        return true;
    }

    /**
     * Handles taps from the chapter views. The checks are separate ifs, not else-if, but each
     * compares the one view id against a different resource id, so at most one branch runs per
     * tap; a view with none of these ids does nothing.
     */
    public void onClick(View etV){
        if(etV.getId() == R.id.etch1){
            // Every chapter branch follows the same three steps: set the link, set the label Ch#N,
            // start B1C1. The label number always equals the etch id number.
            Config.BOOK_URL ="https://drive.google.com/open?id=1kzGjRVRR72881WDBLwRoqUYeRImZKii7";
            Config.CHAPTER_TITLE="Ch#1";
            Intent et1 = new Intent(this, B1C1.class );
            startActivity(et1);
        }
        if(etV.getId() == R.id.etch2) {
            Config.BOOK_URL = "https://drive.google.com/open?id=12YG2Y2O730DdjlZvSvpeNSh9VaNLC_-F";
            Config.CHAPTER_TITLE = "Ch#2";
            Intent et2 = new Intent(this, B1C1.class);
            startActivity(et2);
        }
        if(etV.getId() == R.id.etch3) {
            Config.BOOK_URL = "https://drive.google.com/open?id=1VUV1lOaOAT97ZUZRNQE-9Dl9zqqUWk1H";
            Config.CHAPTER_TITLE = "Ch#3";
            Intent et3 = new Intent(this, B1C1.class);
            startActivity(et3);
        }
        if(etV.getId() == R.id.etch4){
            Config.BOOK_URL ="https://drive.google.com/open?id=1c4p0vslKI5RvDvn6VW-FVVjmlcgC8mET";
            Config.CHAPTER_TITLE="Ch#4";
            Intent et4 = new Intent(this, B1C1.class);
            startActivity(et4);
        }
        if(etV.getId() == R.id.etch5){
            Config.BOOK_URL ="https://drive.google.com/open?id=14FKEpedzU3-2zbKkTzhElO9RTlD20U3C";
            Config.CHAPTER_TITLE="Ch#5";
            Intent et5 = new Intent(this, B1C1.class);
            startActivity(et5);
        }
        if(etV.getId() == R.id.etch6){
            Config.BOOK_URL ="https://drive.google.com/open?id=1Gwnbmet58V0tN5o3mssacvx8l0uu7KWx";
            Config.CHAPTER_TITLE="Ch#6";
            Intent et6 = new Intent(this, B1C1.class);
            startActivity(et6);
        }
        if(etV.getId() == R.id.etch7){
            Config.BOOK_URL ="https://drive.google.com/open?id=1vWKbArgMEXPOS4kXMiDurO4l1ywS3Ghy";
            Config.CHAPTER_TITLE="Ch#7";
            Intent et7 = new Intent(this, B1C1.class);
            startActivity(et7);
        }
        if(etV.getId() == R.id.etch8){
            Config.BOOK_URL ="https://drive.google.com/open?id=1uxeNGFOj1T4mHMqqfkiPdJX8_O4VCquE";
            Config.CHAPTER_TITLE="Ch#8";
            Intent et8 = new Intent(this, B1C1.class);
            startActivity(et8);
        }
        if(etV.getId() == R.id.etch9){
            Config.BOOK_URL ="https://drive.google.com/open?id=1D4M_pHSgldCFA9b_JwAFU1Zsz5xylKiv";
            Config.CHAPTER_TITLE="Ch#9";
            Intent et9 = new Intent(this, B1C1.class);
            startActivity(et9);
        }
        if(etV.getId() == R.id.etch10){
            Config.BOOK_URL ="https://drive.google.com/open?id=1F00cBGJPR3sdvzUuApX2-i6iSln1Z9F-";
            Config.CHAPTER_TITLE="Ch#10";
            Intent et10 = new Intent(this, B1C1.class);
            startActivity(et10);
        }
        if(etV.getId() == R.id.etch11){
            Config.BOOK_URL ="https://drive.google.com/open?id=1I0waLnzvF9GeouP5rcyPk4bRb5QVfDRm";
            Config.CHAPTER_TITLE="Ch#11";
            Intent et11 = new Intent(this, B1C1.class);
            startActivity(et11);
        }
        if(etV.getId() == R.id.etch12){
            Config.BOOK_URL ="https://drive.google.com/open?id=1v4ZnGHuudirZk09XBegkLQLpKk6ud5jZ";
            Config.CHAPTER_TITLE="Ch#12";
            Intent et12 = new Intent(this, B1C1.class);
            startActivity(et12);
        }
        if(etV.getId() == R.id.etch13){
            Config.BOOK_URL ="https://drive.google.com/open?id=1AJPVdhhc0yGm6Vhbi3Do0IzGx5AhfJg5";
            Config.CHAPTER_TITLE="Ch#13";
            Intent et13 = new Intent(this, B1C1.class);
            startActivity(et13);
        }
        if(etV.getId() == R.id.etch14){
            Config.BOOK_URL ="https://drive.google.com/open?id=1sCP4q2jh2pUlPe7BJ_kxDn1fq39knd9d";
            Config.CHAPTER_TITLE="Ch#14";
            Intent et14 = new Intent(this, B1C1.class);
            startActivity(et14);
        }
        if(etV.getId() == R.id.etch15){
            Config.BOOK_URL ="https://drive.google.com/open?id=17Q7uwcUiCKI4ldV_OPgvqz9AqkCCHdkm";
            Config.CHAPTER_TITLE="Ch#15";
            Intent et15 = new Intent(this, B1C1.class);
            startActivity(et15);
        }
        if(etV.getId() == R.id.etch16){
            Config.BOOK_URL ="https://drive.google.com/open?id=1sM0iF_q-4m4FfTpXO2phnLd4dpA9X5ji";
            Config.CHAPTER_TITLE="Ch#16";
            Intent et16 = new Intent(this, B1C1.class);
            startActivity(et16);
        }
        // Last chapter branch. Adding an eighteenth chapter would need a new field, a find and
        // register pair in onCreate, a menu case and a branch here.
        if(etV.getId() == R.id.etch17){
            Config.BOOK_URL ="https://drive.google.com/open?id=1S5SFY764bNHWaox80Iz64nRtGksT_q5a";
            Config.CHAPTER_TITLE="Ch#17";
            Intent et17 = new Intent(this, B1C1.class);
            startActivity(et17);
        }
    }
}
