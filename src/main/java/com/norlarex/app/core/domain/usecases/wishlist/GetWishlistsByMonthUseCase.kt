/*
 * Loads wish lists for a calendar month from WishlistRepository and turns a successful result into
 * AllResponseForCalendar, using the current user's id read from PrefsRepository. On failure, a new
 * Failure carrying the original stringError is returned instead.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.AllListsResponseForCalendar
import com.norlarex.app.core.domain.models.AllResponseForCalendar
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class GetWishlistsByMonthUseCase  @Inject constructor(
    private val wishlistRepository: WishlistRepository,
    private val prefsRepository: PrefsRepository
){

    suspend fun execute(month:Int, year:Int): ResultWrapper<AllResponseForCalendar> {
        when(val result = wishlistRepository.getAllWishListsByMonth(month, year)){
            is ResultWrapper.Failure -> {
                // Only stringError is copied into the new Failure, which is returned as
                // ResultWrapper<AllResponseForCalendar>.
                return ResultWrapper.Failure(stringError = (result as ResultWrapper.Failure).stringError)
            }
            is ResultWrapper.Success -> {
                // PrefsRepository is read only on this success path, after the repository call has
                // finished, and getMyId is passed into the conversion.
                return ResultWrapper.Success((result as ResultWrapper.Success<AllListsResponseForCalendar>).value.from_AllListsResponseForCalendar_to_AllResponseForCalendar(prefsRepository.getMyId()))
            }

        }
    }
}
