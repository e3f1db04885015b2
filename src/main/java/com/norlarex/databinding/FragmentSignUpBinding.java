/*
 * Binds the sign-up layout to typed fields. It follows the same inflate-then-bind path as the
 * other bindings: inflate builds the tree and bind checks each required child in a fixed order
 * before building the object. The result only holds references into the tree given to bind, so two
 * bind calls on two trees give two independent bindings. Compared with sign-in, this layout adds
 * more required views, among them a second password field with its own toggle, an inner content
 * container and two more image buttons. If any one of these is absent, bind fails.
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

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The same object as rootSignUp; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnApple;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ButtonWithAlignedLeftDrawable btnGoogle;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final TextView btnToSignIn;

  /**
   * Found by id as a child, so unlike rootSignUp it is a separate ConstraintLayout inside the root
   * and can be missing.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The root itself, taken by a cast instead of a lookup, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout rootSignUp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView togglePassword1;

  @NonNull
  public final ImageView togglePassword2;

  @NonNull
  public final TextView tvPasswordTerms;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvTerms;

  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnApple,
      @NonNull ImageView btnFacebook, @NonNull ButtonWithAlignedLeftDrawable btnGoogle,
      @NonNull Button btnSignUp, @NonNull TextView btnToSignIn, @NonNull ConstraintLayout content,
      @NonNull EditText etEmail, @NonNull EditText etPassword1, @NonNull EditText etPassword2,
      @NonNull Header header, @NonNull ImageView ivLogo, @NonNull ConstraintLayout rootSignUp,
      @NonNull ScrollView scrollView, @NonNull ImageView togglePassword1,
      @NonNull ImageView togglePassword2, @NonNull TextView tvPasswordTerms,
      @NonNull TextView tvSocial, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnApple = btnApple;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnSignUp = btnSignUp;
    this.btnToSignIn = btnToSignIn;
    this.content = content;
    this.etEmail = etEmail;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.header = header;
    this.ivLogo = ivLogo;
    this.rootSignUp = rootSignUp;
    this.scrollView = scrollView;
    this.togglePassword1 = togglePassword1;
    this.togglePassword2 = togglePassword2;
    this.tvPasswordTerms = tvPasswordTerms;
    this.tvSocial = tvSocial;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no layout params from any
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Any null lookup breaks out with id still set to the id just tried, and the
    // NullPointerException below names it. Order matters for the report: with et_password1 and
    // tv_terms both absent, the message names et_password1, since it is checked before tv_terms.
    missingId: {
      id = R.id.btn_apple;
      ImageView btnApple = ViewBindings.findChildViewById(rootView, id);
      if (btnApple == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      ButtonWithAlignedLeftDrawable btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_to_sign_in;
      TextView btnToSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnToSignIn == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No id is set here, so a cast failure surfaces as ClassCastException, not as the
      // missing-view message.
      ConstraintLayout rootSignUp = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_password_terms;
      TextView tvPasswordTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTerms == null) {
        break missingId;
      }

      id = R.id.tv_social;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootSignUp, and both fields end up pointing
      // at one instance.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnApple, btnFacebook, btnGoogle,
          btnSignUp, btnToSignIn, content, etEmail, etPassword1, etPassword2, header, ivLogo,
          rootSignUp, scrollView, togglePassword1, togglePassword2, tvPasswordTerms, tvSocial,
          tvTerms);
    }
    // Reached only through a break, so id is always one of the looked-up ids and getResourceName
    // resolves it to a readable name such as com.norlarex:id/tv_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
