/*
 * Maps network CredentialsInfoData to domain CredentialsInfo, passing nested avatar, links and
 * settings through their own mappers and copying the other fields.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.network.models.requests.from_UserSettingsData_toUserSettings
import java.text.SimpleDateFormat

fun CredentialsInfoData.from_CredentialsInfoData_to_CredentialsInfo() : CredentialsInfo {
    // Gender picks the enum constant whose name equals the string exactly, case-sensitively; an
    // unmatched or null string gives a null gender.
    return CredentialsInfo(id = id, avatar = avatar?.from_FileInfoData_to_FileInfo(),
        email = email, confirmed = confirmed, nickname = nickname,
        fullName = fullName,
        gender = gender?.let { gender -> Gender.values().find { gender == it::name.get() } },
        description = description,
        socialLink = socialLink?.map { it.from_LinkInfoData_to_LinkInfo() },
        birthDate = birthDate?.let {
            try {
                // Expects yyyy-MM-dd and yields epoch milliseconds at local midnight, e.g.
                // "1990-05-01" in the default time zone.
                SimpleDateFormat("yyyy-MM-dd").parse(it)?.time
            } catch (e: Exception) {
                // A parse failure leaves birthDate null rather than failing the whole mapping.
                null
            }
        },
        lists = lists, settings = settings?.from_UserSettingsData_toUserSettings(), subscribers = subscribers,
        subscriptions = subscriptions, public = public)
}
