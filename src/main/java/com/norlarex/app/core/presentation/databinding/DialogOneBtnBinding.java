/*
 * Binds the dialog_one_btn layout: a ConstraintLayout root with a Button and a TextView. inflate
 * produces the root view and bind resolves both children by ID. A layout missing either child
 * therefore fails at bind time, not later when a field is used.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

public final class DialogOneBtnBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnRight;

  public final TextView text;

  private DialogOneBtnBinding(ConstraintLayout rootView, Button btnRight,
      TextView text) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOneBtnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOneBtnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_right first, then text. If both are missing, only btn_right is named, because
   * the first failure ends the search.
   */
  public static DialogOneBtnBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogOneBtnBinding((ConstraintLayout) rootView, btnRight, text);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/btn_right or
    // id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
