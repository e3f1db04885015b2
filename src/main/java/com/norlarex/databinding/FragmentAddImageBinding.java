/*
 * Binds the add-image screen. bind looks up the bottom sheet, floating button, item1 text and list
 * under the root in a fixed order. It builds the binding only when all four exist and otherwise
 * throws with the name of the first one missing.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.norlarex.R;

/**
 * Binds fragment_add_image.xml: its root and each view of it that the code uses, by id.
 */
public final class FragmentAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView item1;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAddImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheet,
      @NonNull FloatingActionButton fab,
      @NonNull TextView item1,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fab = fab;
    this.item1 = item1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent; adding the
    // root afterwards keeps parent's layout params on it.
    View root = inflater.inflate(R.layout.fragment_add_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first failure. With fab and item1 both absent, id
    // still holds fab's id when the block is left, so only fab is named.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the found views are handed over in field order.
      return new FragmentAddImageBinding((ConstraintLayout) rootView, bottomSheet, fab, item1, recyclerView);
    }
    // getResourceName gives the package-qualified id name and throws Resources.NotFoundException
    // for an id the resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
