/*
 * Binds the view_social_links layout: a LinearLayout root holding four EditTexts, et_link1 to
 * et_link4. The inflate overloads inflate the layout and pass its root to bind. bind finds the
 * four fields in numeric order and returns the binding only when every one is present. Otherwise
 * it throws NullPointerException with the first missing ID's resource name.
 */
package com.norlarex.app.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.app.core.presentation.R;

public final class ViewSocialLinksBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etLink1;

  public final EditText etLink2;

  public final EditText etLink3;

  public final EditText etLink4;

  private ViewSocialLinksBinding(LinearLayout rootView, EditText etLink1,
      EditText etLink2, EditText etLink3, EditText etLink4) {
    this.rootView = rootView;
    this.etLink1 = etLink1;
    this.etLink2 = etLink2;
    this.etLink3 = etLink3;
    this.etLink4 = etLink4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSocialLinksBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ViewSocialLinksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_social_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSocialLinksBinding bind(View rootView) {
    int id;
    // The label and the later String both use the name missingId. Java keeps labels in a separate
    // namespace, so the two do not clash.
    missingId: {
      id = R.id.et_link1;
      EditText etLink1 = ViewBindings.findChildViewById(rootView, id);
      if (etLink1 == null) {
        break missingId;
      }

      id = R.id.et_link2;
      EditText etLink2 = ViewBindings.findChildViewById(rootView, id);
      if (etLink2 == null) {
        break missingId;
      }

      id = R.id.et_link3;
      EditText etLink3 = ViewBindings.findChildViewById(rootView, id);
      if (etLink3 == null) {
        break missingId;
      }

      id = R.id.et_link4;
      EditText etLink4 = ViewBindings.findChildViewById(rootView, id);
      if (etLink4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ViewSocialLinksBinding((LinearLayout) rootView, etLink1, etLink2, etLink3, etLink4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
