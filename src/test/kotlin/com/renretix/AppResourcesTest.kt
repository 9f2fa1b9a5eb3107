package com.renretix

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    @Test
    fun readsTheAppNameFromItsOwnResources() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("RenreTix", context.getString(R.string.app_name))
    }
}
