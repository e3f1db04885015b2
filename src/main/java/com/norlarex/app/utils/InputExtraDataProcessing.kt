/*
 * Turns shared text, passed in directly or read from an intent's EXTRA_TEXT, into one
 * InfoFromIntent result. parse first looks for the production list base URL and then the
 * development one; on a match it returns a SharedWishList holding everything after that base.
 * Otherwise the first shopsList entry whose marker occurs in the text, ignoring case, splits the
 * text into name, link and sometimes price. Text that matches no marker goes to SingleLink, which
 * keeps only the first URL. Every shop parser also falls back to SingleLink when the trimmed text
 * has a single line.
 */
package com.norlarex.app.utils

import android.content.Intent
import java.util.regex.Pattern

class InputExtraDataProcessing {
    companion object {
        const val ALIEXPRESS_LINK = "aliexpress"
        const val LAMODA_LINK = "www.lamoda"
        const val MVIDEO_LINK = "www.mvideo"
        const val WILDBERRIES_LINK = "wildberries"
        const val NORLAREX_LINK = "https://giftlist.example/"
        const val NORLAREX_LINK_DEV = "https://dev.giftlist.example:25443/"

        /**
         * Order matters: the text goes to the first shop whose marker matches, so an earlier entry
         * wins when several markers appear.
         */
        private val shopsList = listOf(
            ShopsForParsing.AliExpress(),
            ShopsForParsing.LinkAfterStr(WILDBERRIES_LINK),
            ShopsForParsing.Lamoda(),
            ShopsForParsing.MVideo()
        )

        /**
         * A non-null string takes precedence over the intent; null is returned only when the
         * string is null and the intent or its EXTRA_TEXT is null too.
         */
        fun parse(string: String? = null, intent: Intent? = null) : InfoFromIntent? {
            (string ?: intent?.getStringExtra(Intent.EXTRA_TEXT))?.let {
                if (it.contains(NORLAREX_LINK, true))
                    return SharedWishList(it.substring(it.indexOf(NORLAREX_LINK, ignoreCase = true) + NORLAREX_LINK.length))

                if (it.contains(NORLAREX_LINK_DEV, true))
                    return SharedWishList(it.substring(it.indexOf(NORLAREX_LINK_DEV, ignoreCase = true) + NORLAREX_LINK_DEV.length))

                shopsList.forEach { shop ->
                    if (it.contains(shop.shop, true)){
                        return shop.parse(it)
                    }
                }

                // Reached for any text that contains neither list base URL nor any shop marker.
                return ShopsForParsing.SingleLink.parse(it)
            }
            return null
        }

        /**
         * shop is the marker the outer parse looks for; each shop subclass reads the first line as
         * the title and the second as the link, ignoring any further lines.
         */
        sealed class ShopsForParsing private constructor(val shop: String) {
            abstract fun parse(string: String? = null, intent: Intent? = null) : WishInfoFromIntent?
            class AliExpress(shop: String = ALIEXPRESS_LINK) : ShopsForParsing(shop) {
                override fun parse(string: String?, intent: Intent?): WishInfoFromIntent? {
                    // The empty-string fallback means split always returns at least one element,
                    // so it[0] is safe.
                    val extra = string ?: intent?.getStringExtra(Intent.EXTRA_TEXT) ?: ""
                    extra.trim().split("\n").let {
                        return if (it.size > 1){
                            // A first line "12.50|Lamp" gives price "12.50" and name "Lamp";
                            // without a "|" the whole first line becomes the name and no price is
                            // set.
                            it[0].split("|").let { l -> if (l.size > 1) WishInfoFromIntent(
                                    name = l[1].trim(), link = it[1].trim(), price = l[0].trim())
                                else WishInfoFromIntent(name = it[0].trim(), link = it[1].trim()) }}
                        else SingleLink.parse(string, intent)
                    }
                }
            }
            class LinkAfterStr(shop: String) : ShopsForParsing(shop) {
                override fun parse(string: String?, intent: Intent?): WishInfoFromIntent? {
                    val extra = string ?: intent?.getStringExtra(Intent.EXTRA_TEXT) ?: ""
                    extra.trim().split("\n").let {
                        // The whole first line becomes the name, and no price is extracted for
                        // this shop.
                        return if (it.size > 1) WishInfoFromIntent(name = it[0].trim(), link = it[1].trim())
                        else SingleLink.parse(string, intent) }
                }
            }
            class MVideo(shop: String = MVIDEO_LINK) : ShopsForParsing(shop) {
                override fun parse(string: String?, intent: Intent?): WishInfoFromIntent? {
                    val extra = string ?: intent?.getStringExtra(Intent.EXTRA_TEXT) ?: ""
                    extra.trim().split("\n").let {
                        return if (it.size > 1) WishInfoFromIntent(name = it[0].trim(), link = it[1].trim())
                        else SingleLink.parse(string, intent) }
                }
            }
            class Lamoda(shop: String = LAMODA_LINK) : ShopsForParsing(shop) {
                override fun parse(string: String?, intent: Intent?): WishInfoFromIntent? {
                    val extra = string ?: intent?.getStringExtra(Intent.EXTRA_TEXT) ?: ""
                    extra.trim().split("\n").let {
                        // For "Boots за 5990" this yields name "Boots" and price "5990"; with
                        // several " за " only the first two parts are used.
                        return if (it.size > 1){
                            // first line is "<title> за <price>"
                            it[0].split(" за ").let { l -> if (l.size > 1) WishInfoFromIntent(
                                name = l[0].trim(), link = it[1].trim(), price = l[1].trim())
                            else WishInfoFromIntent(name = it[0].trim(), link = it[1].trim()) }}
                        else SingleLink.parse(string, intent)
                    }
                }
            }
            object SingleLink : ShopsForParsing("") {
                override fun parse(string: String?, intent: Intent?): WishInfoFromIntent {
                    val extra = string ?: intent?.getStringExtra(Intent.EXTRA_TEXT) ?: ""
                    // The match starts at a scheme, may run across commas and periods, and
                    // must end on some other URL character.
                    val urlPattern = "\\b((?:https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])"
                    Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE).matcher(extra).let {
                        // Only the first URL in the text is taken; text without any URL is
                        // returned whole as the link. The pattern is recompiled on every call.
                        return if (it.find()) WishInfoFromIntent(link = extra.substring(it.start(0), it.end(0)))
                        else WishInfoFromIntent(link = extra)
                    }
                }
            }
        }
    }
}
