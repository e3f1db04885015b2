/*
 * Binds a layout with a header and a single RecyclerView to typed fields. inflate builds the tree
 * and bind looks up both children in order, so it fails at the first one missing. It also exposes
 * the root a second time under its own field name.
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

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentSubsManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same instance as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootSubscriberRequests;

  private FragmentSubsManageBinding(@NonNull ConstraintLayout rootView, @NonNull Header header,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootSubscriberRequests) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.rootSubscriberRequests = rootSubscriberRequests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subs_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubsManageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // A miss breaks out with id naming that view: if header is missing, recycler_view is never
    // looked up and header is reported.
    missingId: {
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

      // A cast cannot yield null, so this step never breaks out; a root of another type throws
      // ClassCastException.
      ConstraintLayout rootSubscriberRequests = (ConstraintLayout) rootView;

      return new FragmentSubsManageBinding((ConstraintLayout) rootView, header, recyclerView,
          rootSubscriberRequests);
    }
    // Only a break reaches this line, so id is the first missing view's id, shown in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
