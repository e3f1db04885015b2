/*
 * Binds the modal_pick_image_bottom_sheet layout: a FrameLayout root with four TextViews, item1 to
 * item4. inflate creates the root and bind resolves the four children by ID in numeric order. The
 * binding is built only when all four exist; the first missing ID becomes a NullPointerException
 * carrying its resource name.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

public final class ModalPickImageBottomSheetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView item1;

  public final TextView item2;

  public final TextView item3;

  public final TextView item4;

  private ModalPickImageBottomSheetBinding(FrameLayout rootView, TextView item1,
      TextView item2, TextView item3, TextView item4) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ModalPickImageBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModalPickImageBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater returns the inflated root itself
    // rather than the parent. That root is what bind needs to search.
    View root = inflater.inflate(R.layout.modal_pick_image_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModalPickImageBottomSheetBinding bind(View rootView) {
    // The tracked ID is overwritten before each lookup, so after a break it names the view that
    // failed. For example, with item1 and item2 present and item3 absent, it holds the item3 ID
    // and item4 is never checked.
    int id;
    missingId: {
      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      return new ModalPickImageBottomSheetBinding((FrameLayout) rootView, item1, item2, item3,
          item4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
