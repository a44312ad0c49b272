/*
 * Start-up screen that shows a layout for three seconds, then hands off to the next activity and
 * forwards any extras it was launched with. When the language resource is "zh-tw", users who have
 * not agreed to the policy go to Policies; everyone else goes to MainActivity.
 */
package com.calrilor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

class IndexActivity : Activity() {
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.startup)
        var activity = this

        handler.postDelayed(
                {
                    // Policy consent means the "agree" key is present in the "policy" preferences,
                    // whatever its value; with any other language resource the check is skipped.
                    val mainIntent: Intent?
                    if (!activity.getSharedPreferences("policy", Context.MODE_PRIVATE).contains("agree") && getString(R.string.language) == "zh-tw") {
                        mainIntent = Intent(this, Policies::class.java)
                    } else {
                        mainIntent = Intent(this, MainActivity::class.java)
                    }

                    mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP //若目標Activity已在堆疊中,關閉其上方的Activity
                    if (activity.intent.extras != null) {
                        // Extras are copied so data from the launching intent reaches the next
                        // screen.
                        mainIntent.putExtras(activity.intent.extras!!)
                    }
                    activity.startActivity(mainIntent)
                    // Finishing removes this screen, so back navigation does not return to it.
                    activity.finish()
                },
                3000 //setTimeout
        )
    }

    override fun onDestroy() {
        // Dropping the pending runnable stops the delayed hand-off if this screen is destroyed
        // before the three seconds pass.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
