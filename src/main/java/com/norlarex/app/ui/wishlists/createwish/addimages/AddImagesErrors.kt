/*
 * Errors the add-images screen reports; one case, for too many pictures.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages

enum class AddImagesErrors {
    TOO_MANY_PICTURES
}
