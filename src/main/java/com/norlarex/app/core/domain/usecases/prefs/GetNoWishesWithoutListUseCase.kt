/*
 * Returns PrefsRepository's NoWishesWithoutList value; the expression body lets the return type
 * follow the repository method's type.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class GetNoWishesWithoutListUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute() = prefsRepository.getNoWishesWithoutList()
}
