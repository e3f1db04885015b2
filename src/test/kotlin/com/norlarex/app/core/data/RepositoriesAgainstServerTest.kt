/*
 * Builds the repositories and use cases by hand from their DI factories, linked as the app's graph
 * links them. It then runs register, a wrong login, a right login and a profile read against an
 * in-process stub server. OkHttp and Retrofit go through DoubleCheck.provider, so each is made
 * once and shared by both APIs, as scoped bindings would be. Preferences sit on the Robolectric
 * application context, and the OkHttp factory gets GetTokenUseCase over those same prefs, so a
 * token saved by a use case is visible to later requests.
 */
package com.norlarex.app.core.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norlarex.app.core.data.repositories.AuthRepositoryImpl_Factory
import com.norlarex.app.core.data.repositories.PrefsRepositoryImpl_Factory
import com.norlarex.app.core.data.repositories.UserRepositoryImpl_Factory
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.AuthRepository
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.repositories.UserRepository
import com.norlarex.app.core.domain.usecases.auth.LoginUseCase_Factory
import com.norlarex.app.core.domain.usecases.auth.RegistrationUseCase_Factory
import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase_Factory
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase_Factory
import com.norlarex.app.core.network.di.NetworkModule
import com.norlarex.app.core.network.di.NetworkModule_ProvideAuthAPIFactory
import com.norlarex.app.core.network.di.NetworkModule_ProvideJsonFactory
import com.norlarex.app.core.network.di.NetworkModule_ProvideOkHttpClientFactory
import com.norlarex.app.core.network.di.NetworkModule_ProvideRetrofitFactory
import com.norlarex.app.core.network.di.NetworkModule_ProvideUserAPIFactory
import com.norlarex.app.core.prefs.UserData_Factory
import com.norlarex.stub.server.StubServer
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's repositories, wired as its DI graph wires them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesAgainstServerTest {
    private val server = StubServer()

    init {
        // Set in init, before the test body builds Retrofit, so the client uses the stub's
        // address.
        System.setProperty("norlarex.server", server.start())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("norlarex.server")
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun registerSignInAndReadMyAccount() = runBlocking {
        val module = NetworkModule()
        // The lambda fetches the application context each time a factory asks for it.
        val context = Provider<Context> { ApplicationProvider.getApplicationContext() }
        val json = NetworkModule_ProvideJsonFactory.create(module)
        // The casts give these providers the interface types that the use-case factories are
        // created with.
        val prefs = PrefsRepositoryImpl_Factory.create(UserData_Factory.create(context)) as Provider<PrefsRepository>
        // DoubleCheck caches the first get, so every API below shares one client and one Retrofit.
        val okHttp = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(module, context, GetTokenUseCase_Factory.create(prefs)))
        val retrofit = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(module, json, okHttp))
        val auth = AuthRepositoryImpl_Factory.create(NetworkModule_ProvideAuthAPIFactory.create(module, retrofit), json) as Provider<AuthRepository>
        val users = UserRepositoryImpl_Factory.create(NetworkModule_ProvideUserAPIFactory.create(module, retrofit), json) as Provider<UserRepository>

        // Registration runs first, so the later calls find the account on the stub server.
        val registered = RegistrationUseCase_Factory.create(auth, prefs).get().execute("ann@example.org", "secret1", "en")
        assertEquals(true, registered is ResultWrapper.Success)
        // A wrong password comes back as a Failure carrying auth.not_found.
        assertEquals(ResultWrapper.Failure("auth.not_found"), LoginUseCase_Factory.create(auth, prefs).get().execute("ann@example.org", "wrong!!"))
        assertEquals(true, LoginUseCase_Factory.create(auth, prefs).get().execute("ann@example.org", "secret1") is ResultWrapper.Success)
        // This runs after the successful login, so prefs hold a token for the request; the cast
        // throws if the result is not Success.
        val me = GetMyProfileUseCase_Factory.create(users, prefs).get().execute() as ResultWrapper.Success
        assertEquals("ann@example.org", me.value.email)
        // No confirmation step ran, so the account reads as not confirmed.
        assertEquals(false, me.value.confirmed)
        // single() also proves that exactly one mail went out across all four calls.
        assertEquals("ann@example.org", server.outbox.single().to)
    }
}
