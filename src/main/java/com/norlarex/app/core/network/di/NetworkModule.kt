/*
 * Builds the network stack for Dagger. provideJson feeds the Retrofit converter. One singleton
 * OkHttpClient, which attaches the bearer token, serves both Retrofit and WebSocketManager. Every
 * API interface is created from that single Retrofit, so they all share its client, interceptor,
 * converter and base URL.
 */
package com.norlarex.app.core.network.di

import android.content.Context
import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase
import com.norlarex.app.core.network.ServerAddress
import com.norlarex.app.core.network.apis.AuthAPI
import com.norlarex.app.core.network.apis.ServiceAPI
import com.norlarex.app.core.network.apis.SharedLinkApi
import com.norlarex.app.core.network.apis.SubsAPI
import com.norlarex.app.core.network.apis.UploadAPI
import com.norlarex.app.core.network.apis.UserAPI
import com.norlarex.app.core.network.apis.WebSocketManager
import com.norlarex.app.core.network.apis.WishAPI
import com.norlarex.app.core.network.apis.WishlistAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
class NetworkModule {

    /**
     * Not scoped, so each injection builds a new Json with these settings.
     */
    @Provides
    fun provideJson(): Json = Json {
        // Keys in a server response that a model does not declare are skipped instead of failing
        // the decode.
        ignoreUnknownKeys = true
        // Properties still at their defaults are written too, so a WishListRequest with only id
        // set also sends its other keys, each as an explicit null.
        encodeDefaults = true
    }

    /**
     * Every request, the socket's too, carries the stored token, once there is one.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context, getTokenUseCase: GetTokenUseCase): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = getTokenUseCase.execute()
                // The token was read just above, on each request, so a token saved after login
                // applies to the next call without rebuilding the client; newBuilder copies the
                // request so it can be edited.
                val request = chain.request().newBuilder()
                // An empty token sends the request without auth; header() replaces any
                // Authorization value already on the request.
                if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
                // The edited copy, not the original, goes on down the chain.
                chain.proceed(request.build())
            }
            .build()

    /**
     * ServerAddress.base is read only when this singleton is built, so a later change to the
     * property does not move REST calls. Retrofit also requires the base URL to end in a slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(json: Json, okHttp: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(ServerAddress.base)
        .client(okHttp)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    /**
     * This and the providers below each make one singleton proxy from the shared Retrofit.
     */
    @Provides
    @Singleton
    fun provideAuthAPI(retrofit: Retrofit): AuthAPI = retrofit.create(AuthAPI::class.java)

    @Provides
    @Singleton
    fun provideServiceAPI(retrofit: Retrofit): ServiceAPI = retrofit.create(ServiceAPI::class.java)

    @Provides
    @Singleton
    fun provideSharedLinkAPI(retrofit: Retrofit): SharedLinkApi = retrofit.create(SharedLinkApi::class.java)

    @Provides
    @Singleton
    fun provideSubsAPI(retrofit: Retrofit): SubsAPI = retrofit.create(SubsAPI::class.java)

    @Provides
    @Singleton
    fun provideUploadAPI(retrofit: Retrofit): UploadAPI = retrofit.create(UploadAPI::class.java)

    @Provides
    @Singleton
    fun provideUserAPI(retrofit: Retrofit): UserAPI = retrofit.create(UserAPI::class.java)

    @Provides
    @Singleton
    fun provideWishAPI(retrofit: Retrofit): WishAPI = retrofit.create(WishAPI::class.java)

    @Provides
    @Singleton
    fun provideWishlistAPI(retrofit: Retrofit): WishlistAPI = retrofit.create(WishlistAPI::class.java)

    /**
     * The socket gets the same singleton client that Retrofit uses.
     */
    @Provides
    @Singleton
    fun provideWebSocketManager(
        okHttpClient: OkHttpClient,
        context: Context,
        getTokenUseCase: GetTokenUseCase
    ): WebSocketManager = WebSocketManager(okHttpClient, getTokenUseCase)
}
