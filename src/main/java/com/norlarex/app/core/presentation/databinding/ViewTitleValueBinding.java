/*
 * Inflating goes through bind, which finds tv_title and tv_value under the root and passes them to
 * the private constructor. If either view is absent, bind throws an error that names the first
 * missing id. The binding only holds references and keeps no other state.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

/**
 * Binds view_title_value.xml: its root and each view of it that the code uses, by id.
 */
public final class ViewTitleValueBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, after both views are known to exist.
   */
  private ViewTitleValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ parameters are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so root is the layout's own
    // top view and never the parent. Passing the parent still lets its LayoutParams be made.
    View root = inflater.inflate(R.layout.view_title_value, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleValueBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id holding the view it could not
    // find; a full pass returns from inside the block.
    missingId: {
      id = R.id.tv_title;
      // Only views below rootView are searched.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewTitleValueBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    // If tv_value is missing, id is still R.id.tv_value here, and the message ends with its full
    // resource name, of the form package:id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
