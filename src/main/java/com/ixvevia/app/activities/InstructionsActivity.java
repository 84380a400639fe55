/*
 * Only inflates activity_instructions, so the instruction screens and their buttons all come from
 * that layout; the activity adds no behaviour of its own.
 */
package com.ixvevia.app.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixvevia.app.R;

/**
 * Hosts InstructionsFragment, which its layout holds.
 */
public class InstructionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);
    }
}
