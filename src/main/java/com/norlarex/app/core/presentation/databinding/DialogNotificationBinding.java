/*
 * Binds the dialog_notification layout: a RelativeLayout root with a Button and two TextViews. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up btn_ok, center and text
 * in that order, stops at the first one missing and reports its resource name in a
 * NullPointerException.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

public final class DialogNotificationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnOk;

  public final TextView center;

  public final TextView text;

  private DialogNotificationBinding(RelativeLayout rootView, Button btnOk,
      TextView center, TextView text) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.center = center;
    this.text = text;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogNotificationBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root gets no layout params from a container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  public static DialogNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotificationBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block. The tracked ID still holds the one that
    // failed: if btn_ok and center were found but text was not, the message names the text ID.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.center;
      TextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogNotificationBinding((RelativeLayout) rootView, btnOk, center, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
