/*
 * Supplies a ViewModelStore lazily: each invoke calls ownerProducer again and returns that owner's
 * store, so the owner is resolved only when a store is requested.
 */
package com.norlarex.app.ui.profile.provide

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Отдаёт ViewModelStore владельца, полученного из ownerProducer.
 */
class ProvideProfileFragmentViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
