/*
 * Shows the terms web view layout under the shared toolbar, configured as an action bar with an up
 * arrow and no title text.
 */
package com.ixvevia.app.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.ixvevia.app.R;

public class WebTermsActivity extends AppCompatActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The layout must contain ixvevia_toolbar, since the action bar setup below depends on it.
        setContentView(R.layout.activity_terms_webview);

        Toolbar toolbar = (Toolbar) findViewById(R.id.ixvevia_toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
    }
}
