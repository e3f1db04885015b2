/*
 * Builds FragmentProvideProfileBinding from the fragment's current view, typed as ViewBinding;
 * requireView throws if no view exists yet.
 */
package com.norlarex.app.ui.profile.provide

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.norlarex.databinding.FragmentProvideProfileBinding

internal val provideProfileBinding: (Fragment) -> ViewBinding = { fragment ->
    FragmentProvideProfileBinding.bind(fragment.requireView())
}
