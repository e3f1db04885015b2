/*
 * Binds the dialog_question layout: a ConstraintLayout root with an AppCompatButton, a Button and
 * a TextView. The inflate overloads inflate the layout and hand the root to bind. bind finds each
 * child by ID in the order btn_left, btn_right, text. It builds the binding only when all three
 * are present; otherwise it throws NullPointerException with the missing view's resource name.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

public final class DialogQuestionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is typed as AppCompatButton while btnRight is a plain Button. The generic lookup is
   * cast to the field's type on assignment, so the view under btn_left must be an AppCompatButton
   * or a ClassCastException follows.
   */
  public final AppCompatButton btnLeft;

  public final Button btnRight;

  public final TextView text;

  private DialogQuestionBinding(ConstraintLayout rootView,
      AppCompatButton btnLeft, Button btnRight, TextView text) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogQuestionBinding bind(View rootView) {
    int id;
    // The label and the String declared after the block share the name missingId. This compiles
    // because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.btn_left;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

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

      return new DialogQuestionBinding((ConstraintLayout) rootView, btnLeft, btnRight, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
