/*
 * Binds holder_calendar_user, a ConstraintLayout row with an up/down indicator image, an avatar,
 * and name and nickname text views. inflate produces the view tree and passes its root to bind,
 * which resolves the four children in a fixed order and builds the holder only once all are found.
 * The root serves both as getRoot() and as holderUserContainer, so changes made through either
 * field affect the same view.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class HolderCalendarUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout holderUserContainer;

  @NonNull
  public final ImageView ivCalendarUpDown;

  @NonNull
  public final ImageView ivCalendarUserAvatar;

  @NonNull
  public final TextView tvCalendarUserName;

  @NonNull
  public final TextView tvCalendarUserNickname;

  private HolderCalendarUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout holderUserContainer, @NonNull ImageView ivCalendarUpDown,
      @NonNull ImageView ivCalendarUserAvatar, @NonNull TextView tvCalendarUserName,
      @NonNull TextView tvCalendarUserNickname) {
    this.rootView = rootView;
    this.holderUserContainer = holderUserContainer;
    this.ivCalendarUpDown = ivCalendarUpDown;
    this.ivCalendarUserAvatar = ivCalendarUserAvatar;
    this.tvCalendarUserName = tvCalendarUserName;
    this.tvCalendarUserNickname = tvCalendarUserNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCalendarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCalendarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is attached with addView afterwards, so
    // bind is handed the inflated root, not the parent.
    View root = inflater.inflate(R.layout.holder_calendar_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCalendarUserBinding bind(@NonNull View rootView) {
    // The root layout doubles as the user container
    ConstraintLayout holderUserContainer = (ConstraintLayout) rootView;
    // The lookups run in the order up/down image, avatar, name, nickname, and id is advanced
    // before each one so the error names the first missing child. For example, if both the avatar
    // and the nickname are absent, the message names iv_calendar_user_avatar because the nesting
    // stops there.
    int id = R.id.iv_calendar_up_down;
    ImageView ivCalendarUpDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_calendar_up_down);
    if (ivCalendarUpDown != null) {
      id = R.id.iv_calendar_user_avatar;
      ImageView ivCalendarUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_calendar_user_avatar);
      if (ivCalendarUserAvatar != null) {
        id = R.id.tv_calendar_user_name;
        TextView tvCalendarUserName = (TextView) ViewBindings.findChildViewById(rootView,
            R.id.tv_calendar_user_name);
        if (tvCalendarUserName != null) {
          id = R.id.tv_calendar_user_nickname;
          TextView tvCalendarUserNickname = (TextView) ViewBindings.findChildViewById(rootView,
              R.id.tv_calendar_user_nickname);
          if (tvCalendarUserNickname != null) {
            return new HolderCalendarUserBinding(holderUserContainer, holderUserContainer, ivCalendarUpDown,
                ivCalendarUserAvatar, tvCalendarUserName, tvCalendarUserNickname);
          }
        }
      }
    }
    // Reached from any failed check. Throwing here instead of returning null means callers never
    // receive a partially bound holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
