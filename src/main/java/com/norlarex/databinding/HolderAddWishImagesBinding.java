/*
 * Binds the holder_add_wish_images layout, a CardView holding a checkbox and an image. inflate
 * creates the tree and calls bind, which looks up both children by id. If either is absent, bind
 * throws a NullPointerException naming it; otherwise both go to the private constructor with the
 * root.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

/**
 * Generated view_binding class for {@link com.norlarex.R.layout#holder_add_wish_images}.
 * This class holds references to each view with the associated {@link com.norlarex.R.id}.
 */
public final class HolderAddWishImagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox chbx;

  @NonNull
  public final ImageView image;

  /**
   * Private, so bind is the only path to an instance.
   */
  private HolderAddWishImagesBinding(@NonNull CardView rootView, @NonNull CheckBox chbx,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.chbx = chbx;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAddWishImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAddWishImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. With attachToParent true the root is
    // added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.holder_add_wish_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAddWishImagesBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.chbx;
      CheckBox chbx = ViewBindings.findChildViewById(rootView, id);
      if (chbx == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casts the root to CardView; a different root type throws ClassCastException here.
      return new HolderAddWishImagesBinding((CardView) rootView, chbx, image);
    }
    // Example: "Missing required view with ID: com.norlarex:id/chbx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
