package com.renretix.testing

import android.view.View
import androidx.databinding.DataBinderMapper
import org.junit.Assert.assertEquals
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
