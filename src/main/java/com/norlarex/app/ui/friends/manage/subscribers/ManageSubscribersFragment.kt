/*
 * Shows a vertical list of subscriber requests where the user can accept one, reject one after a
 * confirmation dialog, or open the requester's profile. onViewCreated injects dependencies before
 * the view model is first read, starts the view model, and routes adapter clicks to view-model
 * calls or navigation. A scroll listener asks for the next page when the list end comes into view.
 * The view model's state flow drives what is shown, and its list goes to the adapter only while
 * the fragment's lifecycle is at least STARTED.
 */
package com.norlarex.app.ui.friends.manage.subscribers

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

class ManageSubscribersFragment : NorlaRexFragment(R.layout.fragment_subs_manage) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The viewModels delegate is lazy and reads viewModelFactory only on first access, so nothing
     * may touch viewModel before injection has run.
     */
    internal val viewModel: ManageSubscribersViewModel by viewModels { viewModelFactory }

    private val viewBinding by viewBinding(FragmentSubsManageBinding::bind)

    private val adapter: SubsRequestAdapter = SubsRequestAdapter()

    private var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().setInfoFromIntent(null)
        // Must stay before viewModel.onStart(), because that first access builds the view model
        // from the lateinit factory, which would throw if it were still unset.
        view.context.getAppComponent().inject(this)

        viewModel.onStart()

        navController = Navigation.findNavController(viewBinding.root)

        viewBinding.header.setTitle(getString(R.string.subscriber_requests))

        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        viewBinding.recyclerView.run {
            this.layoutManager = layoutManager
            adapter = this@ManageSubscribersFragment.adapter
        }

        adapter.setListener(object : ManageSubsListener {

            override fun revokeSubscriptionClick(user: UserInfo) {
            }

            override fun rejectSubscriptionClick(user: UserInfo) {
                // The rejection runs only from the last callback; the other callback is an empty
                // lambda, so dismissing the dialog changes nothing.
                requireContext().showQuestionDialog(
                    getString(R.string.question_subscriber_reject, user.nickname),
                    getString(R.string.cancel),
                    getString(R.string.yes),
                    true,
                    {},
                    { viewModel.rejectSubscriptionClick(user) }
                )
            }

            override fun acceptSubscriptionClick(user: UserInfo) {
                viewModel.acceptSubscriptionClick(user)
            }

            override fun onUserClick(user: UserInfo) {
                // The destination receives the user's id under the "profile" key, so both sides
                // must use the same key.
                val resultBundle = bundleOf("profile" to user.id)
                navController?.navigate(R.id.browseOtherProfileFragment, resultBundle)
            }
        })

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Example: childCount 5, last visible position 15 and itemCount 20 give 20 >= 20,
                // so the next page is requested. The >= 0 check skips the case where
                // findLastVisibleItemPosition returns -1, for example when nothing is laid out.
                if (visibleItemCount + lastVisibleItemPosition >= totalItemCount && lastVisibleItemPosition >= 0) {
                    viewModel.loadNextPage()
                }
            }
        })

        // flowWithLifecycle stops collecting below STARTED and starts again on return, so the
        // adapter is not updated while the fragment is stopped.
        viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            adapter.submitList(it.list)
        }.launchIn(lifecycleScope)
    }

}
