/*
 * Binds the holder_add_viewer layout with a RelativeLayout root. inflate creates the tree and
 * passes it to bind, which finds base_user and wraps it in a nested HolderBaseUserBinding, then
 * finds ic_cross and ic_plus. Any missing view ends bind with a NullPointerException naming the
 * first missing id; otherwise the three results go to the private constructor.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

/**
 * Generated view_binding class for {@link R.layout#holder_add_viewer}.
 * This class holds references to each view with the associated {@link R.id}.
 */
public final class HolderAddViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HolderBaseUserBinding baseUser;

  @NonNull
  public final ImageView icCross;

  @NonNull
  public final ImageView icPlus;

  private HolderAddViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull HolderBaseUserBinding baseUser, @NonNull ImageView icCross,
      @NonNull ImageView icPlus) {
    this.rootView = rootView;
    this.baseUser = baseUser;
    this.icCross = icCross;
    this.icPlus = icPlus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAddViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAddViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent provide layout params without attaching. When attachToParent is true the
    // root is added by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_add_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAddViewerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.base_user;
      View baseUser = ViewBindings.findChildViewById(rootView, id);
      if (baseUser == null) {
        break missingId;
      }
      // The child binding covers the included base_user subtree; it is created before the two
      // icons are checked and dropped if either is missing.
      HolderBaseUserBinding bindingBaseUser = HolderBaseUserBinding.bind(baseUser);

      id = R.id.ic_cross;
      ImageView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.ic_plus;
      ImageView icPlus = ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type throws ClassCastException.
      return new HolderAddViewerBinding((RelativeLayout) rootView, bindingBaseUser, icCross,
          icPlus);
    }
    // Example: "Missing required view with ID: com.norlarex:id/ic_plus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
