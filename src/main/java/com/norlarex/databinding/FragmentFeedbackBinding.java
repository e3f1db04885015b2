/*
 * Binds the feedback form. bind looks up the send button, the description and email fields, the
 * theme picker and the nickname text under the root. It wraps them with the root and throws when
 * any of them is missing; inflate always goes through bind.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

/**
 * Binds fragment_feedback.xml: its root and each view of it that the code uses, by id.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  /**
   * The type is AutoCompleteTextView, so callers get that class's text and dropdown methods, not
   * those of Spinner.
   */
  @NonNull
  public final AutoCompleteTextView spinnerTheme;

  @NonNull
  public final TextView tvNickname;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend,
      @NonNull EditText etDescription,
      @NonNull EditText etEmail,
      @NonNull AutoCompleteTextView spinnerTheme,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.spinnerTheme = spinnerTheme;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the return value is the layout's root; parent, when given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order; the first absent view ends the block with its id left in
    // id.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.spinner_theme;
      // A view under spinner_theme that is not an AutoCompleteTextView throws ClassCastException
      // at this assignment.
      AutoCompleteTextView spinnerTheme = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTheme == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSend, etDescription, etEmail, spinnerTheme, tvNickname);
    }
    // The message joins a fixed prefix with the missing view's full resource name. The exception
    // is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
