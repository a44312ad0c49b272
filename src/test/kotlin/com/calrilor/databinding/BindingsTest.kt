package com.calrilor.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calrilor.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Walks every layout the mapper names (with its en/ja variants): each inflates through DataBindingUtil
 * into its own binding class and finds every view its binding holds
 * (a field that one variant lacks must be found in another).
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViews() {
        @Suppress("UNCHECKED_CAST")
        val keys = Class.forName(DataBinderMapperImpl::class.java.name + "\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        val found = HashMap<String, Boolean>()
        val names = HashSet<String>()
        var activity: AppCompatActivity? = null
        for ((folder, entries) in keys.entries.groupBy { it.key.substringBefore('/') }) {
            RuntimeEnvironment.setQualifiers(if (folder == "layout") "zh-rTW" else folder.removePrefix("layout-"))
            activity = null
            for ((key, layout) in entries) {
                val name = key.substringAfter('/').removeSuffix("_0")
                val base = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
                val impl = base + mapOf("layout" to "", "layout-en" to "En", "layout-ja" to "Ja").getValue(folder) + "Impl"
                // a fresh activity after a layout that held a <fragment>, whose id the next may hold too
                if (activity == null || activity.supportFragmentManager.fragments.isNotEmpty())
                    activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activity!!.layoutInflater, layout, FrameLayout(activity), false)
                names += name
                assertEquals(key, impl, binding.javaClass.simpleName)
                for (field in binding.javaClass.superclass.declaredFields)
                    if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type))
                        found.merge("$base.${field.name}", field.get(binding) != null, Boolean::or)
            }
        }
        assertEquals(122, names.size)
        for ((field, seen) in found) assertTrue("$field is found in no variant", seen)
    }
}
