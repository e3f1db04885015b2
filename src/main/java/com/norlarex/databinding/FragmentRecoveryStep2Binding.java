/*
 * Inflates fragment_recovery_step2 and binds its root plus six child views, including a
 * PinViewReworked and a ScrollView, to final typed fields. Callers either go through inflate,
 * which hands the inflated root to bind, or call bind directly on a root inflated elsewhere. bind
 * resolves the children in a fixed order and builds the binding only after all six are found. The
 * first missing id aborts with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.PinViewReworked;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentRecoveryStep2Binding implements ViewBinding {
    /**
     * Set by bind from the same root object as rootRecoveryStep2, so getRoot and that field refer
     * to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRequestCode;

    @NonNull
    public final Header header;

    @NonNull
    public final PinViewReworked pinView;

    @NonNull
    public final ConstraintLayout rootRecoveryStep2;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvPasswordTerms;

    @NonNull
    public final TextView tvTitle;

    private FragmentRecoveryStep2Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRequestCode, @NonNull Header header,
            @NonNull PinViewReworked pinView, @NonNull ConstraintLayout rootRecoveryStep2,
            @NonNull ScrollView scrollView, @NonNull TextView tvPasswordTerms,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRequestCode = btnRequestCode;
        this.header = header;
        this.pinView = pinView;
        this.rootRecoveryStep2 = rootRecoveryStep2;
        this.scrollView = scrollView;
        this.tvPasswordTerms = tvPasswordTerms;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecoveryStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unparented, unattached inflate; with no parent the root gets no layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecoveryStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, since with true it would return the
        // parent rather than the layout root and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_recovery_step2, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecoveryStep2Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.btn_request_code;
            // Lookups begin with btn_request_code; when several views are missing, only the first
            // in this order is reported and the rest are never looked up.
            Button btnRequestCode = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestCode == null) {
                break missingId;
            }

            id = R.id.header;
            Header header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.pin_view;
            PinViewReworked pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            // The root comes from a cast rather than a child lookup; a root that is not a
            // ConstraintLayout throws ClassCastException here, before scroll_view,
            // tv_password_terms and tv_title are checked.
            ConstraintLayout rootRecoveryStep2 = (ConstraintLayout) rootView;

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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentRecoveryStep2Binding((ConstraintLayout) rootView, btnRequestCode,
                    header, pinView, rootRecoveryStep2, scrollView, tvPasswordTerms, tvTitle);
        }
        // For instance, if pin_view is absent, id still holds R.id.pin_view when the block is
        // left, and the message ends in id/pin_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
