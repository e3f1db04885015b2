/*
 * Shows the archived wishes as a paged, searchable list where single items can be deleted or
 * restored after a confirmation dialog, and a multi-select mode shows a bottom panel for bulk
 * restore or removal. onViewCreated injects dependencies and wires the adapter callbacks, scroll
 * paging, search field and panel buttons to view model calls. It also collects one-shot events
 * from viewModel.nav while the view is resumed. List state is collected by a separate job that
 * onResume creates and onPause cancels. Each list emission is submitted to the adapter and decides
 * whether the empty-state views, search views and bottom panel are visible.
 */
package com.norlarex.app.ui.profile.wishArchive

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.showQuestionDialog
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentWishArchiveBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WishArchiveFragment : NorlaRexFragment(R.layout.fragment_wish_archive) {

    /**
     * Filled by the inject call in onViewCreated; being lateinit, any read of viewModel before
     * that call throws, because the viewModels delegate reads this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding: FragmentWishArchiveBinding by viewBinding(FragmentWishArchiveBinding::bind)

    /**
     * Set in onViewCreated; ToWish navigation uses a safe call, so it is skipped while this is
     * still null.
     */
    private var navController: NavController? = null

    private val viewModel: WishArchiveViewModel by viewModels { viewModelFactory}

    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * whenever the view is recreated.
     */
    private val adapter = WishArchiveListAdapter()

    /**
     * Holds the state collector started by createJobs so that onPause can cancel it.
     */
    private var job: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the next line, which is the first access to the lazy viewModel and needs
        // viewModelFactory.
        view.context.getAppComponent().inject(this)

        // Registered on the fragment lifecycle, not the view lifecycle, so the view model receives
        // the fragment's own lifecycle events.
        lifecycle.addObserver(viewModel)

        navController = viewBinding.root.findNavController()

        viewBinding.recyclerView.adapter = adapter

        // Click and long click go straight to the view model; delete and restore first ask for
        // confirmation, and only the left "yes" button acts, while "no" just closes the dialog.
        adapter.addListener(object : WishArchiveItemCallback {
            override fun onClick(item: WishArchiveItem) {
                viewModel.itemClick(item)
            }

            override fun onLongClick(item: WishArchiveItem) {
                viewModel.itemLongClick(item)
            }

            override fun onDelete(item: WishArchiveItem) {
                requireContext().showQuestionDialog(
                    getString(R.string.wish_deleting_confirmation, item.wish.name),
                    getString(R.string.yes),
                    getString(R.string.no),
                    cancelable = true,
                    onLeftClick = { viewModel.itemRemove(item) },
                    onRightClick = {}
                )
            }

            override fun onRestore(item: WishArchiveItem) {
                requireContext().showQuestionDialog(
                    getString(R.string.wish_recovering_confirmation,
                        item.wish.name),
                    getString(R.string.yes),
                    getString(R.string.no),
                    cancelable = true,
                    onLeftClick = { viewModel.itemRestore(item) },
                    onRightClick = {}
                )
            }

        })

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Requests the next page once the end of the list is visible
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging check: with 5 children shown, first visible position 15 and 20 items, 5 +
                // 15 >= 20, so the next page is requested. This runs on every scroll callback
                // while the end of the list stays visible.
                recyclerView.layoutManager?.let {
                    (it as? LinearLayoutManager)?.let {
                        val visibleItemCount = it.childCount
                        val totalItemCount = it.itemCount
                        val firstVisibleItemPosition = it.findFirstVisibleItemPosition()

                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            // findFirstVisibleItemPosition returns NO_POSITION (-1) when no child
                            // is laid out; this guard skips that case.
                            if (firstVisibleItemPosition >= 0) {
                                viewModel.loadNextPage()
                            }
                        }
                    }
                }
            }
        })

        // Bulk restore puts the selected count from calculateSelected into the message; answering
        // "no" also leaves choice mode, unlike the single-item dialogs.
        viewBinding.tvRestore.setOnClickListener {
            requireContext().showQuestionDialog(
                getString(R.string.wishes_recovering_confirmation, viewModel.calculateSelected()),
                getString(R.string.yes),
                getString(R.string.no),
                cancelable = true,
                onLeftClick = { viewModel.restoreSelected() },
                onRightClick = { viewModel.cancelChoiceMode() }
            )
        }

        viewBinding.tvRemove.setOnClickListener {
            requireContext().showQuestionDialog(
                getString(R.string.wishes_deleting_confirmation, viewModel.calculateSelected()),
                getString(R.string.yes),
                getString(R.string.no),
                cancelable = true,
                onLeftClick = { viewModel.removeSelected() },
                onRightClick = { viewModel.cancelChoiceMode() }
            )
        }

        viewBinding.tvCancel.setOnClickListener {
            viewModel.cancelChoiceMode()
        }

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            // Runs after every edit; a null Editable becomes an empty string, and surrounding
            // spaces are trimmed before the view model sees the text.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchTextChanged(s?.toString()?.trim() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        })

        // Runs in the view lifecycle scope; flowWithLifecycle collects only while RESUMED and
        // starts collecting again on each resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when(it) {

                        is WishArchiveSingleLiveEvents.NotifiyUpdateList -> {
                            // Rebinds every row, for changes the adapter's list diffing would not
                            // pick up.
                            adapter.notifyDataSetChanged()
                        }
                        is WishArchiveSingleLiveEvents.ShowBottomPanel -> {
                            if (it.show)
                                viewBinding.bottomSheet.isVisible = true
                            else
                                viewBinding.bottomSheet.isVisible = false
                        }
                        is WishArchiveSingleLiveEvents.ShowError -> {
                            // The error is keyed by the root view id, and HideError removes it
                            // with the same id.
                            showError(
                                ErrorModel(
                                    null,
                                    R.string.error_connection,
                                    Priority.HIGH,
                                    viewBinding.root.id
                                )
                            )
                        }
                        is WishArchiveSingleLiveEvents.HideError -> hideError(viewBinding.root.id)
                        is WishArchiveSingleLiveEvents.Loading -> {
                            if (it.needShow)
                                showLoader()
                            else
                                hideLoader()
                        }
                        is WishArchiveSingleLiveEvents.ToWish -> {
                            // Opens the wish screen with the wish id passed under WISH_ID.
                            navController?.safeNavigate(
                                currentDestinationId = R.id.wishArchiveFragment,
                                id = R.id.browseWishFragment,
                                args = bundleOf(
                                    WISH_ID to it.id
                                )
                            )
                        }
                    }
                }
        }
    }


    /**
     * Uses the fragment lifecycle and lifecycleScope instead of the view's; a null emission is
     * ignored and leaves the current views unchanged.
     */
    private fun createJobs() {
        job = viewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { list ->
                list?.let {
                    adapter.submitList(it.toMutableList())

                    // Choice mode is read from the first item only; an empty list gives false and
                    // hides the bottom panel.
                    val isSelectMode = it.firstOrNull()?.choiceMode == true
                    viewBinding.bottomSheet.isVisible = isSelectMode

                    // The search text is read from the view model at the time of each emission,
                    // not from the field.
                    val searchedText = viewModel.searchedText.value

                    // The empty-state image appears only when the archive is truly empty. For
                    // example, an empty list while "abc" is searched hides the image and shows the
                    // "nothing found" text.
                    viewBinding.ivEmpty.apply {
                         if (it.isEmpty() && searchedText.isEmpty())
                             isVisible = true
                        else
                             isVisible = false
                    }
                    viewBinding.tvEmpty.apply {
                        if (it.isEmpty()) {
                            isVisible = true
                        } else {
                            isVisible = false
                        }
                    }

                    // The text depends only on whether a search is active; tvEmpty is visible
                    // whenever the list is empty.
                    viewBinding.tvEmpty.text = if (searchedText.isNotEmpty())
                            requireContext().resources.getString(R.string.nothing_found_for_your_request)
                        else {
                            requireContext().resources.getString(R.string.empty_wish_archive)
                        }

                    // The search views stay visible while a query returns no results, so the user
                    // can still clear the query.
                    viewBinding.etSearch.isVisible =
                        !(it.isEmpty() && searchedText.isEmpty())

                    viewBinding.icSearch.isVisible =
                        !(it.isEmpty() && searchedText.isEmpty())
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        // Runs before super; each resume starts a fresh collector, and onPause cancels it, so only
        // one collector is active at a time.
        createJobs()
        super.onResume()
    }

    override fun onPause() {
        job?.cancel()
        super.onPause()
    }

    companion object {
        /**
         * Argument key used in the bundle sent to browseWishFragment.
         */
        const val WISH_ID = "wish_id"
    }
}
