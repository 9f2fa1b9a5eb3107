@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.flags_initialization

import android.content.Context
import com.renretix.flags_initialization.businesslogic.entities.FeatureFlag
import com.renretix.flags_initialization.businesslogic.handlers.getInstantFeature
import com.renretix.flags_initialization.businesslogic.storage.FlagStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InstantFeatureFlagTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val storage = FlagStorage { name -> context.getSharedPreferences(name, Context.MODE_PRIVATE) }
    private val prefs get() = storage.getPreferences("instant_flag")

    @Test
    fun `the default is used and stored, and a stored flag overrides the default later`() = runBlocking {
        val first = getInstantFeature("and-feature", storage, defaultValue = true, saveFlag = true, saveInBackground = false)
        assertEquals(FeatureFlag("and-feature", enabled = true), first)

        prefs.edit().putString("and-feature", """{"name":"and-feature","enabled":false}""").commit()
        val second = getInstantFeature("and-feature", storage, defaultValue = true, saveFlag = true, saveInBackground = true)
        assertEquals(FeatureFlag("and-feature", enabled = false), second)
        assertEquals(second, getInstantFeature("and-feature", storage, defaultValue = true, saveFlag = false, saveInBackground = false))
    }

    @Test
    fun `a corrupt stored flag falls back to the default, and nothing is stored when saving is off`() = runBlocking {
        prefs.edit().putString("and-broken", "not json").commit()
        assertEquals(FeatureFlag("and-broken", enabled = false),
            getInstantFeature("and-broken", storage, defaultValue = false, saveFlag = false, saveInBackground = false))

        getInstantFeature("and-unsaved", storage, defaultValue = true, saveFlag = false, saveInBackground = false)
        assertNull(prefs.getString("and-unsaved", null))
    }
}
