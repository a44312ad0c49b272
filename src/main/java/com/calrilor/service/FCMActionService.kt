/*
 * Handles a tap on a push notification by fetching the content named by the content_id extra and
 * choosing a screen from the content's template_id. The chosen screen is started with the content
 * as extras, and the event is then recorded as a row in the FCMLog table. List templates carry the
 * whole attractions or shops list, single-item templates carry the first item, and every other
 * template passes the whole detail object.
 */
package com.calrilor.service

import android.app.IntentService
import android.content.ContentValues
import android.content.Intent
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
import com.calrilor.fragment.trigger.VideoTraggerFragment
import com.calrilor.model.repository.NavAreaRepository
import com.calrilor.util.getDataBase
import java.text.SimpleDateFormat
import java.util.Date

class FCMActionService: IntentService("FCMActionService") {
    override fun onHandleIntent(intent: Intent?) {
        val lang = getString(R.string.language)
        // A missing content_id extra falls back to 0, which is still used as the lookup id;
        // everything below runs in the callback that receives the fetched detail.
        NavAreaRepository().getDetail(lang, intent!!.getIntExtra("content_id", 0)) {
            var intentTo: Intent
            if (it.template_id == 5) {
                intentTo = Intent(this, ScenicListTriggerFragment::class.java)
                intentTo.putExtra("nav_title", getString(R.string.title_notification))
                intentTo.putExtra("title", it.name)
                // The list is copied into an ArrayList so it can be put as a Serializable extra.
                intentTo.putExtra("model", ArrayList(it.attractions))
                intentTo.putExtra("isNotification", true)
                intentTo.putExtra("content_id",it.id)
            } else if (it.template_id == 6) {
                intentTo = Intent(this, ShopListTriggerFragment::class.java)
                intentTo.putExtra("nav_title", getString(R.string.title_notification))
                intentTo.putExtra("title", it.name)
                intentTo.putExtra("model", ArrayList(it.shops))
                intentTo.putExtra("isNotification", true)
                intentTo.putExtra("content_id",it.id)
            } else if (it.template_id == 8) {
                intentTo = Intent(this, ScenicTriggerFragment::class.java)
                // Only the first attraction is shown, so this template needs a non-empty list
                // whose first element is a ScenicModel, or the index or the cast throws.
                val model = it.attractions[0] as ScenicModel
                intentTo.putExtra("nav_title", getString(R.string.title_notification))
                intentTo.putExtra("model", model)
                intentTo.putExtra("title", it.name)
                intentTo.putExtra("isNotification", true)
                intentTo.putExtra("content_id",it.id)
            } else if (it.template_id == 9) {
                // isAccommodaton()[0] decides for the first shop whether it opens the stay screen
                // (true) or the shop screen (false), and the matching cast below must hold.
                if (!it.isAccommodaton()[0]) {
                    intentTo = Intent(this, ShopTriggerFragment::class.java)
                    val model = it.shops[0] as ShopModel
                    intentTo.putExtra("nav_title", getString(R.string.title_notification))
                    intentTo.putExtra("model", model)
                    intentTo.putExtra("title", it.name)
                    intentTo.putExtra("isNotification", true)
                    intentTo.putExtra("content_id",it.id)
                } else {
                    intentTo = Intent(this, StayTriggerFragment::class.java)
                    val model = it.shops[0] as StayModel
                    intentTo.putExtra("nav_title", getString(R.string.title_notification))
                    intentTo.putExtra("model", model)
                    intentTo.putExtra("title", it.name)
                    intentTo.putExtra("isNotification", true)
                    intentTo.putExtra("content_id",it.id)
                }
            }
            else if(it.template_id == 2){
                // Template 2 and the fallback below pass the whole detail object rather than one
                // item, and set no title, content_id or isNotification extras.
                intentTo = Intent(this, VideoTraggerFragment::class.java)
                intentTo.putExtra("nav_title", getString(R.string.title_notification))
                intentTo.putExtra("model", it)
            }
            else {
                intentTo = Intent(this, NavPointContentFragment::class.java)
                intentTo.putExtra("nav_title", getString(R.string.title_notification))
                intentTo.putExtra("model", it)
            }
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK, since
            // there is no calling activity task to join.
            intentTo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intentTo)
            val db = getDataBase()
            val values = ContentValues()
            values.put("data_id", it.id)
            // The log keeps both ids: data_id from the fetched detail and content_id as received
            // in the notification intent, which is 0 if absent.
            values.put("content_id", intent!!.getIntExtra("content_id", 0))
            values.put("template_id", it.template_id)
            values.put("lang", getString(R.string.language))
            values.put("isCheck", 1)
            values.put("isClear", 0)
            // The title comes from the extra set by FCMService, not from the fetched detail, so it
            // is null when the message had none.
            values.put("name", intent.getStringExtra("title"))
            // Formatted with the default locale and time zone as year-month-day hour:minute:second
            // text.
            values.put("trigged_time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
            db!!.insert("FCMLog", null, values)

        }
    }
}
