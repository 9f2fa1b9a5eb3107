package com.renretix.fenix_bdui.v2.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.dictionary.ComponentEntry
import com.renretix.alchemist_one.engine.mapper.ClassContentMapper
import com.renretix.alchemist_one.engine.mapper.ContentMapper
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.testing.composeNodes
import com.renretix.testing.semanticsTexts
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Server components fed from JSON through the engine's parser, content mapper and the test's [dictionary], drawn on a
 * screen of their own ([show]): what they draw ([nodes]) and the interactions they fire ([sent]).
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerComponentsOnScreen {

    protected abstract val dictionary: ComponentComposeDictionary

    /** What the screen provides its components beside the dictionary and the interaction trigger. */
    protected open fun locals(): List<ProvidedValue<*>> = emptyList()

    protected val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()
    private lateinit var controller: ActivityController<ComponentActivity>
    protected lateinit var activity: ComponentActivity

    /** Leaves no frame pending for the next test: the screen goes and its animations settle. */
    @After
    fun closeScreen() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    protected fun show(vararg json: String) {
        val components = json.map { dictionary.map(Gson().fromJson(it, ComponentResponse::class.java)) }
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        val locals = locals()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalInteractionTrigger() provides InteractionTrigger { id, params -> sent += id to params },
                *locals.toTypedArray(),
            ) {
                components.forEach { it.UI() }
            }
        }
        ShadowLooper.idleMainLooper()
    }

    protected fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return composeNodes(activity)
    }

    protected fun texts() = semanticsTexts(nodes())

    protected fun tags() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
}

/** A dictionary entry of the tests' own: the components of [type] read as [contentClazz] and drawn by [componentUI]. */
class Entry(
    override val type: String,
    override val contentClazz: KClass<out ComponentContent>,
    override val componentUI: ComponentRenderer<*>,
) : ComponentEntry {
    override val contentMapper: ContentMapper = ClassContentMapper(contentClazz)
}
