/*
 * Lets the user pick viewers from a searchable, paged list and hands the picks back to the
 * previous screen. Viewers passed in the arguments seed the view model, and row plus and cross
 * taps go to it. Every list the view model emits is shown as is. Navigation events from the view
 * model drive the loader, errors and the return, which stores the selection under VIEWERS before
 * popping the back stack.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.databinding.FragmentAddViewersBinding
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.setNavigationResultSerializable
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.textChanges
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AddViewersFragment : NorlaRexFragment(R.layout.fragment_add_viewers) {

    companion object {
        /**
         * The same key is used to read the incoming argument and to write the outgoing result, so
         * the caller reads back under the key it sent.
         */
        const val VIEWERS = "viewers"
    }

    private val viewBinding by viewBinding(FragmentAddViewersBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: AddViewersViewModel by viewModels { viewModelFactory }

    private val adapter = AddWishAdapter()

    private var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before the first use of viewModel on the next lines, because the
        // lazy viewModels delegate reads the lateinit viewModelFactory.
        view.context.getAppComponent().inject(this)
        // If the argument is missing or is not a SelectedViewers, the list falls back to empty, so
        // the screen starts with nothing selected.
        val oldViewers = (arguments?.getSerializable(VIEWERS) as? SelectedViewers)?.viewers ?: emptyList()
        viewModel.setSelected(oldViewers)

        navController = Navigation.findNavController(viewBinding.root)

        viewBinding.header.setRightButtonClickListener {
            viewModel.saveClick()
        }

        val linearLayoutManager = LinearLayoutManager(viewBinding.recyclerView.context, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.adapter = adapter
        adapter.addCallback(object : AddViewerAdapterCallback {
            override fun onPlusClick(model: AddViewerItem) {
                viewModel.plusClick(model)
            }

            override fun onCrossClick(model: AddViewerItem) {
                viewModel.crossClick(model)
            }
        })

        // Only text left unchanged for 500 ms reaches the view model, so typing "anna" quickly
        // sends one search instead of four.
        viewBinding.etSearch.textChanges()
            .debounce(500)
            .onEach { viewModel.setSearchString(it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with 10 rows visible, the last visible position at 45 and 50 items,
                // 10 + 45 >= 50 requests a page. The >= 0 check skips the -1 that
                // findLastVisibleItemPosition returns when no row is visible.
                val visibleItemCount: Int = linearLayoutManager.childCount
                val totalItemCount: Int = linearLayoutManager.itemCount
                val pastVisibleItem: Int = linearLayoutManager.findLastVisibleItemPosition()
                // Request the next page once the end of the list comes into view
                if (visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem >= 0) viewModel.loadNextPage()
            }
        })

        // The state is collected only while the view is at least STARTED, and each emission
        // replaces the adapter's whole list.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { adapter.submitList(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        is AddViewersSingleLiveEvents.Back -> {
                            it.selectedUsers.run {
                                // The selection is stored before the pop so it is in place when
                                // the previous destination shows again.
                                setNavigationResultSerializable(VIEWERS, this)
                            }
                            navController?.popBackStack()
                        }

                        is AddViewersSingleLiveEvents.HideError -> hideError(viewBinding.root.id)
                        is AddViewersSingleLiveEvents.Loading -> if (it.needShow) showLoader() else hideLoader()
                        is AddViewersSingleLiveEvents.ShowError -> showError(ErrorModel(null, R.string.error_connection, Priority.HIGH, viewBinding.root.id))
                    }
                }
        }
    }

}
