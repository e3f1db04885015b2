/*
 * Binds holder_notification, a CardView with a ConstraintLayout, an image, and text views for the
 * name, content and current date. inflate builds the tree and passes its root to bind, which
 * resolves the children in order and returns a holder only when all five lookups succeed. The root
 * card is exposed twice, as getRoot() and as notificationBody. HolderNotificationReadBinding
 * follows the same structure for its own layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class HolderNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView notificationBody;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvName;

  private HolderNotificationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivImage,
      @NonNull CardView notificationBody, @NonNull TextView tvContent,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivImage = ivImage;
    this.notificationBody = notificationBody;
    this.tvContent = tvContent;
    this.tvCurrentDate = tvCurrentDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView so that bind is handed the card root rather than the
    // parent.
    View root = inflater.inflate(R.layout.holder_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNotificationBinding bind(@NonNull View rootView) {
    // Lookups run in the order constraint_layout, iv_image, tv_content, tv_current_date, tv_name.
    // id is updated before each one, so a failure names the first child not found.
    int id = R.id.constraint_layout;
    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
        R.id.constraint_layout);
    if (constraintLayout != null) {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage != null) {
        // The root card is also the notification body
        CardView notificationBody = (CardView) rootView;
        id = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent != null) {
          id = R.id.tv_current_date;
          TextView tvCurrentDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_current_date);
          if (tvCurrentDate != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName != null) {
              // The same card object is passed as both rootView and notificationBody.
              return new HolderNotificationBinding(notificationBody, constraintLayout, ivImage, notificationBody,
                  tvContent, tvCurrentDate, tvName);
            }
          }
        }
      }
    }
    // Any null lookup leads here. For example, a layout missing only tv_current_date produces a
    // message naming that id, and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
