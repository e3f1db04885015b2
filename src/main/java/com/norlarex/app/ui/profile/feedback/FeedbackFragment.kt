/*
 * Runs a feedback screen where the user picks a subject from a dropdown, writes a description and
 * an email, and passes them to FeedbackViewModel.checkData. After injection, the fragment collects
 * two flows from the view model. The nav flow carries one-off events: an error to show, or a
 * confirmation that the feedback was sent. The state flow supplies subject titles, the email and
 * the nickname. The chosen subject is held as an id in currentlySelectedSubject, found by matching
 * the dropdown text against viewModel.themesList.
 */
package com.norlarex.app.ui.profile.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.getAppComponent
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.showNotificationDialog
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentFeedbackBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FeedbackFragment : NorlaRexFragment(R.layout.fragment_feedback) {
    private val viewBinding by viewBinding(FragmentFeedbackBinding::bind)
    var navController: NavController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel : FeedbackViewModel by viewModels { viewModelFactory }

    /**
     * Holds -1 when no subject title has matched. It is passed to checkData unchanged, so the view
     * model sees -1 as "no subject".
     */
    var currentlySelectedSubject = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.context.getAppComponent().inject(this)
        viewBinding.spinnerTheme.setDropDownBackgroundResource(R.drawable.bg_popup)
        viewBinding.spinnerTheme.setText(getString(R.string.choose_subject))
        // Starts with an empty adapter until a state emission brings the subject titles.
        viewBinding.spinnerTheme.setAdapter(getSpinnerAdapter(listOf()))
        navController = Navigation.findNavController(viewBinding.root)
        // Events are collected on the view's lifecycle scope and only while it is RESUMED, so they
        // stop when the view is destroyed.
        viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach {
        when(it) {
            is FeedbackSingleLiveEvents.ShowError -> { showError(ErrorModel(textId = it.errorId, priority = Priority.HIGH, source = viewBinding.root.id)) }
            is FeedbackSingleLiveEvents.FeedbackSent -> {
                requireActivity().showNotificationDialog(
                        text = resources.getString(R.string.message_sent),
                        btnOk = resources.getString(R.string.ok),
                        cancelable = true,
                        onOkClick = {  navController?.navigateUp() }
                )
            }
        }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Clears focus and hides the keyboard, then sends the current subject id, description and
        // email to be checked.
        viewBinding.btnSend.setOnClickListener {
            viewBinding.etDescription.clearFocus()
            viewBinding.etDescription.hideKeyboard()
            viewModel.checkData(
                currentlySelectedSubject,
                viewBinding.etDescription.text.toString(),
                viewBinding.etEmail.text.toString()
            )
        }
        // Collects state on the fragment's own lifecycle while it is STARTED, and keeps the
        // collecting Job in job.
        job = viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            if (it.themesList != null) {
                val themesList = it.themesList
                // Every emission with non-null titles replaces the dropdown adapter with those
                // titles.
                viewBinding.spinnerTheme.setAdapter(getSpinnerAdapter(themesList))
                viewBinding.spinnerTheme.setOnClickListener {
                    viewBinding.etDescription.clearFocus()
                    viewBinding.etDescription.hideKeyboard()
                    it?.requestFocus()
                }
                viewBinding.spinnerTheme.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) { }

                    override fun onTextChanged(
                        selectedItem: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                        // Map the chosen subject title back to its id
                        selectedItem?.let {
                            // firstOrNull returns the first theme whose title equals the dropdown
                            // text. If two themes share a title, the first one's id is used. Text
                            // that matches no title, such as a typed value, gives -1.
                            currentlySelectedSubject =
                                viewModel.themesList.firstOrNull { it.title == selectedItem.toString() }?.id
                                    ?: -1
                        }
                    }

                    override fun afterTextChanged(p0: Editable?) { }
                })
            }
            if (it.email != null) {
                // Clearing and then appending replaces the whole email field with the emitted
                // value instead of adding to it.
                viewBinding.etEmail.text.clear()
                viewBinding.etEmail.text.append(it.email)
            }
            if (it.nickName != null) {
                viewBinding.tvNickname.text = it.nickName
            }
        }.launchIn(lifecycleScope)
        // Requests the subject list only after both collectors are attached, so the resulting
        // state emission reaches the state collector.
        viewModel.getThemesList(requireContext())
    }

    /**
     * Builds the dropdown adapter on the custom item layout. Only the closed field's view gets the
     * bg_popup background; dropdown rows keep the default look.
     */
    fun getSpinnerAdapter(elements: List<String>) =
            object : ArrayAdapter<String>(requireContext(), R.layout.feedback_themes_spinner_item, elements) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getDropDownView(position, convertView, parent)

                    return view
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    view.setBackgroundResource(R.drawable.bg_popup)
                    return view
                }
            }

    override fun onResume() {
        super.onResume()

    }

    private var popupShow = false
    private var job: Job? = null
}
