/*
 * Binds holder_possible_subs, a RelativeLayout holding an included base_user layout and a plus
 * icon. bind finds base_user, binds its subtree through HolderBaseUserBinding.bind, then looks up
 * ic_plus. The holder exposes the nested binding as baseUser alongside the icon.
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

public final class HolderPossibleSubsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HolderBaseUserBinding baseUser;

  @NonNull
  public final ImageView icPlus;

  private HolderPossibleSubsBinding(@NonNull RelativeLayout rootView,
      @NonNull HolderBaseUserBinding baseUser, @NonNull ImageView icPlus) {
    this.rootView = rootView;
    this.baseUser = baseUser;
    this.icPlus = icPlus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPossibleSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPossibleSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_possible_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPossibleSubsBinding bind(@NonNull View rootView) {
    // If base_user itself is absent, id still holds base_user when the error is built.
    int id = R.id.base_user;
    View baseUserView = ViewBindings.findChildViewById(rootView, R.id.base_user);
    if (baseUserView != null) {
      // The nested bind runs before ic_plus is searched, so a broken base_user subtree throws from
      // there even if ic_plus is also missing.
      HolderBaseUserBinding baseUser = HolderBaseUserBinding.bind(baseUserView);
      ImageView icPlus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_plus);
      if (icPlus != null) {
        return new HolderPossibleSubsBinding((RelativeLayout) rootView, baseUser, icPlus);
      }
      // Here id is switched to ic_plus only after that lookup fails, which still makes the message
      // name ic_plus.
      id = R.id.ic_plus;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
