/*
 * Binds the fragment_wishes_booked_by_me layout. inflate builds the tree and calls bind, which
 * takes the root by cast, then looks up six required child views by id in order. If all are
 * present they go to the private constructor; the first absent one ends the search with a
 * NullPointerException naming its id. getRoot and browseBookedWishes return the same
 * ConstraintLayout.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Generated view_binding class for {@link com.norlarex.R.layout#fragment_wishes_booked_by_me}.
 * This class holds references to each view with the associated {@link com.norlarex.R.id}.
 */
public final class FragmentWishesBookedByMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout browseBookedWishes;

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
  public final TextView tvEmpty;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentWishesBookedByMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout browseBookedWishes, @NonNull EditText etSearch,
      @NonNull Header header, @NonNull ImageView icSearch, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.browseBookedWishes = browseBookedWishes;
    this.etSearch = etSearch;
    this.header = header;
    this.icSearch = icSearch;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishesBookedByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishesBookedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout params. The next lines attach by
    // hand, and need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wishes_booked_by_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishesBookedByMeBinding bind(@NonNull View rootView) {
    // Names the view under lookup; after a break it holds the first missing id.
    int id;
    missingId: {
      // Runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked. id is still unassigned here, which
      // compiles because no break precedes the first assignment.
      ConstraintLayout browseBookedWishes = (ConstraintLayout) rootView;

      id = R.id.et_search;
      // The generic lookup casts at this assignment, so a view with this id but another type
      // throws ClassCastException rather than reaching the missing-id path.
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentWishesBookedByMeBinding((ConstraintLayout) rootView,
          browseBookedWishes, etSearch, header, icSearch, ivEmpty, recyclerView, tvEmpty);
    }
    // Example: "Missing required view with ID: com.norlarex:id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
