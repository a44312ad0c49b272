/*
 * Builds and posts a system notification whose tap opens MainActivity and, when a point model is
 * given, a second screen chosen by the model's template_id. send fills that screen's intent with
 * extras from the model, stacks it above MainActivity through TaskStackBuilder, wraps the stack in
 * an immutable PendingIntent and posts the notification. The shared
 * Global.Variable.geoservice_notfication_id serves as both the PendingIntent request code and the
 * notification id, and it is bumped after each post. A listener set through
 * setOnNotificationShowListener is told after every post.
 */
package com.calrilor.util

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.calrilor.Global
import com.calrilor.MainActivity
import com.calrilor.R
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.trigger.NavPointContentFragment
import com.calrilor.fragment.trigger.ScenicListTriggerFragment
import com.calrilor.fragment.trigger.ScenicTriggerFragment
import com.calrilor.fragment.trigger.ShopListTriggerFragment
import com.calrilor.fragment.trigger.ShopTriggerFragment
import com.calrilor.fragment.trigger.StayTriggerFragment
import com.calrilor.model.NavAreaModel

import java.util.ArrayList

class NotificaitionSender{
    /**
     * Optional; while null, nobody is told when a notification is posted.
     */
    private var onNotificationShowListener: OnNotificationShowListener? = null
    fun send(context: Context, type:String, notificationTitle: String, notificationDetail: String, model: NavAreaModel.PointDetail?) {
        val intent: Intent?
        val notificationManager: NotificationManager
        if ((type == "Beacon")){
        }
        // A null model leaves intent null, so a tap only opens MainActivity.
        if (model != null){
            // Ids 5 and 6 pass a copy of the whole attractions or shops list as an ArrayList
            // extra, while ids 8 and 9 pass only the first element of that list.
            if (model.template_id == 5){
                intent = Intent(context, ScenicListTriggerFragment::class.java)
                intent.putExtra("nav_title", "推播內容")
                intent.putExtra("title", model.name)
                intent.putExtra("model", ArrayList(model.attractions))
                intent.putExtra("isNotification", true)
                intent.putExtra("notificationTitle", notificationTitle)
                intent.putExtra("content_id", model.id)
            }else if (model.template_id == 6){
                intent = Intent(context, ShopListTriggerFragment::class.java)
                intent.putExtra("nav_title", "推播內容")
                intent.putExtra("title", model.name)
                intent.putExtra("model", ArrayList(model.shops))
                intent.putExtra("isNotification", true)
                intent.putExtra("notificationTitle", notificationTitle)
                intent.putExtra("content_id", model.id)
            }else if (model.template_id == 8) {
                intent = Intent(context, ScenicTriggerFragment::class.java)
                // An empty attractions list makes the [0] index throw, and the cast throws if the
                // first item is not a ScenicModel.
                val model1 = model.attractions[0] as ScenicModel
                intent.putExtra("nav_title", "推播內容")
                intent.putExtra("model", model1)
                intent.putExtra("isNotification", true)
                intent.putExtra("notificationTitle", notificationTitle)
                intent.putExtra("content_id", model.id)
            }else if (model.template_id == 9) {
                // The first entry of isAccommodaton() decides whether the first shop is sent as a
                // StayModel or a ShopModel; the cast must match the item's real type or it throws.
                if (model.isAccommodaton()[0]){
                    intent = Intent(context, StayTriggerFragment::class.java)
                    val model1 = model.shops[0] as StayModel
                    intent.putExtra("nav_title", "推播內容")
                    intent.putExtra("model", model1)
                    intent.putExtra("isNotification", true)
                    intent.putExtra("notificationTitle", notificationTitle)
                    intent.putExtra("content_id", model.id)
                }else{
                    intent = Intent(context, ShopTriggerFragment::class.java)
                    val model1 = model.shops[0] as ShopModel
                    intent.putExtra("nav_title", "推播內容")
                    intent.putExtra("model", model1)
                    intent.putExtra("isNotification", true)
                    intent.putExtra("notificationTitle", notificationTitle)
                    intent.putExtra("content_id", model.id)
                }
            }else {
                // Any other template_id, for example 3, passes the whole PointDetail and sets
                // neither isNotification nor content_id.
                intent = Intent(context, NavPointContentFragment::class.java)
                intent.putExtra("nav_title", "推播內容")
                intent.putExtra("notificationTitle", notificationTitle)
                intent.putExtra("model", model)
            }
        } else {
            intent = null
        }
        // Whichever screen was chosen also carries the type string; with no screen this does
        // nothing.
        intent?.putExtra("type",type)
        // The back stack is MainActivity's declared parents, then MainActivity, then the screen
        // intent if any, so Back from the screen lands on MainActivity.
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(Intent(context, MainActivity::class.java))
        if (intent != null) stackBuilder.addNextIntent(intent)
        // The request code changes with every post, so each notification keeps its own
        // PendingIntent rather than sharing one with an older notification.
        val notificationPendingIntent: PendingIntent? =
            stackBuilder.getPendingIntent(Global.Variable.geoservice_notfication_id, PendingIntent.FLAG_IMMUTABLE)
        // The channel id is supplied further down through setChannelId.
        val notificationBuilder = NotificationCompat.Builder(context)
        notificationBuilder.setSmallIcon(R.mipmap.icon_navgation)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setContentTitle(notificationTitle)
            .setContentText(notificationDetail)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSmallIcon(R.mipmap.icon_navgation)
            .setContentIntent(notificationPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)
        //Android 8.0版本導入Notification Channels
        val CHANNEL_ONE_ID :String = "channel_notification"
        // On Android 8.0 and later the notification is delivered through the channel with this id.
        notificationBuilder.setChannelId(CHANNEL_ONE_ID )
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A new id on each post keeps earlier notifications visible instead of replacing them; the
        // increment comes after notify so that the id still matches the PendingIntent's request
        // code.
        notificationManager.notify(Global.Variable.geoservice_notfication_id, notificationBuilder.build())
        Global.Variable.geoservice_notfication_id++
        onNotificationShowListener?.OnNotificationShowListener()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnNotificationShowListener(onNotificationShowListener: OnNotificationShowListener) {
        this.onNotificationShowListener = onNotificationShowListener
    }
    interface OnNotificationShowListener {
        fun OnNotificationShowListener()
    }
}
