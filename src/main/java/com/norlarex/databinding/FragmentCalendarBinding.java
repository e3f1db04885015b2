/*
 * Gives typed access to the calendar screen's layout. Both inflate overloads build the view tree
 * from the fragment_calendar layout and pass its root to bind. bind looks up ten child views by id
 * in a fixed order and wraps them, with the root, in one object whose fields never change. If any
 * lookup fails, no object is made and bind throws with the resource name of the first view it
 * could not find.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;
import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; the cast in bind fixes its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final FrameLayout calendarHandle;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivCalendarHeaderBackground;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final RecyclerView rvMonthYear;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final WeekCalendarView weekCalendarView;

  /**
   * Private, so bind is the only place instances are made, and every argument it passes has
   * already been checked for null.
   */
  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarContainer, @NonNull FrameLayout calendarHandle,
      @NonNull CalendarView calendarView, @NonNull Header header,
      @NonNull ImageView ivCalendarHeaderBackground, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreviousMonth, @NonNull RecyclerView rvMonthYear,
      @NonNull RecyclerView rvResultList, @NonNull WeekCalendarView weekCalendarView) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.calendarHandle = calendarHandle;
    this.calendarView = calendarView;
    this.header = header;
    this.ivCalendarHeaderBackground = ivCalendarHeaderBackground;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.rvMonthYear = rvMonthYear;
    this.rvResultList = rvResultList;
    this.weekCalendarView = weekCalendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // here, and addView below does the attaching. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order. If several views are missing, for example both
    // calendar_handle and header, the exception names calendar_handle because its check breaks out
    // first.
    missingId: {
      id = R.id.calendar_container;
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendar_handle;
      FrameLayout calendarHandle = ViewBindings.findChildViewById(rootView, id);
      if (calendarHandle == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_calendar_header_background;
      ImageView ivCalendarHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarHeaderBackground == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_previous_month;
      ImageView ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.rv_month_year;
      RecyclerView rvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthYear == null) {
        break missingId;
      }

      id = R.id.rv_result_list;
      RecyclerView rvResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.week_calendar_view;
      WeekCalendarView weekCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendarView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root of the layout must be a
      // ConstraintLayout, or this cast throws ClassCastException instead of the missing-view
      // error.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarContainer,
          calendarHandle, calendarView, header, ivCalendarHeaderBackground, ivNextMonth,
          ivPreviousMonth, rvMonthYear, rvResultList, weekCalendarView);
    }
    // The resource name has the form package:type/entry, for example
    // "com.norlarex:id/calendar_handle" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned once a view is missing, because the constructor call above is
    // skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
