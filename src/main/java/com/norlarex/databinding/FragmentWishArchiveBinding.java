/*
 * Turns the fragment_wish_archive layout into a typed holder of its views. inflate builds the view
 * tree and hands the root to bind, which looks up each required child by id and, if all are found,
 * passes them to the private constructor. A lookup that comes back null stops bind at once and
 * raises a NullPointerException naming the missing id, so a caller gets either a fully populated
 * binding or an exception, never a partial one. The root is shared: getRoot and the wishArchive
 * field return the same ConstraintLayout.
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

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

/**
 * Generated view_binding class for {@link com.norlarex.R.layout#fragment_wish_archive}.
 * This class holds references to each view with the associated {@link com.norlarex.R.id}.
 */
public final class FragmentWishArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final ConstraintLayout wishArchive;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentWishArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull EditText etSearch, @NonNull Header header,
      @NonNull ImageView icSearch, @NonNull ImageView ivEmpty, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvEmpty, @NonNull TextView tvRemove,
      @NonNull TextView tvRestore, @NonNull ConstraintLayout wishArchive) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.etSearch = etSearch;
    this.header = header;
    this.icSearch = icSearch;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvRemove = tvRemove;
    this.tvRestore = tvRestore;
    this.wishArchive = wishArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build layout params for the root without
    // attaching it, and attaching is then done below by hand. When attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wish_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishArchiveBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. Each lookup sets it first, so after a break it
    // names the first missing view in lookup order, and Java's definite-assignment rule is met for
    // the read below the block.
    int id;
    // Labeled block used as a forward jump: any break skips the return and falls through to the
    // exception.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when no view has the id.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      // The wishArchive field is the root itself, taken by cast rather than looked up; a root of
      // another type throws ClassCastException here.
      ConstraintLayout wishArchive = (ConstraintLayout) rootView;

      return new FragmentWishArchiveBinding((ConstraintLayout) rootView, bottomSheet, etSearch,
          header, icSearch, ivEmpty, recyclerView, tvCancel, tvEmpty, tvRemove, tvRestore,
          wishArchive);
    }
    // getResourceName gives the package:type/entry form, for example "Missing required view with
    // ID: com.norlarex:id/tv_restore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
