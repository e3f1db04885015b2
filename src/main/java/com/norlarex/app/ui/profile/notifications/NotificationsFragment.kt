/*
 * Shows the user's notification list. On view creation it clears all posted system notifications,
 * injects the view model factory, wires a paging list adapter and starts two collectors on the
 * view lifecycle scope. The view model's state flow feeds the adapter, and its nav flow surfaces
 * errors; both collect only while the view is RESUMED. Each onResume asks the view model to
 * reload, so the list refreshes whenever the screen returns. Tapping an item marks it read
 * locally, stores its target with setInfoFromIntent and has MainActivity navigate there.
 */
package com.norlarex.app.ui.profile.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.appComponent
import com.norlarex.setInfoFromIntent
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.core.presentation.views.recycler.BaseAdapterCallback
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.utils.NotificationInfoFromIntent
import com.norlarex.databinding.FragmentNotificationsBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationsFragment : NorlaRexFragment(R.layout.fragment_notifications) {
    private val viewBinding by viewBinding(FragmentNotificationsBinding::bind)
    private val viewModel: NotificationsViewModel by viewModels { viewModelFactory }
    private var job: Job? = null
    private var navController: NavController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //cancel notifications
        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        // Injection must come before viewModel is first read, because the viewModels delegate
        // reads viewModelFactory lazily on first access, which happens in the adapter and
        // collector setup below.
        view.context.appComponent.inject(this)

        viewBinding.apply {
            navController = Navigation.findNavController(root)

            val notificationsAdapter = NotificationsListAdapter()
            notificationsAdapter.attachCallback(object : BaseAdapterCallback<NotificationItem>() {
                override fun onItemClick(model: NotificationItem, view: View, position: Int) {
                    // Changes the item in place and redraws only that row, so the read state shows
                    // without waiting for a reload.
                    model.isRead = true
                    notificationsAdapter.notifyItemChanged(position)
                    // An absent targetId or targetDate is passed as -1 or -1L.
                    val intent = NotificationInfoFromIntent(
                        model.type,
                        model.targetId ?: -1,
                        model.targetDate ?: -1L,
                        model.id
                    )
                    requireContext().setInfoFromIntent(intent)
                    (requireActivity() as MainActivity).navigateToInfoFromIntent()
                }
            })
            // The adapter calls this when it needs more items; the view model then loads the next
            // page, which arrives through state.
            notificationsAdapter.setNextPageLoader {
                viewModel.loadNextPage(requireContext())
            }
            recyclerView.adapter = notificationsAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // Null lists are skipped, so the adapter keeps its current items until a real list
            // arrives.
            job = viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { list -> if (list != null) notificationsAdapter.submitList(list) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // collect one-shot events while the view is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { state ->
                    if (state is NotificationsSingleLiveEvents.ShowError) {
                        // The error is tied to the root view's id at high priority, with its
                        // message taken from the event's errorId.
                        showError(ErrorModel(null, state.errorId, Priority.HIGH, viewBinding.root.id))
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first display, after onViewCreated, so the initial load happens here as
        // well.
        viewModel.reload(requireContext())
    }
}
