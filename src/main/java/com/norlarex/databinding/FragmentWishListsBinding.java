/*
 * Binds the fragment_wish_lists layout. inflate builds the view tree and passes its root to bind,
 * which fetches seventeen required views by id in a fixed order and hands them, with the root, to
 * the private constructor. The first lookup that returns null ends the search and produces a
 * NullPointerException naming that id, so a binding is never built with a missing view. The root
 * ConstraintLayout is stored twice, as rootView behind getRoot and as rootWishLists, while
 * rootContent is a different ConstraintLayout found inside it.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlarex.R;

/**
 * Generated view_binding class for {@link com.norlarex.R.layout#fragment_wish_lists}.
 * This class holds references to each view with the associated {@link com.norlarex.R.id}.
 */
public final class FragmentWishListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any kind of view with the bg_bottom_rv id is accepted; the same holds for
   * bgFake.
   */
  @NonNull
  public final View bgBottomRv;

  @NonNull
  public final View bgFake;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView btnChangeLm;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView remove;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final ConstraintLayout rootWishLists;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvAddListToFavorites;

  @NonNull
  public final TextView tvAddToList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMyWishes;

  @NonNull
  public final TextView tvRemoveListFromFavorites;

  private FragmentWishListsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottomRv,
      @NonNull View bgFake, @NonNull LinearLayout bottomSheet, @NonNull ImageView btnChangeLm,
      @NonNull ImageView btnShare, @NonNull TextView cancel, @NonNull FloatingActionButton fab,
      @NonNull ImageView ivEmpty, @NonNull TextView remove, @NonNull ConstraintLayout rootContent,
      @NonNull ConstraintLayout rootWishLists, @NonNull RecyclerView rvBottom,
      @NonNull RecyclerView rvTop, @NonNull TextView tvAddListToFavorites,
      @NonNull TextView tvAddToList, @NonNull TextView tvEmpty, @NonNull TextView tvMyWishes,
      @NonNull TextView tvRemoveListFromFavorites) {
    this.rootView = rootView;
    this.bgBottomRv = bgBottomRv;
    this.bgFake = bgFake;
    this.bottomSheet = bottomSheet;
    this.btnChangeLm = btnChangeLm;
    this.btnShare = btnShare;
    this.cancel = cancel;
    this.fab = fab;
    this.ivEmpty = ivEmpty;
    this.remove = remove;
    this.rootContent = rootContent;
    this.rootWishLists = rootWishLists;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvAddListToFavorites = tvAddListToFavorites;
    this.tvAddToList = tvAddToList;
    this.tvEmpty = tvEmpty;
    this.tvMyWishes = tvMyWishes;
    this.tvRemoveListFromFavorites = tvRemoveListFromFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting it derive layout params
    // from parent, and attachment happens next, by hand. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wish_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it holds the id of the first view
    // that was not found. The assignments before every break also satisfy definite assignment for
    // the read after the block.
    int id;
    // Labeled block: a break jumps past the return straight to the exception below.
    missingId: {
      id = R.id.bg_bottom_rv;
      // Returns null, not an exception, when no descendant of rootView has this id.
      View bgBottomRv = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomRv == null) {
        break missingId;
      }

      id = R.id.bg_fake;
      View bgFake = ViewBindings.findChildViewById(rootView, id);
      if (bgFake == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id of another type throws ClassCastException instead of breaking to the
      // missing-id path.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_change_lm;
      ImageView btnChangeLm = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLm == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.root_content;
      // A nested ConstraintLayout looked up by id, distinct from the root cast just below.
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      // The root is reused by cast instead of a lookup, placed here in field order. A root that is
      // not a ConstraintLayout throws ClassCastException before any later view is checked.
      ConstraintLayout rootWishLists = (ConstraintLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_add_list_to_favorites;
      TextView tvAddListToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvAddListToFavorites == null) {
        break missingId;
      }

      id = R.id.tv_add_to_list;
      TextView tvAddToList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_my_wishes;
      TextView tvMyWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWishes == null) {
        break missingId;
      }

      id = R.id.tv_remove_list_from_favorites;
      TextView tvRemoveListFromFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveListFromFavorites == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as rootWishLists, so both name the same
      // object.
      return new FragmentWishListsBinding((ConstraintLayout) rootView, bgBottomRv, bgFake,
          bottomSheet, btnChangeLm, btnShare, cancel, fab, ivEmpty, remove, rootContent,
          rootWishLists, rvBottom, rvTop, tvAddListToFavorites, tvAddToList, tvEmpty, tvMyWishes,
          tvRemoveListFromFavorites);
    }
    // Example message: "Missing required view with ID:
    // com.norlarex:id/tv_remove_list_from_favorites".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
