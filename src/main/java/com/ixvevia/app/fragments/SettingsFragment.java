/*
 * Turns taps on six settings buttons into actions. Three of them start in-app activities through
 * loadSetting, two start a contact action through IxveviaUtil with different subject strings, and
 * one shares a fixed drawable. onCreateView inflates the layout and binds the click handlers,
 * which then call getActivity, so they depend on the fragment being attached.
 */
package com.ixvevia.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvevia.app.R;
import com.ixvevia.app.activities.InstructionsFromAppActivity;
import com.ixvevia.app.activities.WebPrivacyActivity;
import com.ixvevia.app.activities.WebTermsActivity;
import com.ixvevia.app.tools.IxveviaUtil;

/**
 * Extends the support-library Fragment, unlike the other fragments, so its host must be a
 * support FragmentActivity.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.instructions_button)
    protected void instructionsClicked() {
        // Starts the same instructions flow as first launch, hosted in its own activity.
        loadSetting(new Intent(getActivity(), InstructionsFromAppActivity.class));
    }

    @OnClick(R.id.privacy_button)
    protected void privacyClicked() {
        loadSetting(new Intent(getActivity(), WebPrivacyActivity.class));
    }

    @OnClick(R.id.tos_button)
    protected void termsClicked() {
        loadSetting(new Intent(getActivity(), WebTermsActivity.class));
    }

    @OnClick(R.id.contact_button)
    protected void contactClicked() {
        // Contact and idea submission share contactIxvevia and differ only in the subject string
        // resource passed.
        IxveviaUtil.getInstance().contactIxvevia(getActivity(), getActivity().getString(R.string.contact_subject));
    }

    @OnClick(R.id.submit_idea_button)
    protected void submitClicked() {
        IxveviaUtil.getInstance().contactIxvevia(getActivity(), getActivity().getString(R.string.submit_subject));
    }

    @OnClick(R.id.share_button)
    protected void shareClicked() {
        // Share always inserts the same fixed drawable, with no target package and through a chooser.
        IxveviaUtil.getInstance().insertIxvevia(getActivity(), R.drawable.pack_gals_45, null, true);
    }

    /**
     * Starts the activity from the fragment, not the host activity, which needs the fragment to be
     * attached.
     */
    private void loadSetting(Intent intent) {
        startActivity(intent);
    }

}
