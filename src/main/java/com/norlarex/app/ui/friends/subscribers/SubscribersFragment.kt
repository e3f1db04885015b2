/*
 * Shows the user's subscribers in two stacked lists and keeps them in step with
 * SubscribersViewModel's state. onViewCreated injects dependencies and registers the view model as
 * a lifecycle observer. It then wires each SearchAdapter to its own SubsListener and adds a scroll
 * listener that asks for further pages. State is collected only while the view is at least
 * STARTED, and each non-null state retitles the first tab, fills both lists and toggles the empty
 * placeholder.
 */
package com.norlarex.app.ui.friends.subscribers

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.norlarex.R
import com.norlarex.getAppComponent
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.showQuestionDialog
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.friends.forsubs.SearchAdapter
import com.norlarex.app.ui.friends.forsubs.SubsListener
import com.norlarex.databinding.FragmentSubsSearchBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubscribersFragment : NorlaRexFragment(R.layout.fragment_subs_search) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding by viewBinding(FragmentSubsSearchBinding::bind)

    private var navController: NavController? = null

    /**
     * viewModels is lazy, so viewModelFactory is read only on first access, which happens after
     * the injection in onViewCreated.
     */
    private val viewModel: SubscribersViewModel by viewModels { viewModelFactory }

    private val adapter = SearchAdapter(lifecycleScope)

    private val adapterTop = SearchAdapter(lifecycleScope)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the next line touches viewModel; otherwise the lateinit viewModelFactory
        // is read uninitialised and throws UninitializedPropertyAccessException.
        view.context.getAppComponent().inject(this)

        lifecycle.addObserver(viewModel)
        // Looked up in the host activity rather than this fragment's binding, so the subscriber
        // count can be written into the first tab's title.
        val tabLayout = requireActivity().findViewById<TabLayout>(R.id.tab_layout)
        viewBinding.tvEmpty.text = getString(R.string.you_do_now_have_subscribers)

        navController = friendsNavController()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        // Main list listener: profile clicks navigate from friendsFragment on the friends
        // controller, and a removal is confirmed through a dialog first; the empty overrides
        // ignore those events.
        adapter.setListener(object : SubsListener {
            override fun searchTextChanged(text: String) {
            }

            override fun onUserClick(user: UserInfo) {
                val args = bundleOf("profile" to user.id)
                navController?.safeNavigate(
                    R.id.friendsFragment,
                    R.id.browseOtherProfileFragment,
                    args
                )
            }

            override fun subscribeClick(user: UserInfo) {
            }

            override fun removeSubscriberClick(user: UserInfo) {
                requireContext().showQuestionDialog(
                    getString(R.string.question_subscriber_delete, user.nickname),
                    getString(R.string.cancel),
                    getString(R.string.remove),
                    true,
                    {},
                    {
                        viewModel.removeSubscriberClick(user)
                    }
                )
            }

            override fun removeSubscriptionClick(user: UserInfo) {
            }

            override fun manageSubscribersClick() {
                navController?.safeNavigate(
                    R.id.friendsFragment,
                    R.id.manageSubscribersFragment
                )
            }

            override fun manageSubscriptionsClick() {
            }

        })
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalVisibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // Holds the last visible position despite its name. With 10 items, 5 attached
                // children and last visible position 5, the sum 10 reaches itemCount 10 and a page
                // is requested; every further scroll event near the end calls loadNextPage again.
                val firstItemPosition = layoutManager.findLastVisibleItemPosition()
                // Request the next page once the end of the list comes into reach
                if (totalVisibleItemCount + firstItemPosition >= totalItemCount) {
                    // findLastVisibleItemPosition returns -1 when nothing is laid out, so an empty
                    // list never triggers a page request.
                    if (firstItemPosition >= 0) {
                        viewModel.loadNextPage()
                    }
                }
            }
        })

        val layoutManagerTop = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerViewTop.layoutManager = layoutManagerTop
        viewBinding.recyclerViewTop.adapter = adapterTop
        // Top list listener: search text goes to the view model, and profile clicks use the main
        // controller from mainFragment. A removal here calls the view model directly, with no
        // confirmation dialog.
        adapterTop.setListener(object : SubsListener {
            override fun searchTextChanged(text: String) {
                viewModel.searchTextChanged(text)
            }

            override fun onUserClick(user: UserInfo) {
                val args = bundleOf("profile" to user.id)
                mainNavController()?.safeNavigate(
                    R.id.mainFragment,
                    R.id.browseOtherProfileFragment,
                    args
                )
            }

            override fun subscribeClick(user: UserInfo) {
            }

            override fun removeSubscriberClick(user: UserInfo) {
                viewModel.removeSubscriberClick(user)
            }

            override fun removeSubscriptionClick(user: UserInfo) {
            }

            override fun manageSubscribersClick() {
                navController?.safeNavigate(
                    R.id.friendsFragment,
                    R.id.manageSubscribersFragment
                )
            }

            override fun manageSubscriptionsClick() {
            }

        })

        // Collection stops below STARTED and restarts on return; it runs in the view's lifecycle
        // scope, so it is cancelled when the view is destroyed.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { searchState ->
                if (searchState != null) {
                    val subsCount = searchState.subsCount
                    // A null count leaves the tab title as it was.
                    if (subsCount != null) {
                        tabLayout.getTabAt(0)?.text = getString(R.string.subscribers_with_args, subsCount)
                    }
                    adapter.submitList(searchState.subs)
                    adapterTop.submitList(searchState.subsTop)
                    // The placeholder appears only when the main list is empty and no search text
                    // is set, so an empty search result keeps it hidden; subsTop is not
                    // considered.
                    viewBinding.ivEmpty.visibility = if ((searchState.subs.size < 1) && viewModel.currentSearchedText.isEmpty()) View.VISIBLE else View.GONE
                    viewBinding.tvEmpty.visibility = if ((searchState.subs.size < 1) && viewModel.currentSearchedText.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
