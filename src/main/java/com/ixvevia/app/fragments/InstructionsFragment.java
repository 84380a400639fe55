/*
 * Walks the user through three instruction images by horizontal swipes and ends on a confirmation
 * dialog that either opens the system input method settings or returns to IxveviaMainActivity. A
 * touch listener on the root view moves curScreen between 0 and 2; a left swipe on the last image
 * turns canSwipe off and shows the dialog through swipeScreens(true). Creating the view also sets
 * the shared instructionsShown flag and stores the instructions as hidden through IxveviaUtil.
 * After accept, onResume sends the user back to IxveviaMainActivity on return from settings.
 */
package com.ixvevia.app.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvevia.app.R;
import com.ixvevia.app.activities.IxveviaMainActivity;
import com.ixvevia.app.tools.IxveviaUtil;

public class InstructionsFragment extends Fragment {
    @Bind(R.id.instructions_1) protected ImageView instruction1;
    @Bind(R.id.instructions_2) protected ImageView instruction2;
    @Bind(R.id.instructions_3) protected ImageView instruction3;
    @Bind(R.id.instructions_cancel_button) protected ImageView cancelButton;
    @Bind(R.id.instructions_dialog) protected ViewGroup confirmationDialog;

    private ImageView[] instructionScreens;

    private final int MIN_SCREEN = 0;
    private final int MAX_SCREEN = 2;
    private int curScreen = 0;
    /**
     * Once false, the touch listener ignores every event, so the pages stay behind the
     * confirmation dialog.
     */
    private boolean canSwipe = true;
    /**
     * Set by acceptClicked and read in onResume; it is false on the first resume, so the redirect
     * only fires after settings were opened.
     */
    private boolean inputSettingsSelected;



    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_instructions, container, false);
        ButterKnife.bind(this, view);
        //setupInstructions
        IxveviaUtil.getInstance().instructionsShown = true;

        instructionScreens = new ImageView[3];
        instructionScreens[0] = instruction1;
        instructionScreens[1] = instruction2;
        instructionScreens[2] = instruction3;

        view.setOnTouchListener(new View.OnTouchListener()
        {
            int downX, upX;

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean rVal = true;

                // Returning true for ACTION_DOWN lets Android deliver the rest of the gesture,
                // including ACTION_UP.
                if (canSwipe) {
                    if(event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                        downX = (int) event.getX();
                    }
                    else if (event.getAction() == MotionEvent.ACTION_UP) {
                        upX = (int) event.getX();
                        // More than 100 pixels of horizontal travel counts as a swipe. Example:
                        // down at 500, up at 350 gives 150 and advances a page, or on the last
                        // page (index 2) shows the confirmation.
                        if(downX - upX > 100)
                        {
                            if (curScreen < MAX_SCREEN) {
                                curScreen++;
                                swipeScreens(false);
                            } else {
                                canSwipe = false;
                                swipeScreens(true);
                            }
                        }
                        else if(upX - downX > 100)
                        {
                            if (curScreen > MIN_SCREEN) {
                                curScreen--;
                                swipeScreens(false);
                            }
                        }
                    } else {
                        rVal = false;
                    }

                } else {
                    rVal = false;
                }

                return rVal;
            }
        });

        // Runs every time the view is created, so the stored status is set as soon as the
        // instructions appear, whatever the user picks.
        HideInstructions();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (inputSettingsSelected) {
            startActivity(new Intent(getActivity(), IxveviaMainActivity.class));
            getActivity().finish();
        }
    }

    @OnClick(R.id.instructions_cancel)
    protected void cancelClicked() {
        startActivity(new Intent(getActivity(), IxveviaMainActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.instructions_cancel_button)
        protected void cancelButtonClicked() {
        // Jumps straight to the confirmation dialog from any page, hiding every instruction image.
        swipeScreens(true);
    }

    @OnClick(R.id.instructions_accept)
    protected void acceptClicked() {

        getActivity().startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        // The flag is set after the settings screen is started; onResume acts on it when the user
        // comes back.
        inputSettingsSelected = true;
    }

    private void HideInstructions() {
        IxveviaUtil.getInstance().setInstructionsStatus(getActivity(), true);
    }

    private void swipeScreens(boolean showConfirmation) {

        confirmationDialog.setVisibility(showConfirmation ? View.VISIBLE : View.INVISIBLE);
        cancelButton.setVisibility(showConfirmation ? View.INVISIBLE : View.VISIBLE);
        for (int i = 0; i < instructionScreens.length; i++) {
            if (!showConfirmation) {
                instructionScreens[i].setVisibility(i == curScreen ? View.VISIBLE : View.INVISIBLE);
            } else {
                instructionScreens[i].setVisibility(View.INVISIBLE);
            }

        }
    }
}
