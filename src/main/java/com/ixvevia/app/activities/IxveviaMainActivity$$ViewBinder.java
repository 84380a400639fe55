/*
 * Connects IxveviaMainActivity's info and settings buttons to its infoClicked and settingsClicked
 * methods when ButterKnife.bind runs on that activity.
 */
package com.ixvevia.app.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvevia.app.R;

public class IxveviaMainActivity$$ViewBinder<T extends IxveviaMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id; the
    // debouncing listener keeps a quick double tap from opening two screens.
    view = finder.findRequiredView(source, R.id.main_info_button, "method 'infoClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.infoClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.main_settings_button, "method 'settingsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.settingsClicked();
      }
    });
  }

  /**
   * Nothing to clear: only click listeners were set, no fields.
   */
  @Override public void unbind(T target) {
  }
}
