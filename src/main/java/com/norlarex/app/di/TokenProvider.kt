/*
 * Keeps a token in a process-wide instance; token stays empty until the @Inject method runs and
 * reads it once through GetTokenUseCase, and it does not refresh afterwards.
 */
package com.norlarex.app.di

import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase

import javax.inject.Inject

internal class TokenProvider {

    var token: String = ""
        private set

    @Inject
    fun token(getTokenUseCase: GetTokenUseCase) {
        token = getTokenUseCase.execute()
    }


    companion object {

        @Volatile
        private var instance: TokenProvider? = null

        fun getInstance(): TokenProvider {
            if (instance == null) {
                instance = TokenProvider()
            }
            return instance!!
        }
    }
}
