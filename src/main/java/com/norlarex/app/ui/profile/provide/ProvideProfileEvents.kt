/*
 * Turns each one-shot event from the profile form into view changes on ProvideProfileFragment:
 * showing or clearing errors, toggling the loader, filling the form from a profile, setting the
 * birthday and navigating forward or back. Errors are keyed by a view id. Field errors use the
 * field's id and also flip the field's errorState. NETWORK, AVATAR_NOT_VALID and NN_NOT_VALID
 * carry a string resource id from the event at high priority. A HideError must name the same error
 * kind as the earlier ShowError so that it targets the same source id.
 */
package com.norlarex.app.ui.profile.provide

import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.presentation.ext.errorState
import com.norlarex.app.core.presentation.ext.getSingleTopNavOptions
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.databinding.FragmentProvideProfileBinding

internal suspend fun handleProvideProfileEvents(
    binding: FragmentProvideProfileBinding,
    fragment: ProvideProfileFragment,
    events: ProvideProfileSingleLiveEvents,
) {
    // Event kinds without a branch fall into the empty else at the end and are ignored, so a new
    // event type needs its own branch here to have any effect.
    when (events) {
        is ProvideProfileSingleLiveEvents.HideError -> {
            // Each case undoes what the matching ShowError case set up: fields marked with
            // errorState(true) are reset with errorState(false), and hideError gets the same view
            // id that ShowError used as source.
            when (events.error) {
                // NN_NOT_VALID is shown on root, so it is cleared from root.
                ProvideProfileErrors.NN_NOT_VALID -> {
                    fragment.hideError(binding.root.id)
                }
                // The other nickname errors are cleared from the nickname field, not from root.
                ProvideProfileErrors.NN_LONG,
                ProvideProfileErrors.NN_SHORT,
                ProvideProfileErrors.NN_USED,
                ProvideProfileErrors.NN_EMPTY,
                ProvideProfileErrors.NN_DOTS,
                ProvideProfileErrors.NN_DOT,
                ProvideProfileErrors.NN_CYRILLIC
                -> {
                    // Nickname messages go out through setNicknameError rather than an ErrorModel
                    // built here, while clearing resets etNickname and hides by its id, so both
                    // paths must agree on that id.
                    binding.etNickname.errorState(false)
                    fragment.hideError(binding.etNickname.id)
                }
                // Both FIO errors were shown with etFio's id as source, so either kind clears
                // through the same id.
                ProvideProfileErrors.FIO_LONG, ProvideProfileErrors.FIO_EMPTY -> {
                    binding.etFio.errorState(false)
                    fragment.hideError(binding.etFio.id)
                }
                ProvideProfileErrors.BIRTHDAY_EMPTY -> {
                    binding.tvBirthday.errorState(false)
                    fragment.hideError(binding.tvBirthday.id)
                }
                // NETWORK shares the root id with NN_NOT_VALID, so hiding one passes the same id
                // as hiding the other.
                ProvideProfileErrors.NETWORK -> {
                    fragment.hideError(binding.root.id)
                }
                // The avatar error never marks ivAvatar with errorState, so only hideError is
                // needed.
                ProvideProfileErrors.AVATAR_NOT_VALID -> {
                    fragment.hideError(binding.ivAvatar.id)
                }
                ProvideProfileErrors.ABOUT_LONG -> {
                    binding.etAbout.errorState(false)
                    fragment.hideError(binding.etAbout.id)
                }
            }
        }
        is ProvideProfileSingleLiveEvents.Loading -> {
            if (events.needShow) fragment.showLoader() else fragment.hideLoader()
        }
        is ProvideProfileSingleLiveEvents.ShowError -> {
            // Field errors use a fixed string resource and Priority.LOW, while NN_NOT_VALID,
            // NETWORK and AVATAR_NOT_VALID pass events.errorId as textId with text null and
            // Priority.HIGH, so their message text comes from the event.
            when (events.error) {
                ProvideProfileErrors.NN_LONG -> {
                    fragment.setNicknameError(
                        fragment.getString(R.string.error_nickname_too_long)
                    )
                }
                ProvideProfileErrors.NN_SHORT -> {
                    fragment.setNicknameError(
                        fragment.getString(R.string.error_nickname_too_short)
                    )
                }
                ProvideProfileErrors.NN_NOT_VALID -> {
                    fragment.showError(
                        ErrorModel(
                            text = null,
                            textId = events.errorId,
                            priority = Priority.HIGH,
                            source = binding.root.id
                        )
                    )

                }
                ProvideProfileErrors.NN_USED -> {
                    fragment.setNicknameError(
                        fragment.getString(R.string.error_nickname_used)
                    )
                }
                ProvideProfileErrors.NN_EMPTY -> {
                    fragment.setNicknameError(
                        fragment.getString(R.string.error_nickname_empty)
                    )
                }
                ProvideProfileErrors.NN_DOTS -> {
                    fragment.setNicknameError(
                        fragment.getString(R.string.error_nickname_dots)
                    )
                }
                // NN_DOT and NN_CYRILLIC show the same error_Nickname_invalid message, so the user
                // can't tell them apart from the text.
                ProvideProfileErrors.NN_DOT -> {
                    fragment.setNicknameError(
                        fragment.getString(R.string.error_Nickname_invalid)
                    )
                }
                ProvideProfileErrors.NN_CYRILLIC -> {
                    fragment.setNicknameError(
                        fragment.getString(R.string.error_Nickname_invalid)
                    )
                }
                // errorState(true) marks the field before the message is shown, and the HideError
                // case resets it with errorState(false).
                ProvideProfileErrors.FIO_LONG -> {
                    binding.etFio.errorState(true)
                    fragment.showError(
                        ErrorModel(
                            text = fragment.getString(R.string.error_FIO_max_length),
                            textId = null,
                            priority = Priority.LOW,
                            source = binding.etFio.id
                        )
                    )
                }
                ProvideProfileErrors.FIO_EMPTY -> {
                    binding.etFio.errorState(true)
                    fragment.showError(
                        ErrorModel(
                            text = fragment.getString(R.string.error_FIO_empty),
                            textId = null,
                            priority = Priority.LOW,
                            source = binding.etFio.id
                        )
                    )
                }
                // The birthday error marks tvBirthday, the same text view that SetData,
                // ReloadAvatar and SetBirthday fill.
                ProvideProfileErrors.BIRTHDAY_EMPTY -> {
                    binding.tvBirthday.errorState(true)
                    fragment.showError(
                        ErrorModel(
                            text = fragment.getString(R.string.error_birthday_empty),
                            textId = null,
                            priority = Priority.LOW,
                            source = binding.tvBirthday.id
                        )
                    )
                }
                ProvideProfileErrors.NETWORK -> {
                    fragment.showError(
                        ErrorModel(
                            text = null,
                            textId = events.errorId,
                            priority = Priority.HIGH,
                            source = binding.root.id
                        )
                    )
                }
                ProvideProfileErrors.AVATAR_NOT_VALID -> {
                    fragment.showError(
                        ErrorModel(
                            text = null,
                            textId = events.errorId,
                            priority = Priority.HIGH,
                            source = binding.ivAvatar.id
                        )
                    )
                }
                ProvideProfileErrors.ABOUT_LONG -> {
                    binding.etAbout.errorState(true)
                    fragment.showError(
                        ErrorModel(
                            text = fragment.getString(R.string.error_about_max_length),
                            textId = null,
                            priority = Priority.LOW,
                            source = binding.etAbout.id
                        )
                    )
                }
            }
        }
        ProvideProfileSingleLiveEvents.ToMain -> {
            // CreateProfile is logged only when getIsUpdate() is false, so editing an existing
            // profile sends nothing; the host activity must be MainActivity for the cast to
            // succeed.
            if (fragment.viewModel.getIsUpdate().not()) (fragment.requireActivity() as MainActivity).AnalyticEvent(
                MainActivity.AnalyticEventType.CreateProfile
            ).log()
            binding.root.hideKeyboard()
            // navController is nullable, so when it is null no navigation happens;
            // currentDestinationId names this screen as the one navigating.
            fragment.navController?.safeNavigate(
                currentDestinationId = R.id.provideProfileFragment,
                id = R.id.mainFragment,
                navOptions = getSingleTopNavOptions(R.id.nav_graph)
            )
        }
        is ProvideProfileSingleLiveEvents.ReloadAvatar -> {
            // When profile is null the form fields stay as they are and only the avatar is
            // reloaded from events.fileName.
            events.profile?.let { profile ->
                binding.etNickname.setText(profile.nickname?.replace("@", ""))
                binding.etFio.setText(profile.fullName)
                binding.etAbout.setText(profile.description)
                // With no birthDate the hint is shown and currentMills keeps its earlier value, so
                // currentMills can still hold an older date while the hint is on screen.
                profile.birthDate?.let {
                    fragment.currentMills = it
                    binding.tvBirthday.text = fragment.millsToBirthDay(it)
                } ?: kotlin.run {
                    binding.tvBirthday.text =
                        fragment.getString(R.string.hint_birthday_require)
                }
                // A null gender or socialLink leaves the selector and the link list unchanged
                // rather than clearing them.
                profile.gender?.let {
                    binding.genderSelector.gender = it
                }
                profile.socialLink?.let {
                    binding.socialLinks.setLinks(it.map { link -> link.link })
                }

            }
            fragment.loadAvatar(binding.ivAvatar, events.fileName)
        }
        is ProvideProfileSingleLiveEvents.SetData -> {
            // replace removes every '@', not just a leading one: "@user_1" becomes "user_1" and
            // "a@b" becomes "ab"; a null nickname passes null to setText.
            binding.etNickname.setText(events.profile.nickname?.replace("@", ""))
            binding.etFio.setText(events.profile.fullName)
            binding.etAbout.setText(events.profile.description)
            // This block mirrors the ReloadAvatar branch line for line, so a change to how fields
            // are filled must be made in both.
            events.profile.birthDate?.let {
                fragment.currentMills = it
                binding.tvBirthday.text = fragment.millsToBirthDay(it)
            } ?: kotlin.run {
                binding.tvBirthday.text =
                    fragment.getString(R.string.hint_birthday_require)
            }
            events.profile.gender?.let {
                binding.genderSelector.gender = it
            }
            events.profile.socialLink?.let {
                binding.socialLinks.setLinks(it.map { link -> link.link })
            }
            // The avatar comes from the profile itself; a profile without an avatar passes null as
            // the file to loadAvatar.
            fragment.loadAvatar(binding.ivAvatar, events.profile.avatar?.fileInfo)
        }
        // Unlike ToMain, ToBack pops the back stack instead of navigating to a fixed destination.
        ProvideProfileSingleLiveEvents.ToBack -> {
            // Null is handed to setBackPressedCallbackChangesLossNotification before popBackStack,
            // so that call runs while still on this screen; the cast again requires MainActivity.
            binding.root.hideKeyboard()
            (fragment.requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(
                null
            )
            fragment.navController?.popBackStack()
        }
        is ProvideProfileSingleLiveEvents.SetBirthday -> {
            // A null date leaves both currentMills and the birthday text untouched, and a value
            // updates them together, as in SetData.
            events.data?.let {
                fragment.currentMills = it
                binding.tvBirthday.text = fragment.millsToBirthDay(it)
            }
        }
        else -> {}
    }
}
