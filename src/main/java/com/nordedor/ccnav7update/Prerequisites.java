/*
 * Shows the layout's prerequisites text under a fixed title, reading no extras and keeping no
 * state.
 */
package com.nordedor.ccnav7update;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells the user what the course expects beforehand.
 */
public class Prerequisites extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prerequisites);
        setTitle("Prerequisites");
    }
}
