/*
 * Binds the view_gender_selector layout: a ConstraintLayout root holding five child views, four of
 * them TextViews. inflate produces the root and bind resolves all five children by ID in
 * declaration order, so the binding exists only when each is present. The first absent ID ends the
 * search and is named in a NullPointerException.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

public final class ViewGenderSelectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bg;

  public final TextView item1;

  public final TextView item2;

  public final TextView item3;

  public final TextView tvGender;

  private ViewGenderSelectorBinding(ConstraintLayout rootView, View bg,
      TextView item1, TextView item2, TextView item3,
      TextView tvGender) {
    this.rootView = rootView;
    this.bg = bg;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.tvGender = tvGender;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewGenderSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGenderSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gender_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGenderSelectorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      // This lookup is typed as View, so any view class under this ID passes, unlike the TextView
      // lookups after it.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked last, so a root of another type throws
      // ClassCastException even though every child was found.
      return new ViewGenderSelectorBinding((ConstraintLayout) rootView, bg, item1, item2, item3,
          tvGender);
    }
    // For instance, if tv_gender alone is missing, the tracked ID holds its ID and the message
    // ends in id/tv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
