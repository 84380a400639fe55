/*
 * Fills InfoFragment's four info images and its cancel button from the inflated view, and sends
 * cancel taps to cancelButtonClicked.
 */
package com.ixvevia.app.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvevia.app.R;

public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.info_1, "field 'info1'");
    // castView casts the found view to the field's declared type, here ImageView; a missing id or
    // wrong type stops binding with the quoted description.
    target.info1 = finder.castView(view, R.id.info_1, "field 'info1'");
    view = finder.findRequiredView(source, R.id.info_2, "field 'info2'");
    target.info2 = finder.castView(view, R.id.info_2, "field 'info2'");
    view = finder.findRequiredView(source, R.id.info_3, "field 'info3'");
    target.info3 = finder.castView(view, R.id.info_3, "field 'info3'");
    view = finder.findRequiredView(source, R.id.info_4, "field 'info4'");
    target.info4 = finder.castView(view, R.id.info_4, "field 'info4'");
    view = finder.findRequiredView(source, R.id.info_cancel_button, "field 'cancelButton' and method 'cancelButtonClicked'");
    target.cancelButton = finder.castView(view, R.id.info_cancel_button, "field 'cancelButton'");
    // The cancel view is both stored and made clickable, so it gets one debounced listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelButtonClicked();
      }
    });
  }

  /**
   * Clears every bound field so the fragment does not keep views alive after its view is gone.
   */
  @Override public void unbind(T target) {
    target.info1 = null;
    target.info2 = null;
    target.info3 = null;
    target.info4 = null;
    target.cancelButton = null;
  }
}
