/*
 * Shows a grid of drawable buttons with five category selectors that swap the grid's contents.
 * Each category's drawable ids are loaded once per fragment instance into a list, and on every
 * view creation each list is wrapped in a new IxveviaAdapter. onCreateView starts on the DUDES
 * category. Every selector click passes the grid, that category's adapter, the shared selector
 * list and the matching ButtonState to IxveviaUtil.setAdapter.
 */
package com.ixvevia.app.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvevia.app.R;
import com.ixvevia.app.adapters.IxveviaAdapter;
import com.ixvevia.app.tools.Enum.ButtonState;
import com.ixvevia.app.tools.IxveviaUtil;

import java.util.ArrayList;

public class IxveviaMainFragment extends Fragment {

    @Bind(R.id.smiley_button) protected View smileyView;
    @Bind(R.id.dudes_button) protected View dudesView;
    @Bind(R.id.gals_button) protected View galsView;
    @Bind(R.id.olympics_button) protected View sportsView;
    @Bind(R.id.radio_button) protected View radioView;

    @Bind(R.id.button_grid) protected GridView ixveviaButtons;
    /**
     * Rebuilt on every onCreateView with the current activity, while the lists they wrap are kept.
     */
    private IxveviaAdapter smileyAdapter;
    private IxveviaAdapter galsAdapter;
    private IxveviaAdapter dudesAdapter;
    private IxveviaAdapter sportsAdapter;
    private IxveviaAdapter radioAdapter;
    private ArrayList<Integer> smileyList = new ArrayList<>();
    private ArrayList<Integer> dudesList = new ArrayList<>();
    private ArrayList<Integer> galsList = new ArrayList<>();
    private ArrayList<Integer> sportsList = new ArrayList<>();
    private ArrayList<Integer> radioList = new ArrayList<>();

    /**
     * Keeps initializeLists from running again when the view is recreated on the same fragment
     * instance.
     */
    private boolean listDataInitialized;
    private ArrayList<View> selectorButtons = new ArrayList<>();
    private ButtonState buttonState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);
        // Cleared first because the list is a field that persists across view recreation, and
        // without this the views from earlier creations would stay in it.
        selectorButtons.clear();
        // This add order, not the field order, is the list handed to IxveviaUtil.setAdapter.
        selectorButtons.add(smileyView);
        selectorButtons.add(galsView);
        selectorButtons.add(dudesView);
        selectorButtons.add(sportsView);
        selectorButtons.add(radioView);

        if (!listDataInitialized) initializeLists();

        smileyAdapter = new IxveviaAdapter(getActivity(), smileyList);
        galsAdapter = new IxveviaAdapter(getActivity(), galsList);
        dudesAdapter = new IxveviaAdapter(getActivity(), dudesList);
        sportsAdapter = new IxveviaAdapter(getActivity(), sportsList);
        radioAdapter = new IxveviaAdapter(getActivity(), radioList);

        // The grid starts on the DUDES category each time the view is created.
        buttonState = ButtonState.DUDES;

        IxveviaUtil.getInstance().setAdapter(ixveviaButtons, dudesAdapter, selectorButtons, buttonState);

        return view;
    }

    @OnClick(R.id.smiley_button)
    protected void smileyButtonClicked() {
        setAdapter(smileyAdapter, ButtonState.SMILEY);
    }

    @OnClick(R.id.gals_button)
    protected void galsButtonClicked() {
        setAdapter(galsAdapter, ButtonState.GALS);
    }

    @OnClick(R.id.dudes_button)
    protected void dudesButtonClicked() {
        setAdapter(dudesAdapter, ButtonState.DUDES);
    }

    @OnClick(R.id.olympics_button)
    protected void sportsButtonClicked() {
        setAdapter(sportsAdapter, ButtonState.SPORTS);
    }

    @OnClick(R.id.radio_button)
    protected void radioButtonClicked() {
        setAdapter(radioAdapter, ButtonState.RADIO);
    }

    /**
     * This is the only path the click handlers take to change the grid, so selector state always
     * moves with the adapter.
     */
    private void setAdapter(IxveviaAdapter adapter, ButtonState buttonState) {
        IxveviaUtil.getInstance().setAdapter(ixveviaButtons, adapter, selectorButtons, buttonState);
    }

    private void initializeLists() {
        // Each list is replaced by the one IxveviaUtil returns for a prefix. The smiley prefix is
        // a literal, and the other four come from string resources.
        smileyList = IxveviaUtil.getInstance().populateListWithDrawableId(getActivity(), "pack_smiley_");
        dudesList = IxveviaUtil.getInstance().populateListWithDrawableId(getActivity(), getString(R.string.DUDES_URL));
        galsList = IxveviaUtil.getInstance().populateListWithDrawableId(getActivity(), getString(R.string.GALS_URL));
        sportsList = IxveviaUtil.getInstance().populateListWithDrawableId(getActivity(), getString(R.string.SPORTS_URL));
        radioList = IxveviaUtil.getInstance().populateListWithDrawableId(getActivity(), getString(R.string.RADIO_URL));
        listDataInitialized = true;
    }

}
