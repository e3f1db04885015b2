/*
 * Shows two lists of users side by side in one layout, a top list and a main list, both built on
 * the same adapter type and fed by a single SubscriptionsViewModel. Clicks in either list either
 * navigate from the friends screen or call the view model. Reaching the end of the main list asks
 * for the next page. State from the view model is collected while the fragment is started: it
 * fills both lists, relabels the second activity tab with a count, and toggles the empty-state
 * views. Injection must run before the view model is first read, because the lazy delegate needs
 * the factory.
 */
package com.norlarex.app.ui.friends.subscriptions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.showQuestionDialog
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.friends.forsubs.SearchAdapter
import com.norlarex.app.ui.friends.forsubs.SubsListener
import com.norlarex.databinding.FragmentSubsSearchBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubscriptionsFragment : NorlaRexFragment(R.layout.fragment_subs_search) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding: FragmentSubsSearchBinding by viewBinding(FragmentSubsSearchBinding::bind)

    private val viewModel: SubscriptionsViewModel by viewModels { viewModelFactory }

    /**
     * Both adapters are created once per fragment instance, so the same instances are reattached
     * if the view is recreated.
     */
    private val adapter = SearchAdapter(lifecycleScope)
    private val adapterTop = SearchAdapter(lifecycleScope)
    /**
     * Stays null until onViewCreated, so the safe calls on it do nothing before then.
     */
    private var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.context.getAppComponent().inject(this)
        // The view model is first accessed here, after inject has set viewModelFactory; swapping
        // these two lines would hit an uninitialized lateinit.
        lifecycle.addObserver(viewModel)

        // Looked up in the host activity rather than in this fragment's binding; its tab at index
        // 1 is relabeled from state below.
        val tabLayout: TabLayout = requireActivity().findViewById(R.id.tab_layout)

        viewBinding.tvEmpty.text = getString(R.string.you_do_now_subscriber)

        navController = friendsNavController()

        //main list
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = manager
        viewBinding.recyclerView.adapter = adapter

        // In the main list, removing a subscription asks for confirmation first; subscriber
        // callbacks and search text are ignored.
        adapter.setListener(object : SubsListener {
            override fun manageSubscriptionsClick() {
                navController?.safeNavigate(R.id.friendsFragment, R.id.manageSubscriptionsFragment)
            }

            override fun manageSubscribersClick() {
            }

            override fun onUserClick(user: UserInfo) {
                val bundle = bundleOf("profile" to user.id)
                navController?.safeNavigate(R.id.friendsFragment, R.id.browseOtherProfileFragment, bundle)
            }

            // The left button does nothing, and only the right button calls the view model.
            override fun removeSubscriptionClick(user: UserInfo) {
                val message = getString(R.string.question_subscription_delete, user.nickname)
                requireContext().showQuestionDialog(
                    question = message,
                    btnLeft = getString(R.string.cancel),
                    btnRight = getString(R.string.yes),
                    cancelable = true,
                    onLeftClick = {},
                    onRightClick = { viewModel.removeSubscriptionClick(user) }
                )
            }

            override fun removeSubscriberClick(user: UserInfo) {
            }

            override fun subscribeClick(user: UserInfo) {
                viewModel.subscribeClick(user)
                // The cast throws ClassCastException if the fragment is hosted by any other
                // activity.
                val mainActivity = (requireActivity() as MainActivity)
                mainActivity.AnalyticEvent(MainActivity.AnalyticEventType.AddSubscription).log()
            }

            override fun searchTextChanged(text: String) {}
        })

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val pastVisibleItems = manager.findLastVisibleItemPosition()
                // Example: 5 attached children with last visible position 15 out of 20 items gives
                // 5 + 15 = 20 >= 20, so a page is requested. Every onScrolled call that meets this
                // condition calls loadNextPage again.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // Skips the request when findLastVisibleItemPosition returns -1, meaning no
                    // position is known.
                    if (pastVisibleItems >= 0) {
                        viewModel.loadNextPage()
                    }
                }
            }
        })

        //top list
        val managerTop = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.recyclerViewTop.layoutManager = managerTop
        viewBinding.recyclerViewTop.adapter = adapterTop

        // Unlike the main list, removal from the top list calls the view model at once with no
        // dialog, and search text is forwarded.
        adapterTop.setListener(object : SubsListener {
            override fun manageSubscriptionsClick() {
                navController?.safeNavigate(R.id.friendsFragment, R.id.manageSubscriptionsFragment)
            }

            override fun manageSubscribersClick() {
            }

            override fun onUserClick(user: UserInfo) {
                val bundle = bundleOf("profile" to user.id)
                navController?.safeNavigate(R.id.friendsFragment, R.id.browseOtherProfileFragment, bundle)
            }

            override fun removeSubscriptionClick(user: UserInfo) {
                viewModel.removeSubscriptionClick(user)
            }

            override fun removeSubscriberClick(user: UserInfo) {
            }

            override fun subscribeClick(user: UserInfo) {
                viewModel.subscribeClick(user)
                val mainActivity = (requireActivity() as MainActivity)
                mainActivity.AnalyticEvent(MainActivity.AnalyticEventType.AddSubscription).log()
            }

            override fun searchTextChanged(text: String) {
                viewModel.searchTextChanged(text)
            }
        })

        // Collected only while the lifecycle is at least STARTED; null states are skipped.
        viewModel.state.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach { state ->
            if (state == null) return@onEach
            // A null count leaves the tab title as it was.
            state.subsCount?.let { count ->
                val subsTab = tabLayout.getTabAt(1)
                subsTab?.text = getString(R.string.subscriptions_with_args, count)
            }
            adapterTop.submitList(state.subsTop)
            adapter.submitList(state.subs)

            // Only the main list counts: the empty views show when it has no items and no search
            // text is set, so a search for "ab" with no results keeps them hidden.
            val searchEmpty: Boolean = state.subs.size < 1 && viewModel.currentSearchedText.isEmpty()
            viewBinding.ivEmpty.isVisible = searchEmpty
            viewBinding.tvEmpty.isVisible = searchEmpty
        }.launchIn(lifecycleScope)
    }

}
