/*
 * Holds one tutorial page: a unique id, a drawable resource and caption.
 */
package com.norlarex.app.ui.tutorial

data class TutorialItem(
    val id: Int,
    val imageId: Int,
    val text: String
)
