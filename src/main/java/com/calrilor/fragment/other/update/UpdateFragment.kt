/*
 * Downloads scenic, shop, accommodation, category and navigation-point data from the update API
 * and writes it into the local SQLite database, with a progress bar and status text for each data
 * set. onCreate asks the view model whether the server has a newer database version for the
 * current language, and only then does startUpdate launch five AsyncTasks in parallel. Each task
 * fetches JSON in doInBackground, writes each record in its own transaction through the shared db
 * handle and reports percentages to its own bar. In onPostExecute each task sets its status flag
 * and calls updateStatusCheck; once every flag is set, endUpdate runs and the screen closes a
 * second later.
 */
package com.calrilor.fragment.other.update

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.UpdateBinding
import com.calrilor.fragment.other.update.repo.UpdateRepository
import com.calrilor.fragment.other.update.viewModel.UpdateViewModel
import com.calrilor.fragment.other.update.viewModel.UpdateViewModelFactor
import com.calrilor.util.JsonConnection
import com.calrilor.util.getDataBase
import com.calrilor.util.getLastUpdateTime
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import com.calrilor.util.updateLocate
import org.json.JSONObject

/**
 * The five task instances are fields so that updateStatusCheck can read every status flag. An
 * AsyncTask can be executed only once, so these instances serve a single startUpdate per screen
 * instance.
 */
class UpdateFragment : BaseActivity() {

    //<editor-fold desc="Variables">
    private val scenicUpdateAsync = ScenicUpdateAsync()
    private val shopUpdateAsync = ShopUpdateAsync()
    private val stayUpdateAsync = StayUpdateAsync()
    private val categoryDataAsync = CategoryDataAsync()
    private val navPointDataAsync = NavPointDataAsync()
    private var newDBVer = ""
    /**
     * Holds the local database version read in onCreate, which is shown on screen when it is not
     * empty.
     */
    private var oldDBVer = ""
    //</editor-fold>

    //<editor-fold desc="LifeCycle">
    private lateinit var viewModel: UpdateViewModel
    /**
     * Assigned in onCreate and shared by all five tasks, each running doInBackground on its own
     * pool thread and opening its own transaction per record.
     */
    private lateinit var db: SQLiteDatabase
    private lateinit var binding: UpdateBinding

    /**
     * Order matters here: the locale is applied before super.onCreate and before the layout is
     * inflated, and db is assigned before asyncDbVersion can start the tasks that use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        updateLocate(this, Global.Variable.locale)
        super.onCreate(savedInstanceState)

        setStatusBarExtend(this)
        binding = DataBindingUtil.setContentView(this, R.layout.update)
        binding.lifecycleOwner = this
        this.initToolbar(binding.toolbar)
        binding.navTitle.text = getString(R.string.update_title)

        val viewModelFactor = UpdateViewModelFactor(UpdateRepository())
        viewModel = ViewModelProvider(this, viewModelFactor).get(UpdateViewModel::class.java)

        // Must be set before startUpdate runs, since every task's doInBackground touches this
        // lateinit field and would throw if it were still unset.
        db = getDataBase()
        sendTracker("資料下載")

        // A stored version such as 3 is shown as "V 3"; an empty result leaves the label with the
        // text it has in the layout.
        oldDBVer = viewModel.getLocalDbVer(lang)
        if (oldDBVer.isNotEmpty()) {
            "V $oldDBVer".also {
                binding.updateVision.text = it
            }
        }

        // When the server version is new the five downloads start; otherwise a short centered
        // toast is shown, nothing is downloaded and the screen stays open until the user leaves.
        viewModel.asyncDbVersion(lang) { isNew ->
            if (isNew) {
                startUpdate()
            } else {
                Toast.makeText(this, R.string.update_is_new_ver, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }
        }
    }
    //</editor-fold>

    private fun getDBVerFromServer(): JSONObject {
        // Sends a GET to the base update URL plus "db-version" with an empty parameter map and
        // returns the parsed JSON response as it is.
        val url = Global.Variable.apiUpdateUrl + "db-version"
        val map: MutableMap<String, String> = HashMap()
        val jsonConnection = JsonConnection(JsonConnection.Type.GET, url, map)
        return jsonConnection.actionConnection()
    }

    /**
     * 更新版本號
     */
    fun endUpdate() {
        // Called from updateStatusCheck once all five tasks have reported done, so the version for
        // lang is recorded only after every data set has been written.
        viewModel.updateVersion(lang)
    }

    private fun startUpdate() {
        // The alert label becomes visible when downloading starts and later shows the all-finished
        // text.
        binding.alertTextView.visibility = View.VISIBLE
        // THREAD_POOL_EXECUTOR runs the five tasks at the same time, whereas plain execute() would
        // queue them one after another on AsyncTask's serial executor. Each onPreExecute runs on
        // the main thread inside its executeOnExecutor call, so all five "now" texts are set
        // before this method returns.
        scenicUpdateAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        shopUpdateAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        stayUpdateAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        categoryDataAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        navPointDataAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun updateStatusCheck() {
        // This runs on the main thread after each task's onPostExecute. The update is closed only
        // when all five flags listed here are true, so it is the last of those five tasks to
        // finish that triggers it, and the order they finish in does not matter.
        if (scenicUpdateAsync.status && shopUpdateAsync.status
            && stayUpdateAsync.status && categoryDataAsync.status
            && navPointDataAsync.status
        ){
            endUpdate()
            binding.alertTextView.setText(R.string.update_all_finish)
            // Handler() with no argument binds to the current thread's looper, the main thread
            // here, so finish() runs on the main thread 1000 ms later and the finished text stays
            // visible for that second.
            val handler = Handler()
            handler.postDelayed({ finish() }, 1000)
        }
    }

    /**
     * 更新景點資料
     */
    inner class ScenicUpdateAsync : AsyncTask<Void?, Int?, Int?>() {
        /**
         * False until onPostExecute; it is written and read only on the main thread, in
         * onPostExecute and updateStatusCheck.
         */
        var status = false
        override fun onProgressUpdate(vararg values: Int?) {
            // Every published value lies between 0 and 100, since each comes from the per-item
            // formula or the final publishProgress(100).
            binding.scenicProgressBar.progress = values[0]!!
        }

        override fun onPreExecute() {
            super.onPreExecute()
            binding.scenicTextView.setText(R.string.update_scenic_now)
        }

        override fun doInBackground(vararg params: Void?): Int? {
            val url = Global.Variable.apiUpdateUrl + "scenic"
            val map: MutableMap<String, String> = HashMap()
            // The request carries the last update time for the "scenic" table and language, plus
            // the language code, both built from the app's language string resource.
            map["date"] = getLastUpdateTime("scenic", getString(R.string.language))
            map["lang"] = getString(R.string.language)
            val jsonConnection =
                JsonConnection(JsonConnection.Type.GET, url, map)
            // The response must contain a "data" array; org.json's getJSONArray throws
            // JSONException when the key is missing, and that exception leaves doInBackground.
            val contentArray = jsonConnection.actionConnection()
                .getJSONArray("data")

            // A response with no items writes nothing, but the task still reports 100 and sets
            // its flag.
            if (contentArray.length() > 0) {
                for (i in 0 until contentArray.length()) {

                    // With 5 items, i = 1 gives 2 * 100 / 5 = 40 and the last item gives exactly 100.
                    publishProgress((i + 1) * 100 / contentArray.length())

                    // One transaction per record keeps the main row, its category links and its
                    // images together, so each record is committed as one unit.
                    db.beginTransactionNonExclusive()

                    val jsonObject: JSONObject = contentArray.getJSONObject(i)

                    val value =
                        ContentValues()
                    value.put("data_id", jsonObject.getInt("data_id"))
                    value.put("status", jsonObject.getString("status"))
                    value.put("language", jsonObject.getString("language"))
                    value.put("name", jsonObject.getString("name"))
                    value.put("open_status", jsonObject.getString("open_status"))
                    value.put("latitude", jsonObject.getString("latitude"))
                    value.put("longitude", jsonObject.getString("longitude"))
                    value.put("intro", jsonObject.getString("intro"))
                    value.put("open_time", jsonObject.getString("open_time"))
                    value.put("tel", jsonObject.getString("tel"))
                    value.put("fax", jsonObject.getString("fax"))
                    value.put("email", jsonObject.getString("email"))
                    value.put("management", jsonObject.getString("management"))
                    value.put("contact", jsonObject.getString("contact"))
                    value.put("months", jsonObject.getString("months"))
                    value.put("ticket", jsonObject.getString("ticket"))
                    value.put("official_site", jsonObject.getString("official_site"))
                    value.put("remind", jsonObject.getString("remind"))
                    value.put("driving", jsonObject.getString("driving"))
                    value.put("transport", jsonObject.getString("transport"))
                    value.put("traffic_other", jsonObject.getString("traffic_other"))
                    value.put("parking", jsonObject.getString("parking"))
                    value.put("county", jsonObject.getString("county"))
                    value.put("town", jsonObject.getString("town"))
                    value.put("address", jsonObject.getString("address"))
                    value.put("zipcode", jsonObject.getString("zipcode"))
                    value.put("date_modified", jsonObject.getString("date_modified"))
                    value.put("hits", jsonObject.getInt("hits"))
                    value.put("film", jsonObject.getString("film"))
                    value.put("audio", jsonObject.getString("audio"))
                    // "fun" and "google_opening" are nested JSON and are stored as their JSON
                    // text.
                    value.put("fun", jsonObject.getJSONArray("fun").toString())
                    value.put("tag", jsonObject.getString("tag").toString())
                    value.put("google_opening", jsonObject.getJSONObject("google_opening").toString())

                    // Insert-or-update by data_id and language: data_id is formatted into the SQL
                    // as an integer, while language is bound as a query argument. A count of 0
                    // inserts a new row; otherwise the existing row is updated with the same key.
                    val selectSQL = String.format("Select * from Scenic where data_id = %d AND language like ?", jsonObject.getInt("data_id"))
                    val cur = db!!.rawQuery(selectSQL, arrayOf(jsonObject.getString("language")))
                    if (cur.count == 0) {
                        db!!.insert("Scenic", null, value)
                    } else {
                        db!!.update("Scenic", value, "data_id=? AND language=?", arrayOf(jsonObject.getInt("data_id").toString(), jsonObject.getString("language")))
                    }
                    // The cursor is needed only for its count, so it is closed before the related
                    // tables are written.
                    cur.close()

                    val categoryData = jsonObject.getJSONArray("categories")

                    // Links are replaced only when the record lists at least one category: every
                    // Scenic_Category row for this data_id is deleted, then each link is inserted
                    // with the data_id from its own nested object. An empty array keeps the old
                    // links.
                    if (categoryData.length() != 0) {
                        val deleteSQL = "delete from Scenic_Category where data_id = " + jsonObject.getInt("data_id")
                        db!!.execSQL(deleteSQL)

                        for (j in 0 until categoryData.length()) {
                            val categoryJsonObject = categoryData.getJSONObject(j)
                            val categoryvalue =
                                ContentValues()
                            categoryvalue.put("category_id", categoryJsonObject.getInt("category_id"))
                            categoryvalue.put("data_id", categoryJsonObject.getInt("data_id"))
                            db!!.insert("Scenic_Category", null, categoryvalue)
                        }
                    }

                    val imageData = jsonObject.getJSONArray("images")
                    if (imageData.length() != 0) {
                        // Images is shared by the scenic, shop and accommodation tasks, so the
                        // delete is limited to table_name 'Scenic' and the other two data sets
                        // keep their rows for the same data_id.
                        val deleteSQL = "delete from Images where data_id = " + jsonObject.getInt("data_id") + " AND table_name like 'Scenic'"
                        db!!.execSQL(deleteSQL)

                        for (j in 0 until imageData.length()) {
                            val imageJsonObject = imageData[j] as JSONObject
                            val imagevalue =
                                ContentValues()
                            imagevalue.put("img_id", imageJsonObject.getInt("img_id"))
                            imagevalue.put("data_id", imageJsonObject.getInt("data_id"))
                            imagevalue.put("table_name", imageJsonObject.getString("table_name"))
                            imagevalue.put("key", imageJsonObject.getString("key"))
                            imagevalue.put("value", imageJsonObject.getString("value"))
                            db!!.insert("Images", null, imagevalue)
                        }
                    }

                    // Marking the transaction successful before endTransaction commits this
                    // record's writes; endTransaction alone would roll them back.
                    db!!.setTransactionSuccessful()
                    db!!.endTransaction()
                }
            }

            // Ensures the bar ends full, including when the response had no items and the loop
            // never ran.
            publishProgress(100)

            // onPostExecute ignores the returned value; finishing is signalled through the status
            // flag.
            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            // The flag is set before the check so the check counts this task as done; the finish
            // text is set afterwards, so when this task is the last one, endUpdate has already
            // run.
            status = true
            updateStatusCheck()
            binding.scenicTextView.setText(R.string.update_scenic_finish)
        }

    }

    /**
     * 更新商店資料
     */
    inner class ShopUpdateAsync : AsyncTask<Void?, Int?, Int?>() {
        var status = false
        override fun onProgressUpdate(vararg values: Int?) {
            binding.shopProgressBar.progress = values[0]!!
        }

        override fun onPreExecute() {
            super.onPreExecute()
            binding.shopTextView.setText(R.string.update_shop_now)
        }

        override fun doInBackground(vararg params: Void?): Int? {
            val url = Global.Variable.apiUpdateUrl + "shop"
            val map: MutableMap<String, String> = HashMap()
            // Same flow as the scenic task, but against the Shop, Shop_Category and 'Shop' image
            // tables, with the shop column set, which has second phone, fax and email fields and
            // rates in place of the scenic-only fields.
            map["date"] = getLastUpdateTime("shop", getString(R.string.language))
            map["lang"] = getString(R.string.language)
            val jsonConnection =
                JsonConnection(JsonConnection.Type.GET, url, map)
            val contentArray = jsonConnection.actionConnection()
                .getJSONArray("data")

            if (contentArray.length() > 0) {
                for (i in 0 until contentArray.length()) {

                    publishProgress((i + 1) * 100 / contentArray.length())

                    db.beginTransactionNonExclusive()

                    val jsonObject = contentArray.getJSONObject(i)

                    val value =
                        ContentValues()
                    value.put("data_id", jsonObject.getInt("data_id"))
                    value.put("status", jsonObject.getString("status"))
                    value.put("language", jsonObject.getString("language"))
                    value.put("name", jsonObject.getString("name"))
                    value.put("latitude", jsonObject.getString("latitude"))
                    value.put("longitude", jsonObject.getString("longitude"))
                    value.put("intro", jsonObject.getString("intro"))
                    value.put("open_time", jsonObject.getString("open_time"))
                    value.put("tel", jsonObject.getString("tel"))
                    value.put("tel_second", jsonObject.getString("tel_second"))
                    value.put("fax", jsonObject.getString("fax"))
                    value.put("fax_second", jsonObject.getString("fax_second"))
                    value.put("email", jsonObject.getString("email"))
                    value.put("email_second", jsonObject.getString("email_second"))
                    value.put("charge", jsonObject.getString("charge"))
                    value.put("min_rate", jsonObject.getString("min_rate"))
                    value.put("max_rate", jsonObject.getString("max_rate"))
                    value.put("county", jsonObject.getString("county"))
                    value.put("town", jsonObject.getString("town"))
                    value.put("address", jsonObject.getString("address"))
                    value.put("zipcode", jsonObject.getString("zipcode"))
                    value.put("ticket", jsonObject.getString("ticket"))
                    value.put("remind", jsonObject.getString("remind"))
                    value.put("driving", jsonObject.getString("driving"))
                    value.put("transport", jsonObject.getString("transport"))
                    value.put("traffic_other", jsonObject.getString("traffic_other"))
                    value.put("parking", jsonObject.getString("parking"))
                    value.put("official_site", jsonObject.getString("official_site"))
                    value.put("facebook", jsonObject.getString("facebook"))
                    value.put("twitter", jsonObject.getString("twitter"))
                    value.put("date_modified", jsonObject.getString("date_modified"))
                    value.put("hits", jsonObject.getInt("hits"))
                    value.put("film", jsonObject.getString("film"))
                    // getString already returns a String, so the tag is stored as the raw string
                    // value from the JSON.
                    value.put("tag", jsonObject.getString("tag").toString())
                    value.put("google_opening", jsonObject.getJSONObject("google_opening").toString())

                    val selectSQL = String.format(
                        "Select * from Shop where data_id = %d AND language like ?",
                        jsonObject.getInt("data_id")
                    )
                    val cur = db.rawQuery(selectSQL, arrayOf(jsonObject.getString("language")))
                    if (cur.count == 0) {
                        db.insert("Shop", null, value)
                    } else {
                        db.update(
                            "Shop", value, "data_id=? AND language=?", arrayOf(
                                jsonObject.getInt("data_id").toString(),
                                jsonObject.getString("language")
                            )
                        )
                    }
                    cur.close()

                    val categoryData = jsonObject.getJSONArray("categories")
                    if (categoryData.length() != 0) {
                        // Category links for this data_id are fully replaced, and only when the
                        // record has at least one category, as in the scenic task.
                        val deleteSQL = "delete from Shop_Category where data_id = " +
                                jsonObject.getInt("data_id")
                        db.execSQL(deleteSQL)

                        for (j in 0 until categoryData.length()) {
                            val categoryJsonObject = categoryData.getJSONObject(j)
                            val categoryvalue =
                                ContentValues()
                            categoryvalue.put(
                                "category_id",
                                categoryJsonObject.getInt("category_id")
                            )
                            categoryvalue.put("data_id", categoryJsonObject.getInt("data_id"))
                            db.insert("Shop_Category", null, categoryvalue)
                        }
                    }

                    val imageData = jsonObject.getJSONArray("images")
                    if (imageData.length() != 0) {
                        // Limited to 'Shop' image rows so that scenic and accommodation images
                        // with the same data_id are kept.
                        val deleteSQL = "delete from Images where data_id = " +
                                jsonObject.getInt("data_id") + " AND table_name like 'Shop'"
                        db.execSQL(deleteSQL)
                        for (j in 0 until imageData.length()) {
                            val imageJsonObject = imageData[j] as JSONObject
                            val imagevalue =
                                ContentValues()
                            imagevalue.put("img_id", imageJsonObject.getInt("img_id"))
                            imagevalue.put("data_id", imageJsonObject.getInt("data_id"))
                            imagevalue.put("table_name", imageJsonObject.getString("table_name"))
                            imagevalue.put("key", imageJsonObject.getString("key"))
                            imagevalue.put("value", imageJsonObject.getString("value"))
                            db.insert("Images", null, imagevalue)
                        }
                    }

                    db.setTransactionSuccessful()
                    db.endTransaction()
                }
            }

            publishProgress(100)

            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            status = true
            // Whichever of the five tasks finishes last causes the check to end the update and
            // close the screen.
            updateStatusCheck()
            binding.shopTextView.setText(R.string.update_shop_finish)
        }
    }

    /**
     * 更新住宿資料
     */
    inner class StayUpdateAsync : AsyncTask<Void?, Int?, Int?>() {
        var status = false
        override fun onProgressUpdate(vararg values: Int?) {
            binding.stayProgressBar.progress = values[0]!!
        }

        override fun onPreExecute() {
            super.onPreExecute()
            binding.stayTextView.setText(R.string.update_stay_now)
        }

        /**
         * Declared as returning a non-null Int, which still matches AsyncTask's Int? result type.
         */
        override fun doInBackground(vararg params: Void?): Int {
            val url = Global.Variable.apiUpdateUrl + "accommodation"
            val map: MutableMap<String, String> = HashMap()
            // The table name passed to getLastUpdateTime here is "Accommodation" with a capital
            // letter, while the scenic and shop tasks pass lowercase names.
            map["date"] = getLastUpdateTime("Accommodation", getString(R.string.language))
            map["lang"] = getString(R.string.language)
            val jsonConnection =
                JsonConnection(JsonConnection.Type.GET, url, map)
            val contentArray = jsonConnection.actionConnection().getJSONArray("data")

            if (contentArray.length() > 0) {
                for (i in 0 until contentArray.length()) {

                    publishProgress((i + 1) * 100 / contentArray.length())

                    db.beginTransactionNonExclusive()

                    val jsonObject = contentArray.getJSONObject(i)

                    val value =
                        ContentValues()
                    value.put("data_id", jsonObject.getInt("data_id"))
                    value.put("status", jsonObject.getString("status"))
                    value.put("language", jsonObject.getString("language"))
                    value.put("name", jsonObject.getString("name"))
                    value.put("latitude", jsonObject.getString("latitude"))
                    value.put("longitude", jsonObject.getString("longitude"))
                    value.put("intro", jsonObject.getString("intro"))
                    value.put("open_time", jsonObject.getString("open_time"))
                    value.put("tel", jsonObject.getString("tel"))
                    value.put("tel_second", jsonObject.getString("tel_second"))
                    value.put("fax", jsonObject.getString("fax"))
                    value.put("fax_second", jsonObject.getString("fax_second"))
                    value.put("email", jsonObject.getString("email"))
                    value.put("email_second", jsonObject.getString("email_second"))
                    value.put("charge", jsonObject.getString("charge"))
                    value.put("min_rate", jsonObject.getString("min_rate"))
                    value.put("max_rate", jsonObject.getString("max_rate"))
                    value.put("county", jsonObject.getString("county"))
                    value.put("town", jsonObject.getString("town"))
                    value.put("address", jsonObject.getString("address"))
                    value.put("zipcode", jsonObject.getString("zipcode"))
                    value.put("ticket", jsonObject.getString("ticket"))
                    value.put("remind", jsonObject.getString("remind"))
                    value.put("driving", jsonObject.getString("driving"))
                    value.put("transport", jsonObject.getString("transport"))
                    value.put("traffic_other", jsonObject.getString("traffic_other"))
                    value.put("parking", jsonObject.getString("parking"))
                    value.put("official_site", jsonObject.getString("official_site"))
                    value.put("facebook", jsonObject.getString("facebook"))
                    value.put("twitter", jsonObject.getString("twitter"))
                    value.put("date_modified", jsonObject.getString("date_modified"))
                    value.put("hits", jsonObject.getInt("hits"))
                    value.put("film", jsonObject.getString("film"))
                    value.put("tag", jsonObject.getString("tag").toString())
                    value.put("google_opening", jsonObject.getJSONObject("google_opening").toString())

                    val selectSQL = String.format(
                        "Select * from Accommodation where data_id = %d AND language like ?",
                        jsonObject.getInt("data_id")
                    )
                    // Insert-or-update keyed on data_id and language, with the language bound as
                    // an argument, as in the other record tasks.
                    val cur = db.rawQuery(selectSQL, arrayOf(jsonObject.getString("language")))
                    if (cur.count == 0) {
                        db.insert("Accommodation", null, value)
                    } else {
                        db.update(
                            "Accommodation", value, "data_id=? AND language=?", arrayOf(
                                jsonObject.getInt("data_id").toString(),
                                jsonObject.getString("language")
                            )
                        )
                    }
                    cur.close()

                    val categoryData = jsonObject.getJSONArray("categories")
                    if (categoryData.length() != 0) {
                        val deleteSQL = "delete from Accommodation_Category where data_id = " +
                                jsonObject.getInt("data_id")
                        db.execSQL(deleteSQL)

                        for (j in 0 until categoryData.length()) {
                            val categoryJsonObject = categoryData.getJSONObject(j)
                            val categoryvalue =
                                ContentValues()
                            categoryvalue.put("category_id",
                                categoryJsonObject.getInt("category_id"))
                            categoryvalue.put("data_id", categoryJsonObject.getInt("data_id"))
                            db.insert("Accommodation_Category", null, categoryvalue)
                        }
                    }

                    val imageData = jsonObject.getJSONArray("images")
                    if (imageData.length() != 0) {
                        // Limited to image rows tagged 'Accommodation', so the other data sets'
                        // images are kept.
                        val deleteSQL = "delete from Images where data_id = " +
                                jsonObject.getInt("data_id") + " AND table_name like 'Accommodation'"
                        db.execSQL(deleteSQL)
                        for (j in 0 until imageData.length()) {
                            val imageJsonObject = imageData[j] as JSONObject
                            val imagevalue =
                                ContentValues()
                            imagevalue.put("img_id", imageJsonObject.getInt("img_id"))
                            imagevalue.put("data_id", imageJsonObject.getInt("data_id"))
                            imagevalue.put("table_name",
                                imageJsonObject.getString("table_name"))
                            imagevalue.put("key", imageJsonObject.getString("key"))
                            imagevalue.put("value", imageJsonObject.getString("value"))
                            db.insert("Images", null, imagevalue)
                        }
                    }

                    db.setTransactionSuccessful()
                    db.endTransaction()
                }
            }

            publishProgress(100)

            return 0

        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            status = true
            updateStatusCheck()
            binding.stayTextView.setText(R.string.update_stay_finish)
        }
    }

    /**
     * 更新分類資料
     */
    inner class CategoryDataAsync : AsyncTask<Void?, Int?, Int?>() {
        var status = false
        override fun onProgressUpdate(vararg values: Int?) {
            binding.categoryProgressBar.progress = values[0]!!
        }

        override fun onPreExecute() {
            super.onPreExecute()
            binding.categoryTextView.setText(R.string.update_category_now)
        }

        override fun doInBackground(vararg params: Void?): Int {
            val url = Global.Variable.apiUpdateUrl + "categories"
            val jsonConnection =
                JsonConnection(JsonConnection.Type.GET, url)
            val returnData = jsonConnection.actionConnection()
            val contentArray = returnData.getJSONArray("data")

            if (contentArray.length() > 0) {
                // Every category row is removed before the new list is inserted, and this delete
                // sits outside the per-record transactions. The table is emptied only when the
                // response has an item, so an empty response keeps the old categories.
                db.execSQL("delete from Categories")
                for (i in 0 until contentArray.length()) {

                    publishProgress((i + 1) * 100 / contentArray.length())

                    db.beginTransactionNonExclusive()

                    val jsonObject = contentArray.getJSONObject(i)

                    val value =
                        ContentValues()
                    value.put("category_id", jsonObject.getInt("category_id"))
                    value.put("status", jsonObject.getInt("status"))
                    value.put("table_name", jsonObject.getString("table_name"))
                    value.put("group_name", jsonObject.getString("group_name"))
                    value.put("name", jsonObject.getString("name"))
                    value.put("name_en", jsonObject.getString("name_en"))
                    value.put("name_ja", jsonObject.getString("name_ja"))
                    value.put("name_ko", jsonObject.getString("name_ko"))
                    value.put("priority", jsonObject.getInt("priority"))
                    value.put("icon_url", jsonObject.getString("icon_url"))
                    // Each category gets its own small transaction; the earlier delete is
                    // committed before any of these begin.
                    db.insert("Categories", null, value)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                }
            }

            publishProgress(100)

            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            status = true
            updateStatusCheck()
            binding.categoryTextView.setText(R.string.update_category_finish)
        }
    }

    /**
     * 更新導航點
     */
    inner class NavPointDataAsync : AsyncTask<Void?, Int?, Int?>() {
        var status = false

        override fun onProgressUpdate(vararg values: Int?) {
            binding.navPointProgressBar.progress = values[0]!!
        }

        override fun onPreExecute() {
            super.onPreExecute()
            binding.navPointTextView.setText(R.string.update_nav_point_now)
        }

        override fun doInBackground(vararg params: Void?): Int {
            val url = Global.Variable.apiUpdateUrl + "gpslocations"
            val map: MutableMap<String, String> = HashMap()
            // A fixed literal is sent here instead of getLastUpdateTime, unlike the scenic, shop
            // and accommodation tasks.
            map["date"] = "2014-01-01"
            map["lang"] = getString(R.string.language)
            val jsonConnection =
                JsonConnection(JsonConnection.Type.GET, url, map)
            val returnData = jsonConnection.actionConnection()
            val contentArray = returnData.getJSONArray("data")

            if (contentArray.length() > 0) {
                // Only rows for the current language are removed, and only when the response has
                // items; the language string is concatenated into the SQL text.
                db.execSQL("delete from NavPoint where lang like '" + getString(R.string.language) + "'")
                for (i in 0 until contentArray.length()) {

                    // This uses i rather than i + 1, so with 4 items the bar shows 0, 25, 50 and
                    // 75 during the loop and reaches 100 only at the final publishProgress.
                    publishProgress(i * 100 / contentArray.length())

                    db.beginTransactionNonExclusive()

                    val jsonObject = contentArray.getJSONObject(i)

                    val value =
                        ContentValues()
                    value.put("gps_id", jsonObject.getInt("gps_id"))
                    value.put("content_id", jsonObject.getInt("content_id"))
                    value.put("name", jsonObject.getString("name"))
                    value.put("description", jsonObject.getString("description"))
                    // The coordinates are read as doubles and stored as numbers, while the record
                    // tasks store latitude and longitude as strings.
                    value.put("coordinate_nlat", jsonObject.getDouble("coordinate_nlat"))
                    value.put("coordinate_elong", jsonObject.getDouble("coordinate_elong"))
                    value.put("status", jsonObject.getInt("status"))
                    value.put("trigger_interval", jsonObject.getInt("trigger_interval"))
                    value.put("trigger_radius", jsonObject.getInt("trigger_radius"))
                    value.put("trigger_exp", jsonObject.getInt("trigger_exp"))
                    value.put("type", jsonObject.getInt("type"))
                    value.put("is_beacon", jsonObject.getBoolean("is_beacon"))
                    value.put("major", jsonObject.getInt("major"))
                    value.put("minor", jsonObject.getInt("minor"))
                    value.put("identifier", jsonObject.getString("identifier"))
                    value.put("is_attraction", jsonObject.getString("is_attraction"))
                    // The language is taken from the resource string, not from the JSON, so new
                    // rows match the filter the delete above uses on the next run.
                    value.put("lang", getString(R.string.language))
                    db.insert("NavPoint", null, value)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                }
            }

            publishProgress(100)

           // The returned value is ignored; completion is signalled through the status flag in
           // onPostExecute.
           return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            // This task also sets its flag and calls the check, which reads this flag as well.
            status = true
            updateStatusCheck()
            binding.navPointTextView.setText(R.string.update_nav_point_finish)
        }
    }
}
