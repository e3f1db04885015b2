/*
 * Gives typed access to the change-password screen's layout. Either inflate overload loads the
 * fragment_change_pass layout and hands its root to bind. bind finds eight child views by id: a
 * button, three EditText fields, a header and three image views. It stores them with the root in
 * one object whose fields never change, or throws with the resource name of the first view that is
 * absent.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentChangePassBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView toggleOldPassword;

  @NonNull
  public final ImageView togglePassword1;

  @NonNull
  public final ImageView togglePassword2;

  /**
   * Only bind calls this, after checking every view for null, so each public field is non-null for
   * the object's whole life.
   */
  private FragmentChangePassBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etOldPassword, @NonNull EditText etPassword1,
      @NonNull EditText etPassword2, @NonNull Header header, @NonNull ImageView toggleOldPassword,
      @NonNull ImageView togglePassword1, @NonNull ImageView togglePassword2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etOldPassword = etOldPassword;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.header = header;
    this.toggleOldPassword = toggleOldPassword;
    this.togglePassword1 = togglePassword1;
    this.togglePassword2 = togglePassword2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes the layout params. A
    // true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks follow field order. With etPassword1 and togglePassword2 both absent, for example,
    // the exception reports et_password1, since that check comes first.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_password1;
      EditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toggle_old_password;
      ImageView toggleOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (toggleOldPassword == null) {
        break missingId;
      }

      id = R.id.toggle_password1;
      ImageView togglePassword1 = ViewBindings.findChildViewById(rootView, id);
      if (togglePassword1 == null) {
        break missingId;
      }

      id = R.id.toggle_password2;
      ImageView togglePassword2 = ViewBindings.findChildViewById(rootView, id);
      if (togglePassword2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all eight views were found.
      return new FragmentChangePassBinding((ConstraintLayout) rootView, btnConfirm, etOldPassword,
          etPassword1, etPassword2, header, toggleOldPassword, togglePassword1, togglePassword2);
    }
    // getResourceName resolves the id recorded by the last check that ran, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
