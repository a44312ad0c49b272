/*
 * Turns each incoming Firebase message into a notification whose tap starts FCMActionService with
 * the message's data_id and title as extras. Global.Variable.firebase_notfication_id serves as
 * both the PendingIntent request code and the notification id, and it is then incremented. As a
 * result, each message posts a separate notification with its own pending extras.
 */
package com.calrilor.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calrilor.Global
import com.calrilor.R
import java.io.Serializable

class FCMService: FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("FCMService", "Message data payload: " + remoteMessage?.data)
        with(this) {
            val intent = Intent(this, FCMActionService::class.java)
            // data_id is parsed with toInt, which throws on non-numeric text; a missing key gives
            // a null extra, which FCMActionService reads as 0.
            intent.putExtra("content_id", remoteMessage?.data?.get("data_id")?.toInt() as Serializable?)
            intent.putExtra("title", remoteMessage?.data?.get("title"))
            // The request code is the notification's id, so each notification keeps its own extras.
            val pendingIntent = PendingIntent.getService(this, Global.Variable.firebase_notfication_id, intent, PendingIntent.FLAG_IMMUTABLE)
            val mBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.icon_navgation)
                .setContentTitle(remoteMessage.notification?.title ?: remoteMessage.data["title"])
                .setContentText(remoteMessage.notification?.body)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
            // Gets an instance of the NotificationManager service
            val messageChannel = "channel_notification"
            // On Android 8 and later, a notification is shown only if a channel with this id has
            // been created.
            mBuilder.setChannelId(messageChannel)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(Global.Variable.firebase_notfication_id, mBuilder.build())
            Global.Variable.firebase_notfication_id++
        }

    }
}
