/*
 * Binds the holder_user layout, a RelativeLayout root whose only required child is an included
 * user block with its own binding. bind finds that child by id and wraps it through
 * HolderBaseUserBinding.bind, then returns the binding. If the child is absent, it throws an
 * exception naming base_user.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class HolderUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HolderBaseUserBinding baseUser;

  private HolderUserBinding(@NonNull RelativeLayout rootView,
      @NonNull HolderBaseUserBinding baseUser) {
    this.rootView = rootView;
    this.baseUser = baseUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_user;
      View baseUser = ViewBindings.findChildViewById(rootView, id);
      if (baseUser == null) {
        break missingId;
      }
      // The raw child is not kept; callers reach its contents through the nested binding.
      HolderBaseUserBinding binding_baseUser = HolderBaseUserBinding.bind(baseUser);

      return new HolderUserBinding((RelativeLayout) rootView, binding_baseUser);
    }
    // Reached only when base_user is absent, since id is set once before the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
