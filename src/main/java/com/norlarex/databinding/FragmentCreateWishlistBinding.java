/*
 * Binds the create-wishlist screen. bind resolves ten required views under the root, from the
 * camera button to the wishday text. It returns a binding holding all of them with the root, or
 * throws naming the first view it could not find.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.views.header.Header;

import com.norlarex.R;

/**
 * Binds fragment_create_wishlist.xml: its root and each view of it that the code uses, by id.
 */
public final class FragmentCreateWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText etWishName;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelectedSubs;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbSelectedSubs;

  @NonNull
  public final TextView tvAddWishes;

  @NonNull
  public final TextView tvWishday;

  private FragmentCreateWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCamera,
      @NonNull Button btnCreate,
      @NonNull EditText etWishName,
      @NonNull Header header,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSelectedSubs,
      @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbSelectedSubs,
      @NonNull TextView tvAddWishes,
      @NonNull TextView tvWishday) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCreate = btnCreate;
    this.etWishName = etWishName;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.ivSelectedSubs = ivSelectedSubs;
    this.radioGroup = radioGroup;
    this.rbSelectedSubs = rbSelectedSubs;
    this.tvAddWishes = tvAddWishes;
    this.tvWishday = tvWishday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent and nothing attached, and the root's layout_
    // attributes get no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose. With true, inflate would return parent instead of
    // the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_create_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWishlistBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break always leaves the id of the view that was missing;
    // the ten checks follow the order of the fields.
    missingId: {
      id = R.id.btn_camera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.et_wish_name;
      EditText etWishName = ViewBindings.findChildViewById(rootView, id);
      if (etWishName == null) {
        break missingId;
      }

      id = R.id.header;
      // Header is a view class of this app, found by the same id lookup as the platform widgets. A
      // view of another class under this id throws ClassCastException at this assignment.
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_selected_subs;
      ImageView ivSelectedSubs = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedSubs == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_selected_subs;
      // rbSelectedSubs is looked up under the root like the rest, not through radioGroup.
      RadioButton rbSelectedSubs = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedSubs == null) {
        break missingId;
      }

      id = R.id.tv_add_wishes;
      TextView tvAddWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWishes == null) {
        break missingId;
      }

      id = R.id.tv_wishday;
      TextView tvWishday = ViewBindings.findChildViewById(rootView, id);
      if (tvWishday == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping btnCamera, ivAvatar and ivSelectedSubs, all ImageViews, would still compile and
      // bind the wrong views.
      return new FragmentCreateWishlistBinding((ConstraintLayout) rootView, btnCamera, btnCreate, etWishName, header, ivAvatar, ivSelectedSubs, radioGroup, rbSelectedSubs, tvAddWishes, tvWishday);
    }
    // Only reached after a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
