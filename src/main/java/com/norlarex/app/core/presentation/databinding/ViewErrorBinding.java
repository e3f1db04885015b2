/*
 * Binds the view_error layout: a FrameLayout root that contains a LinearLayout and a TextView.
 * bind checks error_text and then root_error. The binding is built only when both are found inside
 * the root.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

public final class ViewErrorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView errorText;

  /**
   * rootError is a view found among rootView's descendants, not rootView itself. The lookup
   * searches the root's children, and the root is what getRoot returns.
   */
  public final LinearLayout rootError;

  private ViewErrorBinding(FrameLayout rootView, TextView errorText,
      LinearLayout rootError) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.rootError = rootError;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.root_error;
      LinearLayout rootError = ViewBindings.findChildViewById(rootView, id);
      if (rootError == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root type is reported as a ClassCastException
      // only after both children are found.
      return new ViewErrorBinding((FrameLayout) rootView, errorText, rootError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
