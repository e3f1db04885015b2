// REPLACEMENT of the app's backend (not its code; the real server can't be had here): the HTTP API
// and the WebSocket that the app's API interfaces and socket client expect, on okhttp's
// MockWebServer, in memory. Errors are a status with {"error": code}; 401 without a valid token.
package com.norlarex.stub.server

import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StubServer(private val minBuildId: Long = 0, private val log: (String) -> Unit = {}) : Dispatcher() {
    private val sockets = CopyOnWriteArrayList<Pair<Int, WebSocket>>()
    val store = Store(onMail = { log("mail to ${it.to}: ${it.subject}: ${it.text}") }, onReadChanged = ::pushStatus)
    private val server = MockWebServer().also { it.dispatcher = this }
    private val service = Json.parseToJsonElement(javaClass.getResource("/service.json")!!.readText()).jsonObject

    /** What was mailed: confirmation links and recovery codes. */
    val outbox: List<Mail> get() = synchronized(store) { store.outbox.toList() }

    /** Starts on 127.0.0.1 ([port] 0: a free one) and gives the base URL, ending in "/". */
    fun start(port: Int = 0): String {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return "http://127.0.0.1:${server.port}/"
    }

    fun stop() {
        sockets.forEach { it.second.close(1001, null) }
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse = try {
        synchronized(store) { route(Call(request)) }
    } catch (e: ApiError) {
        MockResponse().setResponseCode(e.status).setBody(buildJsonObject { put("error", e.code) }.toString())
    } catch (e: Exception) {
        log("error on ${request.path}: $e")
        MockResponse().setResponseCode(500).setBody("""{"error":"serv"}""")
    }

    private inner class Call(val request: RecordedRequest) {
        val method = request.method!!
        val path = request.requestUrl!!.encodedPath.trimStart('/')
        val body: JsonObject by lazy { Json.parseToJsonElement(request.body.readUtf8().ifEmpty { "{}" }).jsonObject }
        fun query(name: String) = request.requestUrl!!.queryParameter(name)
        fun int(name: String) = query(name)?.toIntOrNull() ?: throw ApiError(400, "bad_request")
        val page get() = query("page")?.toIntOrNull() ?: 1
        val me: User by lazy {
            val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
            store.tokens[token]?.let { store.users[it] } ?: throw ApiError(401, "Unauthorized")
        }
    }

    private fun ok(json: JsonElement? = null) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(json?.toString() ?: "")

    private fun token(value: String) = ok(buildJsonObject { put("token", value) })

    private fun route(c: Call): MockResponse {
        val json = c.method in setOf("POST", "PUT") && c.request.getHeader("Content-Type")?.startsWith("multipart") != true
        val b = if (json) c.body else null
        fun s(key: String) = b?.get(key)?.jsonPrimitive?.contentOrNull
        fun i(key: String) = b?.get(key)?.jsonPrimitive?.intOrNull
        fun ints(key: String) = (b?.get(key) as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }
        return when ("${c.method} ${c.path}") {
            "POST user/registration" -> token(store.register(s("email"), s("password")))
            "POST user/login" -> token(store.login(s("email"), s("password")))
            "POST user/login/social" -> token(store.loginSocial(s("provider")!!, s("token")!!))
            "POST user/registration/social" -> token(store.registerSocial(s("provider")!!, s("token")!!))
            "GET user/password/recovery" -> { store.requestRecovery(c.query("email")!!); ok() }
            "GET user/password/confirm" -> token(store.confirmRecovery(c.query("email")!!, c.query("code")!!))
            "PUT user/password/update" -> { store.recoverPassword(s("email"), s("password"), s("token")!!); ok() }
            "GET user/email/send" -> { store.sendConfirmation(c.me); ok() }
            "GET user/email/confirm" -> { store.confirmEmail(c.query("email")!!, c.query("code")!!); ok() }

            "GET user/me" -> ok(credentials(c.me))
            "GET user/user" -> ok(userInfo(c.me.id, store.user(c.int("userId"))))
            "POST user/init", "PUT user/update" -> {
                store.saveProfile(c.me, s("nickname"), s("fullName"), s("gender"), s("birthDate"), s("description"),
                    (b?.get("socialLink") as? JsonArray)?.map { it.jsonPrimitive.content }, i("avatar"))
                ok()
            }
            "PUT user/update/password" -> { store.changePassword(c.me, s("oldPassword")!!, s("newPassword")!!); ok() }
            "PUT user/update/settings" -> {
                c.me.public = b!!["public"]!!.jsonPrimitive.booleanOrNull!!
                c.me.autoAcceptRequests = b["autoAcceptRequests"]!!.jsonPrimitive.booleanOrNull!!
                c.me.canMakeWishBookers = s("canMakeWishBookers")!!
                c.me.canSeeWishBookers = s("canSeeWishBookers")!!
                c.me.showStatus = b["showStatus"]!!.jsonPrimitive.booleanOrNull!!
                ok()
            }
            "GET user/update/settings/notifications" -> ok(buildJsonObject {
                put("enabledTypes", JsonArray(c.me.enabledTypes.map { JsonPrimitive(it) }))
                put("push", c.me.push)
            })
            "PUT user/update/settings/notifications" -> {
                c.me.enabledTypes = b!!["enabledTypes"]!!.jsonArray.map { it.jsonPrimitive.content }.toMutableList()
                c.me.push = b["push"]!!.jsonPrimitive.booleanOrNull!!
                ok()
            }
            "POST user/device" -> { c.me.devices[s("token")!!] = s("language") ?: ""; ok() }
            "DELETE user/remove" -> { store.removeUser(c.me); ok() }
            "POST user/media/upload" -> ok(mediaInfo(store.upload(filePart(c.request))))

            "GET service/faq" -> ok(buildJsonObject { put("faq", service["faq"]!!) })
            "GET service/callback" -> ok(buildJsonObject { put("titles", service["feedbackTitles"]!!) })
            "POST service/callback" -> { store.feedback += Triple(i("title")!!, s("email") ?: "", s("text") ?: ""); ok() }
            "GET service/notifications" -> {
                val (all, subs, others) = store.readFlags(c.me.id)
                ok(buildJsonObject {
                    put("isAllNotificationsRead", all); put("subscriptionsRead", subs); put("othersRead", others)
                    put("notifications", JsonArray(store.notificationsOf(c.me.id).page(c.page).map(::notification)))
                })
            }
            "PUT service/notifications/read" -> { store.markRead(c.me, b!!["id"]!!.jsonPrimitive.longOrNull!!); ok() }
            "GET service/notifications/read/subscriptions" -> { store.markSubscriptionsRead(c.me); ok() }

            "POST subscribe" -> { store.subscribe(c.me, store.user(i("id")!!)); ok() }
            "PUT subscriber/accept" -> { store.accept(c.me, store.user(i("id")!!)); ok() }
            "DELETE subscriber/reject" -> { store.reject(c.me, c.int("userId")); ok() }
            "PUT subscription/revoke" -> { store.revoke(c.me, i("id")!!); ok() }
            "PUT subscriber/remove" -> { store.removeSubscribers(c.me, ints("usersIds")!!); ok() }
            "PUT subscription/remove" -> { store.unsubscribe(c.me, ints("usersIds")!!); ok() }
            "GET subscriber/requests" -> ok(users(c.me.id, "requests", store.incomingRequestsOf(c.me.id).page(c.page)))
            "GET subscription/requests" -> ok(users(c.me.id, "requests", store.sentRequestsOf(c.me.id).toList().page(c.page)))
            "GET subscription/search" -> ok(search(c, c.int("userId"), subscriptions = true))
            "GET subscriber/search" -> ok(search(c, c.int("userId"), subscriptions = false))

            "POST wish" -> ok(buildJsonObject {
                put("wishId", store.createWish(c.me, s("name") ?: "", s("link"), s("price"), s("comment"), ints("previews") ?: emptyList()).id)
            })
            "PUT wish" -> {
                val wish = store.myWish(c.me, i("id")!!)
                s("name")?.let { if (it.isBlank()) throw ApiError(400, "wish.name_is_not_valid"); wish.name = it }
                wish.link = s("link"); wish.price = s("price")?.toDoubleOrNull(); wish.comment = s("comment")
                b!!["favorite"]?.jsonPrimitive?.booleanOrNull?.let { wish.favorite = it }
                ints("previews")?.let { wish.previews = store.checkMedia(it) }
                ok()
            }
            "GET wish" -> ok(wishInfo(c.me.id, store.wish(c.me.id, c.int("id"))))
            "DELETE wish" -> {
                val wish = store.myWish(c.me, c.int("id"))
                if (wish.archived) store.wishes.remove(wish.id) else wish.archived = true
                ok()
            }
            "PUT wish/restore" -> {
                // restore also takes a bought wish back to free
                store.myWish(c.me, c.int("id")).apply { archived = false; if (status == "BOUGHT") { status = "FREE"; booker = null } }
                ok()
            }
            "PUT wish/favorite" -> { store.myWish(c.me, c.int("id")).favorite = true; ok() }
            "DELETE wish/favorite" -> { store.myWish(c.me, c.int("id")).favorite = false; ok() }
            "PUT wish/status" -> { store.setStatus(c.me, store.wish(c.me.id, i("wishId")!!), s("status")!!); ok() }
            "PUT wish/status/drop" -> { store.setStatus(c.me, store.wish(c.me.id, i("wishId")!!), "FREE"); ok() }
            // the app reads wish/my as my wishes that stand in no list
            "GET wish/my" -> ok(wishList(c) { it.owner == c.me.id && !it.archived && it.list == null })
            "GET wish/archive" -> ok(wishList(c) { it.owner == c.me.id && it.archived })
            "GET wish/book" -> ok(wishList(c) { it.booker == c.me.id && !it.archived })
            "GET wish/booked" -> ok(wishList(c) { it.owner == c.me.id && it.booker != null && !it.archived })

            "GET wishlist/user" -> {
                val owner = c.int("userId")
                ok(buildJsonObject {
                    put("lists", JsonArray(store.lists.values.filter { it.owner == owner && store.canSee(c.me.id, it) }
                        .sortedWith(compareBy({ it.system != "DEFAULT" }, { !it.favorite }, { it.id }))
                        .page(c.page).map { listInfo(c.me.id, it) }))
                })
            }
            "GET wishlist" -> ok(listInfo(c.me.id, c.query("id")?.toIntOrNull()?.let { store.list(c.me.id, it) }
                ?: store.mainList(c.int("userId")).also { if (!store.canSee(c.me.id, it)) throw ApiError(403, "user.permissions_denied") }))
            "GET wishlist/link" -> ok(JsonPrimitive(SHARE_HOST + store.myList(c.me, c.int("id")).shareToken))
            "GET wishlist/calendar" -> ok(calendar(c.me, c.int("month"), c.int("year")))
            "POST wishlist" -> ok(listInfo(c.me.id, store.createList(c.me, s("name"), i("visibility"), ints("viewers"),
                b!!["date"]?.jsonPrimitive?.longOrNull, i("preview"), ints("wishes"))))
            "PUT wishlist" -> {
                val list = store.myList(c.me, i("id")!!)
                b!!["favorite"]?.jsonPrimitive?.booleanOrNull?.let { list.favorite = it }
                s("name")?.let { store.fillList(c.me, list, it, i("visibility"), ints("viewers"), b["date"]?.jsonPrimitive?.longOrNull, i("preview")) }
                if (s("name") == null) i("preview")?.let { list.preview = store.checkMedia(listOf(it)).first() }
                ints("wishes")?.let { ids ->
                    store.wishesOf(list).filter { it.id !in ids }.forEach { it.list = null }
                    store.moveInto(c.me, list, ids.filter { store.wishes[it]?.list != list.id })
                }
                ok()
            }
            "DELETE wishlist" -> {
                val list = store.myList(c.me, c.int("id"))
                if (list.system != null) throw ApiError(403, "user.permissions_denied")
                store.wishesOf(list).forEach { it.list = null }
                store.lists.remove(list.id)
                ok()
            }
            "PUT wishlist/add" -> { store.addToList(c.me, store.myList(c.me, i("wishList")!!), ints("wishes"), i("from"), ints("exclude")); ok() }
            "PUT wishlist/hidden/add" -> {
                val hidden = store.lists.values.first { it.owner == c.me.id && it.system == "HIDDEN" }
                store.addToList(c.me, hidden, ints("wishes"), i("from"), ints("exclude")); ok()
            }
            "GET clientConnect" -> socket(c.me)
            else -> when {
                c.method == "GET" && c.path.startsWith("web/") -> {
                    val list = store.lists.values.firstOrNull { it.shareToken == c.path.removePrefix("web/") }
                        ?: throw ApiError(404, "wish_list.not_found")
                    ok(buildJsonObject {
                        put("id", list.id); put("isFavorite", list.favorite); put("name", list.name)
                        put("visibility", list.visibility); put("preview", fileInfo(list.preview))
                    })
                }
                c.method == "GET" && c.path.startsWith("static/") -> {
                    val key = c.path.split('/')[1]
                    val media = store.media.values.firstOrNull { it.key == key } ?: throw ApiError(404, "media.media_not_found")
                    MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(media.bytes))
                }
                else -> throw ApiError(404, "not_found")
            }
        }
    }

    private fun filePart(request: RecordedRequest): ByteArray {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw ApiError(400, "media.media_is_not_valid")
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                if (part.headers["Content-Disposition"]?.contains("name=\"file\"") == true) return part.body.readByteArray()
            }
        }
        throw ApiError(400, "media.media_is_not_valid")
    }

    // ---------------------------------------------------------------- the socket

    private fun socket(me: User): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets += me.id to webSocket
            webSocket.send(status(me.id))
            webSocket.send(buildJsonObject {
                put("type", "MinBuildId")
                put("payload", buildJsonObject { put("androidMinBuildId", minBuildId); put("iosMinBuildId", minBuildId) })
            }.toString())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.removeIf { it.second == webSocket }
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.removeIf { it.second == webSocket }
        }
    })

    private fun status(user: Int): String {
        val (all, subs, others) = store.readFlags(user)
        return buildJsonObject {
            put("type", "Status")
            put("payload", buildJsonObject { put("isAllNotificationsRead", all); put("subscriptionsRead", subs); put("othersRead", others) })
        }.toString()
    }

    private fun pushStatus(user: Int) {
        sockets.filter { it.first == user }.forEach { it.second.send(status(user)) }
    }

    // ---------------------------------------------------------------- JSON of the app's DTOs

    private fun <T> List<T>.page(page: Int) = drop((page.coerceAtLeast(1) - 1) * PAGE).take(PAGE)

    private fun imageInfo(media: Media) = buildJsonObject {
        put("key", media.key)
        put("versions", buildJsonObject { put("big", "big"); put("medium", "medium"); put("small", "small") })
    }

    private fun mediaInfo(media: Media) = buildJsonObject { put("id", media.id); put("imageInfo", imageInfo(media)); put("index", JsonNull) }

    private fun fileInfo(id: Int?, index: Int? = null): JsonElement = id?.let { store.media[it] }?.let {
        buildJsonObject { put("id", it.id); put("fileInfo", imageInfo(it)); put("index", index) }
    } ?: JsonNull

    private fun links(user: User) = JsonArray(user.socialLinks.map {
        val host = it.substringAfter("://").substringBefore('/').lowercase()
        buildJsonObject { put("name", LINK_NAMES.entries.firstOrNull { (h, _) -> host == h || host.endsWith(".$h") }?.value ?: host); put("link", it) }
    })

    private fun counts(viewer: Int, user: User) = Triple(
        store.lists.values.count { it.owner == user.id && store.canSee(viewer, it) },
        store.subscribersOf(user.id).size, store.followsOf(user.id).size)

    private fun credentials(user: User) = buildJsonObject {
        val (lists, subscribers, subscriptions) = counts(user.id, user)
        put("id", user.id.takeIf { user.profileMade }); put("avatar", fileInfo(user.avatar)); put("email", user.email); put("confirmed", user.confirmed)
        put("nickname", user.nickname); put("fullName", user.fullName); put("gender", user.gender); put("description", user.description)
        put("socialLink", links(user)); put("birthDate", user.birthDate); put("lists", lists)
        put("settings", buildJsonObject {
            put("autoAcceptRequests", user.autoAcceptRequests); put("canMakeWishBookers", user.canMakeWishBookers)
            put("canSeeWishBookers", user.canSeeWishBookers); put("showStatus", user.showStatus)
        })
        put("subscribers", subscribers); put("subscriptions", subscriptions); put("public", user.public)
    }

    private fun userInfo(viewer: Int, user: User) = buildJsonObject {
        val (lists, subscribers, subscriptions) = counts(viewer, user)
        put("id", user.id); put("avatar", fileInfo(user.avatar)); put("nickname", user.nickname); put("fullName", user.fullName)
        // a subscriber sees the profile as public (the app switches the same screen on it)
        put("public", user.public || store.isFollowing(viewer, user.id))
        put("sub", when {
            viewer == user.id -> null
            store.isFollowing(viewer, user.id) -> "SUBSCRIBER"
            user.id in store.sentRequestsOf(viewer) -> "REQUESTED"
            else -> "FREE"
        })
        put("birthDate", user.birthDate); put("description", user.description); put("gender", user.gender)
        put("socialLink", links(user)); put("lists", lists); put("subscribers", subscribers); put("subscriptions", subscriptions)
    }

    private fun users(viewer: Int, key: String, ids: List<Int>) =
        buildJsonObject { put(key, JsonArray(ids.mapNotNull { store.users[it] }.map { userInfo(viewer, it) })) }

    private fun search(c: Call, owner: Int, subscriptions: Boolean): JsonObject {
        val name = c.query("name").orEmpty().lowercase()
        fun matches(u: User) = u.nickname.orEmpty().lowercase().contains(name) || u.fullName.orEmpty().lowercase().contains(name)
        val subs = (if (subscriptions) store.followsOf(owner).toList() else store.subscribersOf(owner)).mapNotNull { store.users[it] }
        val requests = if (subscriptions) store.sentRequestsOf(owner).toList() else store.incomingRequestsOf(owner)
        val others = store.users.values.filter { it.id != owner && it !in subs && it.nickname != null && matches(it) }
        return buildJsonObject {
            put("subs", JsonArray(subs.filter(::matches).page(c.page).map { userInfo(c.me.id, it) }))
            put("users", JsonArray(others.page(c.page).map { userInfo(c.me.id, it) }))
            put("requests", requests.firstOrNull()?.let { store.users[it] }?.let { userInfo(c.me.id, it) } ?: JsonNull)
            put("requestsCount", requests.size)
            put("subsCount", subs.size)
        }
    }

    private fun wishShort(wish: Wish) = buildJsonObject {
        put("id", wish.id); put("name", wish.name); put("preview", fileInfo(wish.previews.firstOrNull(), 0))
        put("status", wish.status); put("favorite", wish.favorite); put("booker", wish.booker)
    }

    private fun wishList(c: Call, filter: (Wish) -> Boolean): JsonObject {
        val name = c.query("name").orEmpty().lowercase()
        return buildJsonObject {
            put("wishes", JsonArray(store.wishes.values.filter { filter(it) && it.name.lowercase().contains(name) }
                .sortedByDescending { it.id }.page(c.page).map(::wishShort)))
        }
    }

    private fun wishInfo(viewer: Int, wish: Wish): JsonObject {
        val owner = store.user(wish.owner)
        val booker = wish.booker?.let { store.users[it] }
            ?.takeIf { viewer == it.id || (viewer != owner.id && store.allowed(viewer, owner.id, owner.canSeeWishBookers)) }
        return buildJsonObject {
            put("id", wish.id); put("name", wish.name)
            put("previews", JsonArray(wish.previews.mapIndexed { i, id -> fileInfo(id, i) }.filter { it != JsonNull }))
            put("booker", booker?.let { userInfo(viewer, it) } ?: JsonNull)
            put("comment", wish.comment); put("favorite", wish.favorite); put("link", wish.link); put("referralLink", JsonNull)
            put("list", wish.list?.takeIf { id -> store.lists[id]?.let { store.canSee(viewer, it) } == true })
            put("status", wish.status); put("price", wish.price); put("user", wish.owner)
            put("author", buildJsonObject { put("id", owner.id); put("nickname", owner.nickname); put("fullName", owner.fullName) })
        }
    }

    private fun listInfo(viewer: Int, list: WishList) = buildJsonObject {
        put("id", list.id); put("name", list.name); put("visibility", list.visibility); put("user", list.owner)
        put("preview", fileInfo(list.preview)); put("date", list.date); put("isFavorite", list.favorite)
        put("viewers", if (viewer == list.owner) JsonArray(list.viewers.mapNotNull { store.users[it] }.map { userInfo(viewer, it) }) else JsonNull)
        put("wishes", JsonArray(store.wishesOf(list).map(::wishShort)))
        put("system", list.system)
    }

    private fun calendar(me: User, month: Int, year: Int) = buildJsonObject {
        put("calendar", buildJsonObject {
            store.calendar(me, month, year).forEach { (day, owners) ->
                put(day.toString(), buildJsonArray {
                    owners.forEach { (user, lists) ->
                        add(buildJsonObject {
                            put("id", user.id); put("nickname", user.nickname); put("name", user.fullName); put("avatar", fileInfo(user.avatar))
                            put("events", JsonArray(lists.map {
                                buildJsonObject {
                                    put("id", it.id); put("name", it.name); put("data", it.date)
                                    put("preview", fileInfo(it.preview)); put("wishes", store.wishesOf(it).size)
                                }
                            }))
                        })
                    }
                })
            }
        })
    }

    private fun notification(n: Notification) = buildJsonObject {
        put("id", n.id); put("type", n.type)
        put("payload", buildJsonObject {
            put("user", n.user); put("wish", n.wishes?.let { JsonArray(it.map(::JsonPrimitive)) } ?: JsonNull)
            put("list", n.list); put("date", n.date); put("id", n.target)
        })
        put("date", n.at); put("isRead", n.read)
    }

    companion object {
        const val PAGE = 30
        /** The names of social links that the app knows (BrowseProfileFragment.setSocial), by host. */
        val LINK_NAMES = mapOf("vk.com" to "VK", "facebook.com" to "Facebook", "twitter.com" to "Twitter", "instagram.com" to "Instagram")
        /** The host of the share links that the app knows (utils/InputExtraDataProcessing.kt). */
        const val SHARE_HOST = "https://giftlist.example/"
    }
}
