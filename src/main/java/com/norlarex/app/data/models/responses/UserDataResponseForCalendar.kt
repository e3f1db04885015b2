/*
 * Server model of one calendar day's user, decoded by kotlinx.serialization; its mapper turns it
 * into the domain UserResponseForCalendar.
 */
package com.norlarex.app.data.models.responses

import com.norlarex.app.core.domain.models.UserResponseForCalendar
import com.norlarex.app.core.network.models.FileInfoData
import com.norlarex.app.core.network.models.from_FileInfoData_to_FileInfo
import kotlinx.serialization.Serializable

/**
 * A user with the dated lists of one day of the calendar.
 */
@Serializable
data class UserDataResponseForCalendar(
    val id: Int,
    val nickname: String?,
    val name: String?,
    val avatar: FileInfoData?,
    val events: List<EventDataResponseForCalendar>,
) {
    /**
     * Copies the fields one to one; a null avatar stays null. Each event goes through its own
     * mapper in order, so an empty events list maps to an empty one.
     */
    fun from_UserDataResponseForCalendar_to_UserResponseForCalendar(): UserResponseForCalendar =
        UserResponseForCalendar(
            id = id,
            nickname = nickname,
            name = name,
            avatar = avatar?.from_FileInfoData_to_FileInfo(),
            events = events.map { it.from_EventDataResponseForCalendar_to_EventResponseForCalendar() },
        )
}
