// REPLACEMENT of the app's backend (not its code; the real server can't be had here): the state that
// the stub server keeps in memory, and the rules it applies to it.
package com.norlarex.stub.server

import java.security.SecureRandom
import java.util.UUID

class ApiError(val status: Int, val code: String) : RuntimeException(code)

/** An e-mail that the server "sent": it lands here and on the console instead. */
data class Mail(val to: String, val subject: String, val text: String, val code: String)

class User(val id: Int, var email: String?, var password: String?) {
    var confirmed = false
    /** Set once the account's profile is saved (user/init or user/update); until then user/me answers no id. */
    var profileMade = false
    var nickname: String? = null
    var fullName: String? = null
    var gender: String? = null
    var birthDate: String? = null
    var description: String? = null
    var socialLinks: List<String> = emptyList()
    var avatar: Int? = null
    var public = true
    var autoAcceptRequests = false
    var canMakeWishBookers = "Everyone"
    var canSeeWishBookers = "Everyone"
    var showStatus = true
    var push = true
    var enabledTypes = NOTIFICATION_TYPES.toMutableList()
    val social = mutableSetOf<String>()
    val devices = mutableMapOf<String, String>()
}

class Media(val id: Int, val key: String, val bytes: ByteArray)

class Wish(val id: Int, val owner: Int, var name: String) {
    var link: String? = null
    var price: Double? = null
    var comment: String? = null
    var previews: List<Int> = emptyList()
    var favorite = false
    var status = "FREE"
    var booker: Int? = null
    var list: Int? = null
    var archived = false
}

class WishList(val id: Int, val owner: Int, var name: String, val system: String?) {
    var visibility = 0
    var date: Long? = null
    var preview: Int? = null
    var favorite = false
    var viewers: List<Int> = emptyList()
    val shareToken: String = UUID.randomUUID().toString().replace("-", "")
}

class Notification(val id: Long, val owner: Int, val type: String, val user: String?, val wishes: List<String>?,
                   val list: String?, val date: Long?, val target: Int?, val at: Long) {
    var read = false
}

/** NewRequest is governed by the NewSubscriber setting, as in the app. */
val NOTIFICATION_TYPES = listOf("NewList", "AddWishToList", "EventInWeek", "BookWish", "BookCancel", "NewSubscriber", "AcceptRequest")
val SUBSCRIPTION_TYPES = setOf("NewRequest", "NewSubscriber", "AcceptRequest")

class Store(private val onMail: (Mail) -> Unit, private val onReadChanged: (Int) -> Unit) {
    private val random = SecureRandom()
    private var nextId = 1
    val users = linkedMapOf<Int, User>()
    val tokens = mutableMapOf<String, Int>()
    val media = mutableMapOf<Int, Media>()
    val wishes = linkedMapOf<Int, Wish>()
    val lists = linkedMapOf<Int, WishList>()
    val notifications = mutableListOf<Notification>()
    val feedback = mutableListOf<Triple<Int, String, String>>()
    val outbox = mutableListOf<Mail>()
    private val emailCodes = mutableMapOf<String, String>()
    private val recoveryCodes = mutableMapOf<String, String>()
    private val recoveryTokens = mutableMapOf<String, String>()
    /** subscriber id to the ids of the users they follow */
    private val follows = mutableMapOf<Int, MutableSet<Int>>()
    /** requester id to the ids of the users they asked */
    private val requests = mutableMapOf<Int, MutableSet<Int>>()

    private fun id() = nextId++
    private fun code() = (100000 + random.nextInt(900000)).toString()
    fun user(id: Int) = users[id] ?: throw ApiError(404, "auth.not_found")

    // ---------------------------------------------------------------- accounts

    private fun newUser(email: String?, password: String?): User {
        val user = User(id(), email, password)
        users[user.id] = user
        // every account has its main list and its hidden list
        WishList(id(), user.id, "My wishes", "DEFAULT").also { lists[it.id] = it }
        WishList(id(), user.id, "Hidden", "HIDDEN").also { it.visibility = 3; lists[it.id] = it }
        return user
    }

    private fun issueToken(user: User) = UUID.randomUUID().toString().also { tokens[it] = user.id }

    private fun byEmail(email: String?) = users.values.firstOrNull { it.email.equals(email, ignoreCase = true) && email != null }

    fun register(email: String?, password: String?): String {
        if (email.isNullOrBlank() || !email.contains('@')) throw ApiError(400, "credentials.email_not_found")
        if (password.isNullOrBlank() || password.length < 6) throw ApiError(400, "credentials.password_is_not_valid")
        if (byEmail(email) != null) throw ApiError(409, "credentials.email_already_taken")
        val user = newUser(email, password)
        sendConfirmation(user)
        return issueToken(user)
    }

    fun login(email: String?, password: String?): String {
        val user = byEmail(email)
        if (user == null || user.password != password) throw ApiError(404, "auth.not_found")
        return issueToken(user)
    }

    fun loginSocial(provider: String, token: String): String =
        issueToken(users.values.firstOrNull { "$provider:$token" in it.social } ?: throw ApiError(404, "auth.not_found"))

    /** A social account that exists already is signed in. */
    fun registerSocial(provider: String, token: String): String {
        val user = users.values.firstOrNull { "$provider:$token" in it.social }
            ?: newUser(null, null).also { it.confirmed = true; it.social += "$provider:$token" }
        return issueToken(user)
    }

    fun sendConfirmation(user: User) {
        val email = user.email ?: throw ApiError(400, "credentials.email_not_found")
        if (user.confirmed) throw ApiError(409, "user.account_already_confirmed")
        val code = code().also { emailCodes[email.lowercase()] = it }
        mail(Mail(email, "Confirm your e-mail", "Open /user/email/confirm?email=$email&code=$code to confirm your e-mail.", code))
    }

    /** What the link in the confirmation e-mail does. */
    fun confirmEmail(email: String, code: String) {
        val user = byEmail(email) ?: throw ApiError(404, "credentials.email_not_found")
        if (emailCodes[email.lowercase()] != code) throw ApiError(400, "password.recovery_code_is_not_valid")
        emailCodes.remove(email.lowercase())
        user.confirmed = true
    }

    fun requestRecovery(email: String) {
        byEmail(email) ?: throw ApiError(404, "credentials.email_not_found")
        val code = code().also { recoveryCodes[email.lowercase()] = it }
        mail(Mail(email, "Password recovery", "Your code is $code.", code))
    }

    fun confirmRecovery(email: String, code: String): String {
        if (recoveryCodes[email.lowercase()] != code) throw ApiError(400, "password.recovery_code_is_not_valid")
        recoveryCodes.remove(email.lowercase())
        return UUID.randomUUID().toString().also { recoveryTokens[it] = email.lowercase() }
    }

    fun recoverPassword(email: String?, password: String?, token: String) {
        if (email == null || recoveryTokens[token] != email.lowercase()) throw ApiError(400, "password.recovery_code_is_not_valid")
        if (password.isNullOrBlank() || password.length < 6) throw ApiError(400, "credentials.password_is_not_valid")
        recoveryTokens.remove(token)
        byEmail(email)!!.password = password
    }

    fun changePassword(user: User, old: String, new: String) {
        if (user.password != old) throw ApiError(400, "credentials.old_password_is_not_valid")
        if (new.length < 6) throw ApiError(400, "credentials.password_is_not_valid")
        user.password = new
    }

    fun saveProfile(user: User, nickname: String?, fullName: String?, gender: String?, birthDate: String?,
                    description: String?, links: List<String>?, avatar: Int?) {
        if (nickname != null) {
            if (!Regex("@?[A-Za-z0-9._]{3,30}").matches(nickname)) throw ApiError(400, "user.nickname_is_not_valid")
            if (users.values.any { it.id != user.id && it.nickname.equals(nickname, ignoreCase = true) })
                throw ApiError(409, "user.nickname_already_taken")
            user.nickname = nickname
        }
        if (gender != null && gender !in setOf("male", "female", "unknown")) throw ApiError(400, "user.gender_is_not_valid")
        if (avatar != null && avatar !in media) throw ApiError(404, "media.media_not_found")
        user.fullName = fullName
        user.gender = gender
        user.birthDate = birthDate
        user.description = description
        user.socialLinks = links ?: emptyList()
        user.avatar = avatar
        user.profileMade = true
    }

    fun removeUser(user: User) {
        users.remove(user.id)
        tokens.values.removeAll { it == user.id }
        wishes.values.removeAll { it.owner == user.id }
        lists.values.removeAll { it.owner == user.id }
        notifications.removeAll { it.owner == user.id }
        follows.remove(user.id); requests.remove(user.id)
        follows.values.forEach { it.remove(user.id) }; requests.values.forEach { it.remove(user.id) }
    }

    fun upload(bytes: ByteArray): Media = Media(id(), UUID.randomUUID().toString(), bytes).also { media[it.id] = it }

    private fun mail(mail: Mail) {
        outbox += mail
        onMail(mail)
    }

    // ---------------------------------------------------------------- subscriptions

    fun followsOf(id: Int): Set<Int> = follows[id] ?: emptySet()
    fun subscribersOf(id: Int): List<Int> = follows.filterValues { id in it }.keys.toList()
    fun sentRequestsOf(id: Int): Set<Int> = requests[id] ?: emptySet()
    fun incomingRequestsOf(id: Int): List<Int> = requests.filterValues { id in it }.keys.toList()
    fun isFollowing(me: Int, other: Int) = other in followsOf(me)

    fun subscribe(me: User, target: User) {
        if (target.id == me.id || isFollowing(me.id, target.id)) return
        if (target.public || target.autoAcceptRequests) {
            follows.getOrPut(me.id) { mutableSetOf() } += target.id
            notify(target.id, "NewSubscriber", user = me, target = me.id)
        } else {
            requests.getOrPut(me.id) { mutableSetOf() } += target.id
            notify(target.id, "NewRequest", user = me, target = me.id)
        }
    }

    fun accept(me: User, requester: User) {
        if (requests[requester.id]?.remove(me.id) != true) throw ApiError(404, "auth.not_found")
        follows.getOrPut(requester.id) { mutableSetOf() } += me.id
        notify(requester.id, "AcceptRequest", user = me, target = me.id)
    }

    fun reject(me: User, requester: Int) {
        requests[requester]?.remove(me.id)
    }

    fun revoke(me: User, target: Int) {
        requests[me.id]?.remove(target)
    }

    fun removeSubscribers(me: User, ids: List<Int>) = ids.forEach { follows[it]?.remove(me.id) }

    fun unsubscribe(me: User, ids: List<Int>) = ids.forEach { follows[me.id]?.remove(it) }

    // ---------------------------------------------------------------- lists and wishes

    fun mainList(owner: Int) = lists.values.first { it.owner == owner && it.system == "DEFAULT" }

    fun canSee(viewer: Int, list: WishList): Boolean = viewer == list.owner || when (list.visibility) {
        0 -> list.system != "HIDDEN"
        1 -> isFollowing(viewer, list.owner)
        2 -> viewer in list.viewers
        else -> false
    }

    fun canSee(viewer: Int, wish: Wish): Boolean = viewer == wish.owner ||
        (!wish.archived && (wish.list?.let { lists[it] }?.let { canSee(viewer, it) } ?: false))

    fun list(viewer: Int, id: Int): WishList {
        val list = lists[id] ?: throw ApiError(404, "wish_list.not_found")
        if (!canSee(viewer, list)) throw ApiError(403, "user.permissions_denied")
        return list
    }

    fun wish(viewer: Int, id: Int): Wish {
        val wish = wishes[id] ?: throw ApiError(404, "wish.not_found")
        if (!canSee(viewer, wish)) throw ApiError(403, "user.permissions_denied")
        return wish
    }

    fun myWish(me: User, id: Int): Wish {
        val wish = wishes[id] ?: throw ApiError(404, "wish.not_found")
        if (wish.owner != me.id) throw ApiError(403, "user.permissions_denied")
        return wish
    }

    fun myList(me: User, id: Int): WishList {
        val list = lists[id] ?: throw ApiError(404, "wish_list.not_found")
        if (list.owner != me.id) throw ApiError(403, "user.permissions_denied")
        return list
    }

    fun wishesOf(list: WishList) = wishes.values.filter { it.list == list.id && !it.archived }

    fun createWish(me: User, name: String, link: String?, price: String?, comment: String?, previews: List<Int>): Wish {
        if (name.isBlank() || name.length > 100) throw ApiError(400, "wish.name_is_not_valid")
        if (comment != null && comment.length > 1000) throw ApiError(400, "wish.comment_is_not_valid")
        return Wish(id(), me.id, name).also {
            it.link = link; it.price = price?.toDoubleOrNull(); it.comment = comment; it.previews = checkMedia(previews)
            wishes[it.id] = it
        }
    }

    fun checkMedia(ids: List<Int>) = ids.onEach { if (it !in media) throw ApiError(404, "media.media_not_found") }

    /** Books, buys or gifts a wish, or (status FREE) takes its status back. */
    fun setStatus(me: User, wish: Wish, status: String) {
        val owner = user(wish.owner)
        when {
            status == "FREE" -> when (me.id) {
                wish.owner -> { wish.status = "FREE"; wish.booker = null }
                wish.booker -> {
                    wish.status = "FREE"; wish.booker = null
                    notify(owner.id, "BookCancel", user = me, wishes = listOf(wish.name), target = wish.id)
                }
                else -> throw ApiError(403, "user.permissions_denied")
            }
            me.id == wish.owner -> if (status in setOf("BOUGHT", "GIFTED")) wish.status = status else throw ApiError(409, "wish.status_conflict")
            status != "BOOKED" -> throw ApiError(403, "user.permissions_denied")
            wish.status != "FREE" -> throw ApiError(409, "wish.status_conflict")
            !allowed(me.id, owner.id, owner.canMakeWishBookers) -> throw ApiError(403, "user.permissions_denied")
            else -> {
                wish.status = "BOOKED"; wish.booker = me.id
                notify(owner.id, "BookWish", user = me, wishes = listOf(wish.name), target = wish.id)
            }
        }
    }

    /** Everyone; Friends: the owner's subscribers; FriendsOfFriends: theirs and their subscribers. */
    fun allowed(viewer: Int, owner: Int, access: String): Boolean = when (access) {
        "Everyone" -> true
        "Friends" -> viewer in subscribersOf(owner)
        else -> viewer in subscribersOf(owner) || subscribersOf(owner).any { viewer in subscribersOf(it) }
    }

    fun createList(me: User, name: String?, visibility: Int?, viewers: List<Int>?, date: Long?, preview: Int?, wishIds: List<Int>?): WishList {
        if (name.isNullOrBlank() || name.length > 100) throw ApiError(400, "wish_list.name_is_not_valid")
        val list = WishList(id(), me.id, name, null)
        lists[list.id] = list
        fillList(me, list, name, visibility, viewers, date, preview)
        wishIds?.let { moveInto(me, list, it) }
        subscribersOf(me.id).filter { canSee(it, list) }.forEach {
            notify(it, "NewList", user = me, list = list.name, target = list.id)
            if (list.date?.let { d -> d - System.currentTimeMillis() in 0..7 * DAY } == true)
                notify(it, "EventInWeek", user = me, list = list.name, date = list.date, target = list.id)
        }
        return list
    }

    fun fillList(me: User, list: WishList, name: String, visibility: Int?, viewers: List<Int>?, date: Long?, preview: Int?) {
        if (name.isBlank() || name.length > 100) throw ApiError(400, "wish_list.name_is_not_valid")
        if (list.system == null) list.name = name
        list.visibility = visibility ?: 0
        list.viewers = viewers ?: emptyList()
        list.date = date
        list.preview = preview?.let { checkMedia(listOf(it)).first() }
    }

    /** Puts the wishes into the list; each wish stands in one list at most. */
    fun moveInto(me: User, list: WishList?, wishIds: List<Int>) {
        val moved = wishIds.map { myWish(me, it) }.onEach { it.list = list?.id }
        if (list != null && moved.isNotEmpty()) subscribersOf(me.id).filter { canSee(it, list) }.forEach {
            notify(it, "AddWishToList", user = me, wishes = moved.map { w -> w.name }, list = list.name, target = list.id)
        }
    }

    /** With no wishes given, every list-less wish of [from] moves; [exclude] stay where they are. */
    fun addToList(me: User, list: WishList?, wishIds: List<Int>?, from: Int?, exclude: List<Int>?) {
        val ids = wishIds ?: wishes.values.filter { it.owner == (from?.takeIf { f -> f != 0 } ?: me.id) && it.list == null && !it.archived }.map { it.id }
        moveInto(me, list, ids - (exclude ?: emptyList()).toSet())
    }

    fun calendar(me: User, month: Int, year: Int): Map<Long, List<Pair<User, List<WishList>>>> {
        val zone = java.time.ZoneOffset.UTC
        val owners = listOf(me.id) + followsOf(me.id)
        return lists.values.filter { it.owner in owners && it.date != null && canSee(me.id, it) }
            .filter { java.time.Instant.ofEpochMilli(it.date!!).atZone(zone).let { d -> d.monthValue == month && d.year == year } }
            .groupBy { java.time.Instant.ofEpochMilli(it.date!!).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli() }
            .mapValues { (_, dayLists) -> dayLists.groupBy { it.owner }.map { (owner, ls) -> user(owner) to ls } }
    }

    // ---------------------------------------------------------------- notifications

    fun notify(to: Int, type: String, user: User? = null, wishes: List<String>? = null, list: String? = null,
               date: Long? = null, target: Int? = null) {
        val recipient = users[to] ?: return
        val setting = if (type == "NewRequest") "NewSubscriber" else type
        if (setting !in recipient.enabledTypes) return
        notifications += Notification(id().toLong(), to, type, user?.nickname ?: user?.fullName, wishes, list, date, target, System.currentTimeMillis())
        onReadChanged(to)
    }

    fun notificationsOf(id: Int) = notifications.filter { it.owner == id }.sortedByDescending { it.id }

    fun markRead(me: User, id: Long) {
        notifications.firstOrNull { it.id == id && it.owner == me.id }?.read = true
        onReadChanged(me.id)
    }

    fun markSubscriptionsRead(me: User) {
        notifications.filter { it.owner == me.id && it.type in SUBSCRIPTION_TYPES }.forEach { it.read = true }
        onReadChanged(me.id)
    }

    fun readFlags(id: Int): Triple<Boolean, Boolean, Boolean> {
        val mine = notificationsOf(id)
        val subs = mine.filter { it.type in SUBSCRIPTION_TYPES }.all { it.read }
        val others = mine.filter { it.type !in SUBSCRIPTION_TYPES }.all { it.read }
        return Triple(subs && others, subs, others)
    }

    companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
