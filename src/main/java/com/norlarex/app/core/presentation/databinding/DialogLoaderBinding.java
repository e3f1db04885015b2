/*
 * Binds the dialog_loader layout: a FrameLayout root holding one CircularProgressIndicator. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the indicator by
 * ID and, when it is absent, throws NullPointerException naming that ID.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norlarex.app.core.presentation.R;

public final class DialogLoaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CircularProgressIndicator vProgressbar;

  private DialogLoaderBinding(FrameLayout rootView,
      CircularProgressIndicator vProgressbar) {
    this.rootView = rootView;
    this.vProgressbar = vProgressbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done separately
    // below. So attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.v_progressbar;
      CircularProgressIndicator vProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressbar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogLoaderBinding((FrameLayout) rootView, vProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
