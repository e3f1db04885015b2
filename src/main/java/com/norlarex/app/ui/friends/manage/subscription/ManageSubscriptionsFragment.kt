/*
 * Shows a paged list of subscriptions for the signed-in user and lets the user revoke one or open
 * a subscriber's profile. The view model is injected first, then started, and its state flow feeds
 * each emitted list into the adapter while the view is at least started. Adapter callbacks send
 * revocations, after a confirmation dialog, back to the view model. Scrolling near the end asks
 * the view model for the next page.
 */
package com.norlarex.app.ui.friends.manage.subscription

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
import com.norlarex.app.core.presentation.ext.showQuestionDialog
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.friends.forsubs.ManageSubsListener
import com.norlarex.app.ui.friends.forsubs.SubsRequestAdapter
import com.norlarex.databinding.FragmentSubsManageBinding
import com.norlarex.getAppComponent
import com.norlarex.setInfoFromIntent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ManageSubscriptionsFragment : NorlaRexFragment(R.layout.fragment_subs_manage) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding: FragmentSubsManageBinding by viewBinding(FragmentSubsManageBinding::bind)
    /**
     * The factory lambda runs on first access, so injection must come before any use of viewModel.
     */
    private val viewModel by viewModels<ManageSubscriptionsViewModel> { viewModelFactory }

    /**
     * Set in onViewCreated; the safe call in onUserClick skips navigation while it is still null.
     */
    private var navController: NavController? = null

    /**
     * Created once per fragment instance, so it outlives a destroyed view and is attached again to
     * each new RecyclerView.
     */
    private val adapter: SubsRequestAdapter =
        SubsRequestAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().setInfoFromIntent(null)
        // Must run before viewModel.onStart below, or reading the lateinit factory throws
        // UninitializedPropertyAccessException.
        view.context.getAppComponent().inject(this)

        viewModel.onStart()
        viewBinding.apply {
            navController = Navigation.findNavController(root)
            header.setTitle(getString(R.string.subscription_requests))

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            adapter.setListener(object : ManageSubsListener {
                override fun acceptSubscriptionClick(user: UserInfo) {
                }

                override fun rejectSubscriptionClick(user: UserInfo) {
                }

                override fun revokeSubscriptionClick(user: UserInfo) {
                    // A null or empty nickname picks the question text without a name; otherwise
                    // the nickname is put into the text.
                    val reqTitle = with(user) {
                        (if (nickname.isNullOrEmpty())
                            getString(R.string.question_subscription_reject_without_nick)
                        else
                            getString(R.string.question_subscription_reject, user.nickname))
                    }
                    // Only the right-hand "yes" button revokes; the cancel button does nothing.
                    requireContext().showQuestionDialog(reqTitle,
                        getString(R.string.cancel),
                        getString(R.string.yes),
                        true,
                        onLeftClick = {},
                        onRightClick = { viewModel.revokeSubscriptionClick(user) }
                    )
                }
                override fun onUserClick(user: UserInfo) {
                    // The target profile screen gets the user id under the "profile" key.
                    val bundle =
                        bundleOf("profile" to user.id)
                    navController?.navigate(
                        R.id.browseOtherProfileFragment,
                        bundle
                    )
                }
            })

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // childCount is the number of attached item views, not the size of the data
                    // set.
                    val childCount = layoutManager.childCount
                    val itemCount = layoutManager.itemCount
                    val firstVisibleItemPos = layoutManager.findLastVisibleItemPosition()
                    // With 5 children, last visible position 18 and 20 items, 5 + 18 = 23 >= 20
                    // loads the next page; position -1, meaning nothing is visible, never triggers
                    // a load.
                    if (childCount + firstVisibleItemPos >= itemCount && firstVisibleItemPos >= 0) {
                        viewModel.loadNextPage()
                    }
                }
            })

            // Collection pauses below STARTED and is cancelled with the view's lifecycle scope, so
            // no list is submitted to a destroyed view.
            viewModel.getState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach {
                    adapter.submitList(it.list)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
