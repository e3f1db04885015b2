/*
 * Binds the holder_wish_list_normal layout: a RelativeLayout root with a checkbox, an image, a
 * text, and three plain views for lock, reserve and star. bind resolves the six children by id in
 * a fixed order, casting only those with a widget type. The binding is built once all are found;
 * the first absent id is named in a NullPointerException.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class HolderWishListNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chbx;

  @NonNull
  public final ImageView image;

  /**
   * lock, reserve and star are held as plain View, so any view type with these ids binds, and only
   * View methods are available.
   */
  @NonNull
  public final View lock;

  @NonNull
  public final View reserve;

  @NonNull
  public final View star;

  @NonNull
  public final TextView text;

  private HolderWishListNormalBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chbx,
      @NonNull ImageView image, @NonNull View lock, @NonNull View reserve, @NonNull View star,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.chbx = chbx;
    this.image = image;
    this.lock = lock;
    this.reserve = reserve;
    this.star = star;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWishListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWishListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attachToParent true then adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_wish_list_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWishListNormalBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both lock and text are missing, lock is found missing first
    // and is the one reported.
    missingId: {
      id = R.id.chbx;
      CheckBox chbx = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chbx == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      View lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.reserve;
      View reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.star;
      View star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HolderWishListNormalBinding((RelativeLayout) rootView, chbx, image, lock, reserve,
          star, text);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
