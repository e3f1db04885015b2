/*
 * Maps a serialized calendar event to its domain counterpart, copying fields directly and
 * converting the optional preview file info.
 */
package com.norlarex.app.data.models.responses

import com.norlarex.app.core.domain.models.EventResponseForCalendar
import com.norlarex.app.core.network.models.FileInfoData
import com.norlarex.app.core.network.models.from_FileInfoData_to_FileInfo
import kotlinx.serialization.Serializable

@Serializable
data class EventDataResponseForCalendar(
    val id: Int,
    val name: String,
    val data: Long?,
    val preview: FileInfoData?,
    val wishes: Int,
) {
    /**
     * The nullable timestamp field data passes unchanged into date, and a null preview stays null
     * because of the safe call.
     */
    fun from_EventDataResponseForCalendar_to_EventResponseForCalendar(): EventResponseForCalendar =
        EventResponseForCalendar(
            id = id,
            name = name,
            date = data,
            preview = preview?.from_FileInfoData_to_FileInfo(),
            wishes = wishes,
        )
}
