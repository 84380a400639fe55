/*
 * Binds views from the instructions layout into the protected fields of
 * InstructionsFromAppFragment and attaches click listeners that call back into that fragment. bind
 * must run after the layout is inflated, because findRequiredView looks each id up in source and
 * uses the description string in its error when the view is absent. The cancel-button view both
 * fills a field and gets a listener, while instructions_cancel and instructions_accept only get
 * listeners. unbind clears the fields that bind filled.
 */
package com.ixvevia.app.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvevia.app.R;

public class InstructionsFromAppFragment$$ViewBinder<T extends InstructionsFromAppFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.instructions_dialog, "field 'confirmationDialog'");
    // castView returns the found view cast to the field's type, here the ViewGroup declared on the
    // fragment, and uses the description in its error if the cast fails.
    target.confirmationDialog = finder.castView(view, R.id.instructions_dialog, "field 'confirmationDialog'");
    view = finder.findRequiredView(source, R.id.instructions_1, "field 'instruction1'");
    target.instruction1 = finder.castView(view, R.id.instructions_1, "field 'instruction1'");
    view = finder.findRequiredView(source, R.id.instructions_2, "field 'instruction2'");
    target.instruction2 = finder.castView(view, R.id.instructions_2, "field 'instruction2'");
    view = finder.findRequiredView(source, R.id.instructions_3, "field 'instruction3'");
    target.instruction3 = finder.castView(view, R.id.instructions_3, "field 'instruction3'");
    view = finder.findRequiredView(source, R.id.instructions_cancel_button, "field 'cancelButton' and method 'cancelButtonClicked'");
    target.cancelButton = finder.castView(view, R.id.instructions_cancel_button, "field 'cancelButton'");
    // ButterKnife's debouncing listener drops a click that arrives in quick succession after
    // another, so one tap calls cancelButtonClicked once.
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
   * Only fields are nulled; the listeners stay on the views, so they still call the target if
   * those views receive clicks.
   */
  @Override public void unbind(T target) {
    target.confirmationDialog = null;
    target.instruction1 = null;
    target.instruction2 = null;
    target.instruction3 = null;
    target.cancelButton = null;
  }
}
