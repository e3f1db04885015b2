/*
 * Uploads the preview for files[i] through uploadWishPreviewUseCase and, on success, appends the
 * returned MediaInfo to previews. A failure is only logged with its index.
 */
package com.norlarex.app.ui.wishlists.createwish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.MediaInfo
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import timber.log.Timber

@ExperimentalCoroutinesApi
@FlowPreview
internal suspend fun CreateWishViewModel.uploadPreview(
    files: List<File>,
    i: Int,
    previews: MutableList<MediaInfo>,
) {
    // i must be a valid index into files.
    when (val result = uploadWishPreviewUseCase.execute(files[i])) {
        is ResultWrapper.Failure -> Timber.e("error upload preview $i")
        is ResultWrapper.Success -> previews.add(result.value)
    }
}
