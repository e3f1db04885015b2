/*
 * Binds holder_calendar_header, which has a single required month-and-year text view under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which fails fast with a
 * NullPointerException naming tv_month_year if that view is absent.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class HolderCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonthYear;

  private HolderCalendarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonthYear) {
    this.rootView = rootView;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the returned root is always the layout's own
    // root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.holder_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCalendarHeaderBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below rootView for this id.
    TextView tvMonthYear = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_month_year);
    // With only one required child there is no running id variable; the id is named directly in
    // the error.
    if (tvMonthYear == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_month_year);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HolderCalendarHeaderBinding((ConstraintLayout) rootView, tvMonthYear);
  }
}
