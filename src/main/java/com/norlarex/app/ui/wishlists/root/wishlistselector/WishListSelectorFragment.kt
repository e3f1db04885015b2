/*
 * Shows a paged list of wishlists so the user can pick one or go create a new one. In
 * onViewCreated the fragment injects itself, starts the ViewModel, wires the list's scroll paging
 * and click handling, then collects the ViewModel's list state into the adapter and its
 * navigation, loader and error events. The presence of the WISHES_IDS_LIST argument picks the
 * mode. Without it, a click writes the chosen wishlist's id and name into the previous back stack
 * entry's SavedStateHandle and navigates up. With it, the click goes to the ViewModel instead.
 */
package com.norlarex.app.ui.wishlists.root.wishlistselector

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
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
import com.norlarex.appComponent
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.core.presentation.views.recycler.BaseAdapterCallback
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentListsBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WishListSelectorFragment : NorlaRexFragment(R.layout.fragment_lists) {

    /**
     * Nullable and assigned only inside the binding block below, so every use goes through a safe
     * call.
     */
    private var navController: NavController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding: FragmentListsBinding by viewBinding(FragmentListsBinding::bind)

    /**
     * The ViewModel is scoped to this fragment and built by the injected factory, so it must not
     * be read before inject(this) has run.
     */
    private val viewModel: WishListSelectorViewModel by viewModels(ownerProducer = { this }) { viewModelFactory }

    private val adapter = WishListSelectorAdapter()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before viewModel.init() below, because the viewModel delegate reads
        // viewModelFactory on first access.
        view.context.appComponent.inject(this)

        viewModel.init()

        // A non-null array switches item clicks from returning a result to selecting wishes in the
        // ViewModel; it is captured here and used by the click callback.
        val wishesIdsList = arguments?.getIntArray(WISHES_IDS_LIST)
        wishesIdsList?.let { wishes ->
            viewModel.setWishIds(wishes)
        }

        // Forward a wishlist created on the next screen back to the caller
        navController?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("created_wishlist_name")?.value?.let {
                // Passes the name of a wishlist created on the create screen up to whichever
                // screen opened this selector.
                navController?.previousBackStackEntry?.savedStateHandle?.set("chosen_wishlist_name", it)
            }

        navController?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Int>("created_wishlist_id")?.value?.let {
                // An id of 0 is ignored, so no id is handed back and the selector stays open.
                if(it != 0) {
                    navController?.previousBackStackEntry?.savedStateHandle?.set("chosen_wishlist_id", it)
                    navController?.navigateUp()
                }
            }

        with(viewBinding) {
            fab.isInvisible = false
            navController = Navigation.findNavController(root)
            mainContent.setBackgroundColor(
                resources.getColor(
                    R.color.colorPrimaryLighter,
                    requireContext().theme
                )
            )
            header.setTitle(getString(R.string.lists))

            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = if (recyclerView.layoutManager is LinearLayoutManager) {
                        recyclerView.layoutManager as LinearLayoutManager
                    } else {
                        null
                    }

                    // Request the next page once the end of the list is visible
                    layoutManager?.let {
                        val childsCount = it.childCount
                        val itemCount = it.itemCount
                        val pos = it.findFirstVisibleItemPosition()
                        // Fires when the last item is on screen: with 5 attached children, first
                        // visible position 15 and 20 items, 5 + 15 >= 20 requests a page. pos >= 0
                        // excludes the -1 returned when nothing is laid out. It can fire on every
                        // scroll event while the end stays visible.
                        if (childsCount + pos >= itemCount && pos >= 0) {
                            viewModel.loadNextPage()
                        }
                    }
                }
            })

            adapter.attachCallback(object : BaseAdapterCallback<WishListInfo>() {
                override fun onItemClick(model: WishListInfo, view: View, position: Int) {
                    // An item without an id stands for the create entry and opens the create
                    // screen instead of being chosen.
                    if(model.id == null) {
                        navController?.safeNavigate(
                            R.id.wishListSelectorFragment,
                            R.id.createWishListFragment
                        )
                    } else {
                        if(wishesIdsList == null) {
                            navController?.previousBackStackEntry?.savedStateHandle?.set("chosen_wishlist_id", model.id)
                            navController?.previousBackStackEntry?.savedStateHandle?.set(
                                "chosen_wishlist_name",
                                when (model.system) {
                                    WishListSystem.HIDDEN -> getString(R.string.hidden_list)
                                    WishListSystem.DEFAULT -> getString(R.string.my_wishes)
                                    else -> model.name ?: ""
                                })
                            navController?.navigateUp()
                        } else {
                            // In multi-wish mode the click only updates the selection and leaves
                            // this screen open.
                            viewModel.setSelectedWishes(model)
                        }


                    }

                }
            })

            fab.setOnClickListener {
                navController?.safeNavigate(
                    R.id.wishListSelectorFragment,
                    R.id.createWishListFragment
                )
            }

            // Collection runs only while the view is RESUMED and restarts on resume, so the
            // adapter gets the latest list each time.
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { data ->
                    adapter.submitList(data)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Navigation, loader and error events are handled only while RESUMED, so an event emitted
        // while paused is acted on after the view resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        is WishListSelectorViewModel.WishListSelectorLiveEvents.Back -> {
                            navController?.navigateUp()
                        }
                        is WishListSelectorViewModel.WishListSelectorLiveEvents.Loading -> {
                            if (it.needShow) {
                                showLoader()
                            } else {
                                hideLoader()
                            }
                        }
                        is WishListSelectorViewModel.WishListSelectorLiveEvents.ShowError -> {
                            // The error is shown with high priority and is tied to the root view's
                            // id.
                            showError(
                                ErrorModel(
                                    null,
                                    it.textId,
                                    Priority.HIGH,
                                    viewBinding.root.id
                                )
                            )
                        }
                    }
                }
        }

    }

    companion object {
        /**
         * Argument key for the int array of wish ids read in onViewCreated.
         */
        const val WISHES_IDS_LIST = "wishes_ids_list"
    }
}
