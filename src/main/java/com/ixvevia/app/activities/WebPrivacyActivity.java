/*
 * Inflates the privacy layout, whose text the test finds in the content view, and makes its
 * toolbar the action bar.
 */
package com.ixvevia.app.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.ixvevia.app.R;

/**
 * Shows the privacy text under the toolbar, as WebTermsActivity shows the terms.
 */
public class WebPrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_webview);

        Toolbar toolbar = (Toolbar) findViewById(R.id.ixvevia_toolbar);
        setSupportActionBar(toolbar);

        // There is no up handler in this class; the test expects the up arrow to reach the
        // manifest parent, SettingsActivity.
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
    }
}
