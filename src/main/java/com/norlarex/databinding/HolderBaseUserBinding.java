/*
 * Binds the holder_base_user layout. inflate turns the layout resource into a view tree and hands
 * its root to bind, which looks up the avatar image and the TitleValueView by id and wraps them,
 * together with the RelativeLayout root, in a holder with final fields. bind can also be called
 * directly on an already inflated view, which is how the request and possible-subscription holders
 * bind their nested base_user views.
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
import com.norlarex.app.core.presentation.views.TitleValueView;

public final class HolderBaseUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TitleValueView tvv;

  private HolderBaseUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TitleValueView tvv) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvv = tvv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBaseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBaseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params for the root.
    // Attaching is done separately with addView so that bind always receives the inflated root,
    // not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.holder_base_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBaseUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id = R.id.iv_avatar;
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
    if (ivAvatar != null) {
      id = R.id.tvv;
      TitleValueView tvv = (TitleValueView) ViewBindings.findChildViewById(rootView, R.id.tvv);
      if (tvv != null) {
        // The cast throws ClassCastException if the passed root is not a RelativeLayout.
        return new HolderBaseUserBinding((RelativeLayout) rootView, ivAvatar, tvv);
      }
    }
    // Reached only when a lookup returns null. For example, if both children are absent, the
    // message names iv_avatar, because tvv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
