/*
 * Shows a paged list of subscribers for the user whose id arrives in the fragment arguments. On
 * view creation it injects dependencies, passes the id to the view model, and then wires the
 * RecyclerView. The adapter renders each list from the view model's state flow, and a scroll
 * listener requests the next page near the end. Item clicks open either the user's own profile or
 * another user's profile. Injection must come before the first viewModel access, because the lazy
 * factory lambda reads the lateinit viewModelFactory.
 */
package com.norlarex.app.ui.profile.subscribers

import android.os.Bundle
import android.view.View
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
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.views.recycler.BaseAdapterCallback
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentListsBinding
import com.norlarex.getAppComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class SubscribersFromProfileFragment : NorlaRexFragment(R.layout.fragment_lists) {

    private var navController: NavController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewBinding by viewBinding(FragmentListsBinding::bind)

    private val viewModel by viewModels<SubscribersFromProfileViewModel> {
        viewModelFactory
    }


    private val adapter = SubscribersAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.context.getAppComponent().inject(this)
        // If the arguments exist but lack the key, getInt returns 0 and setUserId receives 0. If
        // the arguments are null, the call is skipped.
        arguments?.getInt(USER_ID)?.let {
            viewModel.setUserId(it)
        }
        with(viewBinding) {

            navController = Navigation.findNavController(root)

            header.setTitle(getString(R.string.subscribers))

            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        val visibleItemCount = it.childCount
                        val totalItemCount = it.itemCount
                        val pastVisibleItems = it.findFirstVisibleItemPosition()
                        // Fires once the last item is on screen. For example, 10 children starting
                        // at position 40 against 50 items gives 50 >= 50. It fires on every such
                        // scroll callback, so loadNextPage can be called repeatedly. The position
                        // check skips the -1 returned when nothing is laid out.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                            viewModel.loadNextPage()
                        }
                    }
                }
            })

            adapter.attachCallback(object : BaseAdapterCallback<UserInfo>() {
                override fun onItemClick(model: UserInfo, view: View, position: Int) {
                    // Tapping oneself opens the own profile with no arguments. Anyone else opens
                    // the other-profile screen with their id under the key "profile".
                    if (viewModel.isMyId(model.id)) {
                        navController?.safeNavigate(
                            R.id.subscribersFromProfileFragment, R.id.browseProfileFragment
                        )
                    } else {
                        navController?.safeNavigate(
                            R.id.subscribersFromProfileFragment,
                            R.id.browseOtherProfileFragment,
                            bundleOf("profile" to model.id)
                        )
                    }

                }
            })

            // Collection pauses below STARTED and resumes when the fragment is visible again. The
            // adapter diffs each emitted list against the one it currently shows.
            viewModel.state.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).onEach {
                adapter.submitList(it)
            }.launchIn(lifecycleScope)
        }
    }

    companion object {
        const val USER_ID = "userId"
    }
}
