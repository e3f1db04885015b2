/*
 * Adds a slide-in error banner and parent navigation lookups to fragments whose layout root is a
 * ConstraintLayout. showError builds one ErrorView per view lifetime, slides it in from the left
 * and schedules hideError five seconds later. show and hide animate translationX and update
 * isErrorShowed and currentError only once each animation ends.
 */
package com.norlarex.app.core.presentation

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.norlarex.app.core.presentation.ext.loaderOnStop
import com.norlarex.app.core.presentation.navigation.FriendsNavControllerProvider
import com.norlarex.app.core.presentation.navigation.RootNavControllerProvider
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.ErrorView
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

abstract class NorlaRexFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Null when the layout root is not a ConstraintLayout, and then showError builds no banner at
     * all.
     */
    private var rootView: ConstraintLayout? = null
    private var errorView: ErrorView? = null
    /**
     * The auto-hide timer checks this error's source, and it is cleared only after the hide
     * animation finishes.
     */
    private var currentError: ErrorModel? = null
    /**
     * Becomes true only when the show animation ends, so show and hide calls made mid-animation
     * are ignored.
     */
    private var isErrorShowed: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view as? ConstraintLayout
        // The fragment can outlive its view, so a banner from an earlier view must not be reused.
        isErrorShowed = false
        errorView = null
        currentError = null
    }

    fun showError(error: ErrorModel) {
        context?.let { context ->
            val errorView = this.errorView
            if (errorView == null) {
                ErrorView(context).let {
                    it.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    it.id = View.generateViewId()
                    it.visibility = View.INVISIBLE
                    rootView?.let { root ->
                        val set = ConstraintSet()
                        set.clone(root)
                        set.connect(it.id, ConstraintSet.TOP, root.id, ConstraintSet.TOP)
                        set.applyTo(root)
                        it.setErrorText(getErrorText(error))
                        it.setOnClickListener { hide() }
                        this.errorView = it
                        root.addView(it, 0)
                        // Posted so the view has been laid out and its width is known. A
                        // translationX of minus the width parks it just off the left edge, and
                        // translationZ draws it above siblings even though it sits at index 0.
                        it.post {
                            it.translationX = -it.width.toFloat()
                            it.translationZ = 20f
                            currentError = error
                            show(it)
                        }
                    }
                }
            } else {
                currentError?.let {
                    // Only the text changes here, and currentError keeps the earlier error.
                    if (error.isMoreImportant(it)) {
                        errorView.setErrorText(getErrorText(error))
                    }
                } ?: kotlin.run {
                    errorView.setErrorText(getErrorText(error))
                    currentError = error
                    show(errorView)
                }
            }
        }
        // Auto-hide the error after a while if it still belongs to the same source
        lifecycleScope.async {
            delay(5000L)
            // Example: error A from source 3 is showing, then a more important B from source 7
            // arrives. B's timer calls hideError(7), which does nothing because currentError is
            // still A, while A's timer calls hideError(3) and hides the banner.
            hideError(error.source ?: 0)
        }
    }

    fun hideError(sourceId: Int) {
        if (currentError?.source == sourceId) hide()
    }

    private fun hide() {
        val error = errorView
        if (error != null && isErrorShowed) {
            error.animate()
                .withStartAction {
                    error.translationX = 0f
                }
                .translationXBy(-error.width.toFloat())
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(200)
                .withEndAction {
                    error.visibility = View.INVISIBLE
                    error.translationX = -error.width.toFloat()
                    isErrorShowed = false
                    currentError = null
                }
        }
    }

    private fun show(error: ErrorView) {
        if (!isErrorShowed) {
            error.animate()
                .withStartAction {
                    error.visibility = View.VISIBLE
                    error.translationX = -error.width.toFloat()
                }
                .translationXBy(error.width.toFloat())
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(200)
                .withEndAction {
                    error.translationX = 0f
                    isErrorShowed = true
                }
        }
    }

    /**
     * Literal text wins over textId, and with neither the text falls back to error_unknown.
     */
    private fun getErrorText(error: ErrorModel): String = error.text ?: getString(error.textId ?: R.string.error_unknown)

    /**
     * Recurses up through parentFragment until one implements RootNavControllerProvider, and
     * returns null once the chain ends without one.
     */
    fun mainNavController(fragment: Fragment = this): NavController? =
        fragment.parentFragment?.let {
            if (it is RootNavControllerProvider) {
                it.rootNavController()
            } else mainNavController(it)
        }

    /**
     * Same upward walk as mainNavController, stopping at a FriendsNavControllerProvider.
     */
    fun friendsNavController(fragment: Fragment = this): NavController? =
        fragment.parentFragment?.let {
            if (it is FriendsNavControllerProvider) {
                it.friendsNavController()
            } else friendsNavController(it)
        }

    override fun onStop() {
        super.onStop()
        loaderOnStop()
    }

}
