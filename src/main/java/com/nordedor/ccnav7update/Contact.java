/*
 * Shows the layout's contact text under a fixed title; it reads no extras and keeps no state.
 */
package com.nordedor.ccnav7update;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells the user how to reach the app's team.
 */
public class Contact extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        setTitle("Contact");
    }
}
