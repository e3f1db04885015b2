/*
 * Shows one user's wish lists in a paged RecyclerView and opens a list when it is tapped.
 * onViewCreated injects the ViewModel factory, passes the default list name and the user id from
 * the arguments to ListsViewModel, then wires the adapter, a scroll listener that asks the
 * ViewModel for the next page, and a click callback. The ViewModel's state flow drives the rest of
 * the screen: it toggles the floating button, submits the lists to the adapter and sets the header
 * title.
 */
package com.norlarex.app.ui.profile.lists

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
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
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.views.recycler.BaseAdapterCallback
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentListsBinding

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ListsFragment : NorlaRexFragment(R.layout.fragment_lists) {

    private val viewBinding: FragmentListsBinding by viewBinding(FragmentListsBinding::bind)

    private val viewModel: ListsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var navController: NavController? = null

    private val adapter = ListsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the viewModel delegate is first read on the next line, because
        // the delegate's factory lambda reads the lateinit viewModelFactory.
        view.context.appComponent.inject(this)
        viewModel.defaultWishListName = getString(R.string.my_wishes)
        // Without arguments no user id is set on the ViewModel.
        arguments?.let {
            viewModel.setUserId(it.getInt(USER_ID))
        }

        navController = Navigation.findNavController(viewBinding.root)
        viewBinding.mainContent.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimaryLight
            )
        )
        with(viewBinding) {
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    with(recyclerView.layoutManager) {
                        if (this is LinearLayoutManager) {
                            val totalItemCount = itemCount
                            val firstVisibleItem = findFirstVisibleItemPosition()
                            val visibleItemCount: Int = childCount
                            // Requests the next page once the last item is on screen: with 20
                            // items, first visible position 14 and 6 visible children, 14 + 6 = 20
                            // meets the total. The check runs on every scroll event, so it can
                            // fire again while the end stays visible; the guard rejects -1, which
                            // findFirstVisibleItemPosition returns when no item is visible.
                            if (visibleItemCount + firstVisibleItem >= totalItemCount
                                && firstVisibleItem >= 0
                            ) {
                                viewModel.loadNextPage()
                            }
                        }
                    }
                }
            })
        }

        adapter.attachCallback(object : BaseAdapterCallback<WishListInfo>() {
            override fun onItemClick(model: WishListInfo, view: View, position: Int) {
                // Lists with null or no wishes ignore the tap. The destination gets the list id,
                // the user id and a nick name that is empty when state marks the lists as the
                // user's own, else the state nickname, which may be null.
                if (!model.wishes.isNullOrEmpty()) {
                    navController?.safeNavigate(
                            R.id.listsFragment,
                            R.id.browseOtherWishListFragment,
                            bundleOf(
                                    "wishlist_id" to model.id,
                                    "other_user_id" to viewModel.getUserId(),
                                    "nick_name" to if (viewModel.state.value.isMine == true) {
                                        ""
                                    } else {
                                        viewModel.state.value.nickname
                                    }
                            )
                    )
                }
            }

        })

        // Collection runs only while the lifecycle is at least STARTED and resumes from the
        // current state on return, so updates that arrive in the background are drawn only then.
        viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { data ->
                    if (data.isMine) {
                        viewBinding.fab.visibility = View.VISIBLE
                    } else {
                        viewBinding.fab.visibility = View.GONE
                    }
                    adapter.submitList(data.lists)
                    // The title is the lists string alone when nickname is null, otherwise that
                    // string, a space and the nickname, e.g. "Lists X" for nickname X if the
                    // string reads "Lists".
                    viewBinding.header.setTitle(if (data.nickname == null) getString(R.string.lists) else getString(R.string.lists) + " " + data.nickname)
                }
                .launchIn(lifecycleScope)

    }

    companion object {
        /**
         * Argument key for the user id; a bundle without this key yields 0 from getInt.
         */
        const val USER_ID = "userId"
    }
}
