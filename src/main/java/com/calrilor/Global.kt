/*
 * Application class that starts shared services before any activity runs. It records itself in a
 * static field, initialises Firebase with messaging auto-init on, and registers a high-importance
 * notification channel. It also installs a Picasso singleton whose downloader uses an OkHttp
 * client from SSLCertificateHandler, and stores the default shared preferences in Variable.
 * Variable is a process-wide holder of URLs, request codes, fixed coordinates and mutable flags
 * shared across screens.
 */
package com.calrilor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.calrilor.util.SSLCertificateHandler
import java.util.Locale

class Global : MultiDexApplication() {
    var locale: Locale? = null

    init {
        // Set during construction so applicationContext() works from the moment the Application
        // object exists; before that, the !! in applicationContext() throws.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // Captures the locale at start-up only; later configuration changes do not update this
        // field.
        locale = resources.configuration.locale
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        //create notification channel
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel("channel_notification", "推播通知", importance)
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.createNotificationChannel(mChannel)

        //picasso
        val built = Picasso.Builder(applicationContext)
                .downloader(OkHttp3Downloader(SSLCertificateHandler.getVerifierOkHttpClientBuilder().build()))
                .build()

        // Picasso allows the singleton to be set only once, so this must run before any default
        // Picasso instance is requested.
        Picasso.setSingletonInstance(built)

        //SharePrefrence
        Variable.myPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)

    }

    companion object {
        private var instance: Global? = null

        fun applicationContext(): Context {
            return instance!!.applicationContext
        }
    }

    object Variable {
        val domain = "https://tourism.example/"
        /**
         * Endpoints are built by plain concatenation, so domain must keep its trailing slash.
         */
        val apiUrl = domain+"api/"
        val apiUpdateUrl = apiUrl+"update/"
        var locale: Locale = Locale.getDefault()
        /**
         * The request codes are distinct so that activity results and permission callbacks can be
         * told apart.
         */
        val ACCESS_FINE_LOCATION_CODE = 1
        val ACCESS_PHONE_CALL = 2
        val ACCESS_CAMARA = 3
        val ACCESS_STORAGE = 4
        val GoogleSignInRequestCode = 5
        val CitizenLoginRequestCode = 6
        val ACCESS_QRCODE = 7
        val sortRequestCode = 101
        val filterRequestCode = 102

        val default_latitude = 22.7935006
        val default_longitude = 121.1273822

        var no_location_dialog_show = false
        var nolocation = false
        var firebase_notfication_id = 1000
        var geoservice_notfication_id = 0
        /**
         * Assigned in onCreate; reading it before the Application's onCreate throws because it is
         * lateinit.
         */
        lateinit var myPreferences: SharedPreferences
    }

}
