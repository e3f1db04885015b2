/*
 * Gives typed access to the create-wish screen's layout. inflate loads the fragment_create_wish
 * layout and passes its root to bind. bind looks up nineteen child views by id in a fixed order
 * and reuses the root itself as rootCreateWish. It wraps all twenty views, with the root, in one
 * object whose fields never change. The first failed lookup stops bind, which then throws with
 * that view's resource name instead of returning.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.IndicatorView.PageIndicatorView;
import com.smarteist.autoimageslider.SliderView;
import com.norlarex.R;
import com.norlarex.app.core.presentation.views.TitleValueView;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentCreateWishBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as rootCreateWish.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalBlock;

  @NonNull
  public final ImageView arrowExpand;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final Button btnCreate;

  /**
   * Typed as plain View, so any kind of view carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etWishName;

  @NonNull
  public final Header header;

  /**
   * indicator and slider come from the slider library; if a view with their id has another type,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTouchEventDisabler;

  /**
   * Not looked up by id: bind assigns the root here, so this field and getRoot() always match.
   */
  @NonNull
  public final ConstraintLayout rootCreateWish;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView tvAddToEvent;

  @NonNull
  public final TextView tvAddToList;

  @NonNull
  public final TextView tvAdditionalInfo;

  /**
   * A custom view type; the lookup in bind needs the tvv_list view to be a TitleValueView.
   */
  @NonNull
  public final TitleValueView tvvList;

  /**
   * Private, so bind is the only source of instances, and it passes only views it has checked for
   * null.
   */
  private FragmentCreateWishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalBlock, @NonNull ImageView arrowExpand,
      @NonNull ImageView btnCamera, @NonNull Button btnCreate, @NonNull View divider,
      @NonNull EditText etComment, @NonNull EditText etLink, @NonNull EditText etPrice,
      @NonNull EditText etWishName, @NonNull Header header, @NonNull PageIndicatorView indicator,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTouchEventDisabler,
      @NonNull ConstraintLayout rootCreateWish, @NonNull ScrollView scrollView,
      @NonNull SliderView slider, @NonNull TextView tvAddToEvent, @NonNull TextView tvAddToList,
      @NonNull TextView tvAdditionalInfo, @NonNull TitleValueView tvvList) {
    this.rootView = rootView;
    this.additionalBlock = additionalBlock;
    this.arrowExpand = arrowExpand;
    this.btnCamera = btnCamera;
    this.btnCreate = btnCreate;
    this.divider = divider;
    this.etComment = etComment;
    this.etLink = etLink;
    this.etPrice = etPrice;
    this.etWishName = etWishName;
    this.header = header;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivTouchEventDisabler = ivTouchEventDisabler;
    this.rootCreateWish = rootCreateWish;
    this.scrollView = scrollView;
    this.slider = slider;
    this.tvAddToEvent = tvAddToEvent;
    this.tvAddToList = tvAddToList;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvvList = tvvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only provides layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_create_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order. If several are absent, for example btn_camera and slider,
    // the exception names btn_camera because its check breaks out first.
    missingId: {
      id = R.id.additional_block;
      LinearLayout additionalBlock = ViewBindings.findChildViewById(rootView, id);
      if (additionalBlock == null) {
        break missingId;
      }

      id = R.id.arrow_expand;
      ImageView arrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpand == null) {
        break missingId;
      }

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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_link;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_wish_name;
      EditText etWishName = ViewBindings.findChildViewById(rootView, id);
      if (etWishName == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The id entry keeps its mixed case, so a failure here reports the entry name exactly as
      // written in the layout.
      id = R.id.iv_touchEventDisabler;
      ImageView ivTouchEventDisabler = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchEventDisabler == null) {
        break missingId;
      }

      // Assigned from the root between lookups, so it is never reported missing and does not
      // change the id kept for the error.
      ConstraintLayout rootCreateWish = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_add_to_event;
      TextView tvAddToEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToEvent == null) {
        break missingId;
      }

      id = R.id.tv_add_to_list;
      TextView tvAddToList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToList == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvv_list;
      TitleValueView tvvList = ViewBindings.findChildViewById(rootView, id);
      if (tvvList == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout, the same condition as the cast above.
      return new FragmentCreateWishBinding((ConstraintLayout) rootView, additionalBlock, arrowExpand,
          btnCamera, btnCreate, divider, etComment, etLink, etPrice, etWishName, header, indicator,
          ivAvatar, ivTouchEventDisabler, rootCreateWish, scrollView, slider, tvAddToEvent,
          tvAddToList, tvAdditionalInfo, tvvList);
    }
    // For example, the message ends with "com.norlarex:id/tvv_list" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes, because the constructor call is skipped on any break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
