/*
 * Binds the book-access layout, a radio group with three radio buttons, into typed fields. inflate
 * builds the tree and calls bind, which looks up each required child by id in a fixed order. If a
 * child is missing, bind throws NullPointerException with the resource name of the first absent
 * id.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;

public final class FragmentBookAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbEveryone;

  @NonNull
  public final RadioButton rbFriends;

  @NonNull
  public final RadioButton rbFriendsOfFriends;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field is guaranteed to hold a view.
   */
  private FragmentBookAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbEveryone,
      @NonNull RadioButton rbFriends, @NonNull RadioButton rbFriendsOfFriends) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbEveryone = rbEveryone;
    this.rbFriends = rbFriends;
    this.rbFriendsOfFriends = rbFriendsOfFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters can be resolved; the attach flag is
    // applied separately in the next step.
    View root = inflater.inflate(R.layout.fragment_book_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookAccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The buttons are searched for from rootView, not from inside radioGroup. This check proves
      // that each button exists in the tree, not that it sits within the group.
      id = R.id.rb_everyone;
      RadioButton rbEveryone = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryone == null) {
        break missingId;
      }

      id = R.id.rb_friends;
      RadioButton rbFriends = ViewBindings.findChildViewById(rootView, id);
      if (rbFriends == null) {
        break missingId;
      }

      id = R.id.rb_friends_of_friends;
      RadioButton rbFriendsOfFriends = ViewBindings.findChildViewById(rootView, id);
      if (rbFriendsOfFriends == null) {
        break missingId;
      }

      // Unlike the other bindings, this one keeps no second root field. The cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBookAccessBinding((ConstraintLayout) rootView, radioGroup, rbEveryone, rbFriends, rbFriendsOfFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
