/*
 * Drives the wish and list work on the home tab. It covers loading lists and wishes, creating
 * wishes by hand and from shared text, the wish actions, creating and editing lists, moving
 * wishes, booked gifts, the archive, and sharing a list and opening its link. Each test seeds the
 * stub store, signs in through enter(), and checks both the shown text and the store's objects,
 * which the app's requests change in place. share() and the share check use real intents through
 * the activity controller, so the app sees them as it would from another app.
 */
package com.norlarex.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.norlarex.R
import com.norlarex.app.core.presentation.views.dialogs.bottomsheet.pickimage.ChooserModalBottomSheet
import com.norlarex.app.utils.InputExtraDataProcessing
import com.norlarex.app.utils.WishInfoFromIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class WishJobsTest : AppTest() {

    /** Shares text into the running app, as another app's share sheet does. */
    private fun share(text: String) {
        // deliver() pauses MainActivity, hands it the intent as a new intent, and resumes it.
        deliver(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
    }

    /** Signs in as [email] and opens my list [name] from the home tab. */
    private fun openMyList(email: String, name: String) {
        // The list must be shown on the home tab after entering. Its screen belongs to the root
        // graph, so screen is read, not tabScreen.
        start()
        enter(email)
        waitFor("the list") { shows(name) }
        clickText(name)
        waitFor("the list screen") { screen == R.id.browseWishlistFragment }
    }

    @Test
    fun theHomeTabShowsMyListsAndWishesFromTheServer() {
        val me = account("max@example.org")
        val list = server.store.createList(me, "Birthday", 0, null, null, null, null)
        // Red bike goes into Birthday and Blue kite into the main list. The home tab must show
        // Birthday and Blue kite before Birthday is opened.
        server.store.createWish(me, "Red bike", null, "120", null, emptyList()).list = list.id
        server.store.createWish(me, "Blue kite", null, null, null, emptyList()).list = server.store.mainList(me.id).id
        start()
        enter("max@example.org")
        waitFor("my lists and the wishes of the first") { shows("Birthday") && shows("Blue kite") }
        clickText("Birthday")
        waitFor("the wishes of the list") { shows("Red bike") }
    }

    @Test
    fun createAWishAndOneFromSharedText() {
        val me = account("ned@example.org")
        start()
        enter("ned@example.org")
        click(R.id.fab)
        waitFor("the create screen") { screen == R.id.createWishFragment }
        type(R.id.et_wish_name, "Green lamp")
        // The price is typed as text and stored as a number: "30" becomes 30.0.
        type(R.id.et_price, "30")
        click(R.id.btn_create)
        waitFor("the wish on the server") { server.store.wishes.isNotEmpty() }
        val wish = server.store.wishes.values.single()
        assertEquals("Green lamp", wish.name)
        assertEquals(30.0, wish.price)
        // With no list chosen, the wish must land in the main list.
        assertEquals(server.store.mainList(me.id).id, wish.list)
        waitFor("the main tabs") { screen == R.id.mainFragment }

        // The first line becomes the name and the second the link. The share arrives while the
        // main tabs are showing.
        share("Yellow kettle\nhttps://www.wildberries.example/kettle")
        waitFor("the filled create screen") { screen == R.id.createWishFragment && text(R.id.et_wish_name) == "Yellow kettle" }
        assertEquals("https://www.wildberries.example/kettle", text(R.id.et_link))
        // words after a shared link stay out of it
        val teapot = InputExtraDataProcessing.parse("Look at https://shop.example/teapot for me") as WishInfoFromIntent
        // The cast fails the test if parse gives anything other than a WishInfoFromIntent.
        assertEquals("https://shop.example/teapot", teapot.link)
    }

    @Test
    fun favouriteMarkBoughtAndRemoveMyWish() {
        val me = account("oli@example.org")
        val wish = server.store.createWish(me, "Chess set", null, null, null, emptyList())
        wish.list = server.store.mainList(me.id).id
        start()
        enter("oli@example.org")
        waitFor("the wish") { shows("Chess set") }
        clickText("Chess set")
        waitFor("the wish screen") { screen == R.id.browseWishFragment }
        // right_button opens the wish's sheet. Here item2 marks it favourite, and item3 later
        // removes it.
        click(R.id.right_button)
        clickInDialog(R.id.item2)
        waitFor("the favourite") { wish.favorite }
        click(R.id.btn_bottom)
        // Marking the wish bought returns to the main tab.
        waitFor("the status, and back") { wish.status == "BOUGHT" && screen == R.id.mainFragment }
        waitFor("the reloaded wish") { shows("Chess set") }
        clickText("Chess set")
        // A bought wish offers restore on the same button, and tapping it sets the wish free.
        waitFor("the bought wish") { screen == R.id.browseWishFragment && text(R.id.btn_bottom) == activity.getString(R.string.restore) }
        click(R.id.btn_bottom)
        waitFor("the wish free again") { wish.status == "FREE" && text(R.id.btn_bottom) == activity.getString(R.string.purchased) }
        click(R.id.right_button)
        clickInDialog(R.id.item3)
        // Either deleting the wish or archiving it counts as removing it.
        waitFor("the removal") { wish.id !in server.store.wishes || wish.archived }
    }

    @Test
    fun createAWishListWithItsVisibilityAndWishes() {
        val me = account("pam@example.org")
        server.store.subscribe(account("ray@example.org"), me)
        start()
        enter("pam@example.org")
        // a wish in no list, as after its list was deleted
        val scarf = server.store.createWish(me, "Scarf", null, null, null, emptyList())
        // The scarf is created after the home tab loaded, so it must come from the server when the
        // add-wishes screen opens.
        clickText(activity.getString(R.string.create_wishlist))
        waitFor("the list screen") { screen == R.id.createWishListFragment }
        // With calls refused, the viewers screen must show the connection error. Back then returns
        // to the list form.
        refused {
            click(R.id.iv_selected_subs)
            waitFor("the subscribers' error") { screen == R.id.addViewersFragment && shows(activity.getString(R.string.error_connection)) }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the list screen again") { screen == R.id.createWishListFragment }
        type(R.id.et_wish_name, "Wedding")
        click(R.id.rb_nobody)
        click(R.id.tv_add_wishes)
        waitFor("my wishes to add") { screen == R.id.addWishesFragment && shows("Scarf") }
        // The tap selects the scarf, and add_to_list hands the selection back to the form.
        clickText("Scarf")
        click(R.id.add_to_list)
        waitFor("the list screen again") { screen == R.id.createWishListFragment }
        click(R.id.btn_create)
        waitFor("the list on the server") { server.store.lists.values.any { it.name == "Wedding" } }
        val wedding = server.store.lists.values.single { it.name == "Wedding" }
        assertEquals(me.id, wedding.owner)
        // Creating the list must also move the scarf into it.
        assertEquals(wedding.id, scarf.list)
        waitFor("the list on the home tab") { screen == R.id.mainFragment && shows("Wedding") }
    }

    @Test
    fun theEditScreenRemovesAListsCover() {
        val me = account("sam@example.org")
        // An uploaded media's id is the list's cover, so there is one to remove.
        val list = server.store.createList(me, "Garden", 0, null, null, server.store.upload(byteArrayOf(1)).id, null)
        server.store.createWish(me, "Rake", null, null, null, emptyList()).list = list.id
        openMyList("sam@example.org", "Garden")
        click(R.id.right_button)
        waitFor("the edit screen") { screen == R.id.createWishListFragment }
        click(R.id.btn_camera)
        // turning the device recreates the screen, and the sheet, whose choices are gone, closes
        controller.recreate()
        settle()
        // No sheet may be left in the fragment manager after the recreate.
        assertNull(activity.supportFragmentManager.findFragmentByTag(ChooserModalBottomSheet.TAG))
        click(R.id.btn_camera)
        val remove = all(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == activity.getString(R.string.remove) }
        // The remove text is found in the latest dialog. generateSequence climbs from it through
        // its parents to the first clickable one.
        click(generateSequence(remove.single()) { it.parent as? View }.first { it.isClickable })
        click(R.id.btn_create)
        // The wait reads the list object, so it passes only after the save has cleared its cover
        // on the server.
        waitFor("the list without its cover") { list.preview == null }
    }

    @Test
    fun moveASelectedWishIntoAListAndFavouriteAList() {
        val me = account("rea@example.org")
        val trip = server.store.createList(me, "Trip", 0, null, null, null, null)
        val tent = server.store.createWish(me, "Tent", null, null, null, emptyList())
        tent.list = server.store.mainList(me.id).id
        start()
        enter("rea@example.org")
        waitFor("the wish") { shows("Tent") && shows("Trip") }
        // A long tap selects the wish and offers tv_add_to_list.
        clickText("Tent", long = true)
        click(R.id.tv_add_to_list)
        waitFor("the list picker") { screen == R.id.wishListSelectorFragment && shows("Trip") }
        clickText("Trip")
        waitFor("the wish moved") { tent.list == trip.id }

        // The picker may or may not return to the main tab by itself, so back is pressed only when
        // needed.
        if (screen != R.id.mainFragment) activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the lists") { screen == R.id.mainFragment && shows("Trip") }
        clickText("Trip", long = true)
        click(R.id.tv_add_list_to_favorites)
        waitFor("the favourite list") { trip.favorite }
    }

    @Test
    fun giftsIBookedShowTheWishesOfOthersThatIBooked() {
        val me = account("sam@example.org")
        val bob = account("bob@example.org")
        val drone = server.store.createWish(bob, "Drone", null, null, null, emptyList())
        drone.list = server.store.mainList(bob.id).id
        // Booking is set in the store, so the menu screen only has to load it.
        server.store.setStatus(me, drone, "BOOKED")
        start()
        enter("sam@example.org")
        toMenu(R.id.tv_gifts_you_booked, R.id.wishBookedFragment)
        waitFor("the booked gift") { shows("Drone") }
    }

    @Test
    fun theArchiveRestoresOneRemovedWishAndDeletesAnother() {
        val me = account("tia@example.org")
        val removed = listOf("Old lamp", "Broken cup").map {
            server.store.createWish(me, it, null, null, null, emptyList()).apply { list = server.store.mainList(me.id).id; archived = true }
        }
        start()
        enter("tia@example.org")
        toMenu(R.id.tv_wish_archive, R.id.wishArchiveFragment)
        waitFor("the archive") { shows("Old lamp") && shows("Broken cup") }
        // btn_restore is the first row's button, and which wish it restores is not fixed. The test
        // therefore finds the restored one by its archived flag.
        click(R.id.btn_restore)
        // These dialogs are confirmed with btn_left.
        clickInDialog(R.id.btn_left)
        waitFor("one restored") { removed.count { !it.archived } == 1 }
        val left = removed.single { it.archived }
        waitFor("the restored one gone from the archive") { !shows(removed.single { !it.archived }.name) }
        click(R.id.btn_delete)
        clickInDialog(R.id.btn_left)
        waitFor("the other deleted") { left.id !in server.store.wishes }
    }

    @Test
    fun shareAListAndOpenTheSharedLink() {
        val me = account("quin@example.org")
        val list = server.store.createList(me, "Holidays", 0, null, null, null, null)
        server.store.createWish(me, "Skis", null, null, null, emptyList()).list = list.id
        openMyList("quin@example.org", "Holidays")
        click(R.id.right_button2)
        // The share button starts a chooser, whose wrapped intent is in EXTRA_INTENT. Without one,
        // the started intent itself is checked.
        val chooser = shadowOf(activity).nextStartedActivity
        // The expected link is the fixed host with the list's share token.
        val link = "https://giftlist.example/" + list.shareToken
        val shared = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: chooser)
        // The link may come as text or as the intent's data, so either passes.
        assertTrue(shared.toString(), shared.getStringExtra(Intent.EXTRA_TEXT)?.contains(link) == true || shared.data == Uri.parse(link))

        share("Look: $link")
        // Opening one's own shared link must show the list on the other-list screen.
        waitFor("the shared list") { screen == R.id.browseOtherWishListFragment && shows("Skis") }
    }
}
