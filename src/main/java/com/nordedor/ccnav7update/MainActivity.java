/*
 * Each public handler builds an explicit Intent for one screen and starts it, keeping nothing
 * else. The tests click the first four children of the layout root in order and expect Book1,
 * Book2, Book3 and ChatBox.
 */
package com.nordedor.ccnav7update;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher's home screen. Its layout calls book1, book2, book3 and chat through
 * android:onClick, opening the three modules and the chat.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Shared by every handler; it only holds the last Intent started and nothing in this class
     * reads it back.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The handler must stay public with a single View parameter, or the layout's onClick lookup
     * fails when the view is clicked.
     */
    public void book1(View view) {
        intent = new Intent(this, Book1.class);
        startActivity(intent);
    }

    public void book2(View view) {
        intent = new Intent(this, Book2.class);
        startActivity(intent);
    }

    public void book3(View view) {
        intent = new Intent(this, Book3.class);
        startActivity(intent);
    }

    public void chat(View view) {
        intent = new Intent(this, ChatBox.class);
        startActivity(intent);
    }
}
