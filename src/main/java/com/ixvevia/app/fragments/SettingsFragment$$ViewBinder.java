/*
 * Attaches click listeners to six buttons in the settings layout, and each one calls the matching
 * handler on SettingsFragment. No fields are assigned, so bind only requires that every id exists
 * in the inflated view; otherwise findRequiredView fails with the method description. Listeners
 * are created in the same order as the buttons are looked up.
 */
package com.ixvevia.app.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvevia.app.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.instructions_button, "method 'instructionsClicked'");
    // The debouncing listener suppresses a quick repeat tap, so one press opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.instructionsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.privacy_button, "method 'privacyClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.privacyClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tos_button, "method 'termsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.termsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.contact_button, "method 'contactClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.contactClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.submit_idea_button, "method 'submitClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.share_button, "method 'shareClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shareClicked();
      }
    });
  }

  /**
   * Left empty because bind assigns no fields to the target.
   */
  @Override public void unbind(T target) {
  }
}
