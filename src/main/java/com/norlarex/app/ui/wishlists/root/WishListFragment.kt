/*
 * Shows a top strip of wish lists and a bottom list of wishes, each fed by a view model flow, and
 * sends clicks, long clicks, paging and share requests to WishListsViewModel. onViewCreated
 * injects dependencies, sets up adapters and listeners, and collects the one-shot nav flow, which
 * drives navigation, the loader, errors, dialogs and sharing. onResume starts the two state
 * collectors through createJobs, applies the bottom layout manager and then calls getData. onPause
 * and onStop cancel those collectors again. Long clicks rebind the bottom sheet's remove and
 * cancel buttons, so what those buttons do depends on whether a wish or a list was long-pressed
 * last.
 */
package com.norlarex.app.ui.wishlists.root

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.showQuestionDialog
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.wishlists.root.bottom.WishChoosableAdapter
import com.norlarex.app.ui.wishlists.root.top.WishListAdapter
import com.norlarex.app.ui.wishlists.root.top.WishListItem
import com.norlarex.app.ui.wishlists.root.top.WishListNormalItem
import com.norlarex.databinding.FragmentWishListsBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Dependencies are not passed to the constructor; they are injected by hand in onViewCreated from
 * the app component.
 */
class WishListFragment :
    NorlaRexFragment(R.layout.fragment_wish_lists) {


    /**
     * Handles to the two state collectors, kept so createJobs, onPause and onStop can cancel them
     * and no second collector of the same flow runs alongside an old one.
     */
    private var jobTop: Job?=null
    private var jobBottom: Job?=null

    /**
     * Assigned by the inject call in onViewCreated; it must be set before viewModel is first read,
     * because the viewModels factory lambda reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding by viewBinding(FragmentWishListsBinding::bind)


    /**
     * Both adapters are fields of the fragment, so they and their isLinear value last as long as
     * the fragment instance, not just its current view.
     */
    private val adapterBottom = WishChoosableAdapter()
    private val adapterTop = WishListAdapter()

    // Last list submitted to the bottom adapter
    private var bottomList: List<BottomItem> = emptyList()


    /**
     * Lazy, so the factory is only read on first access; that first access comes after injection
     * in onViewCreated.
     */
    internal val viewModel by viewModels<WishListsViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.VisitWishList).log()
        // Must run before the next line, whose read of viewModel needs viewModelFactory to be set.
        view.context.getAppComponent().inject(this)
        lifecycle.addObserver(viewModel)
        viewBinding.apply {
            // The bottom sheet stays hidden until a state emission finds isChooseModeTop or
            // isChooseModeBottom set.
            bottomSheet.isVisible = false
            btnChangeLm.setOnSingleClickListener {
                viewModel.changeLayoutManagerClick()
            }
            fab.setOnSingleClickListener {
                viewModel.fabClick()
            }
            // Default remove and cancel handlers; the long-click callbacks below replace them with
            // handlers for the current selection kind.
            remove.setOnSingleClickListener {
                viewModel.removeSelectedWishes()
            }
            cancel.setOnSingleClickListener {
                viewModel.cancelClick()
            }
            rvBottom.adapter = adapterBottom
            rvTop.adapter = adapterTop

            // The link is not returned here; it arrives as a ShareLink event on the nav flow and
            // is passed to shareLink.
            btnShare.setOnClickListener {

                viewModel.getLink()

            }
            adapterBottom.addCallback(object : ChoosableItemCallback<BottomItem> {
                override fun onItemClick(model: BottomItem, position: Int) {
                    viewModel.bottomItemClick(model)
                    // Passing the model as payload rebinds only the clicked row so its selected
                    // state is redrawn.
                    adapterBottom.notifyItemChanged(position, model)
                }

                override fun onItemLongClick(model: BottomItem, position: Int) {
                    // A long-pressed wish shows the add-to-list action and hides the list favorite
                    // actions; remove and cancel are rebound because a previous list long-press
                    // may have replaced them.
                    tvAddToList.isVisible = true
                    tvAddListToFavorites.isVisible = false
                    tvRemoveListFromFavorites.isVisible = false
                    tvAddToList.setOnClickListener {
                        viewModel.addSelectedWishesToList()
                    }
                    remove.setOnSingleClickListener {
                        viewModel.removeSelectedWishes()
                    }
                    cancel.setOnSingleClickListener {
                        viewModel.cancelClick()
                    }
                    viewModel.bottomItemLongClick(model)
                }

            })

            adapterTop.addCallback(object : ChoosableItemCallback<WishListItem> {
                override fun onItemClick(model: WishListItem, position: Int) {
                    viewModel.topItemClick(model)
                    adapterTop.notifyItemChanged(position, model)

                }

                override fun onItemLongClick(model: WishListItem, position: Int) {
                    (model as? WishListNormalItem)?.let {
                        tvAddToList.isVisible = false
                        tvAddListToFavorites.isVisible = true
                        tvRemoveListFromFavorites.isVisible = true
                        viewModel.topLongClick(it)
                        remove.setOnSingleClickListener {
                            // With at least one list in selectedWishlists a confirmation dialog
                            // appears, whose first callback does nothing and whose second calls
                            // removeWishList; with none selected removeWishList runs directly.
                            if (viewModel.selectedWishlists.size > 0) {
                                requireContext().showQuestionDialog(
                                    getString(R.string.question_wish_list_delete),
                                    getString(R.string.cancel),
                                    getString(R.string.delete),
                                    true,
                                    {
                                    },
                                    {
                                        viewModel.removeWishList()
                                    }
                                )
                            } else {
                                viewModel.removeWishList()
                            }
                        }
                        cancel.setOnSingleClickListener {
                            viewModel.cancelClick()
                        }
                        tvAddListToFavorites.setOnSingleClickListener {
                            viewModel.addToFavorites()
                        }
                        tvRemoveListFromFavorites.setOnSingleClickListener {
                            viewModel.removeFromFavorites()
                        }
                        // After entering list selection the long-pressed item is also passed to
                        // topItemClick and its row is rebound, as a normal click would do.
                        viewModel.topItemClick(model)
                        adapterTop.notifyItemChanged(position, model)

                    }
                }
            })

            // Asks for the next top page when the end of the list is visible: with 5 visible
            // children, first visible position 15 and 20 items, 5 + 15 >= 20 calls
            // loadNextPageTop. This check runs on every scroll callback while the condition holds.
            rvTop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // GridLayoutManager extends LinearLayoutManager, so both pass this cast; any
                    // other manager skips paging.
                    val layoutManager = rvTop.layoutManager as? LinearLayoutManager
                    layoutManager?.let { lm ->
                        val visibleItemCount = lm.childCount
                        val totalItemCount = lm.itemCount
                        val firstVisibleItem = lm.findFirstVisibleItemPosition()

                        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is
                        // laid out, and the >= 0 check stops that case from counting as reaching
                        // the end.
                        if (visibleItemCount + firstVisibleItem >= totalItemCount &&
                            firstVisibleItem >= 0
                        ) {
                            viewModel.loadNextPageTop()
                        }
                    }
                }
            })

            with(viewModel){
                // Events are handled only while the view is RESUMED; flowWithLifecycle stops
                // upstream collection below that state and restarts it on return, and the job ends
                // with the view's lifecycle scope.
                this.nav.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED
                ).onEach {
                    when (it) {
                        is WishListsSingleLiveEvents.HideError -> hideError(root.id)
                        is WishListsSingleLiveEvents.Loading -> {
                            // The explicit receiver is needed because with(viewModel) and the
                            // binding apply block are also receivers in this scope.
                            if(it.needShow) this@WishListFragment.showLoader()
                            else this@WishListFragment.hideLoader()
                        }
                        is WishListsSingleLiveEvents.ShowError -> showError(
                            ErrorModel(
                                null,
                                it.errorId,
                                Priority.HIGH,
                                root.id
                            )
                        )
                        WishListsSingleLiveEvents.ToAddList -> {
                            // If mainNavController returns null, the event is dropped without
                            // navigating.
                            mainNavController(this@WishListFragment)?.safeNavigate(
                                R.id.mainFragment, R.id.createWishListFragment)
                        }
                        is WishListsSingleLiveEvents.ToAddWish -> {
                            // The hidden and default system lists use localized names; other lists
                            // use their own name, and a null list or name falls back to an empty
                            // string.
                            val name = when (it.list?.system) {
                                WishListSystem.HIDDEN -> getString(R.string.hidden_list)
                                WishListSystem.DEFAULT -> getString(R.string.my_wishes)
                                else -> it.list?.name ?: ""
                            }
                            // The id entry is null when the event carries no list.
                            val listArgs = bundleOf(
                                ("chosen_wishlist_id" to it.list?.id),
                                ("chosen_wishlist_name" to name)
                            )
                            mainNavController(this@WishListFragment)?.safeNavigate(
                                R.id.mainFragment, R.id.createWishFragment,
                                listArgs)
                        }
                        is WishListsSingleLiveEvents.ToWishDetails -> {
                            val args = bundleOf(("wish_id" to it.wish.id))
                            mainNavController(this@WishListFragment)?.safeNavigate(
                                R.id.mainFragment, R.id.browseWishFragment,
                                args)
                        }
                        is WishListsSingleLiveEvents.ToListDetails -> {
                            val args = bundleOf(
                                ("wishlist_id" to it.wishList.id)
                            )
                            mainNavController(this@WishListFragment)?.safeNavigate(
                                R.id.mainFragment, R.id.browseWishlistFragment,
                                args)
                        }
                        is WishListsSingleLiveEvents.ToWishListSelector -> {
                            val args = bundleOf(("wishes_ids_list" to it.wishIdsList))
                            mainNavController(this@WishListFragment)?.safeNavigate(
                                R.id.mainFragment,
                                R.id.wishListSelectorFragment,
                                args
                            )
                        }
                        WishListsSingleLiveEvents.ShowPopupWishesWithoutList -> {
                            Timber.e("111 showQuestionDialog")
                            // Neither choice can be dismissed through a do-nothing branch: both
                            // callbacks move the wishes that have no list, either to the user's
                            // list or the hidden one, and then call resetDialod.
                            requireActivity().showQuestionDialog(
                                resources.getString(R.string.where_to_move_wishes),
                                resources.getString(R.string.my_wishes),
                                resources.getString(R.string.hidden_list),
                                false,
                                {
                                    viewModel.moveWishesWithoutListToMyList()
                                    viewModel.resetDialod()
                                },
                                {
                                    viewModel.moveWishesWithoutListToHiddenList()
                                    viewModel.resetDialod()
                                },
                            )
                        }
                        is WishListsSingleLiveEvents.ShareLink -> shareLink(it.link)
                        WishListsSingleLiveEvents.ScrollToTop -> {
                           // Scrolls the bottom wish list, not the top strip.
                           rvBottom.scrollToPosition(0)
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }

    }

    /**
     * Cancels any running collectors before starting new ones. Both are launched in the fragment's
     * lifecycleScope, not the view's: the top flow is collected only while RESUMED, the bottom
     * flow while STARTED.
     */
    fun createJobs() {
        with(viewBinding) {
            jobTop?.cancel()
            jobBottom?.cancel()
            jobTop = viewModel.stateTop
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .onEach { state ->
                    bottomSheet.isVisible = viewModel.isChooseModeTop || viewModel.isChooseModeBottom
                    ((rvTop.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: 0).let {
                            // map copies the list, so submitList gets a new list instance on every
                            // emission.
                            adapterTop.submitList(state.listTop.map { top -> top })
                            (rvTop.layoutManager as? LinearLayoutManager)?.let { lm ->
                                lm.scrollToPositionWithOffset(
                                    it,
                                    -lm.paddingLeft
                                )
                            }
                        }
                }.launchIn(lifecycleScope)

            jobBottom = viewModel.stateBottom
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { state ->
                    adapterBottom.statusVisibility = state.statusVisibility
                    bottomSheet.isVisible = viewModel.isChooseModeTop || viewModel.isChooseModeBottom
                    // A null listBottom means no data yet: the list and the empty-state views are
                    // all hidden. Any non-null list, even an empty one, enables sharing.
                    state.listBottom?.let { list ->
                        btnShare.isEnabled = true
                        if (list.isEmpty()) {
                            ivEmpty.isVisible = true
                            tvEmpty.isVisible = true
                            rvBottom.isVisible = false
                        } else {
                            ivEmpty.isVisible = false
                            tvEmpty.isVisible = false
                            rvBottom.isVisible = true
                            rvBottom.computeVerticalScrollOffset()
                            // Fast path: if the adapter's orientation already matches and it holds
                            // items, only the data is replaced. Otherwise, say state.isLinear true
                            // while the adapter holds false, the adapter flag, the toggle icon and
                            // the layout manager all switch before submitting.
                            if (adapterBottom.isLinear == state.isLinear && adapterBottom.itemCount != 0) {
                                adapterBottom.submitList(list.map { item -> item }) {
                                    // Runs after the new list is committed; updateCompleted is
                                    // called only when the list differs by equals from the last
                                    // one submitted, and bottomList is then updated for the next
                                    // comparison.
                                    if (list != bottomList) viewModel.updateCompleted()
                                    bottomList = list
                                }
                            } else {
                                adapterBottom.isLinear = state.isLinear

                                if (state.isLinear) {
                                    // The toggle shows the grid icon while the list is linear, and
                                    // the linear icon while it is a grid.
                                    btnChangeLm.setImageResource(R.drawable.ic_grid_lm)
                                    rvBottom.layoutManager =
                                        LinearLayoutManager(requireContext())
                                } else {
                                    btnChangeLm.setImageResource(R.drawable.ic_linear_lm)
                                    // Grid mode uses two columns.
                                    rvBottom.layoutManager =
                                        GridLayoutManager(requireContext(), 2)
                                }
                                // Setting the adapter again makes RecyclerView remove and recycle
                                // all current views, so rows are created anew for the new isLinear
                                // value.
                                rvBottom.adapter = adapterBottom
                                adapterBottom.submitList(list.map { item -> item }) {
                                    if (list != bottomList) viewModel.updateCompleted()
                                    bottomList = list
                                }

                            }
                        }
                    } ?: run {
                        ivEmpty.isVisible = false
                        tvEmpty.isVisible = false
                        rvBottom.isVisible = false
                    }
                }.launchIn(lifecycleScope)
        }
    }

    /**
     * Hides the bottom list and its empty state until the first bottom emission decides which to
     * show. Collectors are started before getData is requested, and the layout manager is rebuilt
     * from the adapter's last isLinear, since the adapter outlives the view.
     */
    override fun onResume() {
        Timber.e("1111 onResume")
        with(viewBinding){
            ivEmpty.isVisible = false
            tvEmpty.isVisible = false
            rvBottom.isVisible = false
        }
        createJobs()


        if(adapterBottom.isLinear){
            viewBinding.btnChangeLm.setImageResource(R.drawable.ic_grid_lm)
            viewBinding.rvBottom.layoutManager =
                LinearLayoutManager(requireContext())
        } else{
            viewBinding.btnChangeLm.setImageResource(R.drawable.ic_linear_lm)
            viewBinding.rvBottom.layoutManager =
                GridLayoutManager(requireContext(), 2)
        }

        viewModel.getData()

        super.onResume()
    }

    override fun onStart() {
        super.onStart()


    }

    /**
     * Both stop callbacks cancel and clear the collectors; onResume creates new ones through
     * createJobs.
     */
    override fun onStop() {
        jobTop?.cancel()
        jobTop = null
        jobBottom?.cancel()
        jobBottom = null
        super.onStop()
    }

    override fun onPause() {
        jobTop?.cancel()
        jobTop = null
        jobBottom?.cancel()
        jobBottom = null
        super.onPause()
    }

    /**
     * Builds share text from the share_description string with the user name, the current list's
     * display name and the token, resolving system list names as the ToAddWish case does.
     */
    fun shareLink(token: String) {
        (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.ShareList).log()
        val sendIntent= Intent();
        sendIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(
                    R.string.share_description,
                    viewModel.userName ?: "",
                    when (viewModel.myList?.system) {
                        WishListSystem.HIDDEN -> getString(R.string.hidden_list)
                        WishListSystem.DEFAULT -> getString(R.string.my_wishes)
                        else -> viewModel.myList?.name ?: ""
                    },
                    token
                )
            )
            type = "text/plain"
        }

        // The chooser excludes MainActivity, so this app's own activity is not offered as a share
        // target.
        val i = Intent.createChooser(sendIntent, null)
        i.putExtra(
            Intent.EXTRA_EXCLUDE_COMPONENTS,
            arrayOf(ComponentName(requireContext(), MainActivity::class.java))
        )
        startActivity(i)

    }
}
