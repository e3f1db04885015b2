/*
 * Sealed outcome: Success holds a value; Failure an optional error string.
 */
package com.norlarex.app.core.domain

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class Failure(val stringError: String?) : ResultWrapper<Nothing>()
}
