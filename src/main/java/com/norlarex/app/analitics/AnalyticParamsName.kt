/*
 * Keys used in event params; they become property names in the JSON sent to Amplitude.
 */
package com.norlarex.app.analitics

object AnalyticParamsName {
    const val PARAMS_NAME_USER_ID = "user_id"
    const val PARAMS_WISH_ID = "wish_id"
    const val PARAMS_WISH_LIST_ID = "wishlist_id"
    const val PARAMS_source = "source"
}
