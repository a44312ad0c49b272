package app.upload.config

import android.content.Context

/**
 * One stored payload of an upload type, sent by BaseUploadTask.sendData to path on the upload host.
 */
class RawUploadTask(val context: Context, val json: String, val uploadType: String) {
    val path: String = "upload/$uploadType"
}
