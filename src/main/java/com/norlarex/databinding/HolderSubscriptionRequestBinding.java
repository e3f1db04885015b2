/*
 * Binds the holder_subscription_request layout: a RelativeLayout root holding an included user
 * block and two icon ImageViews. bind looks up base_user, ic_cross and ic_plus in that order, and
 * the included block is wrapped by its own binding class. The first view found absent stops the
 * chain and is reported by name in a NullPointerException.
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

public final class HolderSubscriptionRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included base_user view, built by HolderBaseUserBinding.bind rather
   * than holding the raw view.
   */
  @NonNull
  public final HolderBaseUserBinding baseUser;

  @NonNull
  public final ImageView icCross;

  @NonNull
  public final ImageView icPlus;

  private HolderSubscriptionRequestBinding(@NonNull RelativeLayout rootView,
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
  public static HolderSubscriptionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSubscriptionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_subscription_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSubscriptionRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_user;
      View baseUser = ViewBindings.findChildViewById(rootView, id);
      if (baseUser == null) {
        break missingId;
      }
      // The included view is wrapped before ic_cross is looked up, so anything
      // HolderBaseUserBinding.bind throws surfaces ahead of a missing icon.
      HolderBaseUserBinding binding_baseUser = HolderBaseUserBinding.bind(baseUser);

      id = R.id.ic_cross;
      ImageView icCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.ic_plus;
      ImageView icPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      return new HolderSubscriptionRequestBinding((RelativeLayout) rootView, binding_baseUser,
          icCross, icPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
