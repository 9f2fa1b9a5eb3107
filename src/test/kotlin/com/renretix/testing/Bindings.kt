package com.renretix.testing

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment

/**
 * A module's generated binder [mapper] refuses [layout] (named [name]) on an untagged view and on a view tagged for the
 * layout [other], naming the layout it was asked for.
 */
fun assertRefusesUntaggedAndMistaggedViews(mapper: DataBinderMapper, layout: Int, name: String, other: String) {
    val context = RuntimeEnvironment.getApplication()
    try {
        mapper.getDataBinder(null, View(context), layout)
        fail("an untagged view was bound")
    } catch (expected: RuntimeException) {
        assertEquals("view must have a tag", expected.message)
    }
    try {
        mapper.getDataBinder(null, View(context).apply { tag = "layout/${other}_0" }, layout)
        fail("a view tagged for another layout was bound")
    } catch (expected: IllegalArgumentException) {
        assertTrue(expected.message!!.contains(name))
    }
}

/** The layouts, by tag ("layout/name_0"), that a module's generated binder mapper [mapperClass] names. */
@Suppress("UNCHECKED_CAST")
fun mapperLayouts(mapperClass: String): Map<String, Int> =
    Class.forName("$mapperClass\$InnerLayoutIdLookup").getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>

/** The layout [tag] ([layoutId]) inflated through DataBindingUtil, checked to be its own binding; its name and binding. */
fun inflateOwnBinding(inflater: LayoutInflater, tag: String, layoutId: Int): Pair<String, ViewDataBinding> {
    val name = tag.removePrefix("layout/").removeSuffix("_0")
    val binding = try {
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(inflater.context), false)
    } catch (e: RuntimeException) {
        throw AssertionError(name, e)
    }
    assertNotNull(name, binding)
    val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
    assertEquals(expected, binding.javaClass.simpleName)
    return name to binding
}
