/*
 * Binds the holder_wish_horizontal layout: a CardView root with a checkbox, three status icons, an
 * image, a star view and a text. inflate builds the tree and hands it to bind, which finds the
 * seven children by id in a fixed order. The binding is returned only when all of them exist; the
 * first missing id is reported by its resource name in a NullPointerException.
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

public final class HolderWishHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox chbx;

  @NonNull
  public final ImageView icBlocked;

  @NonNull
  public final ImageView icBooked;

  @NonNull
  public final ImageView icBought;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so callers get only View methods, and no cast is made when it is found.
   */
  @NonNull
  public final View star;

  @NonNull
  public final TextView text;

  private HolderWishHorizontalBinding(@NonNull CardView rootView, @NonNull CheckBox chbx,
      @NonNull ImageView icBlocked, @NonNull ImageView icBooked, @NonNull ImageView icBought,
      @NonNull ImageView image, @NonNull View star, @NonNull TextView text) {
    this.rootView = rootView;
    this.chbx = chbx;
    this.icBlocked = icBlocked;
    this.icBooked = icBooked;
    this.icBought = icBought;
    this.image = image;
    this.star = star;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWishHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWishHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps this layout's root as the result; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_wish_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWishHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. If
    // ic_booked is missing, ic_bought, image, star and text are skipped.
    missingId: {
      id = R.id.chbx;
      CheckBox chbx = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chbx == null) {
        break missingId;
      }

      id = R.id.ic_blocked;
      ImageView icBlocked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBlocked == null) {
        break missingId;
      }

      id = R.id.ic_booked;
      ImageView icBooked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBooked == null) {
        break missingId;
      }

      id = R.id.ic_bought;
      ImageView icBought = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBought == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.star;
      // No cast here, so any view type carrying the star id is accepted.
      View star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HolderWishHorizontalBinding((CardView) rootView, chbx, icBlocked, icBooked,
          icBought, image, star, text);
    }
    // getResourceName turns the int id into its resource name, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
