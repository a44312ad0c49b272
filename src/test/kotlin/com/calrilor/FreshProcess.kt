package com.calrilor

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import sun.misc.Unsafe

/**
 * Each test starts as a new process does. Robolectric keeps a sandbox's static state from one test to the
 * next, so the process-wide singletons that the app sets up once per process (Picasso's, which Global sets
 * and which may be set only once, and the database manager's) are cleared before the application is
 * created again; a class that no test has initialised yet is left alone.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    override fun onSetupApplicationState() {
        for ((name, field) in listOf("com.squareup.picasso.Picasso" to "singleton", "com.calrilor.util.AssetsDatabaseManager" to "instance")) {
            val cls = Class.forName(name, false, javaClass.classLoader)
            if (!unsafe.shouldBeInitialized(cls)) cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }
}
