/*
 * Binds the add-wishes layout and exposes its header, list, bottom sheet and two text actions as
 * typed fields. inflate builds the tree from fragment_add_wishes and passes it to bind. bind looks
 * up each required child by id and throws if one is absent, so a binding is only constructed once
 * every view has been found.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentAddWishesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToList;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Header header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootAddWishes;

  @NonNull
  public final TextView unselect;

  private FragmentAddWishesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToList, @NonNull LinearLayout bottomSheet, @NonNull Header header,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootAddWishes,
      @NonNull TextView unselect) {
    this.rootView = rootView;
    this.addToList = addToList;
    this.bottomSheet = bottomSheet;
    this.header = header;
    this.recyclerView = recyclerView;
    this.rootAddWishes = rootAddWishes;
    this.unselect = unselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWishesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a container and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_wishes, parent, false);
    if (attachToParent) {
      // Runs only after inflation has finished, so a null parent with attachToParent true fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWishesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_to_list;
      // The lookup is generic, so if the view with this id has a different class than declared,
      // the assignment throws ClassCastException rather than reporting a missing id.
      TextView addToList = ViewBindings.findChildViewById(rootView, id);
      if (addToList == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast before unselect is looked up. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when unselect is also missing.
      ConstraintLayout rootAddWishes = (ConstraintLayout) rootView;

      id = R.id.unselect;
      TextView unselect = ViewBindings.findChildViewById(rootView, id);
      if (unselect == null) {
        break missingId;
      }

      return new FragmentAddWishesBinding((ConstraintLayout) rootView, addToList, bottomSheet,
          header, recyclerView, rootAddWishes, unselect);
    }
    // This line is reached only through a break. It turns the numeric id into its full resource
    // name for the message, so a missing unselect yields a name ending in id/unselect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
