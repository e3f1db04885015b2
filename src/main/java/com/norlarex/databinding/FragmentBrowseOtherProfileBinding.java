/*
 * Binds a profile layout containing an avatar, name fields, list and subscriber counters with
 * their titles, four social icons, title-value rows, a subscribe button and a private-profile
 * notice. The inflate overloads build the fragment_browse_other_profile tree and hand it to bind.
 * bind resolves every required child in a fixed order and aborts with NullPointerException naming
 * the first missing id. The resulting object only holds view references. Nothing here sets text,
 * visibility or listeners; callers do that through the public fields.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.TitleValueView;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentBrowseOtherProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the other fields declared as plain View accept any widget carrying the id, so
   * bind checks only that the view exists, not its kind.
   */
  @NonNull
  public final View bgLists;

  @NonNull
  public final View bgSubscribers;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout rootBrowseOtherProfile;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView social1;

  @NonNull
  public final ImageView social2;

  @NonNull
  public final ImageView social3;

  @NonNull
  public final ImageView social4;

  @NonNull
  public final TextView tvFio;

  @NonNull
  public final TextView tvListsCount;

  /**
   * Declared as AppCompatTextView, so the layout element with this id must be that class or a
   * subclass. A plain TextView would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvListsTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrivateProfile;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvSubscribersCount;

  @NonNull
  public final AppCompatTextView tvSubscribersTitle;

  @NonNull
  public final TitleValueView tvvAbout;

  @NonNull
  public final TitleValueView tvvBirthday;

  @NonNull
  public final TitleValueView tvvGender;

  /**
   * Only bind calls this constructor, after all lookups have succeeded. The argument order must
   * match the call in bind, because consecutive parameters share types, such as social1 to social4
   * or the three TitleValueView rows. Swapping two of them would still compile but would wire the
   * wrong views to the fields.
   */
  private FragmentBrowseOtherProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgLists, @NonNull View bgSubscribers, @NonNull Button btnSubscribe,
      @NonNull View divider1, @NonNull View divider2, @NonNull Header header,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout rootBrowseOtherProfile,
      @NonNull ScrollView scrollView, @NonNull ImageView social1, @NonNull ImageView social2,
      @NonNull ImageView social3, @NonNull ImageView social4, @NonNull TextView tvFio,
      @NonNull TextView tvListsCount, @NonNull AppCompatTextView tvListsTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvPrivateProfile, @NonNull TextView tvSocial,
      @NonNull TextView tvSubscribersCount, @NonNull AppCompatTextView tvSubscribersTitle,
      @NonNull TitleValueView tvvAbout, @NonNull TitleValueView tvvBirthday,
      @NonNull TitleValueView tvvGender) {
    this.rootView = rootView;
    this.bgLists = bgLists;
    this.bgSubscribers = bgSubscribers;
    this.btnSubscribe = btnSubscribe;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.rootBrowseOtherProfile = rootBrowseOtherProfile;
    this.scrollView = scrollView;
    this.social1 = social1;
    this.social2 = social2;
    this.social3 = social3;
    this.social4 = social4;
    this.tvFio = tvFio;
    this.tvListsCount = tvListsCount;
    this.tvListsTitle = tvListsTitle;
    this.tvNickname = tvNickname;
    this.tvPrivateProfile = tvPrivateProfile;
    this.tvSocial = tvSocial;
    this.tvSubscribersCount = tvSubscribersCount;
    this.tvSubscribersTitle = tvSubscribersTitle;
    this.tvvAbout = tvvAbout;
    this.tvvBirthday = tvvBirthday;
    this.tvvGender = tvvGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind also stores in rootBrowseOtherProfile.
    return rootView;
  }

  @NonNull
  public static FragmentBrowseOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching: the root's layout attributes are not
    // resolved against a container, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, even when a parent is given. The parent serves
    // only to build layout parameters, and the attach step below is what adds the root to it.
    View root = inflater.inflate(R.layout.fragment_browse_other_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseOtherProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds the failing id. For example, if
    // tv_nickname is absent, every earlier lookup has succeeded and the error names tv_nickname.
    // If both social2 and tv_fio are absent, only social2 is reported because it is checked first.
    // A view present with the wrong class throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.bg_lists;
      View bgLists = ViewBindings.findChildViewById(rootView, id);
      if (bgLists == null) {
        break missingId;
      }

      id = R.id.bg_subscribers;
      View bgSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (bgSubscribers == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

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

      // The cast happens partway through the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after the first seven children have been found, before scroll_view or
      // any later id is checked.
      ConstraintLayout rootBrowseOtherProfile = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      // Like every other lookup here, this searches from rootView and checks only that the id
      // exists in the tree. It does not check whether the view sits inside the scroll view or any
      // other container.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.social1;
      ImageView social1 = ViewBindings.findChildViewById(rootView, id);
      if (social1 == null) {
        break missingId;
      }

      id = R.id.social2;
      ImageView social2 = ViewBindings.findChildViewById(rootView, id);
      if (social2 == null) {
        break missingId;
      }

      id = R.id.social3;
      ImageView social3 = ViewBindings.findChildViewById(rootView, id);
      if (social3 == null) {
        break missingId;
      }

      id = R.id.social4;
      ImageView social4 = ViewBindings.findChildViewById(rootView, id);
      if (social4 == null) {
        break missingId;
      }

      id = R.id.tv_fio;
      TextView tvFio = ViewBindings.findChildViewById(rootView, id);
      if (tvFio == null) {
        break missingId;
      }

      id = R.id.tv_lists_count;
      TextView tvListsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvListsCount == null) {
        break missingId;
      }

      id = R.id.tv_lists_title;
      AppCompatTextView tvListsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_private_profile;
      TextView tvPrivateProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateProfile == null) {
        break missingId;
      }

      id = R.id.tv_social;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tv_subscribers_count;
      TextView tvSubscribersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribersCount == null) {
        break missingId;
      }

      id = R.id.tv_subscribers_title;
      AppCompatTextView tvSubscribersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribersTitle == null) {
        break missingId;
      }

      id = R.id.tvv_about;
      TitleValueView tvvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvvAbout == null) {
        break missingId;
      }

      id = R.id.tvv_birthday;
      TitleValueView tvvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvvBirthday == null) {
        break missingId;
      }

      id = R.id.tvv_gender;
      TitleValueView tvvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvvGender == null) {
        break missingId;
      }

      // rootView is passed twice after the cast, once as the private root and once as
      // rootBrowseOtherProfile, so both refer to one view.
      return new FragmentBrowseOtherProfileBinding((ConstraintLayout) rootView, bgLists,
          bgSubscribers, btnSubscribe, divider1, divider2, header, ivAvatar, rootBrowseOtherProfile,
          scrollView, social1, social2, social3, social4, tvFio, tvListsCount, tvListsTitle,
          tvNickname, tvPrivateProfile, tvSocial, tvSubscribersCount, tvSubscribersTitle, tvvAbout,
          tvvBirthday, tvvGender);
    }
    // This line is reached only by a break. getResourceName turns the id held at that moment into
    // a readable name for the exception message, such as one ending in id/tvv_gender when that row
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
