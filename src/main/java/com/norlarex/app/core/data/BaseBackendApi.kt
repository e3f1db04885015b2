/*
 * Wraps suspend network calls so that only the exceptions named in the catch clauses become a
 * ResultWrapper.Failure. Any other exception, coroutine cancellation included, still reaches the
 * caller. The repositories extend this class and chain applySuccess to map the payload.
 */
package com.norlarex.app.core.data

import com.norlarex.app.core.domain.ResultWrapper
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a call to the backend into a ResultWrapper. A failure carries what the screens translate:
 * "Unauthorized" for 401, "serv" for a server error, else the code of the error body
 * ({"error":"wish.not_found"}), or the message of a connection or parsing failure.
 */
abstract class BaseBackendApi(private val json: Json) {

    suspend fun <T> safeApiCall(call: suspend () -> T): ResultWrapper<T> = try {
        ResultWrapper.Success(call())
    } catch (e: HttpException) {
        ResultWrapper.Failure(errorOf(e.code(), e.response()?.errorBody()?.string()))
    } catch (e: IOException) {
        ResultWrapper.Failure(e.message)
    } catch (e: SerializationException) {
        ResultWrapper.Failure(e.message)
    }

    /**
     * For calls whose answer has no body: a status that is not 2xx is a failure.
     */
    suspend fun safeApiCallUnit(call: suspend () -> Response<Unit>): ResultWrapper<Unit> = safeApiCall {
        val response = call()
        // A suspend Retrofit call that returns Response does not throw on a non-2xx status, so the
        // exception is raised here and lands in the HttpException branch above. For example, a 404
        // with {"error":"x"} becomes Failure("x").
        if (!response.isSuccessful) throw HttpException(response)
    }

    /**
     * transform runs after the try has ended, so an exception in a mapper is not caught.
     */
    fun <T, R> ResultWrapper<T>.applySuccess(transform: (T) -> R): ResultWrapper<R> = when (this) {
        is ResultWrapper.Success -> ResultWrapper.Success(transform(value))
        is ResultWrapper.Failure -> this
    }

    private fun errorOf(code: Int, body: String?): String? = when {
        code == 401 -> "Unauthorized"
        code >= 500 -> "serv"
        else -> body?.let {
            // Malformed JSON, a missing key or a non-primitive "error" value all give null.
            runCatching { json.parseToJsonElement(it).jsonObject["error"]?.jsonPrimitive?.content }.getOrNull()
        }
    }
}
