/*
 * Runs the auth repository over real Retrofit and OkHttp against a MockWebServer on the loopback
 * address, queuing one canned response per call. The checks show which Failure string each kind of
 * failed call becomes: the body's error text for 404, fixed strings for 401 and 503, and the
 * connection's own message once the server is gone. The recorded requests are then read back to
 * check the query one call built.
 */
package com.norlarex.app.core.data

import com.norlarex.app.core.data.repositories.AuthRepositoryImpl
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.Token
import com.norlarex.app.core.network.di.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress

/** What the screens read of a failed call: BaseBackendApi's mapping, through Retrofit and a repository. */
class BackendErrorsTest {
    /**
     * Port 0 lets the system choose a free port, which is read back as server.port.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    private val repository = NetworkModule().let { module ->
        System.setProperty("norlarex.server", "http://127.0.0.1:${server.port}/")
        val json = module.provideJson()
        AuthRepositoryImpl(module.provideAuthAPI(module.provideRetrofit(json, OkHttpClient())), json)
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Cleared so that later tests in the same JVM do not see this port.
        System.clearProperty("norlarex.server")
    }

    /**
     * Each call takes the next queued response in order, so a response must be enqueued before the
     * call it serves.
     */
    private fun answer(code: Int, body: String = "") = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun successAndEachKindOfFailureComeBackAsTheScreensExpect() = runBlocking {
        answer(200, """{"token":"t1"}""")
        assertEquals(ResultWrapper.Success(Token("t1")), repository.login("a@b.c", "pw"))
        answer(401)
        assertEquals(ResultWrapper.Failure("Unauthorized"), repository.login("a@b.c", "pw"))
        answer(503, """{"error":"anything"}""")
        // For this 5xx answer the body's error text is not returned; the failure is "serv".
        assertEquals(ResultWrapper.Failure("serv"), repository.login("a@b.c", "pw"))
        answer(404, """{"error":"auth.not_found"}""")
        assertEquals(ResultWrapper.Failure("auth.not_found"), repository.login("a@b.c", "pw"))
        // a call without a body to read fails on its status alone
        answer(404, """{"error":"credentials.email_not_found"}""")
        assertEquals(ResultWrapper.Failure("credentials.email_not_found"), repository.requestCode("a@b.c", "en"))
        answer(204)
        assertEquals(ResultWrapper.Success(Unit), repository.requestCode("a@b.c", "en"))
        // Skips the five earlier requests so that the sixth, the last requestCode, is the one
        // checked; the @ is percent-encoded as %40.
        repeat(5) { server.takeRequest() }
        assertEquals("/user/password/recovery?email=a%40b.c&lang=en", server.takeRequest().path)
        // no server at all: the connection's own message
        server.shutdown()
        // After shutdown the connection fails, and the Failure carries a non-empty message rather
        // than a mapped backend error.
        assertEquals(true, (repository.login("a@b.c", "pw") as ResultWrapper.Failure).stringError!!.isNotEmpty())
    }
}
