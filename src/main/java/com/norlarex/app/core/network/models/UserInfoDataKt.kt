/*
 * Converts a network UserInfoData into a domain UserInfo, copying most fields directly and passing
 * avatar and social links to their own converters. The birth date string becomes epoch
 * milliseconds, and any gender string that matches no Gender name becomes null.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.domain.models.UserInfo

import java.text.SimpleDateFormat

internal fun UserInfoData.from_UserInfoData_to_UserInfo(): UserInfo = UserInfo(
    id = this.id,
    avatar = this.avatar?.from_FileInfoData_to_FileInfo(),
    nickname = this.nickname,
    fullName = this.fullName,
    public = this.public,
    sub = this.sub,
    // Dates that fail to parse are treated as missing
    birthDate = this.birthDate?.let {
        // A new formatter is built for each conversion; it expects strings such as "1990-05-17"
        // and reads them in the default time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            // Date.time yields milliseconds since the epoch.
            dateFormat.parse(it)?.time
        } catch (exc: Exception) {
            null
        }
    },
    description = this.description,
    gender = Gender.entries.firstOrNull { it.name == this.gender },
    socialLink = this.socialLink?.map { it.from_LinkInfoData_to_LinkInfo() },
    lists = this.lists,
    subscribers = this.subscribers,
    subscriptions = this.subscriptions,
)
