/*
 * Launches one coroutine per file, and each one uploads a preview through uploadUpdatedPreview
 * into the shared list of ids.
 */
package com.norlarex.app.ui.wishlists.createwish

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
internal fun CreateWishViewModel.launchUpdatedPreviewUploads(
    scope: CoroutineScope,
    files: List<File>,
    previews: MutableList<Int>,
) {
    // This is read once before launching, so every upload compares against the same main file.
    val mainFile = wishImagesHelper.getMainFile()?.file
    val size = files.size
    for (i in 0 until size) {
        scope.launch {
            uploadUpdatedPreview(files, i, mainFile, previews)
        }
    }
}
