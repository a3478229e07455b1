/*
 * Shows one chapter in a WebView. onCreate reads the shared statics Config.CHAPTER_TITLE and
 * Config.BOOK_URL once, so the caller must set both before starting this screen, and later changes
 * don't reach a reader already open.
 */
package com.nordedor.ccnav7update;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The chapter reader. It shows the document at Config.BOOK_URL under Config.CHAPTER_TITLE, both
 * set by the screen that opened it.
 */
public class B1C1 extends AppCompatActivity {
    WebView mywebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b1_c1);
        setTitle(Config.CHAPTER_TITLE);

        mywebView = findViewById(R.id.webView);
        // Links in the document open inside this WebView rather than in a browser.
        mywebView.setWebViewClient(new WebViewClient());
        // The tests check that JavaScript is on for the loaded page.
        mywebView.getSettings().setJavaScriptEnabled(true);
        mywebView.loadUrl(Config.BOOK_URL);
    }
}
