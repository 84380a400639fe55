/*
 * Shows the instructions layout under the shared toolbar, set up as an action bar with an up arrow
 * and no title.
 */
package com.ixvevia.app.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.ixvevia.app.R;

public class InstructionsFromAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions_from_app);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.ixvevia_toolbar);
        // The toolbar must be installed as the support action bar first, or getSupportActionBar
        // below has nothing to configure.
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
    }

}
