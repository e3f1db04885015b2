/*
 * Fetches the page on the IO dispatcher and then parses its text with the patterns of Regex in
 * this package. Any failure before parsing gives a null result. Fields missing from the page give
 * a null title, an empty list or empty strings.
 */
package com.norlarex.app.utils.extractor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads a shop page and takes what a wish needs from it: the title (og:title, else <title>), the
 * og:image pictures and the product:price amount and currency. Null when the link isn't one or the
 * page can't be read.
 */
object Extractor {
    /**
     * One client serves all calls, so its connection pool and threads are shared.
     */
    private val client = OkHttpClient()

    suspend fun extract(link: String?): ExtractResult? {
        if (link == null || !link.matches(Regex.LINK_PATTERN.toRegex())) return null
        val page = withContext(Dispatchers.IO) {
            runCatching {
                // use closes the response even when reading the body throws. runCatching turns
                // network errors and bad-URL errors into null.
                client.newCall(Request.Builder().url(link).build()).execute().use { it.body?.string() }
            }.getOrNull()
        } ?: return null
        val metaTags = Regex.pregMatchAll(page, Regex.METATAG_PATTERN, 1)
        fun meta(name: String) = metaTags.filter { it.contains("\"$name\"") }
            .map { Regex.pregMatch(it, Regex.METATAG_CONTENT_PATTERN, 1) }
            .filter { it.isNotEmpty() }
        val price = meta("product:price:amount").firstOrNull().orEmpty()
        return ExtractResult(
            title = meta("og:title").firstOrNull() ?: Regex.pregMatch(page, Regex.TITLE_PATTERN, 1).ifEmpty { null },
            images = meta("og:image"),
            priceAmount = if (price.matches(Regex.PRICE_PATTERN.toRegex())) price else "",
            priceCurrency = meta("product:price:currency").firstOrNull().orEmpty()
        )
    }
}
