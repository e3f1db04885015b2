/*
 * Inflates the fragment_provide_profile layout and exposes its root and required children as typed
 * final fields, including GenderSelector, Header and SocialLinks views. inflate produces the root
 * without attaching it, adds it to parent when asked, and passes it to bind. bind looks up each
 * child in field order and casts the root into rootProvideProfile after the iv_calendar check. It
 * throws a NullPointerException naming the first absent id, and only a full pass reaches the
 * private constructor.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.genderselector.GenderSelector;
import com.norlarex.app.core.presentation.views.header.Header;
import com.norlarex.app.core.presentation.views.sociallinks.SocialLinks;

public final class FragmentProvideProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view with the btn_camera id must be an ImageView or a subclass
   * of it; a Button there would fail the cast in bind.
   */
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText etAbout;

  @NonNull
  public final EditText etFio;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final GenderSelector genderSelector;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Filled by casting the root, not by an id lookup, so it is the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootProvideProfile;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SocialLinks socialLinks;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNicknameRules;

  private FragmentProvideProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCamera, @NonNull Button btnCreate, @NonNull EditText etAbout,
      @NonNull EditText etFio, @NonNull EditText etNickname, @NonNull GenderSelector genderSelector,
      @NonNull Header header, @NonNull ImageView ivAvatar, @NonNull ImageView ivCalendar,
      @NonNull ConstraintLayout rootProvideProfile, @NonNull ScrollView scrollView,
      @NonNull SocialLinks socialLinks, @NonNull TextView tvBirthday,
      @NonNull TextView tvNicknameRules) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCreate = btnCreate;
    this.etAbout = etAbout;
    this.etFio = etFio;
    this.etNickname = etNickname;
    this.genderSelector = genderSelector;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.ivCalendar = ivCalendar;
    this.rootProvideProfile = rootProvideProfile;
    this.scrollView = scrollView;
    this.socialLinks = socialLinks;
    this.tvBirthday = tvBirthday;
    this.tvNicknameRules = tvNicknameRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvideProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvideProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent; parent only guides
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_provide_profile, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly;
    // the root is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvideProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks follow field order, and a break leaves id set to the view that failed; with only
    // et_nickname absent, btn_camera, btn_create, et_about and et_fio pass, id ends as
    // R.id.et_nickname, and nothing from gender_selector onward is searched.
    missingId: {
      id = R.id.btn_camera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.et_about;
      EditText etAbout = ViewBindings.findChildViewById(rootView, id);
      if (etAbout == null) {
        break missingId;
      }

      id = R.id.et_fio;
      EditText etFio = ViewBindings.findChildViewById(rootView, id);
      if (etFio == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.gender_selector;
      // The lookup's generic result is cast at this assignment, so a view of another class with
      // this id throws ClassCastException rather than breaking out.
      GenderSelector genderSelector = ViewBindings.findChildViewById(rootView, id);
      if (genderSelector == null) {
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

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // No id check here: a root that is not a ConstraintLayout throws ClassCastException at this
      // point, after the nine lookups above have passed.
      ConstraintLayout rootProvideProfile = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.social_links;
      SocialLinks socialLinks = ViewBindings.findChildViewById(rootView, id);
      if (socialLinks == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_nickname_rules;
      TextView tvNicknameRules = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameRules == null) {
        break missingId;
      }

      // rootView and rootProvideProfile are the same object, passed twice to match the
      // constructor's parameters.
      return new FragmentProvideProfileBinding((ConstraintLayout) rootView, btnCamera, btnCreate,
          etAbout, etFio, etNickname, genderSelector, header, ivAvatar, ivCalendar,
          rootProvideProfile, scrollView, socialLinks, tvBirthday, tvNicknameRules);
    }
    // Reached only through a break; getResourceName turns id into a name such as
    // "com.norlarex:id/et_fio", and the message appends that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
