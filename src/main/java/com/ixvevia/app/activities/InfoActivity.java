/*
 * Only sets the activity_info layout as its content; everything shown on the info screens comes
 * from that layout.
 */
package com.ixvevia.app.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixvevia.app.R;

/**
 * Hosts InfoFragment, which its layout holds.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
