/*
 * Acts as the entry screen that routes the user first through terms acceptance and then
 * instructions, using stored flags and the in-memory instructionsShown flag on the IxveviaUtil
 * singleton. If either redirect fires, the activity starts that screen and finishes itself.
 * Otherwise it builds the toolbar, wires the info and settings buttons through ButterKnife, and
 * asks for write access to external storage, showing a Snackbar with the reason when Android says
 * one is due.
 */
package com.ixvevia.app.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvevia.app.R;
import com.ixvevia.app.tools.IxveviaUtil;

public class IxveviaMainActivity extends AppCompatActivity {
    private View mLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set; finish() inside it does not end onCreate, so the layout
        // and permission steps below still run even when redirecting.
        checkUserSettings();

        setContentView(R.layout.activity_main);
        // Root view used as the anchor for the permission Snackbar.
        mLayout = findViewById(android.R.id.content);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.ixvevia_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestWriteExternalPermission();
        }
    }
    @OnClick(R.id.main_info_button)
    protected void infoClicked() {
        startActivity(new Intent(this, InfoActivity.class));
    }

    @OnClick(R.id.main_settings_button)
    protected void settingsClicked() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    private void checkUserSettings(){
        // Terms come first: until they are accepted, the instructions check is not reached.
        if (!IxveviaUtil.getInstance().verifyTosAccepted(this)){
            startActivity(new Intent(this, TosActivity.class));
            finish();
        }
        else if(!IxveviaUtil.getInstance().verifyInstructionsHidden(this) && !IxveviaUtil.getInstance().instructionsShown){
                // instructionsShown is set before starting InstructionsActivity so that coming
                // back here in the same process does not redirect again, even while the stored
                // hidden flag is still false.
                IxveviaUtil.getInstance().instructionsShown = true;
                startActivity(new Intent(this, InstructionsActivity.class));
                finish();
        }
    }

    private void requestWriteExternalPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // user needs to know why his permission is needed or what permission does later
            Snackbar.make(mLayout, "Ixvevia needs permission to write to external storage.",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(IxveviaMainActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9999);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9999);
        }
    }
}
