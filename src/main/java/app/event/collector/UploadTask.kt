/*
 * Retries queued event uploads kept in SharedPreferences: a string set under "vp_data_not_upload"
 * lists the pending ids, each id keys a stored payload, and a counter keyed by uploadAttemptKey
 * plus the id records failed tries. For "detection" payloads the stored text is decrypted with
 * AES/CBC, its send count is raised by the current attempt number, and it is encrypted again
 * before sending. Each payload is posted on the IO dispatcher while this thread blocks. A success
 * or a second failure removes the id, its payload and its counter, and all edits are applied once
 * after the loop.
 */
package app.event.collector

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.device.collector.BaseDataCollector
import app.upload.config.BaseUploadTask
import app.upload.config.RawUploadTask
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutionException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class UploadTask(val uploader: EventDataCollector, val uploadType: String):Runnable{
    override fun run() {
        logDebug("uploadData", "path : $uploadType, start")
        val context = BaseDataCollector.contextWeakReference.get()
        var editor: SharedPreferences.Editor? = null
        // The preference file name joins uploadType with uploader.uploadTag, so each pairing keeps
        // its own queue; with no live context pref stays null and the method goes straight to the
        // empty log.
        val pref =
            context?.getSharedPreferences(uploadType + uploader.uploadTag, Context.MODE_PRIVATE)
        editor = pref?.edit()

        // The set is copied because the instance returned by getStringSet must not be modified;
        // removals go through the iterator on this copy, which is written back at the end.
        val dataSet = pref?.getStringSet("vp_data_not_upload", null)?.toMutableSet()
        if (pref != null && dataSet != null && dataSet.isNotEmpty()) {
            val it = dataSet.iterator()
            while (it.hasNext()) {
                val s = it.next()
                logDebug("uploadData", "path : $uploadType, trying, data id :$s")
                // An id whose payload is missing is left in the set untouched and is tried again
                // on the next run.
                var item = pref.getString(s, null)
                if (item != null) {
                    // This is the stored count plus one. A first failure saves 1, and the next run
                    // computes 2, which takes the drop branch below, so each payload is sent at
                    // most twice.
                    var attempt: Int = pref.getInt(uploader.uploadAttemptKey.toString() + s, 0) + 1
                    // Detection data is decrypted, its send count raised and encrypted again
                    if (uploadType == "detection") {
                        // If decryption fails for any reason, item becomes null and the upload
                        // below is skipped.
                        item = try {
                            // The key and cipher are stored on uploader's fields rather than in
                            // local variables.
                            uploader.secretKey = SecretKeySpec(EventDataCollector.keyBytes, "AES")
                            uploader.cipher =
                                Cipher.getInstance("AES/CBC/PKCS7Padding")
                            uploader.cipher!!.init(
                                Cipher.DECRYPT_MODE,
                                uploader.secretKey,
                                IvParameterSpec(EventDataCollector.ivBytes)
                            )
                            val bytesDecode =
                                uploader.cipher!!.doFinal(Base64.decode(item, Base64.NO_WRAP))
                               String(bytesDecode)
                        } catch (e: Exception) {
                            null
                        }
                        if (item != null) {
                             // If the JSON can't be parsed, lacks the send-times field, or
                             // re-encryption throws, continue skips this id and leaves its counter
                             // and stored payload as they were.
                             item = try {
                                val jsonObject = JSONObject(item)
                                val sendTime = jsonObject.getInt(uploader.sendTimesKey)
                                // For example, a stored count of 3 on attempt 2 is sent as 5. Only
                                // the outgoing copy changes; the stored ciphertext still holds 3.
                                jsonObject.put(uploader.sendTimesKey, sendTime + attempt)
                                val byteData: ByteArray =
                                    jsonObject.toString().toByteArray(StandardCharsets.UTF_8)
                                Base64.encodeToString(uploader.encrypt(byteData), Base64.NO_WRAP)
                            } catch (e: Exception) {
                                continue
                            }
                        }
                    }
                    try {
                        // Result stays 0 when there is no context, or when item is null after a
                        // failed decryption, so those cases take the failure branch and count as
                        // an attempt.
                        var result = 0
                        val mContext = BaseDataCollector.contextWeakReference.get()
                        val jsonData = item
                        if (mContext != null && jsonData != null) {
                            runBlocking(Dispatchers.IO) {
                                // Inside run, this is the RawUploadTask, so sendData receives the
                                // task and its own path. runBlocking makes the worker thread wait
                                // for that call to finish.
                                result =   RawUploadTask(BaseDataCollector.contextWeakReference.get()!!,jsonData,uploadType).run{
                                    kotlin.run {
                                        BaseUploadTask.sendData(this,path)
                                    }
                                }
                            }

                        }
                        if (result == 200) {
                            logDebug("uploadData", "path : $uploadType, success, data id :$s")
                            // Removing through the iterator keeps the iteration over the copied
                            // set valid.
                            it.remove()
                            editor?.remove(s)
                            editor?.remove(uploader.uploadAttemptKey.toString() + s)
                        } else {
                            logDebug("uploadData", "path : $uploadType, fail, data id :${s}attempt : $attempt")
                            if (attempt != 2) {
                                editor?.putInt(uploader.uploadAttemptKey.toString() + s, attempt)
                            } else {
                                it.remove()
                                editor?.remove(s)
                                editor?.remove(uploader.uploadAttemptKey.toString() + s)
                            }
                        }
                    } catch (e: ExecutionException) {
                    } catch (e: InterruptedException) {
                    }
                }
            }
            // The pruned copy replaces the stored set, and apply commits the removals and counter
            // updates together, asynchronously.
            editor?.putStringSet("vp_data_not_upload", dataSet)
            editor?.apply()
            return
        }
        logDebug("uploadData", "path : $uploadType,size empty")
    }

}

/** Debug logging hook; the messages are not written out. */
private fun logDebug(tag: String, msg: String) {
}
