/*
 * Gives typed access to the confirmation screen's layout. inflate loads the fragment_confirm
 * layout and passes its root to bind. bind looks up five child views by id and reuses the root
 * itself as rootConfirm. If a lookup fails, bind throws with that view's resource name rather than
 * returning a binding.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentConfirmBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootConfirm field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatButton btnSendAgain;

  @NonNull
  public final Header header;

  @NonNull
  public final ConstraintLayout rootConfirm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPasswordTerms;

  private FragmentConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull AppCompatButton btnSendAgain, @NonNull Header header,
      @NonNull ConstraintLayout rootConfirm, @NonNull ScrollView scrollView,
      @NonNull TextView tvPasswordTerms) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSendAgain = btnSendAgain;
    this.header = header;
    this.rootConfirm = rootConfirm;
    this.scrollView = scrollView;
    this.tvPasswordTerms = tvPasswordTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several views are missing, the first in this order is reported. With btn_send_again and
    // scroll_view both absent, for example, the message names btn_send_again.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_send_again;
      AppCompatButton btnSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAgain == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the missing view;
      // rootConfirm and getRoot() refer to one object.
      ConstraintLayout rootConfirm = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_password_terms;
      TextView tvPasswordTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTerms == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast and the one above throw
      // ClassCastException.
      return new FragmentConfirmBinding((ConstraintLayout) rootView, btnContinue, btnSendAgain,
          header, rootConfirm, scrollView, tvPasswordTerms);
    }
    // For example, the message ends with "com.norlarex:id/scroll_view" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
