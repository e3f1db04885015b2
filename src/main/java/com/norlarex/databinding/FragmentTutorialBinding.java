/*
 * Binds the tutorial layout: a ViewPager2, a dots indicator, next and skip controls and a
 * Guideline, each reachable through a typed field. inflate creates the tree and bind resolves the
 * five children in order, throwing on the first one that is missing. Unlike the other bindings
 * here, no field holds the root a second time, so getRoot is the only way to reach it.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.norlarex.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final DotsIndicator diIndicator;

  /**
   * The Guideline is looked up like any other child, so the layout must give it this id or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull TextView btnSkip,
      @NonNull DotsIndicator diIndicator, @NonNull Guideline guideline,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.diIndicator = diIndicator;
    this.guideline = guideline;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each null result breaks out with id set to the view just tried. If di_indicator and
    // view_pager2 are both missing, di_indicator is reported because it is checked first.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.di_indicator;
      DotsIndicator diIndicator = ViewBindings.findChildViewById(rootView, id);
      if (diIndicator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This is the only cast of the root, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all five lookups have succeeded.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, btnNext, btnSkip, diIndicator,
          guideline, viewPager2);
    }
    // Runs only after a break, turning the failing id into a name such as
    // com.norlarex:id/view_pager2 for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
