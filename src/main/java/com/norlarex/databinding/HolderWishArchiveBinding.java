/*
 * Binds the holder_wish_archive layout: a CardView root holding delete and restore buttons, a
 * checkbox, an inner ConstraintLayout, an image and a text. Both inflate overloads end in bind,
 * which resolves the six children by id in declaration order and casts each to its widget type.
 * The binding is built only after every child is found; the first absent id aborts the chain and
 * is named in a NullPointerException.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class HolderWishArchiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageButton btnRestore;

  @NonNull
  public final CheckBox chbx;

  /**
   * Inner container found by id like the leaf views; it is a separate view from the CardView root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private HolderWishArchiveBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatImageButton btnRestore,
      @NonNull CheckBox chbx, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRestore = btnRestore;
    this.chbx = chbx;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWishArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWishArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while attachToRoot false keeps the root as the
    // return value. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_wish_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWishArchiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. With btn_restore absent, id is
    // R.id.btn_restore at the break, and chbx through text are never searched.
    missingId: {
      id = R.id.btn_delete;
      // A view with this id that is not an AppCompatImageButton fails the cast with
      // ClassCastException rather than producing the missing-id message.
      AppCompatImageButton btnDelete = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      AppCompatImageButton btnRestore = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.chbx;
      CheckBox chbx = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chbx == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HolderWishArchiveBinding((CardView) rootView, btnDelete, btnRestore, chbx,
          constraintLayout, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
