/*
 * Binds holder_calendar_event, whose ConstraintLayout root holds an event preview image and a text
 * view. inflate builds the tree from the layout resource and passes its root to bind. bind checks
 * each required child in turn and returns a holder with final fields, so the same views are reused
 * for the holder's lifetime. A missing child is reported by resource name through a
 * NullPointerException instead of a null return.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norlarex.R;

public final class HolderCalendarEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout holderEventContainer;

  @NonNull
  public final ShapeableImageView ivCalendarEventPreview;

  @NonNull
  public final TextView tvCalendarEvent;

  private HolderCalendarEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout holderEventContainer,
      @NonNull ShapeableImageView ivCalendarEventPreview, @NonNull TextView tvCalendarEvent) {
    this.rootView = rootView;
    this.holderEventContainer = holderEventContainer;
    this.ivCalendarEventPreview = ivCalendarEventPreview;
    this.tvCalendarEvent = tvCalendarEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens through addView
    // below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.holder_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCalendarEventBinding bind(@NonNull View rootView) {
    // The root layout doubles as the event container
    ConstraintLayout holderEventContainer = (ConstraintLayout) rootView;
    // Tracks which view id the failure message names. It is updated just before each lookup, so
    // the first null lookup is the one reported.
    int id = R.id.iv_calendar_event_preview;
    ShapeableImageView ivCalendarEventPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView,
        R.id.iv_calendar_event_preview);
    if (ivCalendarEventPreview != null) {
      id = R.id.tv_calendar_event;
      TextView tvCalendarEvent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_calendar_event);
      if (tvCalendarEvent != null) {
        // rootView and holderEventContainer are the same object, so getRoot() and
        // holderEventContainer return one ConstraintLayout.
        return new HolderCalendarEventBinding(holderEventContainer, holderEventContainer,
            ivCalendarEventPreview, tvCalendarEvent);
      }
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
