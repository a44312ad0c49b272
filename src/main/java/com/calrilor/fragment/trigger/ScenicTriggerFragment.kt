/*
 * Extends the scenic content screen so that, once the parent has finished creating it, a tracker
 * event is sent for the view.
 */
package com.calrilor.fragment.trigger

import android.os.Bundle
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.util.sendTracker

class ScenicTriggerFragment : ScenicContentFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // ScenicContentFragment shows the "model" extra on this activity
        super.onCreate(savedInstanceState)
        // A missing nav_title extra is sent to sendTracker as an empty string.
        val navTitle = intent.getStringExtra("nav_title")
        sendTracker("觀看推播訊息", navTitle ?: "")
    }
}
