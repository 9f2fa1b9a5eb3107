package com.renretix.peya_module_initializer

import android.app.Application
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import com.renretix.peya_module_initializer.businesslogic.handlers.FeatureInitializable
import com.renretix.peya_module_initializer.businesslogic.handlers.PeyaModuleInitializer
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModuleInitializationTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val ran = mutableListOf<String>()

    private fun base(name: String, priority: Int) = object : BaseInitializable {
        override fun getPriority() = priority
        override fun initialize(application: Application) { ran += name }
    }

    private fun feature(name: String, priority: Int) = object : FeatureInitializable {
        override fun getPriority() = priority
        override fun initialize(application: Application) { ran += name }
    }

    private fun staged(name: String, stage: InitializerStage, fail: Boolean = false) = object : Initializer {
        override val stage = stage
        override suspend fun initialize(application: Application) {
            ran += "$name:${AppInitializer.isInitializing().execute()}"
            if (fail) error("$name failed")
        }
    }

    @Test
    fun baseThenFeatureInitializablesRunHighestPriorityFirst() {
        val initializer = PeyaModuleInitializer(
            app,
            setOf(base("low", 0), base("commons", 92_500), base("mid", 45)),
            setOf(feature("feature", 100)),
        )

        initializer.initBase()
        assertEquals(listOf("commons", "mid", "low"), ran)
        initializer.initFeature()
        assertEquals("feature", ran.last())
    }

    @Test
    fun appInitializerRunsStagesInOrderAndClearsItsStateWhenOneFails() = runBlocking {
        AppInitializer.isRedirectingToSplash = true
        AppInitializer.initialize(
            app,
            listOf(
                staged("feature", InitializerStage.Feature),
                staged("critical", InitializerStage.Critical),
                staged("core", InitializerStage.Core),
            ),
        )
        assertEquals(listOf("critical:true", "core:true", "feature:true"), ran)
        assertTrue(AppInitializer.isEnabled())
        assertFalse(AppInitializer.isInitializing().execute())
        assertFalse(AppInitializer.isRedirectingToSplash)

        assertThrows(IllegalStateException::class.java) {
            runBlocking { AppInitializer.initialize(app, listOf(staged("broken", InitializerStage.Core, fail = true))) }
        }
        assertFalse(AppInitializer.isInitializing().execute())
    }
}
