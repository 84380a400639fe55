/*
 * Binds the five category selector views and the button grid of IxveviaMainFragment from its
 * inflated layout. Each selector view is stored in a plain View field and gets a listener that
 * calls the matching click method on the fragment. The grid is cast to the GridView field type.
 * bind must follow inflation of a layout that holds every required id, and unbind nulls the six
 * fields that bind assigned.
 */
package com.ixvevia.app.fragments;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvevia.app.R;

public class IxveviaMainFragment$$ViewBinder<T extends IxveviaMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The selector fields are declared as View, so the found view is assigned with no castView
    // step. The description names both the field and the method for the error raised when the id
    // is missing.
    view = finder.findRequiredView(source, R.id.smiley_button, "field 'smileyView' and method 'smileyButtonClicked'");
    target.smileyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.smileyButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.dudes_button, "field 'dudesView' and method 'dudesButtonClicked'");
    target.dudesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dudesButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.gals_button, "field 'galsView' and method 'galsButtonClicked'");
    target.galsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.galsButtonClicked();
      }
    });
    // The olympics_button id feeds the field and method named sports.
    view = finder.findRequiredView(source, R.id.olympics_button, "field 'sportsView' and method 'sportsButtonClicked'");
    target.sportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sportsButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.radio_button, "field 'radioView' and method 'radioButtonClicked'");
    target.radioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.radioButtonClicked();
      }
    });
    // castView raises an error using the description if button_grid is not a GridView.
    view = finder.findRequiredView(source, R.id.button_grid, "field 'ixveviaButtons'");
    target.ixveviaButtons = finder.castView(view, R.id.button_grid, "field 'ixveviaButtons'");
  }

  /**
   * The click listeners stay attached to the views; only the fragment's references are cleared.
   */
  @Override public void unbind(T target) {
    target.smileyView = null;
    target.dudesView = null;
    target.galsView = null;
    target.sportsView = null;
    target.radioView = null;
    target.ixveviaButtons = null;
  }
}
