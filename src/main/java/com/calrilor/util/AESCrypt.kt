package com.calrilor.util

/**
 * STAND-IN. The app hides its API keys (YouTube player, Distance Matrix) as AES-encrypted hex
 * strings and decrypts them here. This replacement decodes nothing: decrypt returns its argument
 * as it is, so the services that need those keys are served by stand-ins that need no real key.
 */
object AESCrypt {
    @JvmStatic
    fun decrypt(hex: String): String {
        return hex
    }
}
