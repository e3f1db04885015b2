/*
 * Inflates fragment_recovery_step3 and binds its root plus seven child views to final typed
 * fields: a button, two EditTexts, a Header, two ImageView toggles and a title. inflate creates
 * the view tree unattached, adds it to a parent only on request, and passes the root to bind. bind
 * resolves each child by id in a fixed order and calls the private constructor only once all seven
 * are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentRecoveryStep3Binding implements ViewBinding {
    /**
     * bind fills this with the same root object as rootRecoveryStep3, so both name one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etPassword1;

    @NonNull
    public final EditText etPassword2;

    @NonNull
    public final Header header;

    @NonNull
    public final ConstraintLayout rootRecoveryStep3;

    /**
     * Held as a plain ImageView; this class attaches no listener or state to either toggle, so any
     * toggling is done by the code that uses the binding.
     */
    @NonNull
    public final ImageView togglePassword1;

    @NonNull
    public final ImageView togglePassword2;

    @NonNull
    public final TextView tvTitle;

    private FragmentRecoveryStep3Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm, @NonNull EditText etPassword1, @NonNull EditText etPassword2,
            @NonNull Header header, @NonNull ConstraintLayout rootRecoveryStep3,
            @NonNull ImageView togglePassword1, @NonNull ImageView togglePassword2,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etPassword1 = etPassword1;
        this.etPassword2 = etPassword2;
        this.header = header;
        this.rootRecoveryStep3 = rootRecoveryStep3;
        this.togglePassword1 = togglePassword1;
        this.togglePassword2 = togglePassword2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecoveryStep3Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecoveryStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call because attaching there would return the
        // parent instead of the root, and bind needs the root.
        View root = inflater.inflate(R.layout.fragment_recovery_step3, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecoveryStep3Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_password1;
            // The two EditTexts are found by distinct ids; if both are missing, et_password1 is
            // reported because it is checked first.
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

            // Casting the root instead of looking it up means a non-ConstraintLayout root throws
            // ClassCastException here, before either toggle or tv_title is checked.
            ConstraintLayout rootRecoveryStep3 = (ConstraintLayout) rootView;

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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentRecoveryStep3Binding((ConstraintLayout) rootView, btnConfirm,
                    etPassword1, etPassword2, header, rootRecoveryStep3, togglePassword1,
                    togglePassword2, tvTitle);
        }
        // For example, with every view present except toggle_password2, id holds
        // R.id.toggle_password2 and the message ends in id/toggle_password2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
