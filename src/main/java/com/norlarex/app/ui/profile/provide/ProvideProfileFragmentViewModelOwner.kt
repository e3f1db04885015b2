package com.norlarex.app.ui.profile.provide

import androidx.fragment.app.Fragment

/**
 * Отдаёт фрагмент как владельца хранилища ViewModel.
 */
class ProvideProfileFragmentViewModelOwner(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Returns the same stored fragment on every call.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
