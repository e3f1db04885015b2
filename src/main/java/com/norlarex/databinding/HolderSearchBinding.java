/*
 * Binds holder_search, a RelativeLayout with a search text field and a search icon. inflate
 * creates the view tree and passes its root to bind, which looks up the field and then the icon.
 * It returns a holder with both as final fields, or throws a NullPointerException naming the first
 * one missing.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class HolderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView icSearch;

  private HolderSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView icSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.icSearch = icSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after inflation keeps the returned root as the RelativeLayout that
    // bind expects.
    View root = inflater.inflate(R.layout.holder_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error reports et_search if the field is missing, or ic_search
    // if only the icon is.
    int id = R.id.et_search;
    EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
    if (etSearch != null) {
      id = R.id.ic_search;
      ImageView icSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_search);
      if (icSearch != null) {
        // The cast requires the layout root to be a RelativeLayout.
        return new HolderSearchBinding((RelativeLayout) rootView, etSearch, icSearch);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
