/*
 * Starts one coroutine per file in the given scope, and each coroutine uploads that file's preview
 * through uploadPreview into the shared previews list.
 */
package com.norlarex.app.ui.wishlists.createwish

import com.norlarex.app.core.domain.models.MediaInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
internal fun CreateWishViewModel.launchPreviewUploads(
    scope: CoroutineScope,
    files: List<File>,
    previews: MutableList<MediaInfo>,
) {
    val size = files.size
    // Only the index is passed on, so an empty list launches nothing.
    for (i in 0 until size) {
        scope.launch {
            uploadPreview(files, i, previews)
        }
    }
}
