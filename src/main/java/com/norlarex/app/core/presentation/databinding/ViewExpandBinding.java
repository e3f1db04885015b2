/*
 * Binds the view_expand layout: a RelativeLayout root with an ImageView and two TextViews. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up arrow_expand,
 * tv_text and tv_title in turn and, when all are found, wraps them together with the root. The
 * first missing one aborts with NullPointerException.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

public final class ViewExpandBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView arrowExpand;

  public final TextView tvText;

  public final TextView tvTitle;

  private ViewExpandBinding(RelativeLayout rootView, ImageView arrowExpand,
      TextView tvText, TextView tvTitle) {
    this.rootView = rootView;
    this.arrowExpand = arrowExpand;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewExpandBinding inflate(LayoutInflater inflater) {
    // No parent is involved, so the view comes back detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ViewExpandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params. Attaching happens below only when asked for, and then
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExpandBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_expand;
      ImageView arrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpand == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewExpandBinding((RelativeLayout) rootView, arrowExpand, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
