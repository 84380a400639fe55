/*
 * Shows three instruction images, steps between them with horizontal swipes, and then shows a
 * confirmation dialog that offers to open the system input-method settings. onCreateView binds the
 * views, marks instructions as shown in the IxveviaUtil singleton and installs a touch listener.
 * That listener moves curScreen and calls swipeScreens, which sets the visibility of the images,
 * the dialog and the cancel button. acceptClicked opens the system settings and sets a flag. When
 * the user returns, onResume reads that flag, opens SettingsActivity and finishes the host
 * activity, which is what cancelClicked does straight away.
 */
package com.ixvevia.app.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvevia.app.R;
import com.ixvevia.app.activities.SettingsActivity;
import com.ixvevia.app.tools.IxveviaUtil;

public class InstructionsFromAppFragment extends Fragment {

    @Bind(R.id.instructions_dialog) protected ViewGroup confirmationDialog;
    @Bind(R.id.instructions_1) protected ImageView instruction1;
    @Bind(R.id.instructions_2) protected ImageView instruction2;
    @Bind(R.id.instructions_3) protected ImageView instruction3;
    @Bind(R.id.instructions_cancel_button) protected ImageView cancelButton;

    /**
     * Indexed by curScreen, so the image at position curScreen is the visible one.
     */
    private ImageView[] instructionScreens;
    private final int MIN_SCREEN = 0;
    private final int MAX_SCREEN = 2;
    /**
     * Stays within MIN_SCREEN..MAX_SCREEN, that is 0..2, because the touch listener only changes
     * it inside those bounds.
     */
    private int curScreen = 0;

    /**
     * Cleared when the user swipes forward past the last image, after which the touch listener
     * returns false and no longer moves screens.
     */
    private boolean canSwipe = true;
    /**
     * Set by acceptClicked and read by onResume when the user comes back from the system settings
     * screen.
     */
    private boolean inputSettingsSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instructions, container, false);
        ButterKnife.bind(this, view);

        IxveviaUtil.getInstance().instructionsShown = true;
        // The order here fixes screen numbers: instruction1 is screen 0 and instruction3 is screen
        // 2.
        instructionScreens = new ImageView[] {instruction1, instruction2, instruction3};

        view.setOnTouchListener(new View.OnTouchListener() {
            // These fields live in the listener instance, so downX recorded on ACTION_DOWN is
            // still there when ACTION_UP arrives.
            int downX, upX;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = true;
                if(canSwipe) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = (int) event.getX();
                        return result;
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        upX = (int) event.getX();
                        // Example: down at x=400 and up at x=250 gives 150 > 100, a forward swipe.
                        // On screen 2 this shows the dialog and stores the instructions status; on
                        // screens 0 and 1 it advances one image.
                        if (downX - upX > 100) {
                            if(curScreen >= MAX_SCREEN) {
                                canSwipe = false;
                                swipeScreens(true);
                                HideInstructions();
                            } else {
                                curScreen++;
                                swipeScreens(false);
                            }
                            return result;
                        }
                        // A backward swipe on screen 0 changes nothing but still consumes the
                        // event. Movements of 100 pixels or less are ignored in both directions.
                        if (upX - downX > 100) {
                            if(curScreen > MIN_SCREEN) {
                                curScreen--;
                                swipeScreens(false);
                            }
                        }
                        return result;
                    }
                }
                // Also reached for ACTION_MOVE and other actions while swiping is enabled, not
                // only after canSwipe is cleared.
                return false;
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display, when the flag is still false.
        if(inputSettingsSelected) {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
            getActivity().finish();
        }
    }

    @OnClick(R.id.instructions_cancel)
    protected void cancelClicked() {
        startActivity(new Intent(getActivity(), SettingsActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.instructions_accept)
    protected void acceptClicked() {
        getActivity().startActivity(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS));
        inputSettingsSelected = true;
    }

    @OnClick(R.id.instructions_cancel_button)
    protected void cancelButtonClicked() {
        // Jumps to the dialog without changing curScreen or canSwipe, so a later swipe makes the
        // images visible again.
        swipeScreens(true);
    }

    private void HideInstructions() {
        IxveviaUtil.getInstance().setInstructionsStatus(getActivity(), true);
    }

    /**
     * With confirm true, all images and the cancel button are hidden and the dialog is shown. With
     * confirm false, the dialog is hidden and only the image at curScreen is shown.
     */
    private void swipeScreens(boolean confirm) {
        confirmationDialog.setVisibility(confirm ? View.VISIBLE : View.INVISIBLE);
        cancelButton.setVisibility(confirm ? View.INVISIBLE : View.VISIBLE);

        for(int i = 0; i<instructionScreens.length; i++) {
            if (!confirm) {
                instructionScreens[i].setVisibility((i == curScreen) ? View.VISIBLE : View.INVISIBLE);
            } else {
                instructionScreens[i].setVisibility(View.INVISIBLE);
            }
        }
    }

}
