/*
 * Holds typed references to the views of the fragment_browse_profile layout, so callers skip
 * repeated lookups by id. Both inflate overloads build that layout and pass its root to bind. bind
 * looks up each required child in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The root is a ConstraintLayout held twice: privately for getRoot
 * and publicly as rootBrowseProfile. Every field is final and set once by the private constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.TitleValueView;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentBrowseProfileBinding implements ViewBinding {
  /**
   * getRoot returns this; bind passes in the same object that also fills rootBrowseProfile, so
   * both fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLists;

  @NonNull
  public final View bgSubscribers;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout rootBrowseProfile;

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

  @NonNull
  public final AppCompatTextView tvListsTitle;

  @NonNull
  public final TextView tvNickname;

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
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private FragmentBrowseProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLists,
      @NonNull View bgSubscribers, @NonNull View divider1, @NonNull View divider2,
      @NonNull Header header, @NonNull ImageView ivAvatar, @NonNull ConstraintLayout rootBrowseProfile,
      @NonNull ScrollView scrollView, @NonNull ImageView social1, @NonNull ImageView social2,
      @NonNull ImageView social3, @NonNull ImageView social4, @NonNull TextView tvFio,
      @NonNull TextView tvListsCount, @NonNull AppCompatTextView tvListsTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvSocial, @NonNull TextView tvSubscribersCount,
      @NonNull AppCompatTextView tvSubscribersTitle, @NonNull TitleValueView tvvAbout,
      @NonNull TitleValueView tvvBirthday, @NonNull TitleValueView tvvGender) {
    this.rootView = rootView;
    this.bgLists = bgLists;
    this.bgSubscribers = bgSubscribers;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.rootBrowseProfile = rootBrowseProfile;
    this.scrollView = scrollView;
    this.social1 = social1;
    this.social2 = social2;
    this.social3 = social3;
    this.social4 = social4;
    this.tvFio = tvFio;
    this.tvListsCount = tvListsCount;
    this.tvListsTitle = tvListsTitle;
    this.tvNickname = tvNickname;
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
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout parameters from a parent; same as
   * calling the three-argument overload with null and false.
   */
  @NonNull
  public static FragmentBrowseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false to the inflater, so it returns the new root rather than
   * the parent, and bind always gets the layout's own root. If attachToParent is true, parent must
   * be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBrowseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even while not attaching lets the inflater build layout parameters that suit
    // that container.
    View root = inflater.inflate(R.layout.fragment_browse_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is a ViewGroup of a class other than ConstraintLayout, the lookups before the
   * rootBrowseProfile step can succeed and the cast there throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentBrowseProfileBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the view that was not found, which is what the
    // error message reports.
    int id;
    // Each failed lookup breaks out of this block past the return and goes straight to the throw
    // below, so one error path serves every view.
    missingId: {
      id = R.id.bg_lists;
      // Searches the descendants of rootView, not rootView itself; null means no descendant
      // carries this id.
      View bgLists = ViewBindings.findChildViewById(rootView, id);
      if (bgLists == null) {
        break missingId;
      }

      id = R.id.bg_subscribers;
      View bgSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (bgSubscribers == null) {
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
      // findChildViewById is generic, so the result is typed as Header with no explicit cast; a
      // view of another class under this id fails with ClassCastException, not the missing-view
      // error.
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This field stands for the root itself, so the root is cast rather than searched for, and
      // no missing-id break can come from this step.
      ConstraintLayout rootBrowseProfile = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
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

      return new FragmentBrowseProfileBinding((ConstraintLayout) rootView, bgLists, bgSubscribers,
          divider1, divider2, header, ivAvatar, rootBrowseProfile, scrollView, social1, social2,
          social3, social4, tvFio, tvListsCount, tvListsTitle, tvNickname, tvSocial,
          tvSubscribersCount, tvSubscribersTitle, tvvAbout, tvvBirthday, tvvGender);
    }
    // Example: if every lookup through iv_avatar succeeds but scroll_view is absent, id still
    // holds R.id.scroll_view, and getResourceName turns it into a full name such as
    // package:id/scroll_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller never holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
