/*
 * Binds the holder_add_wish layout, whose root is a CardView. inflate creates the tree and calls
 * bind, which looks up four required children by id and passes them to the private constructor.
 * The first absent view stops bind with a NullPointerException naming its id, so a returned
 * binding always has all four views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

/**
 * Generated view_binding class for {@link com.norlarex.R.layout#holder_add_wish}.
 * This class holds references to each view with the associated {@link com.norlarex.R.id}.
 */
public final class HolderAddWishBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox chbx;

  @NonNull
  public final ImageView icBought;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private HolderAddWishBinding(@NonNull CardView rootView, @NonNull CheckBox chbx,
      @NonNull ImageView icBought, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.chbx = chbx;
    this.icBought = icBought;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAddWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAddWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent shape the root's layout params. Attachment follows
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_add_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAddWishBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the first missing view in lookup
    // order.
    int id;
    missingId: {
      id = R.id.chbx;
      // The generic lookup casts at this assignment, so a view with the chbx id that is not a
      // CheckBox throws ClassCastException instead of taking the missing-id path.
      CheckBox chbx = ViewBindings.findChildViewById(rootView, id);
      if (chbx == null) {
        break missingId;
      }

      id = R.id.ic_bought;
      ImageView icBought = ViewBindings.findChildViewById(rootView, id);
      if (icBought == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to CardView; any other root type throws ClassCastException.
      return new HolderAddWishBinding((CardView) rootView, chbx, icBought, image, text);
    }
    // Example: "Missing required view with ID: com.norlarex:id/ic_bought".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
