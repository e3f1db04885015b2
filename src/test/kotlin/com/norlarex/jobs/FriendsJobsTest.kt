/*
 * Covers the friends tab: search and subscribe, other people's profiles, lists and wishes under
 * privacy, booking against a conflict, copying a wish, handling subscription requests, and loading
 * a failed page again. Relations are seeded straight into the stub store with subscribe, accept,
 * createList and createWish before start(). Objects are edited in place, e.g. public or list, to
 * set state the store's calls don't take. These screens live in the tabs' own navigation graph, so
 * most checks read tabScreen rather than screen. Many waits read the store's objects, so they pass
 * only once the app's request has changed the server's state, not just the screen.
 */
package com.norlarex.jobs

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.norlarex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FriendsJobsTest : AppTest() {

    /** The friends tab on its subscribers (0) or subscriptions (1) page. */
    private fun friends(page: Int) {
        // nav_bb3 opens the friends tab. The page is then chosen on the TabLayout directly, and
        // getTabAt gives null for a page that doesn't exist, which !! turns into a failure.
        click(R.id.nav_bb3)
        view<TabLayout>(R.id.tab_layout).getTabAt(page)!!.select()
        settle()
    }

    @Test
    fun searchSubscribeAndOpenTheProfileAndItsSubscribers() {
        val ann = account("ann@example.org")
        val bob = account("bob@example.org")
        start()
        enter("ann@example.org")
        friends(1)
        type(R.id.et_search, "bob")
        waitFor("bob among the results") { shows("Bob Tester") }
        // view() finds the first ic_plus in the activity. With one search result, that is the
        // subscribe button on bob's row.
        click(R.id.ic_plus)
        waitFor("the subscription") { server.store.isFollowing(ann.id, bob.id) }

        // clickText climbs from the name's TextView to its nearest clickable parent, so the whole
        // row takes the tap.
        clickText("Bob Tester")
        waitFor("bob's profile") { tabScreen == R.id.browseOtherProfileFragment && text(R.id.tv_fio) == "Bob Tester" }
        click(R.id.bg_subscribers)
        waitFor("bob's subscribers") { tabScreen == R.id.subscribersFromProfileFragment && shows("Ann Tester") }
        clickText("Ann Tester")
        // Tapping one's own name in another person's subscriber list must open one's own profile,
        // not the other-profile screen.
        waitFor("my own profile") { tabScreen == R.id.browseProfileFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        // !isFinishing checks that back returned to the list and did not close the activity.
        waitFor("bob's subscribers again") { tabScreen == R.id.subscribersFromProfileFragment && !activity.isFinishing }
    }

    @Test
    fun aPrivateFriendsListsShowAsTheirVisibilityLetsAndABookedWishIsRefused() {
        val ann = account("ann@example.org")
        // bob is made private on the store object after account(), so ann's subscription has to be
        // accepted by bob with accept().
        val bob = account("bob@example.org").also { it.public = false }
        val carl = account("carl@example.org")
        server.store.subscribe(ann, bob)
        server.store.accept(bob, ann)
        val party = server.store.createList(bob, "Party", 0, null, null, null, null)
        val drone = server.store.createWish(bob, "Drone", null, null, null, emptyList()).also { it.list = party.id }
        // Secret differs from Party only in the third argument, and the test expects ann to see
        // Party but not Secret.
        server.store.createList(bob, "Secret", 3, null, null, null, null)
        start()
        enter("ann@example.org")
        friends(1)
        waitFor("my subscription") { shows("Bob Tester") }
        clickText("Bob Tester")
        waitFor("bob's profile") { tabScreen == R.id.browseOtherProfileFragment && text(R.id.tv_fio) == "Bob Tester" }
        click(R.id.bg_lists)
        waitFor("bob's lists") { tabScreen == R.id.listsFragment && shows("Party") }
        assertFalse(shows("Secret"))
        clickText("Party")
        waitFor("the list's wishes") { tabScreen == R.id.browseOtherWishListFragment && shows("Drone") }
        clickText("Drone")
        // The wait ends only once the button offers booking, so the next tap is a booking.
        waitFor("the wish") { tabScreen == R.id.browseWishFragment && text(R.id.btn_bottom) == activity.getString(R.string.book) }

        // carl books the wish on the server behind the app, so the screen still offers booking and
        // ann's tap must meet a status conflict.
        server.store.setStatus(carl, drone, "BOOKED")
        click(R.id.btn_bottom)
        waitFor("the refusal") { shows(activity.getString(R.string.error_status_conflict)) }
        // The refused booking must leave carl as the booker.
        assertEquals(carl.id, drone.booker)

        // Once the wish is free again, the same tap succeeds and bob is expected to get a BookWish
        // notification.
        server.store.setStatus(carl, drone, "FREE")
        click(R.id.btn_bottom)
        waitFor("the booking") { drone.booker == ann.id }
        assertTrue(server.store.notificationsOf(bob.id).any { it.type == "BookWish" })
    }

    @Test
    fun copyAFriendsWishIntoOneOfMyLists() {
        val ann = account("ann@example.org")
        val bob = account("bob@example.org")
        server.store.subscribe(ann, bob)
        val trip = server.store.createList(ann, "Trip", 0, null, null, null, null)
        val party = server.store.createList(bob, "Party", 0, null, null, null, null)
        server.store.createWish(bob, "Drone", "https://shop.example/drone", "99", "Black", emptyList()).list = party.id
        start()
        enter("ann@example.org")
        friends(1)
        waitFor("my subscription") { shows("Bob Tester") }
        clickText("Bob Tester")
        waitFor("bob's profile") { tabScreen == R.id.browseOtherProfileFragment && text(R.id.tv_fio) == "Bob Tester" }
        click(R.id.bg_lists)
        waitFor("bob's lists") { shows("Party") }
        clickText("Party")
        waitFor("bob's list") { tabScreen == R.id.browseOtherWishListFragment && shows("Drone") }
        // A long tap on the row is expected to offer btn_copy_wish, which a plain tap would not.
        clickText("Drone", long = true)
        click(R.id.btn_copy_wish)
        waitFor("the filled create screen") { tabScreen == R.id.createWishFragment && text(R.id.et_wish_name) == "Drone" }
        click(R.id.tv_add_to_list)
        waitFor("the list picker") { tabScreen == R.id.wishListSelectorFragment && shows("Trip") }
        clickText("Trip")
        waitFor("the create screen again") { tabScreen == R.id.createWishFragment }
        click(R.id.btn_create)
        // The copy must belong to ann and sit in her Trip list. Bob's own wish is not checked.
        waitFor("my copy in my list") { server.store.wishes.values.any { it.owner == ann.id && it.name == "Drone" && it.list == trip.id } }
    }

    @Test
    fun requestsToAPrivateProfileAreAcceptedOrRejectedMineRevokedAndASubscriberRemoved() {
        // ann and dan are private, so bob's and carl's subscriptions become incoming requests for
        // ann, and ann's own becomes a sent request to dan.
        val ann = account("ann@example.org").also { it.public = false }
        val bob = account("bob@example.org")
        val carl = account("carl@example.org")
        val dan = account("dan@example.org").also { it.public = false }
        server.store.subscribe(bob, ann)
        server.store.subscribe(carl, ann)
        server.store.subscribe(ann, dan)
        start()
        enter("ann@example.org")
        friends(0)
        waitFor("the requests row") { shows(activity.getString(R.string.subscriber_requests)) }
        clickText(activity.getString(R.string.subscriber_requests))
        waitFor("the incoming requests") { tabScreen == R.id.manageSubscribersFragment && shows("Bob Tester") && shows("Carl Tester") }
        // ic_plus resolves to the first row only. The wait checks the count of subscribers, not
        // which person was accepted.
        click(R.id.ic_plus)
        waitFor("one accepted") { server.store.subscribersOf(ann.id).size == 1 }
        // A cross needs its dialog confirmed with btn_right before the rejection is sent.
        click(R.id.ic_cross)
        clickInDialog(R.id.btn_right)
        waitFor("the other rejected") { server.store.incomingRequestsOf(ann.id).isEmpty() }
        // The rejection must not touch the subscriber accepted just before.
        assertEquals(1, server.store.subscribersOf(ann.id).size)

        activity.onBackPressedDispatcher.onBackPressed()
        friends(1)
        waitFor("my requests row") { shows(activity.getString(R.string.outc_request)) }
        clickText(activity.getString(R.string.outc_request))
        waitFor("my sent requests") { tabScreen == R.id.manageSubscriptionsFragment && shows("Dan Tester") }
        click(R.id.ic_cross)
        clickInDialog(R.id.btn_right)
        waitFor("the request revoked") { server.store.sentRequestsOf(ann.id).isEmpty() }

        activity.onBackPressedDispatcher.onBackPressed()
        friends(0)
        // The subscriber left from the first part is bob, so the only cross on this page removes
        // him.
        waitFor("my subscriber") { shows("Bob Tester") }
        click(R.id.ic_cross)
        clickInDialog(R.id.btn_right)
        waitFor("the subscriber removed") { server.store.subscribersOf(ann.id).isEmpty() }
    }

    @Test
    fun aPageOfRequestsThatFailedLoadsOnTheNextScroll() {
        // 31 requests fill one page of 30 and leave one for a second page.
        val ann = account("ann@example.org").also { it.public = false }
        (1..31).forEach { server.store.subscribe(account("fan$it@example.org"), ann) }
        start()
        enter("ann@example.org")
        friends(0)
        waitFor("the requests row") { shows(activity.getString(R.string.subscriber_requests)) }
        clickText(activity.getString(R.string.subscriber_requests))
        waitFor("the first page") { tabScreen == R.id.manageSubscribersFragment && shows("Fan1 Tester") }
        val list = view<RecyclerView>(R.id.recycler_view)
        assertEquals(30, list.adapter!!.itemCount)
        // With the tokens taken away, scrolling to the last row asks for the next page and that
        // request fails. The tokens come back when the block ends.
        refused {
            list.scrollToPosition(29)
            settle()
        }
        list.scrollBy(0, -50)
        // A small scroll back up, with the tokens restored, must load the failed page, shown by
        // the 31st item.
        waitFor("the second page") { list.adapter!!.itemCount == 31 }
    }
}
