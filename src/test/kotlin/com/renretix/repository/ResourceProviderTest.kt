package com.renretix.repository

import com.renretix.R
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceProviderTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun readsTheResourcesOfTheContextKoinWasStartedWith() {
        val app = RuntimeEnvironment.getApplication()
        startKoinPeya { androidContext(app) }

        assertEquals(app.getString(R.string.app_name), ResourceProvider.getString(R.string.app_name))
        assertEquals(app.resources, ResourceProvider.resource)
    }
}
