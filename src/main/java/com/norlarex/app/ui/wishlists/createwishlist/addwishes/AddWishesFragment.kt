/*
 * Shows a two-column grid of wishes the user can pick, starts it with a selection passed in the
 * arguments, and returns the final selection to the previous screen. Taps, paging, adding and
 * unselecting are passed to AddWishesViewModel. The fragment draws two flows from it: state fills
 * the adapter's list, and nav carries one-off events for errors, the loader, the bottom sheet and
 * going back. Injection must run before viewModel is first read, because the viewModels delegate
 * builds it from viewModelFactory.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.getAppComponent
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.setNavigationResultSerializable
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentAddWishesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddWishesFragment : NorlaRexFragment(R.layout.fragment_add_wishes) {

    /**
     * Set in onViewCreated; the popBackStack call below uses a safe call, so it does nothing while
     * this is null.
     */
    private var navController: NavController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding by viewBinding(FragmentAddWishesBinding::bind)

    private val viewModel: AddWishesViewModel by viewModels { viewModelFactory }

    private val adapter = AddWishAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the next lines touch viewModel, or the lazy delegate would read the
        // uninitialized lateinit factory and throw.
        view.context.getAppComponent().inject(this)
        // Missing arguments, or a value that is not SelectedWishes, give null, and the view model
        // then starts with an empty selection.
        val wishes = this.arguments?.getSerializable(WISHES) as? SelectedWishes
        viewModel.setSelected(wishes?.wishes ?: listOf())
        navController = Navigation.findNavController(viewBinding.root)
        val mLayoutManager = GridLayoutManager(viewBinding.recyclerView.context, 2)
        viewBinding.recyclerView.layoutManager = mLayoutManager
        viewBinding.recyclerView.adapter = adapter
        adapter.addCallback(object : AddWishAdapterCallback {
            override fun onItemClick(model: AddWishItem) {
                viewModel.itemClick(model)
            }
        })
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = mLayoutManager.childCount
                val totalItemCount = mLayoutManager.itemCount
                val lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()

                // Treated as the end of the list when visible rows plus the last visible index
                // reach the total. For example, 6 visible children, last index 14 and 20 items
                // give 6 + 14 = 20 >= 20. This check runs on every scroll callback while it holds.
                if (visibleItemCount + lastVisibleItemPosition >= totalItemCount) {
                    // End of the list reached
                    if (lastVisibleItemPosition>=0) {
                        // findLastVisibleItemPosition returns -1 when no item is laid out, so
                        // paging is asked for only once something is shown.
                        viewModel.loadNextPage()
                    }
                }
            }
        })
        viewBinding.addToList.setOnSingleClickListener {
            viewModel.addToList()
        }
        viewBinding.unselect.setOnSingleClickListener {
            viewModel.unselect()
        }
        // The list is collected only while the view is at least STARTED, and collection restarts
        // when it returns to that state.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                adapter.submitList(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Navigation and UI events are collected only while RESUMED.
        viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach {
                when (it) {
                    is AddWishesSingleLiveEvents.ShowError -> {
                        // The error is tagged with the root view id, so the HideError branch
                        // clears this same error.
                        showError(
                            ErrorModel(
                                textId = R.string.error_connection, priority = Priority.HIGH, source = viewBinding.root.id
                            )
                        )
                    }
                    is AddWishesSingleLiveEvents.HideError -> {
                        hideError(viewBinding.root.id)
                    }

                    is AddWishesSingleLiveEvents.Back -> {
                        // The selection is stored as the navigation result before the back stack
                        // is popped.
                        setNavigationResultSerializable(
                            result = it.selectedWishes
                        )
                        navController?.popBackStack()
                    }
                    is AddWishesSingleLiveEvents.Loading -> {
                        if (it.needShow) {
                            showLoader()
                        } else {
                            hideLoader()
                        }
                    }
                    is AddWishesSingleLiveEvents.Sheet -> {
                        // GONE rather than INVISIBLE, so the hidden sheet takes no layout space.
                        viewBinding.bottomSheet.visibility =
                            if (it.needShow) View.VISIBLE else View.GONE
                    }

                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Argument key read in onViewCreated to restore the earlier SelectedWishes.
         */
        const val WISHES = "wishes"
    }
}
