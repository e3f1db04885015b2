/*
 * Shows one wish in detail and turns the view model's state and one-shot events into the screen.
 * onViewCreated injects dependencies first, because the lazily built view model reads the injected
 * factory. It then collects the nav flow for navigation, loader, error and button events, passes
 * the wish id from the arguments to the view model, and collects the state flow to rebind every
 * widget on each emission. Both collections run only while the view lifecycle is at least STARTED.
 * The menu, title, status row and bottom button depend on whether the wish's user equals the
 * current user id, on the wish status and on who booked it.
 */
package com.norlarex.app.ui.wishlists.browsewish

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.domain.models.WishStatus
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.showNotificationDialog
import com.norlarex.app.core.presentation.views.dialogs.BottomSheetDialogListener
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.wishlists.SliderAdapterForLinks
import com.norlarex.databinding.FragmentBrowseWishBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BrowseWishFragment :
    NorlaRexFragment(R.layout.fragment_browse_wish) {

    companion object {
        /**
         * Argument key read with getInt, so a missing key gives 0; the edit action below reuses
         * the same literal key but puts the whole wish object under it.
         */
        const val WISH_ID = "wish_id"
    }

    private val viewBinding: FragmentBrowseWishBinding by viewBinding(FragmentBrowseWishBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily on first access through viewModelFactory, so nothing may touch it before inject
     * runs in onViewCreated.
     */
    internal val viewModel: BrowseWishViewModel by viewModels(factoryProducer = { viewModelFactory })
    internal var navController: NavController? = null
    /**
     * Created once per fragment instance rather than per view, and attached to the new slider in
     * every onViewCreated.
     */
    internal val adapter = SliderAdapterForLinks()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the first use of viewModel, otherwise the lateinit factory is read
        // uninitialised.
        view.context.getAppComponent().inject(this)
        val binding = viewBinding
        navController = Navigation.findNavController(binding.root)
        // One-shot events; flowWithLifecycle stops collecting below STARTED and restarts when the
        // view is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        BrowseWishSingleLiveEvents.ToBack -> navController?.popBackStack()
                        // The dialog is shown and the back stack is popped at once, without
                        // waiting for the OK button, whose callback is empty.
                        BrowseWishSingleLiveEvents.ToBackWishNotFound -> {
                            requireContext().showNotificationDialog(
                                resources.getString(R.string.wish_not_found),
                                resources.getString(R.string.ok),
                                true
                            ) {}
                            navController?.popBackStack()
                        }
                        is BrowseWishSingleLiveEvents.Loading -> if (it.needShow) showLoader() else hideLoader()
                        is BrowseWishSingleLiveEvents.HideError -> {
                            when (it.error) {
                                // Errors are keyed by the root view id, the same id passed to
                                // showError, so hide and show address the same error slot.
                                BrowseWishErrors.NETWORK -> hideError(viewBinding.root.id)
                            }
                        }
                        is BrowseWishSingleLiveEvents.ShowError -> {
                            when (it.error) {
                                BrowseWishErrors.NETWORK -> showError(ErrorModel(null, it.errorId, Priority.HIGH, viewBinding.root.id))
                            }
                        }

                        is BrowseWishSingleLiveEvents.ButtonEnabled -> viewBinding.btnBottom.isEnabled = it.isEnabled
                    }
                }
        }
        // Without arguments no wish id is set at all; with arguments lacking the key the id
        // becomes 0.
        arguments?.let {
            val wishId = it.getInt(WISH_ID)
            viewModel.setWishId(wishId)
        }


        viewBinding.slider.setSliderAdapter(adapter)
        viewBinding.slider.setPageIndicatorView(viewBinding.indicator)
        // Swallows every touch on the overlay above the slider
        viewBinding.ivTouchEventDisabler.setOnTouchListener { _, _ -> true }

        // Looked up once per view and captured by the copy-button listener.
        val clipboard =
            viewBinding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // This collection is bound to the view's lifecycle and lifecycleScope and runs only
        // while it is at least STARTED.
        viewModel.state.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            // A null state leaves every widget as it was until real data arrives.
            it ?: return@onEach
            // System lists get fixed labels; any other list shows its name, or the no-list text
            // when the list or its name is null.
            viewBinding.tvvList.setValue(
                when (it.wishList?.system) {
                    WishListSystem.DEFAULT -> getString(R.string.my_wishes)
                    WishListSystem.HIDDEN -> getString(R.string.hidden_list)
                    else -> it.wishList?.name ?: resources.getString(R.string.no_list)
                }
            )
            // The owner's menu has three entries whose positions 0, 1 and 2 map to edit, favorite
            // toggle and remove; any other position throws.
            if (it.wish.user == it.myId) {
                viewBinding.header.rightButtonIcon(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_more, null
                    )
                )
                viewBinding.header.rightButtonVisible(true)
                viewBinding.header.setRightButtonClickListener {
                    // Built on each click from the wish captured by the latest emission, because
                    // the listener is replaced every time state changes, so the favorite label
                    // matches the current flag.
                    val sheetVariants = mutableListOf(
                        getString(R.string.edit),
                        getString(if (it.wish.favorite) R.string.remove_from_favorites else R.string.add_to_favorites),
                        getString(R.string.remove),
                    )

                    (activity as? BottomSheetDialogListener)?.showChooserDialog(sheetVariants)
                    { position ->
                        when (position) {
                            0 -> navController?.safeNavigate(
                                R.id.browseWishFragment,
                                R.id.createWishFragment,
                                bundleOf("wish_id" to it.wish)
                            )
                            1 -> {
                                viewModel.manageFavoritesClick()
                            }
                            2 -> {
                                viewModel.removeClick()
                            }
                            else -> throw RuntimeException("sheet wrong")
                        }
                    }
                }
            } else {
                // Non-owners get a one-entry menu that opens the create screen with this wish id
                // under the copied key.
                viewBinding.header.rightButtonIcon(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_more, null
                    )
                )
                viewBinding.header.rightButtonVisible(true)
                viewBinding.header.setRightButtonClickListener {
                    val sheetVariants = mutableListOf(
                        getString(R.string.copy_wish),
                    )

                    (activity as? BottomSheetDialogListener)?.showChooserDialog(sheetVariants) { position ->
                        when (position) {
                            0 -> navController?.safeNavigate(
                                R.id.browseWishFragment,
                                R.id.createWishFragment,
                                bundleOf("copied_wish_id" to viewModel.wishId)
                            )
                            else -> throw RuntimeException("sheet wrong")
                        }
                    }
                }
            }
            // Generic title for the owner or when the author has no nickname; otherwise the title
            // is formatted with the nickname.
            viewBinding.header.setTitle(
                if (it.wish.user == it.myId) getString(R.string.browse_wish)
                else if (it.wish.author?.nickname.isNullOrEmpty()) getString(R.string.browse_wish)
                else getString(
                    R.string.browse_wish_other, it.wish.author?.nickname
                        ?: ""
                )
            )
            // Header taps lead to the author's profile only for someone else's wish with a
            // nickname.
            if (it.wish.user != it.myId && it.wish.author?.nickname.isNullOrEmpty().not()) {
                viewBinding.header.setHeaderClickListener {
                    val id = it.wish.author?.id
                    // A null author id makes the tap do nothing.
                    id ?: return@setHeaderClickListener
                    navController?.safeNavigate(
                        R.id.browseWishFragment,
                        R.id.browseOtherProfileFragment,
                        bundleOf("profile" to id)
                    )
                }
            }
            // Star shown only for favorite wishes.
            viewBinding.btnStar.visibility = it.wish.favorite.let {
                if (it) View.VISIBLE else View.GONE
            }

            // Placeholder image appears only with zero previews, and the touch-blocking overlay
            // covers the slider for fewer than two; for example one preview hides the placeholder
            // but keeps swipes blocked.
            adapter.setLinks(it.wish.previews.map { it.fileInfo })
            viewBinding.ivImage.visibility = adapter.count.let {
                if (it == 0) View.VISIBLE else View.GONE
            }
            viewBinding.ivTouchEventDisabler.visibility = adapter.count.let {
                if (it < 2) View.VISIBLE else View.GONE
            }
            viewBinding.tvName.text = it.wish.name

            val link = it.wish.link
            // A null or blank link hides the link row, the copy button and its divider together.
            if (link.isNullOrBlank()) {
                viewBinding.tvvLink.visibility = View.GONE
                viewBinding.btnCopy.visibility = View.GONE
                viewBinding.divider1.visibility = View.GONE
            } else {
                viewBinding.tvvLink.visibility = View.VISIBLE
                viewBinding.btnCopy.visibility = View.VISIBLE
                viewBinding.divider1.visibility = View.VISIBLE
                viewBinding.tvvLink.setValue(it.wish.link, true, true)
                // Opens a browser only when the stored link starts with http or https, but the
                // intent uses the referral link when present; the view model is told of the open
                // before the activity starts.
                viewBinding.tvvLink.setOnSingleClickListener { _ ->
                    if (link.startsWith("http://") || link.startsWith("https://")) {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(it.wish.referralLink ?: it.wish.link)
                        viewModel.openLink(it.wish.id)
                        startActivity(i)
                    }
                }
            }
            // Divider hidden only when price, list and comment are all absent.
            viewBinding.divider2.visibility = if (
                it.wish.price.isNullOrBlank() && it.wish.list == null && it.wish.comment.isNullOrBlank()
            ) View.GONE else View.VISIBLE

            viewBinding.tvvPrice.visibility =
                if (it.wish.price.isNullOrBlank().not()) View.VISIBLE
                else View.GONE

            viewBinding.tvvPrice.setValue(it.wish.price ?: "")

            // Both badges are reset on every emission because the branch below may turn one on and
            // the view is reused for later states.
            viewBinding.ivBlocked.visibility = View.GONE
            viewBinding.ivBooked.visibility = View.GONE
            val isMe = it.wish.user == it.myId
            // For the owner the status row depends on the value passed to this callback; for
            // others it is always visible.
            viewModel.getStatusVisibility {
                viewBinding.tvvStatus.visibility =
                    if (isMe && it.not()) View.GONE
                    else View.VISIBLE
            }
            // A when expression with no else, so it must cover every WishStatus value to compile.
            val statusString = when (it.wish.status) {
                WishStatus.BOUGHT -> getString(R.string.purchased)
                WishStatus.FREE -> getString(R.string.not_booked)
                WishStatus.BOOKED -> getString(R.string.booked)
                WishStatus.GIFTED -> getString(R.string.gifted)
            }
            viewBinding.tvvStatus.setValue(statusString)

            // True when the current user is the one who booked the wish.
            val isMine = it.wish.booker?.id == it.myId

            // Bottom button by case: owner FREE marks BOUGHT, owner BOOKED marks GIFTED, owner
            // BOUGHT restores, owner GIFTED drops status, a visitor who booked it unbooks, a
            // visitor on a wish booked by another sees the blocked badge and no button, a visitor
            // on a FREE wish books it, and every other case hides the button.
            if (isMe && it.wish.status == WishStatus.FREE) {
                viewBinding.btnBottom.visibility = View.VISIBLE
                viewBinding.btnBottom.setText(getString(R.string.purchased))
                viewBinding.btnBottom.setOnSingleClickListener { _ ->
                    viewModel.setStatus(it.wish.id, WishStatus.BOUGHT)
                }
            } else if (isMe && it.wish.status == WishStatus.BOOKED) {
                viewBinding.btnBottom.visibility = View.VISIBLE
                viewBinding.btnBottom.setText(getString(R.string.gifted))
                viewBinding.btnBottom.setOnSingleClickListener { _ ->
                    viewModel.setStatus(it.wish.id, WishStatus.GIFTED)
                }
            } else if (isMe && it.wish.status == WishStatus.BOUGHT) {
                viewBinding.btnBottom.visibility = View.VISIBLE
                viewBinding.btnBottom.setText(getString(R.string.restore))
                viewBinding.btnBottom.setOnSingleClickListener { _ ->
                    viewModel.restoreWish(it.wish.id)
                }
            } else if (isMe && it.wish.status == WishStatus.GIFTED) {
                viewBinding.btnBottom.visibility = View.VISIBLE
                viewBinding.btnBottom.setText(getString(R.string.restore))
                viewBinding.btnBottom.setOnSingleClickListener { _ ->
                    viewModel.dropStatus(it.wish.id)
                }
            } else if (!isMe && it.wish.status == WishStatus.BOOKED && isMine) {
                viewBinding.btnBottom.visibility = View.VISIBLE
                viewBinding.btnBottom.setText(getString(R.string.antibook))
                viewBinding.ivBooked.visibility = View.VISIBLE
                viewBinding.btnBottom.setOnSingleClickListener { _ ->
                    viewModel.dropStatus(it.wish.id)
                }
            } else if (!isMe && it.wish.status == WishStatus.BOOKED) {
                viewBinding.btnBottom.visibility = View.GONE
                viewBinding.ivBlocked.visibility = View.VISIBLE
            } else if (!isMe && it.wish.status == WishStatus.FREE) {
                viewBinding.btnBottom.visibility = View.VISIBLE
                viewBinding.btnBottom.setText(getString(R.string.book))
                // Booking also logs an analytics event through the hosting activity, cast to
                // MainActivity.
                viewBinding.btnBottom.setOnSingleClickListener { _ ->
                    viewModel.setStatus(it.wish.id, WishStatus.BOOKED)
                    (requireActivity() as MainActivity)
                        .AnalyticEvent(MainActivity.AnalyticEventType.BookWish)
                        .log()
                }
            } else {
                viewBinding.btnBottom.visibility = View.GONE
            }

            viewBinding.tvvComment.visibility = if (
                it.wish.comment.isNullOrBlank()
            ) View.GONE else View.VISIBLE

            viewBinding.tvvComment.setValue(it.wish.comment)

            // Copies the referral link when present, else the plain link, with the clip label
            // link; the listener is set even while the button is hidden.
            viewBinding.btnCopy.setOnSingleClickListener { _ ->
                val clip: ClipData = ClipData.newPlainText(
                    "link",
                    it.wish.referralLink ?: it.wish.link
                )

                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    viewBinding.root.context, getString(R.string.text_copied_to_clipboard),
                    Toast.LENGTH_LONG
                ).show()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
