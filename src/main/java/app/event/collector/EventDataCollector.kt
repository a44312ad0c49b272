package app.event.collector

import android.content.Context
import app.device.collector.BaseDataCollector
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The collector UploadTask sends for. Detection payloads are kept AES/CBC encrypted (PKCS7 padding,
 * named PKCS5Padding in the JCA) with the upload protocol's key and iv below.
 */
class EventDataCollector(context: Context) : BaseDataCollector(context) {

    var secretKey: SecretKeySpec? = null
    var cipher: Cipher? = null

    // Key of the send count inside a detection payload
    val sendTimesKey: String = "send_times"

    companion object {
        val keyBytes: ByteArray = byteArrayOf(
            0x3c, 0x11, 0x5a, 0x72, 0x08, 0x4e, 0x63, 0x1d, 0x29, 0x77, 0x05, 0x46, 0x6b, 0x14, 0x38, 0x51
        )
        val ivBytes: ByteArray = byteArrayOf(
            0x02, 0x4b, 0x17, 0x66, 0x31, 0x0d, 0x59, 0x24, 0x70, 0x1a, 0x43, 0x0e, 0x35, 0x61, 0x2f, 0x0b
        )
    }

    fun encrypt(data: ByteArray): ByteArray {
        secretKey = SecretKeySpec(keyBytes, "AES")
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher!!.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(ivBytes))
        return cipher!!.doFinal(data)
    }
}
