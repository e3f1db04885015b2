/*
 * Binds holder_inc_outc_request, a RelativeLayout with a badge text view and an included base_user
 * layout. bind finds the badge first, then the base_user view, and hands that subtree to
 * HolderBaseUserBinding.bind. The avatar and TitleValueView inside it are therefore reached
 * through the baseUser field.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class HolderIncOutcRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final HolderBaseUserBinding baseUser;

  private HolderIncOutcRequestBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
      @NonNull HolderBaseUserBinding baseUser) {
    this.rootView = rootView;
    this.badge = badge;
    this.baseUser = baseUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIncOutcRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIncOutcRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind works on the inflated root itself.
    View root = inflater.inflate(R.layout.holder_inc_outc_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIncOutcRequestBinding bind(@NonNull View rootView) {
    int id = R.id.badge;
    TextView badge = (TextView) ViewBindings.findChildViewById(rootView, R.id.badge);
    if (badge != null) {
      id = R.id.base_user;
      // base_user is looked up as a plain View because HolderBaseUserBinding decides its type and
      // casts it to RelativeLayout.
      View baseUserView = ViewBindings.findChildViewById(rootView, R.id.base_user);
      if (baseUserView != null) {
        // If the included layout lacks iv_avatar or tvv, this nested bind throws its own
        // NullPointerException naming that child, not base_user.
        HolderBaseUserBinding baseUser = HolderBaseUserBinding.bind(baseUserView);
        return new HolderIncOutcRequestBinding((RelativeLayout) rootView, badge, baseUser);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
