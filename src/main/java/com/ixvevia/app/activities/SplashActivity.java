/*
 * Shows the splash layout only for the moment before it forwards to the main screen.
 */
package com.ixvevia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixvevia.app.R;

/**
 * The launcher. It shows its layout and hands on to IxveviaMainActivity, which checks the user's
 * settings.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        startActivity(new Intent(this, IxveviaMainActivity.class));
        // Finishing keeps the splash off the back stack; the tests assert that it is finishing
        // after launch.
        finish();
    }
}
