/*
 * Gives typed access to the views of the fragment_browse_wish layout, including an image slider
 * and its page indicator from the autoimageslider library. inflate builds the layout and passes
 * its root to bind. bind resolves the required children one by one and constructs the binding only
 * when all are present. If one is missing, it throws with the resource name of the first missing
 * id. The ConstraintLayout root is stored both as the private rootView and as the public
 * rootBrowseWish.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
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

public final class FragmentBrowseWishBinding implements ViewBinding {
  /**
   * Same object as rootBrowseWish; kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnStar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View fence;

  @NonNull
  public final Header header;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ImageView ivBlocked;

  @NonNull
  public final ImageView ivBooked;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTouchEventDisabler;

  /**
   * Filled in bind by casting the root, not by an id lookup, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootBrowseWish;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TitleValueView tvvComment;

  @NonNull
  public final TitleValueView tvvEvent;

  @NonNull
  public final TitleValueView tvvLink;

  @NonNull
  public final TitleValueView tvvList;

  @NonNull
  public final TitleValueView tvvPrice;

  @NonNull
  public final TitleValueView tvvStatus;

  /**
   * Reachable only from bind. Arguments arrive in the same order as the lookups, and each one has
   * already been checked for null.
   */
  private FragmentBrowseWishBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull ImageView btnCopy, @NonNull ImageView btnStar, @NonNull View divider1,
      @NonNull View divider2, @NonNull View fence, @NonNull Header header,
      @NonNull PageIndicatorView indicator, @NonNull ImageView ivBlocked,
      @NonNull ImageView ivBooked, @NonNull ImageView ivImage, @NonNull ImageView ivTouchEventDisabler,
      @NonNull ConstraintLayout rootBrowseWish, @NonNull ScrollView scrollView,
      @NonNull SliderView slider, @NonNull Space space, @NonNull Space space1,
      @NonNull TextView tvName, @NonNull TitleValueView tvvComment,
      @NonNull TitleValueView tvvEvent, @NonNull TitleValueView tvvLink,
      @NonNull TitleValueView tvvList, @NonNull TitleValueView tvvPrice,
      @NonNull TitleValueView tvvStatus) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnCopy = btnCopy;
    this.btnStar = btnStar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fence = fence;
    this.header = header;
    this.indicator = indicator;
    this.ivBlocked = ivBlocked;
    this.ivBooked = ivBooked;
    this.ivImage = ivImage;
    this.ivTouchEventDisabler = ivTouchEventDisabler;
    this.rootBrowseWish = rootBrowseWish;
    this.scrollView = scrollView;
    this.slider = slider;
    this.space = space;
    this.space1 = space1;
    this.tvName = tvName;
    this.tvvComment = tvvComment;
    this.tvvEvent = tvvEvent;
    this.tvvLink = tvvLink;
    this.tvvList = tvvList;
    this.tvvPrice = tvvPrice;
    this.tvvStatus = tvvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout parameters are not tied to any
   * container.
   */
  @NonNull
  public static FragmentBrowseWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and attached by hand only when asked, so bind receives
   * the layout's root and not the container. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentBrowseWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order listed, and the first absent id ends the search. Views later in the
   * list are never looked up in that case.
   */
  @NonNull
  public static FragmentBrowseWishBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so when the block is left early it names exactly the view
    // that failed.
    int id;
    // Leaving this labeled block by break skips the return and lands on the throw.
    missingId: {
      id = R.id.btn_bottom;
      // Matches descendants of rootView only. The declared type comes from this assignment, so a
      // view with this id that is not a Button throws ClassCastException here.
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_star;
      ImageView btnStar = ViewBindings.findChildViewById(rootView, id);
      if (btnStar == null) {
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

      id = R.id.fence;
      View fence = ViewBindings.findChildViewById(rootView, id);
      if (fence == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The type comes from the autoimageslider library; as with any lookup here, a view of
      // another class under this id fails with a cast error, not the missing-id message.
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_blocked;
      ImageView ivBlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivBlocked == null) {
        break missingId;
      }

      id = R.id.iv_booked;
      ImageView ivBooked = ViewBindings.findChildViewById(rootView, id);
      if (ivBooked == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_touchEventDisabler;
      ImageView ivTouchEventDisabler = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchEventDisabler == null) {
        break missingId;
      }

      // The root is this view, so it is cast directly. A root ViewGroup of another class would
      // pass the lookups above and fail here with ClassCastException.
      ConstraintLayout rootBrowseWish = (ConstraintLayout) rootView;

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

      id = R.id.space;
      // Space is looked up like any other view; an absent Space still aborts binding.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvv_comment;
      TitleValueView tvvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvvComment == null) {
        break missingId;
      }

      id = R.id.tvv_event;
      TitleValueView tvvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvvEvent == null) {
        break missingId;
      }

      id = R.id.tvv_link;
      TitleValueView tvvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvvLink == null) {
        break missingId;
      }

      id = R.id.tvv_list;
      TitleValueView tvvList = ViewBindings.findChildViewById(rootView, id);
      if (tvvList == null) {
        break missingId;
      }

      id = R.id.tvv_price;
      TitleValueView tvvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvvPrice == null) {
        break missingId;
      }

      id = R.id.tvv_status;
      TitleValueView tvvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvvStatus == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; rootView and rootBrowseWish end up as the
      // same object.
      return new FragmentBrowseWishBinding((ConstraintLayout) rootView, btnBottom, btnCopy, btnStar,
          divider1, divider2, fence, header, indicator, ivBlocked, ivBooked, ivImage,
          ivTouchEventDisabler, rootBrowseWish, scrollView, slider, space, space1, tvName, tvvComment,
          tvvEvent, tvvLink, tvvList, tvvPrice, tvvStatus);
    }
    // Example: if tv_name is absent, id holds R.id.tv_name and getResourceName yields its full
    // name, such as package:id/tv_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the promise that bind's result is never
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
