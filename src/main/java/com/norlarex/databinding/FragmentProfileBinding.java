/*
 * Inflates the fragment_profile layout and binds its root and required children into final fields
 * for callers to use. inflate always creates the root detached, adds it to parent only on request,
 * and then delegates to bind. bind looks up each child by id in field order, casting the root
 * itself into rootProfile partway through, and throws a NullPointerException naming the first id
 * it cannot find. Only bind builds an instance, and only after every lookup succeeds, so no field
 * of a returned object is null.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHasNewNotifications;

  /**
   * Typed as a plain View, so a view of any class with the profile_white_bg id binds here; only
   * its presence is checked.
   */
  @NonNull
  public final View profileWhiteBg;

  /**
   * Same object as rootView; bind fills it by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootProfile;

  /**
   * The text view lookups below search every descendant of the root, so they succeed whether or
   * not those views sit inside this ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAccSettings;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFio;

  @NonNull
  public final TextView tvGiftsYouBooked;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationSettings;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvWishArchive;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Header header,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivHasNewNotifications,
      @NonNull View profileWhiteBg, @NonNull ConstraintLayout rootProfile,
      @NonNull ScrollView scrollView, @NonNull TextView tvAccSettings, @NonNull TextView tvEducation,
      @NonNull TextView tvFaq, @NonNull TextView tvFeedback, @NonNull TextView tvFio,
      @NonNull TextView tvGiftsYouBooked, @NonNull TextView tvMyProfile,
      @NonNull TextView tvNotification, @NonNull TextView tvNotificationSettings,
      @NonNull TextView tvShareApp, @NonNull TextView tvWishArchive) {
    this.rootView = rootView;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.ivHasNewNotifications = ivHasNewNotifications;
    this.profileWhiteBg = profileWhiteBg;
    this.rootProfile = rootProfile;
    this.scrollView = scrollView;
    this.tvAccSettings = tvAccSettings;
    this.tvEducation = tvEducation;
    this.tvFaq = tvFaq;
    this.tvFeedback = tvFeedback;
    this.tvFio = tvFio;
    this.tvGiftsYouBooked = tvGiftsYouBooked;
    this.tvMyProfile = tvMyProfile;
    this.tvNotification = tvNotification;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvShareApp = tvShareApp;
    this.tvWishArchive = tvWishArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root then has no layout parameters
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order, and the first missing id breaks out and skips the rest, so
    // each call reports at most one missing view.
    missingId: {
      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_has_new_notifications;
      ImageView ivHasNewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivHasNewNotifications == null) {
        break missingId;
      }

      id = R.id.profile_white_bg;
      View profileWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (profileWhiteBg == null) {
        break missingId;
      }

      // The cast sits between the profile_white_bg and scroll_view checks, so a root that is not a
      // ConstraintLayout throws ClassCastException only once the first four lookups pass; in that
      // case the cast error comes first even if scroll_view is also missing.
      ConstraintLayout rootProfile = (ConstraintLayout) rootView;

      // If scroll_view is the first absent id, header, iv_avatar, iv_has_new_notifications and
      // profile_white_bg have already been found, id is left as R.id.scroll_view at the break, and
      // the eleven text views are never searched.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_acc_settings;
      TextView tvAccSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAccSettings == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_fio;
      TextView tvFio = ViewBindings.findChildViewById(rootView, id);
      if (tvFio == null) {
        break missingId;
      }

      id = R.id.tv_gifts_you_booked;
      TextView tvGiftsYouBooked = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsYouBooked == null) {
        break missingId;
      }

      id = R.id.tv_my_profile;
      TextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_settings;
      TextView tvNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSettings == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tv_wish_archive;
      TextView tvWishArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvWishArchive == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to rootProfile, so both fields hold the same
      // root view.
      return new FragmentProfileBinding((ConstraintLayout) rootView, header, ivAvatar,
          ivHasNewNotifications, profileWhiteBg, rootProfile, scrollView, tvAccSettings, tvEducation,
          tvFaq, tvFeedback, tvFio, tvGiftsYouBooked, tvMyProfile, tvNotification,
          tvNotificationSettings, tvShareApp, tvWishArchive);
    }
    // getResourceName yields "package:id/name", for example "com.norlarex:id/tv_faq" when tvFaq is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, so a caller gets either a fully bound
    // object or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
