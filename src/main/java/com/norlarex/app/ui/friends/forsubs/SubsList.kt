/*
 * Mutable holder for an optional count plus two lists of SubsItem rows.
 */
package com.norlarex.app.ui.friends.forsubs

class SubsList {

    var subsCount: Long? = null

    val subsTop: MutableList<SubsItem> = mutableListOf()

    var subs: MutableList<SubsItem> = mutableListOf()

}
