/*
 * Binds holder_lists, a CardView item with a center view, an image, a name text and a wishes-count
 * text. inflate creates the tree and hands its root to bind, which resolves the four children one
 * after another and returns a holder only when every one is present. The fields are final, so a
 * holder keeps referring to the same views once bound.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class HolderListsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View center;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWishesCount;

  private HolderListsBinding(@NonNull CardView rootView, @NonNull View center,
      @NonNull ImageView ivImage, @NonNull TextView tvName, @NonNull TextView tvWishesCount) {
    this.rootView = rootView;
    this.center = center;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvWishesCount = tvWishesCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView attaches the root afterwards so bind still
    // receives the card root.
    View root = inflater.inflate(R.layout.holder_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderListsBinding bind(@NonNull View rootView) {
    // id follows the lookups so the failure message names the first child that returns null. For
    // example, it names iv_image when center is found but the image is not.
    int id = R.id.center;
    // center is kept as a plain View with no cast, so any view type carrying this id is accepted.
    View center = ViewBindings.findChildViewById(rootView, R.id.center);
    if (center != null) {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage != null) {
        id = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
        if (tvName != null) {
          id = R.id.tv_wishes_count;
          TextView tvWishesCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wishes_count);
          if (tvWishesCount != null) {
            // The root cast requires the layout root to be a CardView; any other type throws
            // ClassCastException.
            return new HolderListsBinding((CardView) rootView, center, ivImage, tvName, tvWishesCount);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
