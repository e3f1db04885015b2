/*
 * Hosts a two-page pager of subscribers and subscriptions and keeps each tab title showing its
 * count. The view model observes the fragment lifecycle, so each resume triggers a profile fetch.
 * Its state flow is collected while the view is resumed, and each non-null value rewrites both tab
 * titles. The nav controller found on the root view is exposed through the provider interface.
 */
package com.norlarex.app.ui.friends

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.navigation.FriendsNavControllerProvider
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentFriendsBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Subscriptions screen in navigation.
 * Has two tabs with different [Fragment] for user's subscriptions and subscribers.
 */
class FriendsFragment : NorlaRexFragment(R.layout.fragment_friends), FriendsNavControllerProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: FriendsViewModel by viewModels { viewModelFactory }
    private val viewBinding: FragmentFriendsBinding by viewBinding(FragmentFriendsBinding::bind)

    private var navController: NavController? = null
    private var adapter: SubscriptionsAdapter? = null

    /**
     * @param view root view of this fragment.
     * @param savedInstanceState saved state of this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.VisitFriends).log()

        // Injection must run before the next line, because the lazy viewModels delegate reads
        // viewModelFactory on first access, and an unset lateinit field would throw.
        view.context.getAppComponent().inject(this)
        // Observing the fragment lifecycle is what makes the view model fetch fresh counts on
        // every resume.
        lifecycle.addObserver(viewModel)
        // friendsNavController returns null until this lookup has run.
        navController = Navigation.findNavController(viewBinding.root)
        adapter = SubscriptionsAdapter(this)
        viewBinding.viewPager.adapter = adapter
        // Titles start with a count of 0 so the tabs have text before the first profile arrives.
        // Position 0 is subscribers, which matches the page order in SubscriptionsAdapter.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text =
                    getString(R.string.subscribers_with_args, 0)
            } else {
                tab.text =
                    getString(R.string.subscriptions_with_args, 0)
            }
        }.attach()

        // Collection runs only while the view lifecycle is at least RESUMED, and launchIn on the
        // view's scope stops it when the view is destroyed. The initial null state leaves the
        // titles unchanged, and a null count is shown as 0.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { commonInfo ->
                commonInfo?.let {
                    viewBinding.tabLayout.getTabAt(0)?.let {
                        it.text = getString(
                            R.string.subscribers_with_args,
                            commonInfo.subscribers ?: 0
                        )
                    }
                    viewBinding.tabLayout.getTabAt(1)?.let {
                        it.text = getString(
                            R.string.subscriptions_with_args,
                            commonInfo.subscriptions ?: 0
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Getter for navigation component provider.
     */
    override fun friendsNavController(): NavController? {
        return navController
    }
}
