/*
 * Binds the view_header layout: a FrameLayout root containing a ConstraintLayout, a TextView,
 * three plain Views and three ImageViews. The inflate overloads inflate the layout and give its
 * root to bind. bind resolves all eight children by ID in field order and builds the binding only
 * if every lookup succeeds. The first missing ID stops the search and is reported by resource name
 * in a NullPointerException.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

public final class ViewHeaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView headerTitle;

  public final View leftButton;

  public final ImageView leftIcon;

  public final View rightButton;

  public final View rightButton2;

  public final ImageView rightIcon;

  public final ImageView rightIcon2;

  /**
   * rootHeader is a descendant of rootView, not the root itself; getRoot returns the outer
   * FrameLayout.
   */
  public final ConstraintLayout rootHeader;

  private ViewHeaderBinding(FrameLayout rootView, TextView headerTitle,
      View leftButton, ImageView leftIcon, View rightButton,
      View rightButton2, ImageView rightIcon, ImageView rightIcon2,
      ConstraintLayout rootHeader) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.rightButton = rightButton;
    this.rightButton2 = rightButton2;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.rootHeader = rootHeader;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root rather than the parent.
    // That root is what bind searches.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewHeaderBinding bind(View rootView) {
    int id;
    // Each lookup reassigns the tracked ID first, so a break leaves it naming the failed view.
    // With header_title through right_button present and right_button2 absent, the message names
    // right_button2 and the last three lookups never run.
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.left_button;
      // This lookup is typed as View, so any view class under left_button satisfies it, whereas
      // the icon lookups require ImageView.
      View leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_button;
      View rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_button2;
      View rightButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton2 == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_icon2;
      ImageView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = R.id.root_header;
      ConstraintLayout rootHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two same-typed ones, such as
      // rightIcon and rightIcon2, would still compile but bind the wrong views.
      return new ViewHeaderBinding((FrameLayout) rootView, headerTitle, leftButton, leftIcon,
          rightButton, rightButton2, rightIcon, rightIcon2, rootHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
