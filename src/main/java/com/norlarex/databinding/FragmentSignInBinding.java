/*
 * Wraps the sign-in layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves every required child once, in a fixed order, and only then calls the private
 * constructor. A caller that already holds an inflated tree can call bind directly. The object
 * holds nothing but these references, so it is only as current as the tree it was bound to.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.ButtonWithAlignedLeftDrawable;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * The same instance as rootSignIn; it stays private and is exposed through getRoot so the class
   * meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnForgotPass;

  @NonNull
  public final ButtonWithAlignedLeftDrawable btnGoogle;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextView btnToSignUp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds the root itself rather than a child, so it is the very object getRoot returns and no id
   * lookup backs it.
   */
  @NonNull
  public final ConstraintLayout rootSignIn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView togglePassword;

  @NonNull
  public final TextView tvSocial;

  private FragmentSignInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnForgotPass,
      @NonNull ButtonWithAlignedLeftDrawable btnGoogle, @NonNull Button btnSignIn,
      @NonNull TextView btnToSignUp, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull Header header, @NonNull ImageView ivLogo, @NonNull ConstraintLayout rootSignIn,
      @NonNull ScrollView scrollView, @NonNull ImageView togglePassword, @NonNull TextView tvSocial) {
    this.rootView = rootView;
    this.btnForgotPass = btnForgotPass;
    this.btnGoogle = btnGoogle;
    this.btnSignIn = btnSignIn;
    this.btnToSignUp = btnToSignUp;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.header = header;
    this.ivLogo = ivLogo;
    this.rootSignIn = rootSignIn;
    this.scrollView = scrollView;
    this.togglePassword = togglePassword;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something later adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutInflater build layout params from the
    // parent without adding the view, so attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Success returns from inside this block, so the code after it runs only when a break has left
    // id holding the failing id. Lookups stop at the first miss and report only that id: if
    // et_email and header are both absent, et_email is named because it is checked first.
    missingId: {
      id = R.id.btn_forgot_pass;
      TextView btnForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPass == null) {
        break missingId;
      }

      id = R.id.btn_google;
      ButtonWithAlignedLeftDrawable btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_to_sign_up;
      TextView btnToSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnToSignUp == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not changed and no miss can arise here; a
      // root that is not a ConstraintLayout fails with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout rootSignIn = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toggle_password;
      ImageView togglePassword = ViewBindings.findChildViewById(rootView, id);
      if (togglePassword == null) {
        break missingId;
      }

      id = R.id.tv_social;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      return new FragmentSignInBinding((ConstraintLayout) rootView, btnForgotPass, btnGoogle,
          btnSignIn, btnToSignUp, etEmail, etPassword, header, ivLogo, rootSignIn, scrollView,
          togglePassword, tvSocial);
    }
    // getResourceName yields the package:type/entry form, for example com.norlarex:id/tv_social,
    // and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
