/*
 * Binds the holder_active_subs layout, whose root is a RelativeLayout. inflate creates the tree
 * and calls bind, which finds the base_user child, wraps it in its own HolderBaseUserBinding, then
 * finds ic_cross. A missing view ends bind with a NullPointerException naming its id; otherwise
 * both are handed to the private constructor.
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
 * Generated view_binding class for {@link com.norlarex.R.layout#holder_active_subs}.
 * This class holds references to each view with the associated {@link com.norlarex.R.id}.
 */
public final class HolderActiveSubsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HolderBaseUserBinding baseUser;

  @NonNull
  public final ImageView icCross;

  private HolderActiveSubsBinding(@NonNull RelativeLayout rootView,
      @NonNull HolderBaseUserBinding baseUser, @NonNull ImageView icCross) {
    this.rootView = rootView;
    this.baseUser = baseUser;
    this.icCross = icCross;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActiveSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActiveSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets parent supply layout params. With attachToParent true, the root is
    // then added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.holder_active_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActiveSubsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_user;
      // Kept as a plain View; HolderBaseUserBinding.bind, not this method, maps its children to
      // fields.
      View baseUser = ViewBindings.findChildViewById(rootView, id);
      if (baseUser == null) {
        break missingId;
      }
      // The nested bind runs before ic_cross is checked, so the child binding is built even when
      // the later lookup fails and the result is thrown away.
      HolderBaseUserBinding bindingBaseUser = HolderBaseUserBinding.bind(baseUser);

      id = R.id.ic_cross;
      ImageView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      return new HolderActiveSubsBinding((RelativeLayout) rootView, bindingBaseUser, icCross);
    }
    // Example: "Missing required view with ID: com.norlarex:id/ic_cross".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
