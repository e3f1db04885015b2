/*
 * Converts the network token response into the domain Token, passing the token string through
 * unchanged.
 */
@file:JvmName("TokenResponseKt")

package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.domain.models.Token

fun TokenResponse.fromTokenResponseToToken(): Token = Token(token = token)
