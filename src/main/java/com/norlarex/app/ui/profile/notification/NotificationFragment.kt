/*
 * Shows the user's notification settings as one push switch and four per-type switches, and sends
 * each toggle to the view model. A click marks its switch as loading and calls the view model. The
 * switches get their values only through showSettings. That happens when the state flow emits, or
 * when an error event arrives. Both flows are collected only while the view is resumed, and the
 * first load is requested after both collectors are launched.
 */
package com.norlarex.app.ui.profile.notification

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.app.core.domain.models.NotificationsSettings
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.switchSetLoading
import com.norlarex.app.core.presentation.ext.switchValue
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentNotificationSettingsBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationFragment : NorlaRexFragment(R.layout.fragment_notification_settings) {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: NotificationViewModel by viewModels { viewModelFactory }
    private val viewBinding by viewBinding(FragmentNotificationSettingsBinding::bind)
    private var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything touches viewModel, because the viewModels lambda reads the
        // lateinit viewModelFactory on first access and would throw if it were still unset.
        view.context.getAppComponent().inject(this)

        navController = Navigation.findNavController(viewBinding.root)

        // Pairs each notification type with its switch for showSettings; note that BookCancel
        // drives the UnBookWish switch.
        val switches = listOf(
            NotificationsSettings.NotificationType.BookWish to viewBinding.switchNotificationBookWish,
            NotificationsSettings.NotificationType.EventInWeek to viewBinding.switchNotificationEventInWeek,
            NotificationsSettings.NotificationType.NewSubscriber to viewBinding.switchNotificationNewSubscriber,
            NotificationsSettings.NotificationType.BookCancel to viewBinding.switchNotificationUnBookWish
        )

        // The push switch toggles the whole feature, and the view model decides the new value. Its
        // shown value is reset only by the next showSettings call.
        viewBinding.switchPush.setOnSingleClickListener {
            viewBinding.switchPush.switchSetLoading()
            viewModel.onChangePush()
        }

        viewBinding.switchNotificationBookWish.setOnClickListener {
            viewBinding.switchNotificationBookWish.switchSetLoading()
            viewModel.onChangeNotificationTypes(NotificationsSettings.NotificationType.BookWish)
        }
        viewBinding.switchNotificationUnBookWish.setOnClickListener {
            viewBinding.switchNotificationUnBookWish.switchSetLoading()
            viewModel.onChangeNotificationTypes(NotificationsSettings.NotificationType.BookCancel)
        }
        viewBinding.switchNotificationEventInWeek.setOnClickListener {
            viewBinding.switchNotificationEventInWeek.switchSetLoading()
            viewModel.onChangeNotificationTypes(NotificationsSettings.NotificationType.EventInWeek)
        }
        viewBinding.switchNotificationNewSubscriber.setOnClickListener {
            viewBinding.switchNotificationNewSubscriber.switchSetLoading()
            viewModel.onChangeNotificationTypes(NotificationsSettings.NotificationType.NewSubscriber)
        }

        val stateFlow = viewModel.state
        // Redraws every switch from one settings object. For example, with push on and
        // enabledTypes containing only BookWish, the container is visible, BookWish is on and the
        // other three are off. With push off, the container is hidden whatever the types say.
        fun showSettings(settings: NotificationsSettings) {
            viewBinding.switchPush.switchValue(settings.push)
            viewBinding.notificationParamsContainer.isVisible = settings.push
            switches.forEach { (notificationType, switch) ->
                if (settings.enabledTypes.contains(notificationType)) {
                    switch.switchValue(true)
                } else {
                    switch.switchValue(false)
                }
            }
        }

        // flowWithLifecycle restarts collection each time the view reaches RESUMED, so the current
        // state is drawn again on return. A null state is skipped, which leaves the switches as
        // the layout set them until the first load arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { settings -> settings?.let { showSettings(it) } }
        }

        // A failed request leaves the state as it was, so with the error the switches get their
        // values back from it.
        viewLifecycleOwner.lifecycleScope.launch {
            // Error events are also handled only while resumed. ShowError is the only case handled
            // here.
            viewModel.nav
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { event ->
                    when (event) {
                        is NotificationsSettingsSingleLiveEvents.ShowError -> {
                            showError(ErrorModel(null, event.errorId, Priority.HIGH, viewBinding.root.id))
                            stateFlow.value?.let { showSettings(it) }
                        }
                    }
                }
        }

        // Called after both collectors are launched, so the loaded settings reach the screen
        // through the state flow once the view is resumed.
        viewModel.getNotificationsSettings()
    }
}
