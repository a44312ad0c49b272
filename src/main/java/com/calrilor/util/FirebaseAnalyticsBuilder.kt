package com.calrilor.util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.calrilor.Global

/**
 * Collects the params of one Firebase Analytics event; send() logs it.
 */
class FirebaseAnalyticsBuilder(private val event: String) {
    private val bundle = Bundle()

    fun addParam(key: String, value: String): FirebaseAnalyticsBuilder {
        bundle.putString(key, value)
        return this
    }

    fun send() {
        FirebaseAnalytics.getInstance(Global.applicationContext()).logEvent(event, bundle)
    }
}
