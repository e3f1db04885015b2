/*
 * Shows the wishes of one wish list in a list that can switch between one column and a two-column
 * grid, with search, multi-select actions and link sharing. User input goes to
 * BrowseWishListViewModel: search text is debounced, and clicks and long clicks are forwarded. Two
 * streams come back. One-off events for navigation, the loader and errors are collected while the
 * view is resumed. The state flow is collected by a job started in onResume and cancelled in
 * onPause. onViewCreated must run first, because it injects the factory, seeds the view model and
 * resolves the NavController that later navigation uses.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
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
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.getNavigationResultSerializable
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.textChanges
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.SelectWishesResult
import com.norlarex.databinding.FragmentBrowseWishlistBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BrowseWishListFragment: NorlaRexFragment(R.layout.fragment_browse_wishlist){

    companion object {
        /**
         * Argument key read with getInt in onViewCreated, so a missing entry yields 0.
         */
        const val WISHLIST_ID = "wishlist_id"
    }

    /**
     * Assigned by inject in onViewCreated; the viewModels delegate reads it only on first access
     * to viewModel, so that access must come after injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: BrowseWishListViewModel by viewModels(factoryProducer = {viewModelFactory})

    private val viewBinding: FragmentBrowseWishlistBinding by viewBinding(FragmentBrowseWishlistBinding::bind)

    /**
     * Created once per fragment instance and reattached to the RecyclerView of each new view.
     */
    private val adapter = BrowseWishListAdapter()

    /**
     * Collector started by createJobs; onPause cancels and clears it, so each resume runs a single
     * state collector.
     */
    private var job: Job? = null

    /**
     * Last list handed to the adapter, compared in the submitList callback to decide whether to
     * scroll to the top.
     */
    private var bottomList = emptyList<BrowseWishListItem>()

    private var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.context.getAppComponent().inject(this)

        arguments?.let { bundle ->
            val wishlistId = bundle.getInt(WISHLIST_ID)
            // A selection result published back to this destination takes precedence over the id.
            // It is cleared after use, so a later view recreation falls back to setWishListId. The
            // let block ends in an assignment and so yields Unit, which means the elvis branch
            // runs only when no result is present.
            this.getNavigationResultSerializable<SelectWishesResult>()?.value?.let {
                viewModel.setSelectedWishes(it as SelectWishesResult)
                this.getNavigationResultSerializable<SelectWishesResult>()?.value = null
            } ?: viewModel.setWishListId(wishlistId)
        }

        navController = Navigation.findNavController(viewBinding.root)

        // Initial header state; the state collector recomputes both right buttons once wish list
        // info arrives.
        viewBinding.header.rightButtonVisible(false)
        viewBinding.header.rightButton2Visible(true)
        viewBinding.fab.visibility = View.VISIBLE

        // Typing quickly sends only the text present 300 ms after the last keystroke. Null text
        // becomes an empty string, and collection stops with the view lifecycle.
        viewBinding.etSearch.textChanges().debounce(300).onEach {
            viewModel.searchChanged(it?.toString()?.trim() ?: "")
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewBinding.btnChangeLm.setOnSingleClickListener {
            viewModel.changeLayoutManagerClick()
        }

        // Applies the current mode at once so the first frame uses the right layout. The icon
        // shows the mode the button switches to, so a linear list shows the grid icon.
        if (viewModel.getIsLinear()) {
            viewBinding.btnChangeLm.setImageResource(R.drawable.ic_grid_lm)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        } else {
            viewBinding.btnChangeLm.setImageResource(R.drawable.ic_linear_lm)
            viewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }

        viewBinding.fab.setOnSingleClickListener {
            viewModel.fabClick()
        }

        viewBinding.remove.setOnSingleClickListener {
            viewModel.removeSelected()
        }

        viewBinding.cancel.setOnSingleClickListener {
            viewModel.cancelClick()
        }

        viewBinding.tvAddToList.setOnClickListener {
            viewModel.addSelectedWishesToList()
        }

        viewBinding.recyclerView.adapter = adapter
        // Item taps and long taps go straight to the view model; the fragment keeps no selection
        // state of its own.
        adapter.addListener(object : SelectableWishCallback {
            override fun onClick(item: BrowseWishListItem) {
                viewModel.itemClick(item)
            }

            override fun onLongClick(item: BrowseWishListItem) {
                viewModel.itemLongClick(item)
            }
        })

        // Events are collected only while the view is at least RESUMED, so navigation never runs
        // from a stopped or paused screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getNav().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        is BrowseWishListSingleLiveEvents.HideError -> hideError(viewBinding.root.id)
                        is BrowseWishListSingleLiveEvents.Loading -> {
                            if (it.needShow) {
                                showLoader()
                            } else {
                                hideLoader()
                            }
                        }
                        is BrowseWishListSingleLiveEvents.ShowError -> showError(
                            ErrorModel(
                                null,
                                it.errorId,
                                Priority.HIGH,
                                viewBinding.root.id
                            )
                        )
                        is BrowseWishListSingleLiveEvents.ToAddWish -> {
                            // System lists show localized names; only a list with a null system
                            // uses the name carried by the event.
                            val name = when (it.system) {
                                WishListSystem.DEFAULT -> getString(R.string.my_wishes)
                                WishListSystem.HIDDEN -> getString(R.string.hidden_list)
                                null -> it.name
                            }
                            val bundle = bundleOf(
                                "chosen_wishlist_id" to it.id,
                                "chosen_wishlist_name" to name
                            )
                            navController?.safeNavigate(
                                R.id.browseWishlistFragment,
                                R.id.createWishFragment,
                                bundle
                            )
                        }
                        is BrowseWishListSingleLiveEvents.ToWishDetails -> {
                            // The wish id is read from the wish model nested inside the list item.
                            val bundle =
                                bundleOf("wish_id" to it.wish.wish.id)
                            navController?.safeNavigate(
                                R.id.browseWishlistFragment,
                                R.id.browseWishFragment,
                                bundle
                            )
                        }
                        is BrowseWishListSingleLiveEvents.ToWishListSelector -> {
                            // Passes the selected wish ids to the selector. A SelectWishesResult
                            // published back to this destination is consumed in onViewCreated.
                            val bundle = bundleOf("wishes_ids_list" to it.wishIdsList)
                            navController?.safeNavigate(
                                R.id.browseWishlistFragment,
                                R.id.wishListSelectorFragment,
                                bundle
                            )
                        }
                        is BrowseWishListSingleLiveEvents.ShareLink -> shareLink(it.link)
                    }
                }
        }

        // The user name stored here is later used in the share text built by shareLink.
        viewModel.setUsername()
    }

    /**
     * Collects state against the fragment lifecycle at RESUMED. The returned job is kept so
     * onPause can cancel it.
     */
    private fun createJobs() {
        viewModel.state.flowWithLifecycle(
            lifecycle,
            minActiveState = Lifecycle.State.RESUMED
        ).onEach {
            // A HIDDEN or DEFAULT list gets a localized title, any other list gets its stored
            // name, and no list info gives an empty title.
            viewBinding.header.setTitle(
                when (it.wishListInfo?.system) {
                    WishListSystem.HIDDEN -> getString(R.string.hidden_list)
                    WishListSystem.DEFAULT -> getString(R.string.my_wishes)
                    else -> {
                        it.wishListInfo?.name ?: ""
                    }
                }
            )
            // Both right buttons are shown only for a loaded list that is not HIDDEN. For example,
            // a DEFAULT list shows both and a HIDDEN list shows neither.
            viewBinding.header.rightButtonVisible(
                it.wishListInfo != null && it.wishListInfo.system != WishListSystem.HIDDEN
            )
            viewBinding.header.rightButton2Visible(
                it.wishListInfo != null && it.wishListInfo.system != WishListSystem.HIDDEN
            )
            // Listeners are rebound on every emission, so the edit navigation captures the latest
            // wishListInfo.
            viewBinding.header.setRightButtonClickListener {
                navController?.safeNavigate(
                    R.id.browseWishlistFragment,
                    R.id.createWishListFragment,
                    bundleOf("wishlist" to it.wishListInfo)
                )
            }

            viewBinding.header.setRightButton2ClickListener {
                viewModel.getLink()
            }

            // The layout manager is swapped only when the mode changes or nothing has been shown
            // yet. Reassigning the adapter rebuilds the existing item views for the new isLinear
            // value.
            if (adapter.isLinear != it.isLinear || adapter.itemCount == 0) {
                adapter.isLinear = it.isLinear
                if (it.isLinear) {
                    viewBinding.btnChangeLm.setImageResource(R.drawable.ic_grid_lm)
                    viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                } else {
                    viewBinding.btnChangeLm.setImageResource(R.drawable.ic_linear_lm)
                    viewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                }
                viewBinding.recyclerView.adapter = adapter
            }

            // The bottom action bar (remove, cancel, add to list) follows the choice mode of the
            // first item; an empty list hides it.
            viewBinding.bottomSheet.visibility = if (it.items.firstOrNull()?.choiceMode == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Set before submitList so the new items bind with the current status visibility.
            adapter.statusVisibility = it.statusVisibility
            adapter.submitList(
                it.items
            ) {
                // Scroll back to the top only when the displayed list actually changed
                if (it.items != bottomList) {
                    viewBinding.recyclerView.scrollToPosition(0)
                }
                // Updated after the comparison so the next submission is compared against this
                // list.
                bottomList = it.items
            }

            // The empty placeholder appears only when a non-blank search finds nothing. An empty
            // list with no search text shows no placeholder.
            val showEmpty = it.searchedText.isNotBlank() && it.items.isEmpty()
            viewBinding.ivEmpty.isVisible = showEmpty
            viewBinding.tvEmpty.isVisible = showEmpty

        }.launchIn(lifecycleScope).let {
            // Kept so onPause can cancel this collector.
            job = it
        }
    }

    override fun onResume() {
        // Called before super so the collector exists when the lifecycle reaches RESUMED, which is
        // its minimum active state.
        createJobs()
        super.onResume()
    }

    override fun onPause() {
        // Cleared after cancelling so the next onResume starts a fresh collector.
        job?.cancel()
        job = null
        super.onPause()
    }

    /**
     * Logs a share analytics event, then offers a system chooser with text built from the user
     * name, the list display name and the token.
     */
    fun shareLink(token: String) {
        (requireActivity() as MainActivity).AnalyticEvent(
            MainActivity.AnalyticEventType.ShareList
        ).log()

        val messagesChooserIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(token))

        val docsIntent = Intent()
            .setComponent(
                ComponentName(
                    "com.google.android.apps.docs",
                    "com.google.android.apps.docs.app.SendTextToClipboardActivity"
                )
            )
            .setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, token)
            .setType("text/plain")

        val defaultShareIntent = Intent()
            .setComponent(
                ComponentName(
                    "com.norlarex",
                    "com.norlarex.MainActivity"
                )
            )
            .setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, token)
            .setType("text/plain")

        // The share text fills the share_description template with the user name, the list name
        // resolved as in the header title, and the token.
        val data = Intent()
            .setAction(Intent.ACTION_SEND)
            .putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(
                    R.string.share_description,
                    viewModel.state.value.userName,
                    when (viewModel.state.value.wishListInfo?.system) {
                        WishListSystem.HIDDEN -> getString(R.string.hidden_list)
                        WishListSystem.DEFAULT -> getString(R.string.my_wishes)
                        else -> {
                            viewModel.state.value.wishListInfo?.name ?: ""
                        }
                    },
                    token
                )
            )
            .setType("text/plain")
        // The chooser has no title.
        val chooserIntent = Intent.createChooser(data, null)
        // Removes this app's MainActivity from the chooser targets, so the list cannot be shared
        // back into the app itself.
        val excludedComponentNames =
            arrayOf(ComponentName(requireContext(), MainActivity::class.java))
        chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponentNames)

        startActivity(chooserIntent)
    }
}
