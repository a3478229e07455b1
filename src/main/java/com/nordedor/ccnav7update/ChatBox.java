/*
 * Hosts a web chat page in a WebView and surrounds it with ads. onCreate asks for storage and
 * camera permissions, configures the WebView for scripts, popups, file and content access and
 * autoplaying media, then loads Config.CHAT_URL. It loads three banner ads and an interstitial,
 * which is shown as soon as it loads and again on each onRestart while one is loaded, and ends by
 * showing a welcome dialog. The menu and the View-taking handlers navigate to other screens; the
 * etchat handlers set Config.BOOK_URL and CHAPTER_TITLE before starting B1C1.
 */
package com.nordedor.ccnav7update;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ChatBox extends AppCompatActivity {
    WebView mywebView;
    Intent intent;
    /**
     * Used as the request code for every permission request here, so all of them report back under
     * the same code 1.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Set by onCreate, which always runs before any onRestart, so showInterstitial can use it
     * without a null check.
     */
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest1;

    @SuppressWarnings("deprecation")
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onRestart() {
        super.onRestart();
        showInterstitial();
    }

    public void showMessage(String title,String message)
    {
        // Builds a dialog the user can dismiss with back, using the chat drawable as its icon.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setIcon(getResources().getDrawable(R.drawable.chat));
        AlertDialog dialog=builder.create();
        dialog.show();
    }
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each permission is checked and requested separately; the requests are asynchronous, so
        // the page below loads without waiting for the user's answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FILECHOOSER_RESULTCODE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, FILECHOOSER_RESULTCODE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, FILECHOOSER_RESULTCODE);
        }
        // Specify the current View
        setContentView(R.layout.activity_chat_box);
        setTitle("CCNA7 Chat");
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FILECHOOSER_RESULTCODE);

        mywebView = findViewById(R.id.webView);
        mywebView.getSettings().setAllowFileAccess(true);
        mywebView.getSettings().setAllowContentAccess(true);
        mywebView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        mywebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = mywebView.getSettings();
        // Scripts may run and open windows without a user gesture, and media may start playing
        // without one too.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mywebView.loadUrl(Config.CHAT_URL);

        AdView mAdView = findViewById(R.id.adView1);
        AdView mAdView2 = findViewById(R.id.adView2);
        AdView mAdView3 = findViewById(R.id.adView3);

        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest);
        mAdView3.loadAd(adRequest);



        // The interstitial uses its own unit id resource and a separate plain request without a
        // request agent.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_UNIT_ID_2));
        adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // onAdLoaded shows the ad at once, so the first interstitial can appear over the chat as
        // soon as it is ready; onAdClosed does nothing, and no new ad is requested after closing.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
            public void onAdClosed() {
                //Code to be executed when the interstitial ad is closed.
            }
        });

        // Shown on every creation, including recreation after a configuration change such as
        // rotation.
        showMessage("Welcome CCNA Chat","Study Chat.\n\n"+"Click Chat Baloon and start chat\n\n"+"Enter Full Name and Email Address");
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.module_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Returns true for every item; there are no cases for R.id.chat or the b3chN ids, so those
     * selections do nothing here.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.contact:
                intent = new Intent(this, Contact.class);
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

            case R.id.module3:
                intent = new Intent(this, Book3.class);
                startActivity(intent);
                break;

            case R.id.share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String ShareSub = "CCNAv7 200-301 Learning";
                String ShareBody = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, ShareBody);
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                break;
        }
        return true;
    }

    /**
     * Click handler with the View signature a layout onClick attribute needs. It sets the shared
     * chapter fields and then starts B1C1 with no extras; etchat2 to etchat6 follow the same
     * pattern with other titles.
     */
    public void etchat1(View view) {
        Config.BOOK_URL = "https://drive.google.com/open?id=CHAT_ITN_FILE_ID";
        Config.CHAPTER_TITLE = "ITN";
        intent = new Intent(this, B1C1.class);
        startActivity(intent);
    }
    public void etchat2(View view) {
        Config.BOOK_URL = "https://drive.google.com/open?id=CHAT_ITN_NOTES_FILE_ID";
        Config.CHAPTER_TITLE = "ITN Notes";
        intent = new Intent(this, B1C1.class);
        startActivity(intent);
    }
    public void etchat3(View view) {
        Config.BOOK_URL = "https://drive.google.com/open?id=CHAT_ENSA_FILE_ID";
        Config.CHAPTER_TITLE = "ENSA";
        intent = new Intent(this, B1C1.class);
        startActivity(intent);
    }
    public void etchat4(View view) {
        Config.BOOK_URL = "https://drive.google.com/open?id=CHAT_ENSA_NOTES_FILE_ID";
        Config.CHAPTER_TITLE = "ENSA Notes";
        intent = new Intent(this, B1C1.class);
        startActivity(intent);
    }
    public void etchat5(View view) {
        Config.BOOK_URL = "https://drive.google.com/open?id=CHAT_SRWE_FILE_ID";
        Config.CHAPTER_TITLE = "SRWE";
        intent = new Intent(this, B1C1.class);
        startActivity(intent);
    }
    public void etchat6(View view) {
        Config.BOOK_URL = "https://drive.google.com/open?id=CHAT_SRWE_NOTES_FILE_ID";
        Config.CHAPTER_TITLE = "SRWE Notes";
        intent = new Intent(this, B1C1.class);
        startActivity(intent);
    }

    /**
     * Starts a new MainActivity on top of the stack; this activity is not finished.
     */
    public void home(View view) {
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void course(View view) {
        intent = new Intent(this, Prerequisites.class);
        startActivity(intent);
    }
}
