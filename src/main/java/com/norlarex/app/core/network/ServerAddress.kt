/*
 * Both getters read the property again on every access, so a later change is seen by the next
 * read.
 */
package com.norlarex.app.core.network

/**
 * The backend's address. The JVM system property norlarex.server points the app at another server
 * (a run or a test sets it); the REST API, the /static images and the socket all follow it.
 */
object ServerAddress {
    val base: String
        get() = System.getProperty("norlarex.server") ?: "https://api.giftapp.example/"

    /**
     * Only the first "http" is swapped: an https base gives a wss address and an http base gives
     * ws, with clientConnect added after the base's trailing slash.
     */
    val socket: String
        get() = base.replaceFirst("http", "ws") + "clientConnect"
}
