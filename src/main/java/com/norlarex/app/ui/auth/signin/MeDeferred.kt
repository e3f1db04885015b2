/*
 * Private suspend extension on SignInViewModel returning getMyProfileUseCase's profile result as
 * is.
 */
package com.norlarex.app.ui.auth.signin

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo

private suspend fun SignInViewModel.meDeferred(): ResultWrapper<CredentialsInfo> {
    return getMyProfileUseCase.execute()
}
