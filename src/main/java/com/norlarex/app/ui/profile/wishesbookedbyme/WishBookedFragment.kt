/*
 * Shows a searchable, paged list of the wishes booked by the current user, driven by
 * WishBookedViewModel. onViewCreated injects dependencies and wires item clicks, search text and
 * scrolling to the view model. It also collects one-shot events from viewModel.nav to toggle the
 * loader, open a wish or show a connection error. List state is collected separately: onResume
 * starts a job that renders each emitted list and its empty or search state, and onPause cancels
 * it.
 */
package com.norlarex.app.ui.profile.wishesbookedbyme

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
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
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.core.presentation.views.recycler.BaseAdapterCallback
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.wishlists.browseotherwishlist.WishShortInfoScreen
import com.norlarex.app.ui.wishlists.root.bottom.WishAdapter
import com.norlarex.databinding.FragmentWishesBookedByMeBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WishBookedFragment : NorlaRexFragment(R.layout.fragment_wishes_booked_by_me) {

    companion object{
        /**
         * Bundle key under which the clicked wish's id is passed to browseWishFragment.
         */
        const val WISH_ID = "wish_id"
    }

    private val viewBinding by viewBinding(FragmentWishesBookedByMeBinding::bind)
    private val adapter = WishAdapter()
    /**
     * Holds the state collector started in createJobs so onPause can cancel it; it is replaced on
     * every resume.
     */
    private var job: Job? = null

    /**
     * Assigned in onViewCreated; the safe call in the event handler makes navigation a no-op while
     * it is null.
     */
    private var navController: NavController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory is only set by inject in onViewCreated, so the lazy viewModel must not be
     * touched before that call.
     */
    private val viewModel by viewModels<WishBookedViewModel> { viewModelFactory }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before addObserver, because that is the first read of the lazy viewModel, which
        // needs viewModelFactory.
        view.context.getAppComponent().inject(this)
        lifecycle.addObserver(viewModel)

        with(viewBinding){
            navController = root.findNavController()
            adapter.isLinear = true
            recyclerView.adapter = adapter

            adapter.attachCallback(object : BaseAdapterCallback<WishShortInfoScreen>(){
                override fun onItemClick(model: WishShortInfoScreen, view: View, position: Int) {
                    viewModel.itemClick(model)
                }
            })
            
            etSearch.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Null text becomes an empty string and surrounding whitespace is trimmed, so
                    // "  cake " searches for "cake".
                    viewModel.searchTextChanged(s?.toString()?.trim() ?: "")
                }
            })

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The safe cast gives null for any other layout manager, and then no page is
                    // requested.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    when (layoutManager) {
                        is LinearLayoutManager -> {
                            // Request the next page once the end of the list is visible
                            if (layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount &&
                                layoutManager.findFirstVisibleItemPosition() >=0
                            ) {
                                // Example: 10 items, 4 attached children and first visible
                                // position 6 give 4 + 6 >= 10, so a page is requested. This fires
                                // on every scroll event while the end stays visible. The >= 0
                                // check skips RecyclerView.NO_POSITION (-1), which is returned
                                // when no child is laid out.
                                viewModel.loadNextPage()
                            }
                        }
                    }
                }
            })

            // Tied to the view lifecycle; flowWithLifecycle collects only while RESUMED and
            // restarts on each resume.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.nav
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect{ event->
                        when(event){
                            is WishBookedSingleLiveEvents.Loading -> when(event.needShow){
                                true -> showLoader()
                                false -> hideLoader()
                            }
                            is WishBookedSingleLiveEvents.ToWish -> {
                                // Passes the current destination id along with the target so
                                // safeNavigate can check where navigation starts from.
                                navController?.safeNavigate(
                                    R.id.wishBookedFragment,
                                    R.id.browseWishFragment,
                                    bundleOf(WISH_ID to event.id)
                                )

                            }
                            is WishBookedSingleLiveEvents.ShowError -> showError(
                                ErrorModel(
                                    null,
                                    R.string.error_connection,
                                    Priority.HIGH,
                                    root.id
                                )
                            )
                        }
                    }
            }
        }

    }

    private fun createJobs(){
        viewBinding.apply {
            // Uses the fragment lifecycle and lifecycleScope rather than the view's; the explicit
            // cancel in onPause keeps the resumes from stacking collectors.
            job = viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .onEach { wishes ->
                    if (wishes != null) {
                        adapter.submitList(
                            wishes.map {
                                // Booked wishes are mapped with isBlocked and isBooked fixed to
                                // false.
                                WishShortInfoScreen(
                                    it.id,
                                    it.name,
                                    it.preview,
                                    it.status,
                                    it.favorite,
                                    it.booker,
                                    isBlocked = false,
                                    isBooked = false
                                )
                            }
                        )
                        // The image shows only when nothing is booked and no query is typed, while
                        // tvEmpty shows for any empty result; its text then picks between nothing
                        // found and empty booked list.
                        ivEmpty.visibility = if(wishes.isEmpty() && viewModel.searchedText.value.isEmpty()) View.VISIBLE else View.GONE
                        tvEmpty.visibility = if(wishes.isEmpty()) View.VISIBLE else View.GONE
                        if(viewModel.searchedText.value.isNotEmpty()){
                            tvEmpty.text = requireContext().resources.getString(R.string.nothing_found_for_your_request)
                        }else{
                            tvEmpty.text = requireContext().resources.getString(R.string.empty_booked_list)
                        }
                        // Search stays visible when a query matched nothing, so the user can still
                        // edit or clear it.
                        etSearch.visibility = if(wishes.isEmpty() && viewModel.searchedText.value.isEmpty()) View.GONE else View.VISIBLE
                        icSearch.visibility = if(wishes.isEmpty() && viewModel.searchedText.value.isEmpty()) View.GONE else View.VISIBLE
                    }

                }
                .launchIn(lifecycleScope)
        }
    }

    override fun onResume() {
        // Started before super.onResume; the flow is gated on RESUMED, so emissions are rendered
        // only once the fragment reaches that state.
        createJobs()
        super.onResume()
    }

    override fun onPause() {
        // Cancelling here keeps the next onResume from adding a second collector for the same
        // state.
        job?.cancel()
        super.onPause()
    }

}
