/*
 * Ties the lists layout to typed references: a ConstraintLayout root, a FloatingActionButton, a
 * Header, a RecyclerView and mainContent. inflate builds the tree unattached, adds it to the
 * parent when asked, and calls bind. bind resolves the children by id in the order fab, header,
 * recycler_view, and throws NullPointerException naming the first id it does not find. mainContent
 * is never looked up: it is the root itself, so mainContent and getRoot return the same object.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlarex.app.core.presentation.views.header.Header;

import com.norlarex.R;

/**
 * Binds fragment_lists.xml: its root and each view of it that the code uses, by id.
 */
public final class FragmentListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Header header;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab,
      @NonNull Header header,
      @NonNull ConstraintLayout mainContent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fab = fab;
    this.header = header;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind always gets the layout's root rather than the
    // parent; the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the code after this block can name whichever view broke
    // out of it.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because mainContent is rootView cast. A root of
      // another type throws ClassCastException instead of the missing-view error.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentListsBinding((ConstraintLayout) rootView, fab, header, mainContent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break. E.g. if recycler_view is absent, fab and header are found first and
    // the message names recycler_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
