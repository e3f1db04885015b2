/*
 * Defines a sealed set of one-off profile screen events, so a when expression over them can cover
 * every case without an else branch.
 */
package com.norlarex.app.ui.profile.provide

import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.models.ImageInfo

sealed class ProvideProfileSingleLiveEvents {
    /**
     * errorId defaults to null, so a ShowError can be raised with only the error.
     */
    data class ShowError(val error: ProvideProfileErrors, val errorId: Int? = null) : ProvideProfileSingleLiveEvents()
    data class HideError(val error: ProvideProfileErrors) : ProvideProfileSingleLiveEvents()
    data class SetData(val profile: CredentialsInfo) : ProvideProfileSingleLiveEvents()
    /**
     * Both fields are nullable, so a reload may carry no image or no profile.
     */
    data class ReloadAvatar(val fileName:ImageInfo?, val profile: CredentialsInfo?) :
        ProvideProfileSingleLiveEvents()
    data class Loading(val needShow: Boolean) : ProvideProfileSingleLiveEvents()
    data class SetBirthday(val data: Long?) : ProvideProfileSingleLiveEvents()
    /**
     * Navigation events carry no data, so each is a single shared object.
     */
    object ToBack : ProvideProfileSingleLiveEvents()
    object ToMain : ProvideProfileSingleLiveEvents()
}
