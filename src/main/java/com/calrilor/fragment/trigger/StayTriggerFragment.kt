/*
 * Adds view tracking to the stay content screen after the parent's own creation has run.
 */
package com.calrilor.fragment.trigger

import android.os.Bundle
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.util.sendTracker

class StayTriggerFragment : StayContentFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // StayContentFragment shows the "model" extra on this activity
        super.onCreate(savedInstanceState)
        // An absent nav_title extra becomes an empty label for sendTracker.
        val navTitle = intent.getStringExtra("nav_title")
        sendTracker("觀看推播訊息", navTitle ?: "")
    }
}
