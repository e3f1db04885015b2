/*
 * Applies a picked birthday value: it stores the value on the fragment, shows its formatted text
 * in tvBirthday and reports it to the view model.
 */
package com.norlarex.app.ui.profile.provide

import com.norlarex.databinding.FragmentProvideProfileBinding

class BirthdayPickedListener(
    private val fragment: ProvideProfileFragment,
    private val binding: FragmentProvideProfileBinding
) : (Long) -> Unit {

    override fun invoke(mills: Long) {
        fragment.currentMills = mills
        binding.tvBirthday.setText(fragment.millsToBirthDay(mills))
        fragment.viewModel.birthdayChanged(mills)
    }
}
