/*
 * Carries an extraction result: an optional title, image links, and price amount and currency
 * strings, all empty by default.
 */
package com.norlarex.app.utils.extractor

data class ExtractResult(
    val title: String? = null,
    val images: List<String> = emptyList(),
    val priceAmount: String = "",
    val priceCurrency: String = "",
)
