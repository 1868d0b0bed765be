/*
 * Inflates every layout tag listed in the generated data-binding mapper in a themed Robolectric
 * context. It checks that each result is an instance of the binding class derived from the tag.
 * Failures are collected instead of thrown, so one run reports every broken layout at once.
 */
package com.common.module

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test

/** Every layout the data-binding mapper names inflates, through DataBindingUtil, into its own binding class. */
class BindingLayoutsTest : AppTest() {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The app theme is wrapped around the application so that layouts resolving theme
        // attributes can inflate outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Sorting by tag keeps the report in a stable order, and mapNotNull keeps only the layouts
        // that produced a failure message.
        val failures = DataBinderMapperImpl.LayoutIdLookup.sKeys.entries.sortedBy { it.key }.mapNotNull { (tag, id) ->
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val cls = "com.common.module.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            try {
                // The FrameLayout parent supplies layout params, while passing false leaves the
                // inflated view unattached.
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, FrameLayout(context), false)
                if (binding != null && Class.forName(cls).isInstance(binding)) null
                else "$name: got ${binding?.javaClass?.name}, want $cls"
            } catch (e: Throwable) {
                "$name: $e${generateSequence(e.cause) { it.cause }.joinToString("") { " / caused by $it" }}"
            }
        }
        // The message gives the failure count and then one failure per line; it is shown only when
        // the list is not empty.
        assertTrue(failures.joinToString("\n", "${failures.size} layouts fail:\n"), failures.isEmpty())
    }
}
