package com.renretix.fenix_bdui.v2.components.vendorcard

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix_bdui.v2.components.Entry
import com.renretix.fenix_bdui.v2.components.vendoritem.FenixVendorItemContent
import com.renretix.fenix_bdui.v2.components.vendoritem.FenixVendorItemView
import com.renretix.testing.composeNodes
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The vendor card and vendor item renderers fed from server JSON through the engine's parser,
 * content mapper and dictionary, under the type names the v2 registry (FenixEntries) gives them.
 */
@RunWith(RobolectricTestRunner::class)
class VendorRenderersTest {

    private val dictionary = ComponentComposeDictionary(
        listOf(
            Entry("fenixVendorCard", FenixVendorCard::class, FenixVendorCardView()),
            Entry("fenixVendorItem", FenixVendorItemContent::class, FenixVendorItemView()),
        ),
    )

    private val sent = mutableListOf<String>()
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity

    @After
    fun closeScreen() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun show(json: String) {
        val component = dictionary.map(Gson().fromJson(json, ComponentResponse::class.java))
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalInteractionTrigger() provides InteractionTrigger { id, _ -> sent += id },
            ) {
                component.UI()
            }
        }
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return composeNodes(activity)
    }

    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    private fun clickFirst() =
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun vendorCardShowsTheVendorReportsLoadedOnceAndFiresClicked() {
        show(
            """{"id":"v1","type":"fenixVendorCard","content":{"vendorName":"Pizza Place","occasion":"delivery",
               "deliveryFeeVariant":"free","delivery":{"deliveryTime":"20-30 min"}},
               "actions":[{"id":"vendor-seen","trigger":"loaded"},{"id":"open-vendor","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), texts().contains("Pizza Place"))
        assertEquals(listOf("vendor-seen"), sent)
        clickFirst()
        assertEquals(listOf("vendor-seen", "open-vendor"), sent)
    }

    @Test
    fun vendorItemShowsTheVendorAndFiresClicked() {
        show(
            """{"id":"v2","type":"fenixVendorItem","content":{"vendorName":"Sushi Bar","headerVariant":"HEADER_OFF",
               "shipping":{"variant":"DELIVERY","eta":"15 min"}},"actions":[{"id":"open-vendor","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), texts().contains("Sushi Bar"))
        clickFirst()
        assertEquals(listOf("open-vendor"), sent)
    }
}
