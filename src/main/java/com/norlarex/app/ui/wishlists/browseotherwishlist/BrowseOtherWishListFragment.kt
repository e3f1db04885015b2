/*
 * Shows another user's wish list, chosen from navigation arguments by share token, by list id or
 * by the other user's id. The view model is fed these arguments, search text and clicks, and two
 * view-model flows drive the screen. The nav flow turns one-off events into loader, error, dialog
 * and navigation calls. The state flow redraws the title, header action, layout mode, list and
 * empty views. Both collections run only while the view lifecycle is at least RESUMED.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.showNotificationDialog
import com.norlarex.app.core.presentation.ext.textChanges
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.core.presentation.views.recycler.BaseAdapterCallback
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentBrowseWishlistBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BrowseOtherWishListFragment : NorlaRexFragment(R.layout.fragment_browse_wishlist) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewBinding by viewBinding(FragmentBrowseWishlistBinding::bind)
    private val viewModel: BrowseOtherWishListViewModel by viewModels { viewModelFactory }
    private val adapter = BrowseOtherWishListAdapter()
    private var job: Job? = null

    /**
     * Set once the view exists; the navigation calls below use ?., so they do nothing while this
     * is null.
     */
    var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the next line, because the viewModels delegate reads the
        // lateinit viewModelFactory on first access and would throw if it were still unset.
        view.context.getAppComponent().inject(this)
        viewModel.defaultWishListName = getString(R.string.my_wishes)
        // A token takes precedence over ids; an empty token loads nothing, and if arguments are
        // null no list is requested at all.
        val wishListToken = arguments?.getString(WISHLIST_TOKEN)
        if (wishListToken != null) {
            if (wishListToken != "") {
                viewModel.setWishListByToken(wishListToken)
            }
        } else {
            arguments?.let {
                // getInt returns 0 for a missing key, so 0 means "no list id" and the code falls
                // back to the other user's id, which is also 0 when absent.
                val wishListId = it.getInt(WISHLIST_ID)
                if (wishListId != 0) {
                    viewModel.setWishListId(wishListId, null)
                } else {
                    val otherUserId = it.getInt(OTHER_USER_ID)
                    viewModel.setWishListId(null, otherUserId)
                }
            }
        }

        with(viewBinding) {
            navController = Navigation.findNavController(root)
            header.rightButtonVisible(false)
            // Debounce keeps only the text left after a 300 ms pause; null text becomes an empty,
            // trimmed query, and collection stops with the view lifecycle scope.
            etSearch.textChanges()
                .debounce(300)
                .onEach { viewModel.searchChanged(it?.toString()?.trim() ?: "") }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            btnChangeLm.setOnSingleClickListener {
                viewModel.changeLayoutManagerClick()
            }
            fab.setOnSingleClickListener {
                viewModel.fabClick()
            }
            recyclerView.adapter = adapter
            adapter.attachCallback(object : BaseAdapterCallback<WishShortInfoScreen>() {
                override fun onItemClick(model: WishShortInfoScreen, view: View, position: Int) {
                    viewModel.itemClick(model)
                }
            })

            adapter.attachOthersWishCallback(object : OthersWishCallbacks {
                // Clearing the adapter's check state first, then storing the wish, lets copyWish
                // know which item the sheet refers to.
                override fun onItemLongClick(model: WishShortInfoScreen, view: View, position: Int) {
                    adapter.uncheck()
                    viewModel.currentWish = model
                    bottomSheetOtherWish.visibility = View.VISIBLE
                }
            })

            btnCancel.setOnClickListener {
                bottomSheetOtherWish.visibility = View.GONE
                adapter.uncheck()
            }

            // The sheet closes straight after the copy request, without waiting for its outcome.
            btnCopyWish.setOnClickListener {
                viewModel.copyWish()
                bottomSheetOtherWish.visibility = View.GONE
            }

            // Collected only while RESUMED, so events arriving while the view is paused are not
            // handled until it resumes.
            viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { event ->
                when (event) {
                    is BrowseWishListSingleLiveEvents.Loading -> {
                        if (event.needShow) {
                            showLoader()
                        } else {
                            hideLoader()
                        }
                    }
                    is BrowseWishListSingleLiveEvents.ShowError -> showError(
                        ErrorModel(
                            null,
                            event.errorId,
                            Priority.HIGH,
                            root.id
                        )
                    )
                    is BrowseWishListSingleLiveEvents.HideError -> {
                        hideError(root.id)
                    }

                    // This event is received but has no effect on this screen.
                    BrowseWishListSingleLiveEvents.ToAddWish -> {}
                    is BrowseWishListSingleLiveEvents.ToWishCreation -> {
                        // The id of the wish being copied travels under the key "copied_wish_id"
                        // to the creation screen.
                        val bundle = bundleOf("copied_wish_id" to event.wish.id)
                        navController?.safeNavigate(
                            R.id.browseOtherWishListFragment,
                            R.id.createWishFragment,
                            bundle
                        )
                    }

                    is BrowseWishListSingleLiveEvents.ToBackWishListNotFound -> {
                        // The dialog is not awaited: its callback is empty and the back-stack pop
                        // runs immediately afterwards.
                        requireContext().showNotificationDialog(
                            resources.getString(R.string.wish_list_not_found),
                            resources.getString(R.string.ok),
                            true
                        ) {}
                        navController?.popBackStack()
                    }
                    is BrowseWishListSingleLiveEvents.ToWishDetails -> {
                        val bundle = bundleOf("wish_id" to event.wish.id)
                        navController?.safeNavigate(
                            R.id.browseOtherWishListFragment,
                            R.id.browseWishFragment,
                            bundle
                        )
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The Job of the state collection is kept in job.
            job = viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { data ->
                    header.setTitle("${
                        when (data.system) {
                            WishListSystem.HIDDEN -> getString(R.string.hidden_list)
                            WishListSystem.DEFAULT -> getString(R.string.my_wishes)
                            null -> data.name
                        }
                    } ${arguments?.getString(NICK_NAME) ?: ""}")

                    // Re-registered on every state so the listener captures the latest data.info,
                    // although the right button was hidden earlier.
                    header.setRightButtonClickListener {
                        navController?.safeNavigate(
                            R.id.browseWishlistFragment,
                            R.id.createWishListFragment,
                            bundleOf("wishlist" to data.info)
                        )
                    }

                    val items = data.wishes
                    // The layout manager is rebuilt when the adapter's mode, the manager's type
                    // and data.isLinear disagree, or the adapter is still empty, as on the first
                    // emission. Example: isLinear true, a plain LinearLayoutManager, adapter
                    // already linear and non-empty gives false on every check, so no rebuild.
                    if (adapter.isLinear != data.isLinear
                        ||
                        recyclerView.layoutManager is LinearLayoutManager != data.isLinear
                        ||
                        recyclerView.layoutManager is GridLayoutManager == data.isLinear ||
                        adapter.itemCount == 0
                    ) {
                        adapter.isLinear = data.isLinear
                        if (data.isLinear) {
                            // The icon shows the mode a click will switch to: grid while linear,
                            // linear while grid.
                            btnChangeLm.setImageResource(R.drawable.ic_grid_lm)
                            recyclerView.layoutManager = LinearLayoutManager(requireContext())
                        } else {
                            btnChangeLm.setImageResource(R.drawable.ic_linear_lm)
                            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                        }
                        // Re-setting the same adapter makes the RecyclerView drop its current item
                        // views and bind them again under the new mode.
                        recyclerView.adapter = adapter
                    }

                    adapter.submitList(items)
                    // Both empty-state views appear only when a non-blank search returned no
                    // items; with a blank query they stay hidden even if the list is empty.
                    ivEmpty.isVisible = !viewModel.searchText.isBlank() && items.isEmpty()
                    tvEmpty.isGone = viewModel.searchText.isBlank() || items.isNotEmpty()
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Argument keys: the list and user ids are read as Int, the token and nickname as String.
     */
    companion object {
        const val WISHLIST_ID = "wishlist_id"
        const val OTHER_USER_ID = "other_user_id"
        const val WISHLIST_TOKEN = "wishlist_token"
        const val NICK_NAME = "nick_name"
    }
}
