package com.ixvevia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvevia.app.R;
import com.ixvevia.app.tools.IxveviaUtil;

public class TosActivity extends AppCompatActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tos);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.terms_accept)
    protected void termsAcceptedClicked() {
        setTerms(true, new Intent(this, InstructionsActivity.class));
    }

    @OnClick(R.id.terms_reject)
    protected void termsRejectedClicked(){
        setTerms(false, new Intent(this, SplashActivity.class));
    }

    /**
     * The choice is stored before leaving, so the TOS check in IxveviaMainActivity sees it.
     * finish() keeps this screen off the back stack. Accept leads to the instructions and reject
     * to the splash screen.
     */
    private void setTerms(boolean status, Intent intent){
        IxveviaUtil.getInstance().setTosStatus(this, status);
        startActivity(intent);
        finish();

    }
}
