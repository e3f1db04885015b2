/*
 * Handles back presses on the profile screen and is enabled from construction. It hides the
 * keyboard, then asks for confirmation if the view model reports unsaved changes, and leaves at
 * once if there are none. Leaving means navigating up. When the previous back stack entry is the
 * sign-in screen, it first logs out through MainActivity and the view model.
 */
package com.norlarex.app.ui.profile.provide

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.showQuestionDialog

class BackPressCallback(
    private val view: View,
    private val fragment: ProvideProfileFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        view.hideKeyboard()
        if (fragment.viewModel.hasChanges) {
            // The left button's handler is empty, so cancelling only dismisses the dialog and the
            // user stays on the screen.
            fragment.requireContext().showQuestionDialog(
                question = fragment.resources.getString(R.string.not_saved_changes_warning),
                btnLeft = fragment.resources.getString(R.string.cancel),
                btnRight = fragment.resources.getString(R.string.confirm_continue),
                onLeftClick = { },
                onRightClick = {
                    if (fragment.navController?.previousBackStackEntry?.destination?.id == R.id.signInFragment) {
                        (fragment.requireActivity() as MainActivity).logout()
                        // Both logout calls run before navigateUp, so they finish before the
                        // sign-in screen is shown again.
                        fragment.viewModel.logout()
                        fragment.navController?.navigateUp()
                    } else {
                        fragment.navController?.navigateUp()
                    }
                },
                cancelable = true
            )
        } else {
            // Applies the same leave logic as the confirm button, but directly, because there is
            // nothing to lose.
            if (fragment.navController?.previousBackStackEntry?.destination?.id == R.id.signInFragment) {
                (fragment.requireActivity() as MainActivity).logout()
                fragment.viewModel.logout()
                fragment.navController?.navigateUp()
            } else {
                fragment.navController?.navigateUp()
            }
        }
    }
}
