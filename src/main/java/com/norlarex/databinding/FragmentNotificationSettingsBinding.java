/*
 * Wraps the views of the fragment_notification_settings layout in one object whose final fields
 * hold typed references, so callers read fields instead of repeating id lookups. Both inflate
 * overloads create the root view and hand it to bind. bind finds each required child by id in a
 * fixed order and stops at the first one that is absent. Only bind calls the private constructor,
 * and only after every lookup has succeeded and the root has been cast to ConstraintLayout, so no
 * field of a returned instance is null.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores this same object in
   * rootNotificationSettings as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Header header;

  @NonNull
  public final ConstraintLayout notificationParamsContainer;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootNotificationSettings;

  @NonNull
  public final ImageView switchNotificationBookWish;

  @NonNull
  public final ImageView switchNotificationEventInWeek;

  @NonNull
  public final ImageView switchNotificationNewSubscriber;

  @NonNull
  public final ImageView switchNotificationUnBookWish;

  @NonNull
  public final ImageView switchPush;

  @NonNull
  public final ImageView switchSound;

  @NonNull
  public final ImageView switchVibro;

  @NonNull
  public final TextView tvNotificationBookWish;

  @NonNull
  public final TextView tvNotificationEventInWeek;

  @NonNull
  public final TextView tvNotificationNewSubscriber;

  @NonNull
  public final TextView tvNotificationParamsTitle;

  @NonNull
  public final TextView tvNotificationUnBookWish;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvVibro;

  /**
   * bind is the only caller and passes views in this parameter order; swapping two arguments of
   * the same type, such as two ImageViews, would still compile but put each view in the wrong
   * field.
   */
  private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull Header header,
      @NonNull ConstraintLayout notificationParamsContainer,
      @NonNull ConstraintLayout rootNotificationSettings,
      @NonNull ImageView switchNotificationBookWish,
      @NonNull ImageView switchNotificationEventInWeek,
      @NonNull ImageView switchNotificationNewSubscriber,
      @NonNull ImageView switchNotificationUnBookWish, @NonNull ImageView switchPush,
      @NonNull ImageView switchSound, @NonNull ImageView switchVibro,
      @NonNull TextView tvNotificationBookWish, @NonNull TextView tvNotificationEventInWeek,
      @NonNull TextView tvNotificationNewSubscriber, @NonNull TextView tvNotificationParamsTitle,
      @NonNull TextView tvNotificationUnBookWish, @NonNull TextView tvPush,
      @NonNull TextView tvSound, @NonNull TextView tvVibro) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.header = header;
    this.notificationParamsContainer = notificationParamsContainer;
    this.rootNotificationSettings = rootNotificationSettings;
    this.switchNotificationBookWish = switchNotificationBookWish;
    this.switchNotificationEventInWeek = switchNotificationEventInWeek;
    this.switchNotificationNewSubscriber = switchNotificationNewSubscriber;
    this.switchNotificationUnBookWish = switchNotificationUnBookWish;
    this.switchPush = switchPush;
    this.switchSound = switchSound;
    this.switchVibro = switchVibro;
    this.tvNotificationBookWish = tvNotificationBookWish;
    this.tvNotificationEventInWeek = tvNotificationEventInWeek;
    this.tvNotificationNewSubscriber = tvNotificationNewSubscriber;
    this.tvNotificationParamsTitle = tvNotificationParamsTitle;
    this.tvNotificationUnBookWish = tvNotificationUnBookWish;
    this.tvPush = tvPush;
    this.tvSound = tvSound;
    this.tvVibro = tvVibro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container to build layout parameters
    // for the root; the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than parent,
    // which is what bind needs; a non-null parent still lets the inflater create layout parameters
    // that suit its type.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // All lookups sit inside this labeled block; the return at its end is reached only when none
    // of them broke out, so the code after the block runs only on failure.
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that failed; if only
      // tv_sound is absent, the sixteen lookups before it pass, id ends as R.id.tv_sound, and
      // tv_vibro is never searched.
      id = R.id.barrier2;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; its generic result is cast at this assignment, so a view of another class throws
      // ClassCastException instead of breaking out.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.notification_params_container;
      ConstraintLayout notificationParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationParamsContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is left unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three lookups pass but
      // before any switch is checked.
      ConstraintLayout rootNotificationSettings = (ConstraintLayout) rootView;

      id = R.id.switch_notification_bookWish;
      ImageView switchNotificationBookWish = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationBookWish == null) {
        break missingId;
      }

      id = R.id.switch_notification_eventInWeek;
      ImageView switchNotificationEventInWeek = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationEventInWeek == null) {
        break missingId;
      }

      id = R.id.switch_notification_newSubscriber;
      ImageView switchNotificationNewSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationNewSubscriber == null) {
        break missingId;
      }

      id = R.id.switch_notification_UnBookWish;
      ImageView switchNotificationUnBookWish = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationUnBookWish == null) {
        break missingId;
      }

      id = R.id.switch_push;
      ImageView switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      ImageView switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switch_vibro;
      ImageView switchVibro = ViewBindings.findChildViewById(rootView, id);
      if (switchVibro == null) {
        break missingId;
      }

      id = R.id.tv_notification_bookWish;
      TextView tvNotificationBookWish = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBookWish == null) {
        break missingId;
      }

      id = R.id.tv_notification_eventInWeek;
      TextView tvNotificationEventInWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationEventInWeek == null) {
        break missingId;
      }

      id = R.id.tv_notification_newSubscriber;
      TextView tvNotificationNewSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationNewSubscriber == null) {
        break missingId;
      }

      id = R.id.tv_notification_params_title;
      TextView tvNotificationParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationParamsTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_UnBookWish;
      TextView tvNotificationUnBookWish = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationUnBookWish == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_vibro;
      TextView tvVibro = ViewBindings.findChildViewById(rootView, id);
      if (tvVibro == null) {
        break missingId;
      }

      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView, barrier2, header,
          notificationParamsContainer, rootNotificationSettings, switchNotificationBookWish,
          switchNotificationEventInWeek, switchNotificationNewSubscriber,
          switchNotificationUnBookWish, switchPush, switchSound, switchVibro,
          tvNotificationBookWish, tvNotificationEventInWeek, tvNotificationNewSubscriber,
          tvNotificationParamsTitle, tvNotificationUnBookWish, tvPush, tvSound, tvVibro);
    }
    // Only reached through a break, so id holds the id that was not found. The resource name reads
    // like "com.norlarex:id/switch_push", so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, so a caller gets either a fully bound
    // object or no object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
