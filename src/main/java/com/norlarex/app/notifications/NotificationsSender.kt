/*
 * Builds and posts system notifications for server messages. sendNotification reads the push
 * settings and skips everything when push is off. Otherwise it builds an intent to MainActivity
 * that carries the message's type, target id, date and id as extras, and wraps it in a
 * PendingIntent keyed by the message id. On Android 8 and later it creates a channel whose id
 * encodes the sound and vibration settings, then posts under the message id.
 * createNotificationGroup posts a group summary on the base channel, numbered from the mutable
 * companion counter notificationId.
 */
package com.norlarex.app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.domain.usecases.prefs.GetPushSettingsUseCase
import com.norlarex.app.core.network.models.ServerNotification
import com.norlarex.app.utils.ext.getNotificationMessage
import com.norlarex.app.utils.ext.getNotificationTitle
import java.io.Serializable
import javax.inject.Inject

class NotificationsSender @Inject constructor(
    private val getPushSettingsUseCase: GetPushSettingsUseCase
) {

    /**
     * Posts a summary notification for NOTIFICATION_GROUP_KEY. Its id comes from notificationId,
     * so each call posts a new summary rather than replacing the previous one.
     */
    fun createNotificationGroup(context: Context) {
        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.app_name))
            .setGroup(NOTIFICATION_GROUP_KEY)
            .setGroupSummary(true)
            .setPriority(NotificationManager.IMPORTANCE_MAX)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On Android 8 and later importance comes from the channel. Re-creating an existing
        // channel id keeps its first sound and vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_MAX
            )
            notificationManager.createNotificationChannel(notificationChannel)
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID)
        }

        // The post-increment posts with the current counter value, then advances it for the next
        // call.
        notificationManager.notify(notificationId++, notificationBuilder.build())

    }

    fun sendNotification(context: Context, message: ServerNotification) {
        val pushSettings = getPushSettingsUseCase.execute()

        // Checked here as well, so this method posts nothing while push is off, whoever calls it.
        if (!pushSettings.push)
            return

        val intent = Intent(context, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are cleared and the
        // existing instance receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // values the main activity reads when opened from the notification
        intent.putExtra(ServerNotification.INNER_MESSAGE_TYPE_STRING_EXTRA, message.type.value)
        // A missing payload id is stored as a null extra, unlike the -1 that
        // MyFirebaseMessagingService writes into its intent.
        intent.putExtra(
            ServerNotification.INNER_MESSAGE_TARGET_STRING_EXTRA,
            message.payload?.id as Serializable?
        )
        intent.putExtra(
            ServerNotification.INNER_MESSAGE_TARGET_DATE_EXTRA,
            message.payload?.date?.toString()
        )
        intent.putExtra(ServerNotification.INNER_MESSAGE_NOTIFICATION_ID_EXTRA, message.id.toString())
        // Each notification's own id is its request code, so FLAG_CANCEL_CURRENT replaces only
        // the PendingIntent of the same notification. FLAG_ONE_SHOT lets each intent fire only
        // once. Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                message.id.toInt(),
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
            )

        val soundKeySettings = pushSettings.sound.toString()
        val vibroKeySettings = pushSettings.vibro.toString()
        // Android does not change a channel's sound or vibration once it exists. Each combination
        // of settings therefore gets its own channel, for example "NorlaRexReborntruefalse" for
        // sound on and vibration off. That gives four possible channels.
        val mChannelID = NOTIFICATION_CHANNEL_ID+soundKeySettings+vibroKeySettings
        // Tapping the notification fires pendingIntent, and setAutoCancel removes the notification
        // at that moment.
        val notificationBuilder = NotificationCompat.Builder(context, mChannelID)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(message.getNotificationTitle(context.applicationContext))
            .setContentText(message.getNotificationMessage(context.applicationContext))
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(true)

        // The builder's sound and vibration take effect only below Android 8; from Android 8 the
        // channel settings below decide them.
        if (pushSettings.sound)
            notificationBuilder.setSound(NOTIFICATION_URI)

        if (pushSettings.vibro)
            notificationBuilder.setVibrate(NOTIFICATION_VIBRATION_PATTERN)


        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // IMPORTANCE_HIGH allows the notification to make sound and appear as a heads-up
            // alert.
            val notificationChannel = NotificationChannel(
                mChannelID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            // A new channel gets the default notification sound unless one is set, so the silent
            // combination has to clear it with null explicitly.
            if (pushSettings.sound)
                notificationChannel.setSound(NOTIFICATION_URI, audioAttributes)
            else
                notificationChannel.setSound(null,null)

            if (pushSettings.vibro) {
                notificationChannel.vibrationPattern = NOTIFICATION_VIBRATION_PATTERN
                notificationChannel.enableVibration(true)
            }
            else
                notificationChannel.enableVibration(false)

            notificationManager.createNotificationChannel(notificationChannel)
            notificationBuilder.setChannelId(mChannelID)
        }

        // Using message.id both here and as the PendingIntent request code means a later message
        // with the same id replaces this notification and its tap intent.
        notificationManager.notify(message.id.toInt(), notificationBuilder.build())

    }

    /**
     * Shared by every instance. notificationId is a mutable counter for the whole process, and
     * only createNotificationGroup changes it.
     */
    companion object {
        val NOTIFICATION_CHANNEL_ID = "NorlaRexReborn"
        val NOTIFICATION_GROUP_KEY = "com.android.NorlaRexReborn"

        /**
         * Waits 0 ms, then vibrates for 500 ms.
         */
        val NOTIFICATION_VIBRATION_PATTERN = longArrayOf(0, 500)
        /**
         * Resolved once, to the device's default notification sound.
         */
        val NOTIFICATION_URI: Uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        var notificationId = 1

        val PI_REQ_CODE = 1000
    }
}
