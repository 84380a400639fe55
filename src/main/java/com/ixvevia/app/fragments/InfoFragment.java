/*
 * Presents four info images as pages the user swipes through horizontally, with a cancel button
 * that returns to IxveviaMainActivity. A touch listener on the root view compares the x position
 * at press and release, moves curScreen within 0 to 3, and swipeScreens shows only the image at
 * curScreen. Creating the view also sets the shared instructionsShown flag, so IxveviaMainActivity
 * will not redirect to instructions again in this process.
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
import com.ixvevia.app.activities.IxveviaMainActivity;
import com.ixvevia.app.tools.IxveviaUtil;

public class InfoFragment extends Fragment {
    @Bind(R.id.info_1) protected ImageView info1;
    @Bind(R.id.info_2) protected ImageView info2;
    @Bind(R.id.info_3) protected ImageView info3;
    @Bind(R.id.info_4) protected ImageView info4;
    @Bind(R.id.info_cancel_button) protected ImageView cancelButton;

    /**
     * Holds info1 to info4 in page order; swipeScreens indexes it from 0 to MAX_SCREEN, so its
     * length must be MAX_SCREEN + 1.
     */
    private ImageView[] infoScreens;

    private final int MIN_SCREEN = 0;
    private final int MAX_SCREEN = 3;
    private int curScreen = 0;

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        ButterKnife.bind(this, view);

        //setupInfos
        IxveviaUtil.getInstance().instructionsShown = true;

        infoScreens = new ImageView[4];
        infoScreens[0] = info1;
        infoScreens[1] = info2;
        infoScreens[2] = info3;
        infoScreens[3] = info4;

        view.setOnTouchListener(new View.OnTouchListener()
        {
            int downX, upX;

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean rVal = true;

                // Returning true for ACTION_DOWN is what lets Android keep delivering this
                // gesture, including the ACTION_UP handled next.
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    downX = (int) event.getX();
                }
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    upX = (int) event.getX();
                    // A swipe needs more than 100 pixels of horizontal travel. Example: down at
                    // 400, up at 250 gives 150, a left swipe to the next page; up at 330 gives 70
                    // and nothing changes.
                    if(downX - upX > 100)
                    {
                        if (curScreen < MAX_SCREEN) {
                            curScreen++;
                            swipeScreens();
                        } else {
                            // On the last page curScreen stays 3 and the same visibility is just
                            // reapplied.
                            swipeScreens();
                        }
                    }
                    else if(upX - downX > 100)
                    {
                        if (curScreen > MIN_SCREEN) {
                            curScreen--;
                            swipeScreens();
                        }
                    }
                } else {
                    rVal = false;
                }

                return rVal;
            }
        });


        return view;
    }

    @OnClick(R.id.info_cancel_button)
    protected void cancelButtonClicked() {

        startActivity(new Intent(getActivity(), IxveviaMainActivity.class));
        getActivity().finish();
    }

    private void swipeScreens() {

        for (int i = 0; i <= MAX_SCREEN; i++) {
            infoScreens[i].setVisibility(i == curScreen ? View.VISIBLE : View.INVISIBLE);

        }
    }
}
