/*
 * Handles back presses by hiding the keyboard and, when the view model reports unsaved changes,
 * asking for confirmation before leaving. How it leaves depends on the passed profile. With no
 * profile or a null nickname, coming back from the sign-in screen logs out through MainActivity
 * and the view model before navigating up. In every other case it just navigates up.
 */
package com.norlarex.app.ui.profile.provide

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.showQuestionDialog

class ProfileBackPressCallback(
    private val view: View,
    private val fragment: ProvideProfileFragment,
    private val profile: CredentialsInfo?,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        view.hideKeyboard()
        if (fragment.viewModel.hasChanges) {
            fragment.requireContext().showQuestionDialog(
                question = fragment.resources.getString(R.string.not_saved_changes_warning),
                btnLeft = fragment.resources.getString(R.string.cancel),
                btnRight = fragment.resources.getString(R.string.confirm_continue),
                onLeftClick = { },
                onRightClick = {
                    if (profile?.nickname == null) {
                        // Logout happens only when both conditions hold. For example, a null
                        // profile reached from sign-in logs out, while a profile with a nickname
                        // never does, whatever the previous screen.
                        if (fragment.navController?.previousBackStackEntry?.destination?.id == R.id.signInFragment) {
                            (fragment.requireActivity() as MainActivity).logout()
                            fragment.viewModel.logout()
                            fragment.navController?.navigateUp()
                        } else {
                            fragment.navController?.navigateUp()
                        }
                    } else {
                        fragment.navController?.navigateUp()
                    }
                },
                cancelable = true
            )
        } else {
            // Applies the same rule as the confirm action, without a dialog, because nothing has
            // changed.
            if (profile?.nickname == null) {
                if (fragment.navController?.previousBackStackEntry?.destination?.id == R.id.signInFragment) {
                    (fragment.requireActivity() as MainActivity).logout()
                    fragment.viewModel.logout()
                    fragment.navController?.navigateUp()
                } else {
                    fragment.navController?.navigateUp()
                }
            } else {
                fragment.navController?.navigateUp()
            }
        }
    }
}
