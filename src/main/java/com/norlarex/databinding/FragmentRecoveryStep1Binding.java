/*
 * Inflates the fragment_recovery_step1 layout and exposes its root and four child views as typed,
 * non-null fields. Both inflate overloads end in bind. bind looks each child up by id in a fixed
 * order and calls the private constructor only after every view is found, so no binding is built
 * with a view missing. If a view is missing, bind throws a NullPointerException that names the
 * first missing id.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentRecoveryStep1Binding implements ViewBinding {
    /**
     * bind passes the same root object here and to rootRecoveryStep1, so getRoot and that field
     * return one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEnter;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final Header header;

    @NonNull
    public final ConstraintLayout rootRecoveryStep1;

    @NonNull
    public final TextView tvTitle;

    private FragmentRecoveryStep1Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnter,
            @NonNull EditText etEmail, @NonNull Header header,
            @NonNull ConstraintLayout rootRecoveryStep1, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.etEmail = etEmail;
        this.header = header;
        this.rootRecoveryStep1 = rootRecoveryStep1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecoveryStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecoveryStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because with attachToParent true it would return
        // the parent instead of the layout root and bind would search the wrong view; parent only
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_recovery_step1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecoveryStep1Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.btn_enter;
            Button btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.header;
            Header header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root is taken by cast, not by lookup, so if the layout's root is not a
            // ConstraintLayout this throws ClassCastException before tv_title is checked.
            ConstraintLayout rootRecoveryStep1 = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentRecoveryStep1Binding((ConstraintLayout) rootView, btnEnter, etEmail,
                    header, rootRecoveryStep1, tvTitle);
        }
        // For example, with btn_enter present and et_email missing, id still holds R.id.et_email
        // here and the message ends in id/et_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
