/*
 * Connects TosActivity's accept and reject buttons to termsAcceptedClicked and
 * termsRejectedClicked when ButterKnife.bind runs on that activity.
 */
package com.ixvevia.app.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvevia.app.R;

public class TosActivity$$ViewBinder<T extends TosActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding with the quoted description; debouncing keeps a double tap from
    // storing the choice and starting the next screen twice.
    view = finder.findRequiredView(source, R.id.terms_accept, "method 'termsAcceptedClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.termsAcceptedClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.terms_reject, "method 'termsRejectedClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.termsRejectedClicked();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
