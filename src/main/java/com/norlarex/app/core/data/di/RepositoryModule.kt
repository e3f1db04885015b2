/*
 * Binds each of nine domain repository interfaces to its data-layer implementation, so any class
 * that injects an interface such as UserRepository receives the matching Impl. Every method is an
 * abstract @Binds declaration whose delegation Dagger generates, and each Impl must itself be
 * constructible by Dagger, as the @Inject constructors of PrefsRepositoryImpl and
 * ServiceRepositoryImpl are. No method carries a scope annotation, so whether one instance is
 * shared depends on the implementation class, not on this module.
 */
package com.norlarex.app.core.data.di

import com.norlarex.app.core.data.repositories.AuthRepositoryImpl
import com.norlarex.app.core.data.repositories.PrefsRepositoryImpl
import com.norlarex.app.core.data.repositories.ServiceRepositoryImpl
import com.norlarex.app.core.data.repositories.SharedLinkRepositoryImpl
import com.norlarex.app.core.data.repositories.SubsRepositoryImpl
import com.norlarex.app.core.data.repositories.UploadRepositoryImpl
import com.norlarex.app.core.data.repositories.UserRepositoryImpl
import com.norlarex.app.core.data.repositories.WishRepositoryImpl
import com.norlarex.app.core.data.repositories.WishlistRepositoryImpl
import com.norlarex.app.core.domain.repositories.AuthRepository
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.repositories.ServiceRepository
import com.norlarex.app.core.domain.repositories.SharedLinkRepository
import com.norlarex.app.core.domain.repositories.SubsRepository
import com.norlarex.app.core.domain.repositories.UploadRepository
import com.norlarex.app.core.domain.repositories.UserRepository
import com.norlarex.app.core.domain.repositories.WishRepository
import com.norlarex.app.core.domain.repositories.WishlistRepository

import dagger.Binds
import dagger.Module

@Module
interface RepositoryModule {

    /**
     * Dagger reads only the parameter and return types, not the method name, and the parameter
     * type must be a subtype of the return type.
     */
    @Binds
    fun bindUserRepositoryImpl_to_UserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @Binds
    fun bindAuthRepositoryImpl_to_AuthRepository(authRepositoryImpl: AuthRepositoryImpl): AuthRepository

    @Binds
    fun bindWishRepositoryImpl_to_WishRepository(wishRepositoryImpl: WishRepositoryImpl): WishRepository

    @Binds
    fun bindWishlistRepositoryImpl_to_WishlistRepository(wishlistRepositoryImpl: WishlistRepositoryImpl): WishlistRepository

    @Binds
    fun bindSubsRepositoryImpl_to_SubsRepository(subsRepositoryImpl: SubsRepositoryImpl): SubsRepository

    @Binds
    fun bindServiceRepositoryImpl_to_ServiceRepository(serviceRepositoryImpl: ServiceRepositoryImpl): ServiceRepository

    @Binds
    fun bindPrefsRepositoryImpl_to_PrefsRepository(prefsRepository: PrefsRepositoryImpl): PrefsRepository

    @Binds
    fun bindUploadRepositoryImpl_to_UploadRepository(uploadRepositoryImpl: UploadRepositoryImpl): UploadRepository

    @Binds
    fun bindSharedLinkRepositoryImpl_to_SharedLinkRepository(sharedLinkRepository: SharedLinkRepositoryImpl): SharedLinkRepository
}
