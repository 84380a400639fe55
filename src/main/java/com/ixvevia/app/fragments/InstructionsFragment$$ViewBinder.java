/*
 * Fills InstructionsFragment's three instruction images, its cancel image and its confirmation
 * dialog group from the inflated view, and routes taps on the cancel image and on the dialog's
 * cancel and accept views to their fragment methods.
 */
package com.ixvevia.app.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvevia.app.R;

public class InstructionsFragment$$ViewBinder<T extends InstructionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.instructions_dialog, "field 'confirmationDialog'");
    // castView casts to the field's type, so instructions_dialog must be a ViewGroup and the
    // others ImageViews; a missing id or wrong type stops binding with the quoted description.
    target.confirmationDialog = finder.castView(view, R.id.instructions_dialog, "field 'confirmationDialog'");
    view = finder.findRequiredView(source, R.id.instructions_1, "field 'instruction1'");
    target.instruction1 = finder.castView(view, R.id.instructions_1, "field 'instruction1'");
    view = finder.findRequiredView(source, R.id.instructions_2, "field 'instruction2'");
    target.instruction2 = finder.castView(view, R.id.instructions_2, "field 'instruction2'");
    view = finder.findRequiredView(source, R.id.instructions_3, "field 'instruction3'");
    target.instruction3 = finder.castView(view, R.id.instructions_3, "field 'instruction3'");
    view = finder.findRequiredView(source, R.id.instructions_cancel_button, "field 'cancelButton' and method 'cancelButtonClicked'");
    target.cancelButton = finder.castView(view, R.id.instructions_cancel_button, "field 'cancelButton'");
    // Each listener is debounced, so a quick double tap on accept does not open the input method
    // settings twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.instructions_cancel, "method 'cancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.instructions_accept, "method 'acceptClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.acceptClicked();
      }
    });
  }

  /**
   * Only fields are cleared; the cancel and accept views were never stored, so they need nothing
   * here.
   */
  @Override public void unbind(T target) {
    target.confirmationDialog = null;
    target.instruction1 = null;
    target.instruction2 = null;
    target.instruction3 = null;
    target.cancelButton = null;
  }
}
