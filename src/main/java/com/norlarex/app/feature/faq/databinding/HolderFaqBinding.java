/*
 * Binds the FAQ list item layout. inflate builds the view, and bind checks that the view holds an
 * ExpandView under expand_view, then returns it with its FrameLayout root.
 */
package com.norlarex.app.feature.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.views.ExpandView;
import com.norlarex.app.feature.faq.R;

public final class HolderFaqBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ExpandView expandView;

  private HolderFaqBinding(FrameLayout rootView, ExpandView expandView) {
    this.rootView = rootView;
    this.expandView = expandView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HolderFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderFaqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false here, bind receives the item's own root. The item is added to the parent
    // by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderFaqBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.expand_view;
      ExpandView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException after the child lookup has already succeeded.
      return new HolderFaqBinding((FrameLayout) rootView, expandView);
    }
    // Reached only when expand_view is absent, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
