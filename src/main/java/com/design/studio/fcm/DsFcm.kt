/*
 * Handles incoming Firebase Cloud Messaging pushes. onMessageReceived first turns any of four
 * known data keys into boolean flags in AppPrefs. Then, if the message carries a notification
 * payload in t (built from r when missing), it posts a system notification that opens
 * SplashActivity. The service keeps no state between calls. onNewToken only logs the new
 * registration token.
 */
package com.design.studio.fcm

import androidx.core.app.NotificationCompat
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import app.prefs.AppPrefs
import com.design.studio.R
import com.design.studio.ui.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import util.log
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage

class DsFcm : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        log("onMessageReceived: ${message.data}")

        // Each flag is written only when its key is present, and an absent key leaves the stored
        // preference as it was. toBoolean gives true only for "true" in any letter case, so "1" or
        // "yes" store false.
        if (message.data.containsKey("refresh_stock_backgrounds")) {
            val refreshStockBgJson = message.data["refresh_stock_backgrounds"]
            AppPrefs.setBoolean("resetStockBg", refreshStockBgJson?.toBoolean() ?: false)
        }

        if (message.data.containsKey("refresh_stock_frames")) {
            val refreshStockFrames = message.data["refresh_stock_frames"]
            // The frames key is stored under the preference name resetDalteNex.
            AppPrefs.setBoolean("resetDalteNex", refreshStockFrames?.toBoolean() ?: false)
        }

        if (message.data.containsKey("refresh_sticker")) {
            val refreshSticker = message.data["refresh_sticker"]
            AppPrefs.setBoolean("refreshStickers", refreshSticker?.toBoolean() ?: false)
        }

        if (message.data.containsKey("refresh_logo")) {
            val refreshLogo = message.data["refresh_logo"]
            AppPrefs.setBoolean("refreshLogos", refreshLogo?.toBoolean() ?: false)
        }

        // t is built from r only while t is still null and NotificationParams.l accepts r, so an
        // existing t is never replaced.
        if (message.t == null && NotificationParams.l(message.r)) {
            message.t = RemoteMessage.Notification(NotificationParams(message.r))
        }

        var notification: RemoteMessage.Notification? = null
        // Once the let block runs it always yields true, so this branch runs exactly when t is
        // non-null, with notification holding that value.
        if (message.t?.let {
                notification = it
                notification != null
            } == true) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets the pending intent fire once, FLAG_UPDATE_CURRENT updates an
            // existing matching pending intent with request code 0, and FLAG_IMMUTABLE states its
            // mutability as recent Android versions require.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val relative = getString(R.string.default_notification_channel_id)
            val defaultSoundUri: Uri? =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, relative)
            notificationBuilder.setSmallIcon(R.drawable.app_icon_notification)
            notificationBuilder.setContentTitle(notification!!.a)
            notificationBuilder.setContentText(notification!!.b)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from Android 8.0. The channel is created on every
            // message with the id the builder uses, and creating an existing id again adds no
            // second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    relative,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // Because the id is fixed at 0, a newer notification replaces one still shown instead
            // of stacking.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }

    }

    override fun onNewToken(token: String) {
        log("Token: $token")
    }
}
