/*
 * Binds the FAQ screen layout to typed fields. inflate builds the view tree and hands it to bind,
 * which finds the header and recycler view by id and wraps them together with the root. The root
 * ConstraintLayout is exposed twice, through getRoot and through rootNotificationSettings.
 */
package com.norlarex.app.feature.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.views.header.Header;
import com.norlarex.app.feature.faq.R;

public final class FragmentFaqBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Header header;

  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind assigns the root itself here and does no child lookup.
   */
  public final ConstraintLayout rootNotificationSettings;

  private FragmentFaqBinding(ConstraintLayout rootView, Header header,
      RecyclerView recyclerView, ConstraintLayout rootNotificationSettings) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.rootNotificationSettings = rootNotificationSettings;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand afterwards, so
    // bind works on the new root and not on the parent. A null parent with attachToParent true
    // throws on addView.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFaqBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup stores its id before searching, so after a break, id still names the view that
    // was not found. For example, if header exists but recycler_view does not, the second break
    // fires and the exception names recycler_view.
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

      ConstraintLayout rootNotificationSettings = (ConstraintLayout) rootView;

      return new FragmentFaqBinding((ConstraintLayout) rootView, header, recyclerView,
          rootNotificationSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
