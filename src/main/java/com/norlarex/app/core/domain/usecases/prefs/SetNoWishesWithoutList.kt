/*
 * Writes the given Boolean as the NoWishesWithoutList preference through PrefsRepository;
 * GetNoWishesWithoutListUseCase is the matching reader.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class SetNoWishesWithoutList @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(value: Boolean) {
        prefsRepository.setNoWishesWithoutList(value)
    }
}
