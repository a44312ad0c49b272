/*
 * Builds the member tab. Each row in the included content layout opens another screen, a share
 * sheet or a system settings page, and the language resource decides which rows exist. Views come
 * from a data binding inflated in onCreateView, which every later method uses. onResume queries
 * the local database for unread notifications each time the tab returns and updates a badge. For
 * zh-tw, local Q&A, gift and policy screens are used; other languages hide those rows and load the
 * policy from the web.
 */
package com.calrilor.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.OtherBinding
import com.calrilor.fragment.home.exchange.ExchangeViewPager
import com.calrilor.fragment.map.MyNavPointMapAllFragment
import com.calrilor.fragment.other.About
import com.calrilor.fragment.other.LanguageFragment
import com.calrilor.fragment.other.PolicyFragment
import com.calrilor.fragment.other.QAFragment
import com.calrilor.fragment.other.favorite.FavoriteFragment
import com.calrilor.fragment.other.fcmHistory.FCMHistoryFragment
import com.calrilor.fragment.other.history.HistoryFragment
import com.calrilor.fragment.other.java.MyTravelFragment
import com.calrilor.fragment.other.notificationHistory.NotificationHistoryFragment
import com.calrilor.fragment.other.update.UpdateFragment
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.util.getDataBase

class MemberFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; onViewCreated and checkNewNotification both run after it and
     * depend on it being set.
     */
    private lateinit var binding: OtherBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.other, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Runs on every return to this tab, so the unread badge reflects notifications marked read on
     * other screens.
     */
    override fun onResume() {
        super.onResume()
        checkNewNotification()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navTitle.text = getString(R.string.tab_title_04)

        with (binding.otherContent) {
            memberFavoriteLayout.setOnClickListener {
                startActivity(Intent(requireContext(), FavoriteFragment::class.java))
            }
            memberSettingCopyright.setOnClickListener {
                startActivity(
                    Intent(
                        activity!!, About::class.java
                    )
                )
            }
            memberHistoryLayout.setOnClickListener {
                startActivity(
                    Intent(
                        activity!!, HistoryFragment::class.java
                    )
                )
            }
            memberSettingLanguage.setOnClickListener {
                startActivity(
                    Intent(
                        activity!!, LanguageFragment::class.java
                    )
                )
            }
            // Sends plain text through the system share chooser: the localized summary followed by
            // the store page address.
            memberShareLayout.setOnClickListener {
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share))
                i.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.share_summary) + " https://play.google.com/store/apps/details?id=com.calrilor"
                )
                startActivity(i)
            }
            memberNotificationLayout.setOnClickListener {
                startActivity(
                    Intent(
                        activity!!, NotificationHistoryFragment::class.java
                    )
                )
            }
            // The package name is put under more than one key, so whichever key the settings
            // screen reads finds it. If starting that screen throws, the app details page is
            // opened instead.
            memberSettingNotification.setOnClickListener {
                try {
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", activity!!.packageName)
                    intent.putExtra("app_uid", activity!!.applicationInfo.uid)
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity!!.packageName)
                    startActivity(intent)
                } catch (e: Exception) {
                    startActivity(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:com.calrilor")
                        )
                    )
                }
            }
            // Opens the app's system details page, where the user manages permissions such as
            // location.
            memberSettingLocation.setOnClickListener {
                startActivity(
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:com.calrilor")
                    )
                )
            }
            memberUpdate.setOnClickListener {
                startActivity(
                    Intent(
                        activity!!, UpdateFragment::class.java
                    )
                )
            }
            memberMapLayout.setOnClickListener {
                startActivity(Intent(activity, MyNavPointMapAllFragment::class.java))
            }
            memberFcmNotificationLayout.setOnClickListener {
                startActivity(Intent(activity, FCMHistoryFragment::class.java))
            }
            memberHistoryLayout.setOnClickListener {
                startActivity(Intent(activity, HistoryFragment::class.java))
            }
            memberMyTourLayout.setOnClickListener{
                startActivity(Intent(activity, MyTravelFragment::class.java))
            }
            // For a language such as "en", the address becomes Global.Variable.domain +
            // "en/static-app-page/privacy/Travel-Calrilor", opened in WebContentFragment.
            memberPolicy.setOnClickListener{
                if (getString(R.string.language) == "zh-tw") {
                    startActivity(Intent(activity, PolicyFragment::class.java))
                } else {
                    val intent = Intent(activity, WebContentFragment::class.java)
                    intent.putExtra("title", getString(R.string.privacy_policy))
                    intent.putExtra(
                        "url",
                        Global.Variable.domain + getString(R.string.language) + "/static-app-page/privacy/Travel-Calrilor"
                    )
                    startActivity(intent)
                }
            }

            // Outside zh-tw, the Q&A and gift rows are hidden rather than left visible without
            // listeners.
            if (getString(R.string.language) == "zh-tw") {
                memberQuestion.setOnClickListener {
                    startActivity(Intent(activity, QAFragment::class.java))
                }
                memberQaLayout.setOnClickListener {
                    startActivity(Intent(activity!!, QAFragment::class.java))
                }
                memberGiftLayout.setOnClickListener {
                    val intent = Intent(requireContext(), ExchangeViewPager::class.java)
                    intent.putExtra("pageName", "Redeemed")
                    startActivity(intent)
                }
            } else {
                memberQuestion.visibility = View.GONE
                memberQaLayout.visibility = View.GONE
                memberGiftLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Counts NotificationLog rows with isCheck = 0 whose lang matches the current language code.
     * LIKE with no wildcards acts as an equality test that ignores ASCII case. With 3 matching
     * rows the badge shows "3"; with none it is hidden. The cursor is closed after its count is
     * read.
     */
    internal fun checkNewNotification() {
        val db = getDataBase()
        val sqlString =
            "select * from NotificationLog where isCheck = 0 AND lang like ?;"
        val cursor =
            db.rawQuery(sqlString, arrayOf(getString(R.string.language)))
        if (cursor.count > 0) {
            binding.otherContent.memberNotificationCounter.text = "%d".format(cursor.count)
            binding.otherContent.memberNotificationCounter.visibility = View.VISIBLE
        } else {
            binding.otherContent.memberNotificationCounter.visibility = View.GONE
        }
        cursor.close()
    }
}
