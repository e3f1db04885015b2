/*
 * Extension on SignUpViewModel that returns its getMyProfileUseCase result unchanged.
 */
package com.norlarex.app.ui.auth.signup

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo

internal suspend fun SignUpViewModel.fetchProfile(): ResultWrapper<CredentialsInfo> {
    return getMyProfileUseCase.execute()
}
