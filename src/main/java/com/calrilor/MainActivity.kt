/*
 * Hosts the app's tab bar, where each tab's tag holds the BaseFragment shown for it, and routes
 * every tab change through switchInFragment, which hides the visible fragment and adds or shows
 * the next one in content_frame. Each selection also sends a category_view event. currentFragment
 * is the shared state here: switchInFragment needs it non-null, so onCreate sets it to the first
 * tab's fragment before the first switch. onCreate applies the saved locale, updates the database
 * schema, requests the FCM token and handles any push payload in the launching intent before
 * showing the first tab. The back button asks to exit only on the first tab; on other tabs it
 * returns to the first one.
 */
package com.calrilor

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.database.sqlite.SQLiteException
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.tabs.TabLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.calrilor.base.BaseFragment
import com.calrilor.fragment.IndexFragment
import com.calrilor.fragment.home.liveStream.LiveStreamFragment
import com.calrilor.service.FCMActionService
import com.calrilor.util.PermissionManager
import com.calrilor.util.dataBase
import com.calrilor.util.memberID
import com.calrilor.util.sendVponTracker
import com.calrilor.util.setStatusBarExtend
import com.calrilor.util.updateLocate
import org.json.JSONObject

/**
 *  機能： TabBar相關的功能
 *  1. Tabbar基本初始化
 *  2. 取得FireBase Token
 *  3. 顯示FireBase推播的內容
 */
class MainActivity : AppCompatActivity() {

    /**
     * The fragment now visible in content_frame, which switchInFragment reads to decide what to
     * hide.
     */
    private var currentFragment: BaseFragment? = null

    lateinit var tabLayout: TabLayout
    /**
     * JvmName keeps this function's JVM signature from clashing with the getter the lateinit
     * property already generates.
     */
    @JvmName("tabLayoutOf") fun getTabLayout() = tabLayout

    private var isClose = true

    /**
     * 在首頁時按返回鈕時，詢問是否關閉App；否則回到首頁
     */
    override fun onBackPressed() {
        // Tab 0's tag must be an IndexFragment, because the else branch casts it to reach its
        // scroll view and return to the top.
        if (isClose and (tabLayout.selectedTabPosition == 0)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.exit_app))
            // Only the positive button passes back to the default handling, which finishes the
            // activity; cancel just closes the dialog.
            builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                super.onBackPressed()
            }
            builder.setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            builder.show()
        } else {
            tabLayout.getTabAt(0)!!.select()
            val fragment = tabLayout.getTabAt(0)!!.tag as BaseFragment
            switchInFragment(fragment)
            isClose = true
            (fragment as IndexFragment).scrollView!!.smoothScrollTo(0, 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The tabs' fragments ask for location from this activity, so their answers go on to
        // PermissionManager too.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate and setContentView, so the layout is built
        // with the chosen language.
        if (Global.Variable.locale != null)
            updateLocate(this, Global.Variable.locale!!)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        tabLayout = findViewById(R.id.tabLayout)

        // Every tab must already carry a BaseFragment as its tag; the casts here and in the
        // listener throw otherwise.
        initTabbar()
        addDbField()
        setStatusBarExtend(this)
        getFCMToken()
        showFireBaseData()

        //  設定並顯示Fragment
        currentFragment = tabLayout.getTabAt(0)!!.tag as BaseFragment
        sendVponCategory(0)
        // On this first call currentFragment equals the fragment passed in, so switchInFragment
        // hides nothing and only adds it.
        switchInFragment(currentFragment!!)
    }

    /**
     *  切換Fragment的動作
     *  @param nextFragment 要切到的下一個Fragment
     */
    private fun switchInFragment(nextFragment: BaseFragment) {

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        //   檢查即將成為currentFragment的這個Fragment是否被新增過
        if (!nextFragment.isAdded) {
            //   所有已經建立過的Fragment，預設都是顯示的，因此只隱藏與它不同的currentFragment
            if (currentFragment != nextFragment)
                fragmentTransaction.hide(currentFragment!!)
            fragmentTransaction.add(R.id.content_frame, nextFragment).commitNow()
        } else {
            //   隱藏currentFragment並且顯示nextFragment
            fragmentTransaction.hide(currentFragment!!).show(nextFragment).commitNow()
        }
        currentFragment = nextFragment

    }

    /**
     *  新增資料表欄位
     */
    private fun addDbField() {
        // These schema changes run on every launch: the table is created only if missing, and each
        // column group is added only if its probe query fails.
        val db = dataBase
        //  新增FCM的記錄
        db.execSQL("Create table if not Exists FCMLog(id INTEGER primary key AUTOINCREMENT, data_id INTEGER," +
                " content_id INTEGER, name text, isCheck INTEGER, isClear INTEGER, trigged_time text, template_id INTEGER, lang text)")
        //  新增Google 營業狀態的欄位
        try {
            // The query throws SQLiteException while the column is missing, and that runs the
            // ALTERs; after they succeed the probe passes on later launches. Only Scenic is
            // probed, because all three tables are altered in one transaction.
            db.rawQuery("SELECT google_opening FROM Scenic;", null).close()
        } catch (e: SQLiteException) {
            db.beginTransaction(); // Marks the beginning of a transaction
            db.execSQL("ALTER TABLE Scenic ADD COLUMN google_opening TEXT")
            db.execSQL("ALTER TABLE Shop ADD COLUMN google_opening TEXT")
            db.execSQL("ALTER TABLE Accommodation ADD COLUMN google_opening TEXT")
            db.setTransactionSuccessful()
            db.endTransaction()

        }
        //  新增標籤欄位
        try {
            // Same probe scheme: a missing fun column on Scenic adds fun there and tag to all
            // three tables together.
            db.rawQuery("SELECT fun FROM Scenic;", null).close()
        } catch (e: SQLiteException) {
            db.beginTransaction(); // Marks the beginning of a transaction
            db.execSQL("ALTER TABLE Scenic ADD COLUMN fun TEXT")
            db.execSQL("ALTER TABLE Scenic ADD COLUMN tag TEXT")
            db.execSQL("ALTER TABLE Shop ADD COLUMN tag TEXT")
            db.execSQL("ALTER TABLE Accommodation ADD COLUMN tag TEXT")
            db.setTransactionSuccessful()
            db.endTransaction()

        }

    }

    /**
     *   設定Tabbar切換時的動作
     */
    private fun initTabbar() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a change of tab acts; tapping the selected tab again does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val fragment = tab.tag as BaseFragment
                switchInFragment(fragment)
                sendVponCategory(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    /**
     * Maps a tab index to a tracking category, for example 3 to "transport"; any index outside 0
     * to 4 keeps the default "home".
     */
    fun sendVponCategory(fragmentId: Int) {
        var type = "home"
        when (fragmentId) {
            0 -> type = "home"
            1 -> type = "discovery"
            2 -> type = "play"
            3 -> type = "transport"
            4 -> type = "me"
        }
        val obj = JSONObject()
        obj.put("MemberId", memberID)
        obj.put("category_type", type)
        sendVponTracker(this, "category_view", obj)

    }

    /**
     *  取得FireBase Token
     */
    internal fun getFCMToken() {
        // The result comes back asynchronously; on failure nothing happens, and on success the
        // token is only logged.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            // Get new Instance ID token
            val token = task.result!!.token
            Log.d("FCMService", token)
        })
    }

    /**
     *   如果收到並點開FireBase的Data訊息後，這塊會執行
     */
    private fun showFireBaseData() {
        // data_id comes in as a string and is sent on as an Int, so "42" becomes 42.
        // Integer.valueOf throws NumberFormatException on text that isn't a number.
        if (intent.getStringExtra("data_id") != null) {
            val content_id = Integer.valueOf(intent.getStringExtra("data_id")!!)
            val serviceIntent = Intent(this, FCMActionService::class.java)
            serviceIntent.putExtra("content_id", content_id)
            serviceIntent.putExtra("title", intent.getStringExtra("title"))
            startService(serviceIntent)
        } else if (intent.getStringExtra("message") != null) {  //   如果收到並點開一般文字訊息後，這塊會執行
            val builder = AlertDialog.Builder(this)
            builder.setTitle(intent.getStringExtra("title")!!)
            builder.setMessage(intent.getStringExtra("message")!!)
            //   如果是直播的彈出訊息的話，跳轉到直播的畫面
            if (intent.getStringExtra("action_id") != null) {
                // Only "live_stream" adds a positive button. Any other action_id leaves the dialog
                // with only the cancel button.
                when (intent.getStringExtra("action_id")) {
                    "live_stream" -> {
                        val action_text = intent.getStringExtra("action_title")!!
                        builder.setPositiveButton(action_text) { _, _ ->
                            startActivity(Intent(this, LiveStreamFragment::class.java))
                        }
                    }
                }
            } else {
                builder.setPositiveButton(getString(R.string.ok), null)
            }



            builder.setNegativeButton(getString(R.string.cancel), null)
            // The dialog can't be dismissed by back or by an outside tap, so the user must press a
            // button.
            builder.setCancelable(false)
            builder.show()
        }


    }


}
