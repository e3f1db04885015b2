/*
 * Uploads the preview for files[i] and stores only the returned id in previews. A failure is
 * logged with its index and adds nothing.
 */
package com.norlarex.app.ui.wishlists.createwish

import com.norlarex.app.core.domain.ResultWrapper
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import timber.log.Timber

@ExperimentalCoroutinesApi
@FlowPreview
internal suspend fun CreateWishViewModel.uploadUpdatedPreview(
    files: List<File>,
    i: Int,
    mainFile: File?,
    previews: MutableList<Int>,
) {
    when (val result = uploadWishPreviewUseCase.execute(files[i])) {
        is ResultWrapper.Failure -> Timber.e("error upload preview $i")
        // The main image's preview id goes to the front of the list.
        is ResultWrapper.Success -> if (files[i] == mainFile) {
            // File equality compares paths, and with a null mainFile nothing matches, so every id
            // is appended.
            previews.add(0, result.value.id)
        } else {
            previews.add(result.value.id)
        }
    }
}
