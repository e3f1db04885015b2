/*
 * Binds the views of the fragment_browse_wishlist layout to typed fields, among them a
 * RecyclerView, a search EditText and a Material FloatingActionButton. inflate builds the layout,
 * and bind resolves each required child under the root in a fixed order. bind returns a binding
 * only when every child is found; otherwise it throws with the first missing id. The root
 * ConstraintLayout is held as both rootView and browseWishList.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentBrowseWishlistBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes this same object as browseWishList.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetOtherWish;

  /**
   * Set from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout browseWishList;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnChangeLm;

  @NonNull
  public final TextView btnCopyWish;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView tvAddToList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so bind, which has already null-checked every view, is the only way to build an
   * instance; nothing is validated here.
   */
  private FragmentBrowseWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout bottomSheetOtherWish,
      @NonNull ConstraintLayout browseWishList, @NonNull TextView btnCancel,
      @NonNull ImageView btnChangeLm, @NonNull TextView btnCopyWish, @NonNull TextView cancel,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fab, @NonNull Header header,
      @NonNull ImageView icSearch, @NonNull ImageView ivEmpty, @NonNull RecyclerView recyclerView,
      @NonNull TextView remove, @NonNull TextView tvAddToList, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetOtherWish = bottomSheetOtherWish;
    this.browseWishList = browseWishList;
    this.btnCancel = btnCancel;
    this.btnChangeLm = btnChangeLm;
    this.btnCopyWish = btnCopyWish;
    this.cancel = cancel;
    this.etSearch = etSearch;
    this.fab = fab;
    this.header = header;
    this.icSearch = icSearch;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.remove = remove;
    this.tvAddToList = tvAddToList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentBrowseWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's own root, which bind needs; attaching
   * is done afterwards only on request. attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentBrowseWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id with no matching descendant. The reported id is the one most recently
   * assigned before the break.
   */
  @NonNull
  public static FragmentBrowseWishlistBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and reaches the throw with id still set.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_other_wish;
      LinearLayout bottomSheetOtherWish = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOtherWish == null) {
        break missingId;
      }

      // This cast comes after only two lookups, so a root ViewGroup of another class fails early
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout browseWishList = (ConstraintLayout) rootView;

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_lm;
      ImageView btnChangeLm = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLm == null) {
        break missingId;
      }

      id = R.id.btn_copy_wish;
      TextView btnCopyWish = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyWish == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      // FloatingActionButton comes from the Material library; a different view class under this id
      // fails with ClassCastException, not the missing-id error.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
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

      // Reached only when every lookup returned non-null; the first and fourth arguments are the
      // same root object.
      return new FragmentBrowseWishlistBinding((ConstraintLayout) rootView, bottomSheet,
          bottomSheetOtherWish, browseWishList, btnCancel, btnChangeLm, btnCopyWish, cancel,
          etSearch, fab, header, icSearch, ivEmpty, recyclerView, remove, tvAddToList, tvEmpty);
    }
    // Example: if recycler_view is absent, id still holds R.id.recycler_view, and getResourceName
    // gives its full name, such as package:id/recycler_view, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
