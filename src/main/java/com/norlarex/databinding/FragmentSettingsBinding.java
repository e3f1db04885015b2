/*
 * Inflates fragment_settings and binds its root plus 23 child views to final typed fields: four
 * dividers, a Header, a ScrollView, three ImageView switches, ten TextViews and four
 * TitleValueViews. inflate builds the tree without attaching it, adds it to a parent only on
 * request, and passes the root to bind. bind checks the children one by one in a fixed order and
 * stops at the first id it cannot find, throwing a NullPointerException that names it. Only when
 * all 23 are present does it call the 25-argument private constructor.
 */
package com.norlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlarex.R;
import com.norlarex.app.core.presentation.views.TitleValueView;
import com.norlarex.app.core.presentation.views.header.Header;

public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so the divider lookups accept a view of any class under that id.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final Header header;

    /**
     * Holds the layout root itself, not a child; bind sets it by casting rootView, so it is the
     * same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootNotificationSettings;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The three switch fields are ImageViews, not switch widgets, and this class stores no on/off
     * state for them.
     */
    @NonNull
    public final ImageView switchAutoApprove;

    @NonNull
    public final ImageView switchPrivacy;

    @NonNull
    public final ImageView switchShowWishStatus;

    @NonNull
    public final TextView tvAutoApprove;

    @NonNull
    public final TextView tvChangePassword;

    @NonNull
    public final TextView tvDeleteAcc;

    @NonNull
    public final TextView tvGiftsSettings;

    @NonNull
    public final TextView tvIncomingRequest;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvPrivacyHint;

    @NonNull
    public final TextView tvShowWishStatus;

    @NonNull
    public final TextView tvShowWishStatusHint;

    @NonNull
    public final TextView tvVersion;

    /**
     * Each tvv_ lookup result is assigned to a TitleValueView variable in bind, so the view found
     * under that id must be of that class for the assignment to succeed.
     */
    @NonNull
    public final TitleValueView tvvEmail;

    @NonNull
    public final TitleValueView tvvPrivacy;

    @NonNull
    public final TitleValueView tvvVisibility;

    @NonNull
    public final TitleValueView tvvWhoCanBookGifts;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it just stores
     * the references and checks nothing itself.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
            @NonNull Header header, @NonNull ConstraintLayout rootNotificationSettings,
            @NonNull ScrollView scrollView, @NonNull ImageView switchAutoApprove,
            @NonNull ImageView switchPrivacy, @NonNull ImageView switchShowWishStatus,
            @NonNull TextView tvAutoApprove, @NonNull TextView tvChangePassword,
            @NonNull TextView tvDeleteAcc, @NonNull TextView tvGiftsSettings,
            @NonNull TextView tvIncomingRequest, @NonNull TextView tvLogout,
            @NonNull TextView tvPrivacyHint, @NonNull TextView tvShowWishStatus,
            @NonNull TextView tvShowWishStatusHint, @NonNull TextView tvVersion,
            @NonNull TitleValueView tvvEmail, @NonNull TitleValueView tvvPrivacy,
            @NonNull TitleValueView tvvVisibility, @NonNull TitleValueView tvvWhoCanBookGifts) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.header = header;
        this.rootNotificationSettings = rootNotificationSettings;
        this.scrollView = scrollView;
        this.switchAutoApprove = switchAutoApprove;
        this.switchPrivacy = switchPrivacy;
        this.switchShowWishStatus = switchShowWishStatus;
        this.tvAutoApprove = tvAutoApprove;
        this.tvChangePassword = tvChangePassword;
        this.tvDeleteAcc = tvDeleteAcc;
        this.tvGiftsSettings = tvGiftsSettings;
        this.tvIncomingRequest = tvIncomingRequest;
        this.tvLogout = tvLogout;
        this.tvPrivacyHint = tvPrivacyHint;
        this.tvShowWishStatus = tvShowWishStatus;
        this.tvShowWishStatusHint = tvShowWishStatusHint;
        this.tvVersion = tvVersion;
        this.tvvEmail = tvvEmail;
        this.tvvPrivacy = tvvPrivacy;
        this.tvvVisibility = tvvVisibility;
        this.tvvWhoCanBookGifts = tvvWhoCanBookGifts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unparented, unattached inflate; the root then gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, since attaching there would return the parent
        // instead of the layout root that bind must search.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in `id`.
        int id;
        missingId: {
            // Lookups run in alphabetical order of the ids: dividers, header, the root cast,
            // scroll_view, switches, then the tv_ and tvv_ views. The first miss in that order
            // decides the reported id.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.header;
            Header header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
            // ClassCastException here, before the remaining 18 lookups run.
            ConstraintLayout rootNotificationSettings = (ConstraintLayout) rootView;

            // Looked up as a child like the rest, so the ScrollView is a descendant of the
            // ConstraintLayout root, not the root itself.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.switch_auto_approve;
            ImageView switchAutoApprove = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoApprove == null) {
                break missingId;
            }

            id = R.id.switch_privacy;
            ImageView switchPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (switchPrivacy == null) {
                break missingId;
            }

            id = R.id.switch_show_wish_status;
            ImageView switchShowWishStatus = ViewBindings.findChildViewById(rootView, id);
            if (switchShowWishStatus == null) {
                break missingId;
            }

            id = R.id.tv_auto_approve;
            TextView tvAutoApprove = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoApprove == null) {
                break missingId;
            }

            id = R.id.tv_change_password;
            TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePassword == null) {
                break missingId;
            }

            id = R.id.tv_delete_acc;
            TextView tvDeleteAcc = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAcc == null) {
                break missingId;
            }

            id = R.id.tv_gifts_settings;
            TextView tvGiftsSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftsSettings == null) {
                break missingId;
            }

            id = R.id.tv_incoming_request;
            TextView tvIncomingRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomingRequest == null) {
                break missingId;
            }

            // For instance, if both tv_logout and tv_version are missing, the block breaks here
            // with id set to R.id.tv_logout, and tv_version is never looked up.
            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_privacy_hint;
            TextView tvPrivacyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyHint == null) {
                break missingId;
            }

            id = R.id.tv_show_wish_status;
            TextView tvShowWishStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvShowWishStatus == null) {
                break missingId;
            }

            id = R.id.tv_show_wish_status_hint;
            TextView tvShowWishStatusHint = ViewBindings.findChildViewById(rootView, id);
            if (tvShowWishStatusHint == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tvv_email;
            TitleValueView tvvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvvEmail == null) {
                break missingId;
            }

            id = R.id.tvv_privacy;
            TitleValueView tvvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvv_visibility;
            TitleValueView tvvVisibility = ViewBindings.findChildViewById(rootView, id);
            if (tvvVisibility == null) {
                break missingId;
            }

            // Last lookup; getting past it means all 23 children were found.
            id = R.id.tvv_who_can_book_gifts;
            TitleValueView tvvWhoCanBookGifts = ViewBindings.findChildViewById(rootView, id);
            if (tvvWhoCanBookGifts == null) {
                break missingId;
            }

            // Arguments are positional, and many share a type, such as the ten TextViews. Swapping
            // two of them here would still compile but would bind each field to the wrong view, so
            // the order must match the constructor's parameter list.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, divider1, divider2,
                    divider3, divider4, header, rootNotificationSettings, scrollView,
                    switchAutoApprove, switchPrivacy, switchShowWishStatus, tvAutoApprove,
                    tvChangePassword, tvDeleteAcc, tvGiftsSettings, tvIncomingRequest, tvLogout,
                    tvPrivacyHint, tvShowWishStatus, tvShowWishStatusHint, tvVersion, tvvEmail,
                    tvvPrivacy, tvvVisibility, tvvWhoCanBookGifts);
        }
        // getResourceName turns the int left in id into its resource name, so the message shows
        // text ending in id/ and the missing view's name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
