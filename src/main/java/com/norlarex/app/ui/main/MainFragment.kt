package com.norlarex.app.ui.main

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.domain.models.SocketData
import com.norlarex.app.core.network.ServerAddress
import com.norlarex.app.core.network.apis.WebSocketManager
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.navigation.RootNavControllerProvider
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.utils.Observer
import com.norlarex.databinding.FragmentMainBinding
import com.norlarex.getAppComponent
import com.norlarex.getSocketData
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainFragment : NorlaRexFragment(R.layout.fragment_main), RootNavControllerProvider,
    Observer<SocketData> {

    private var navController: NavController? = null

    private var rootNavController: NavController? = null

    private val viewBinding by viewBinding(FragmentMainBinding::bind)

    private var navHostFragment: NavHostFragment? = null



    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: MainViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var webSocketManager: WebSocketManager
    private val serverUrl = "http://api.service-host.example:28080/clientConnect"

    private val activityRef = WeakReference(activity)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come first: the viewModels factory lambda reads viewModelFactory on
        // first access, and onResume uses webSocketManager.
        view.context.getAppComponent().inject(this)

        val viewBinding: FragmentMainBinding = this.viewBinding

        // Looked up from the root view, this is the controller that hosts this fragment, not the
        // inner tab host below. It is kept for the tutorial route and for
        // RootNavControllerProvider.
        val navController: NavController = Navigation.findNavController(viewBinding.root)
        rootNavController = navController

        navHostFragment = childFragmentManager
            .findFragmentById(R.id.main_fragment_nav_host_fragment) as NavHostFragment

        this.navController = navHostFragment?.navController

        val appBarConfiguration: AppBarConfiguration = AppBarConfiguration.Builder(setOf(
            R.id.wishListFragment,
            R.id.calendarFragment,
            R.id.friendsFragment,
            R.id.profileFragment
        ))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()


        this.navController?.let {
            NavigationUI.setupWithNavController(viewBinding.bottomNavView, it, false)
            // Opening the friends tab marks subscriptions read in the shared socket data. copy
            // leaves every other field unchanged.
            it.addOnDestinationChangedListener{ _, destination, arguments ->
                if (destination.id == R.id.friendsFragment) {
                    requireActivity().getSocketData().value =
                        requireActivity().getSocketData().value.copy(
                            subscriptionsRead = true
                        )
                    viewModel.notificationsOfSubscriptionsRead()
                }
            }
        }

        // Setting this listener replaces the bottom bar's own inset handling, so it applies no
        // inset padding; insets pass on unchanged.
        viewBinding.bottomNavView.setOnApplyWindowInsetsListener { bottomNavView, insets -> insets }
        activity?.window?.decorView?.rootView?.let { rootView ->
            // Hide the bottom navigation while the keyboard is shown
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                viewBinding.bottomNavView.isVisible =
                    !insets.isVisible(WindowInsetsCompat.Type.ime())
                insets
            }
        }

        (activity as MainActivity).navigateToInfoFromIntent()
        (activity as MainActivity).askNotificationPermission()

        // Events are collected only while the view is resumed, and collection ends with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            ).collect {
                when (it) {
                    is MainFragmentSingleLiveEvents.ShowTutorial -> {
                        rootNavController?.navigate(
                            R.id.tutorialFragment
                        )
                    }
                }
            }
        }




    }

    override fun rootNavController(): NavController? {
        return rootNavController
    }

    override fun onResume() {
        super.onResume()
        // Badge updates arrive only between this attach and the detach in onStop.
        requireContext().getSocketData().attachObserver(this)

        lifecycleScope.launch {
            // Waits 300 ms, then connects only if no socket is open. The tutorial check runs
            // either way.
            delay(300)
            if (!webSocketManager.isConnect()) {
                webSocketManager.init(ServerAddress.socket, requireActivity() as MainActivity)
                webSocketManager.connect()
            }

            viewModel.updateTutorial()
        }

    }

    /**
     * Closed on every pause and reopened from onResume, so the socket is live only while resumed.
     */
    override fun onPause() {
        with(lifecycleScope) {
            webSocketManager.close()
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        requireContext().getSocketData().detachObserver(this)
    }

    /**
     * Views are touched only on the UI thread. A false read flag shows the changes background;
     * true restores the normal one. Items not yet laid out are skipped.
     */
    override fun onValueSet(value: SocketData) {
        val activity = activity
        activity?.runOnUiThread {
            val textView = activity.findViewById<BottomNavigationItemView?>(R.id.nav_bb4)
            if (textView != null) {
                if (!value.othersRead) {
                    textView.setBackgroundResource(R.drawable.ic_menu_changes)
                } else {
                    textView.setBackgroundResource(R.drawable.bottom_nav_item_background)
                }
                textView.refreshDrawableState()
            }
            val friendsText = activity.findViewById<BottomNavigationItemView?>(R.id.nav_bb3)
            if (friendsText != null) {
                if (!value.subscriptionsRead) {
                    friendsText.setBackgroundResource(R.drawable.ic_menu_changes)
                } else {
                    friendsText.setBackgroundResource(R.drawable.bottom_nav_item_background)
                }
                friendsText.refreshDrawableState()
            }
        }
    }
}
