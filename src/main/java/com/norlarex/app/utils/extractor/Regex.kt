/*
 * Holds regex pattern strings and two helpers that compile a pattern and return one capture group,
 * from the first match or from every match.
 */
package com.norlarex.app.utils.extractor

import java.util.regex.Pattern

class Regex {

    companion object {

        const val LINK_PATTERN = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
        const val TITLE_PATTERN = "<title>(.*?)</title>"
        const val METATAG_PATTERN = "<meta(.*?)>"
        const val METATAG_CONTENT_PATTERN = "content=\"(.*?)\""
        const val WILDBERRIES_CONTENT_PATTERN = "<body>(.*?)</body>"
        const val WILDBERRIES_LINK_PATTERN = "https://[w]?[w]?[w]?[.]?wildberries.ru/catalog/(.*?)/detail.aspx.*"
        const val MVIDEO_LINK_PATTERN = "https://www.mvideo.ru/products/(.*)"
        /**
         * Matches a whole string of digits with an optional dot or comma and up to two more
         * digits, so "1999,99" matches but "12.345" does not.
         */
        const val PRICE_PATTERN = "^\\d+[.,]?\\d{0,2}$"

        /**
         * Returns the chosen group of the first match, or an empty string when nothing matches.
         */
        fun pregMatch(content: String, pattern: String, index: Int): String {
            val matcher = Pattern.compile(pattern).matcher(content)
            return if (matcher.find()) {
                matcher.group(index)!!
            } else {
                ""
            }
        }

        /**
         * Collects the chosen group from each successive match in order, giving an empty list when
         * none is found.
         */
        fun pregMatchAll(content: String, pattern: String, index: Int): List<String> {
            val result = ArrayList<String>()
            val matcher = Pattern.compile(pattern).matcher(content)
            while (matcher.find()) {
                result.add(matcher.group(index)!!)
            }
            return result
        }

    }

}
