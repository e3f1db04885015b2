/*
 * Wraps the add-viewers layout so callers get typed, non-null references to its search field,
 * search icon, header and list without doing their own id lookups. Both inflate overloads build
 * the view tree and pass it to bind, which finds each required child by id and throws as soon as
 * one is absent. bind can also be called directly on a root that has already been inflated.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentAddViewersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Points to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rootAddViewers;

  private FragmentAddViewersBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull Header header, @NonNull ImageView icSearch, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootAddViewers) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.icSearch = icSearch;
    this.recyclerView = recyclerView;
    this.rootAddViewers = rootAddViewers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddViewersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so the root's layout
    // parameters can be built from it. Attaching happens separately below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_viewers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddViewersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last. Breaking out of this block therefore lets the code
    // after it name exactly the view that was missing. Lookups run in this order, so if both
    // header and ic_search are absent, only header is reported.
    missingId: {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      ConstraintLayout rootAddViewers = (ConstraintLayout) rootView;

      return new FragmentAddViewersBinding((ConstraintLayout) rootView, etSearch, header, icSearch,
          recyclerView, rootAddViewers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
