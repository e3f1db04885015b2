/*
 * Turns a server notification into display text: a title and an HTML-styled message, each chosen
 * by notification type from string resources. The message step first joins the payload's wish
 * entries with commas. It then fills the type's template with user, list, wish or date values,
 * using empty text wherever a payload field is null.
 */
package com.norlarex.app.utils.ext

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.norlarex.R
import com.norlarex.app.core.network.models.ServerNotification
import com.norlarex.app.core.network.models.ServerNotification.ServerNotificationType.*
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun ServerNotification.getNotificationMessage(context: Context): Spanned {
    // Wish entries joined with ", ", so [A, B, C] gives "A, B, C"; it stays empty when the payload
    // or its wish list is null.
    val messageParams = StringBuilder("")
    payload?.wish?.forEachIndexed { i, wish ->
        messageParams.append(wish)
        // The separator is skipped after the last entry, so there is no trailing comma.
        if (i < payload.wish.size - 1) messageParams.append(", ")
    }
    val message = when (type) {
        NewRequest -> context.resources.getString(R.string.notification_message_NewRequest, payload?.user ?: "")
        NewList -> context.resources.getString(R.string.notification_message_newList, payload?.user
                ?: "", payload?.list ?: "")
        AddWishToList -> context.resources.getString(R.string.notification_message_addWishToList, payload?.user
                ?: "", messageParams.toString(), payload?.list ?: "")
        EventInWeek -> {
            val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            // The epoch-millisecond date is read in UTC, so the calendar day does not follow the
            // device zone; with no date, today's date in the default zone is shown.
            val date = payload?.date?.let {
                Instant.ofEpochMilli(it)
                        .atZone(ZoneId.of("UTC"))
                        .toLocalDate()
            } ?: LocalDate.now()
            context.resources.getString(R.string.notification_message_EventInWeek, payload?.user ?: "", date.format(dateFormatter))
        }
        BookWish -> context.resources.getString(R.string.notification_message_BookWish, messageParams.toString())
        NewSubscriber -> context.resources.getString(R.string.notification_message_NewSubscriber, payload?.user ?: "")
        AcceptRequest -> context.resources.getString(R.string.notification_message_AcceptRequest)
        BookCancel -> context.resources.getString(R.string.notification_message_UnBookWish, messageParams.toString())
    }

    // The filled text is parsed as HTML into a styled Spanned, so markup in the templates or
    // payload values is rendered rather than shown literally.
    return Html.fromHtml(message)
}

/**
 * Only the fixed title resource for the type is used; no payload values are inserted.
 */
fun ServerNotification.getNotificationTitle(context: Context): String {
    return when (type) {
        NewRequest -> context.resources.getString(R.string.notification_title_NewRequest)
        NewList -> context.resources.getString(R.string.notification_title_newList)
        AddWishToList -> context.resources.getString(R.string.notification_title_addWishToList)
        EventInWeek -> context.resources.getString(R.string.notification_title_EventInWeek)
        BookWish -> context.resources.getString(R.string.notification_title_BookWish)
        NewSubscriber -> context.resources.getString(R.string.notification_title_NewSubscriber)
        AcceptRequest -> context.resources.getString(R.string.notification_title_AcceptRequest)
        BookCancel -> context.resources.getString(R.string.notification_title_UnBookWish)
    }
}
