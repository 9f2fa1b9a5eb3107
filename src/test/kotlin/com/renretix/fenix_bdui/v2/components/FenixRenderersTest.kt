package com.renretix.fenix_bdui.v2.components

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.component.UnknownContent
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix_bdui.v2.components.badge.FenixBadgeContent
import com.renretix.fenix_bdui.v2.components.badge.FenixBadgeView
import com.renretix.fenix_bdui.v2.components.button.FenixButtonContent
import com.renretix.fenix_bdui.v2.components.button.FenixButtonView
import com.renretix.fenix_bdui.v2.components.categoryselector.FenixCategorySelectorView
import com.renretix.fenix_bdui.v2.components.checkbox.FenixCheckboxContent
import com.renretix.fenix_bdui.v2.components.checkbox.FenixCheckboxView
import com.renretix.fenix_bdui.v2.components.chipcarousel.FenixChipCarouselContent
import com.renretix.fenix_bdui.v2.components.chipcarousel.FenixChipCarouselView
import com.renretix.fenix_bdui.v2.components.iconbutton.FenixIconButton
import com.renretix.fenix_bdui.v2.components.iconbutton.FenixIconButtonView
import com.renretix.fenix_bdui.v2.components.label.FenixLabelContent
import com.renretix.fenix_bdui.v2.components.label.FenixLabelView
import com.renretix.fenix_bdui.v2.components.progressbar.FenixProgressBarContent
import com.renretix.fenix_bdui.v2.components.progressbar.FenixProgressBarView
import com.renretix.fenix_bdui.v2.components.tag.FenixTagContent
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Fenix renderers fed from server JSON through the engine's parser, content mapper and dictionary:
 * what each draws, which action it fires, and how bad payloads end.
 */
class FenixRenderersTest : ServerComponentsOnScreen() {

    /** A class internal to the app module, by its name under this package. */
    @Suppress("UNCHECKED_CAST")
    private fun internalClass(name: String) =
        Class.forName("com.renretix.fenix_bdui.v2.components.$name").kotlin as KClass<out ComponentContent>

    override val dictionary = ComponentComposeDictionary(
        listOf(
            Entry("fenixBadge", FenixBadgeContent::class, FenixBadgeView()),
            Entry("fenixCheckBox", FenixCheckboxContent::class, FenixCheckboxView()),
            Entry("fenixProgressBar", FenixProgressBarContent::class, FenixProgressBarView()),
            Entry("fenixButton", FenixButtonContent::class, FenixButtonView()),
            Entry("fenixLabel", FenixLabelContent::class, FenixLabelView()),
            Entry("fenixIconButton", FenixIconButton::class, FenixIconButtonView()),
            Entry("fenixChipCarousel", FenixChipCarouselContent::class, FenixChipCarouselView()),
            Entry("fenixTag", FenixTagContent::class, internalClass("tag.FenixTagView").java.getDeclaredConstructor().newInstance() as ComponentRenderer<*>),
            Entry("fenixCategorySelector", internalClass("categoryselector.FenixCategorySelector"), FenixCategorySelectorView()),
        ),
    )

    @Test
    fun labelBadgeShowsItsCountUnderItsLocator() {
        show("""{"id":"b1","type":"fenixBadge","content":{"color":"accent","style":"label","value":7,"coordinates":"cart-badge"}}""")

        assertEquals(listOf("7"), texts())
        assertEquals(listOf("cart-badge"), tags())
    }

    @Test
    fun checkboxClickFiresItsClickedAction() {
        show(
            """{"id":"terms","type":"fenixCheckBox","content":{"isChecked":false},
               "actions":[{"id":"accept-terms","trigger":"clicked","properties":{"source":"checkout"}}]}""",
        )

        clickOnly()

        assertEquals(listOf("accept-terms" to mapOf<String, Any?>("source" to "checkout")), sent)
    }

    @Test
    fun buttonShowsItsTextAndFiresItsClickedActionOnly() {
        show(
            """{"id":"pay","type":"fenixButton","content":{"text":"Pay","hierarchy":"primary","tag":"pay-button"},
               "actions":[{"id":"open-help","trigger":"shown"},{"id":"place-order","trigger":"clicked"}]}""",
        )

        assertEquals(listOf("Pay"), texts())
        assertEquals(listOf("pay-button"), tags())
        clickOnly()
        assertEquals(listOf("place-order"), sent.map { it.first })
    }

    @Test
    fun labelShowsItsTextUnderItsLocator() {
        show("""{"id":"l","type":"fenixLabel","content":{"text":"Free delivery","textStyle":"textBaseMedium","coordinates":"promo"}}""")

        assertEquals(listOf("Free delivery"), texts())
        assertEquals(listOf("promo"), tags())
    }

    private fun clickOnly() =
        nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun iconButtonClickFiresItsClickedAction() {
        show(
            """{"id":"close","type":"fenixIconButton","content":{"icon":{"name":"close","variant":"outline"},"size":"medium",
               "accessibilityId":"close-button"},"actions":[{"id":"dismiss","trigger":"clicked"}]}""",
        )

        assertTrue(tags().contains("close-button"))
        clickOnly()
        assertEquals(listOf("dismiss"), sent.map { it.first })
    }

    @Test
    fun chipCarouselShowsEachChipAndAChipClickFiresTheAction() {
        show(
            """{"id":"f","type":"fenixChipCarousel","content":{"category":"filter","items":[{"label":"Open now"},{"label":"Promos"}]},
               "actions":[{"id":"filter","trigger":"clicked"}]}""",
        )

        assertEquals(listOf("Open now", "Promos"), texts())
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("filter"), sent.map { it.first })
    }

    @Test
    fun tagReadsOutItsText() {
        show("""{"id":"t","type":"fenixTag","content":{"text":"-20%","style":"dealsAndDiscounts","coordinates":"deal"}}""")

        val described = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertTrue(described.toString(), described.any { it.contains("-20%") })
        assertEquals(listOf("deal"), tags())
    }

    @Test
    fun categorySelectorShowsItsCategoryAndFiresItsClickedAction() {
        show(
            """{"id":"c","type":"fenixCategorySelector","content":{"category":{"text":"Drinks","imageSrc":"https://img/d.png"},
               "type":"food","size":"large"},"actions":[{"id":"open-drinks","trigger":"clicked"}]}""",
        )

        assertTrue(texts().contains("Drinks"))
        clickOnly()
        assertEquals(listOf("open-drinks"), sent.map { it.first })
    }

    @Test
    fun progressBarCountsStepsDoneOutOfTotal() {
        show("""{"id":"p","type":"fenixProgressBar","content":{"progress":1,"total":4}}""")

        val described = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertEquals(1, described.size)
        assertTrue(described.single(), described.single().endsWith("4"))
    }

    @Test
    fun checkboxWithoutAClickedActionOnlyToggles() {
        show("""{"id":"terms","type":"fenixCheckBox","content":{"isChecked":true},"actions":[{"id":"seen","trigger":"shown"}]}""")

        clickOnly()
        assertEquals(emptyList<Pair<String, Map<String, Any?>?>>(), sent)
    }

    @Test
    fun labelWithoutLocatorGetsNoTestTag() {
        show("""{"id":"l","type":"fenixLabel","content":{"text":"Closed"}}""")

        assertEquals(listOf("Closed"), texts())
        assertEquals(emptyList<String>(), tags())
    }

    @Test
    fun unknownTypeIsMappedToUnknownContent() {
        val component = dictionary.map(
            Gson().fromJson("""{"id":"x","type":"fenixHologram","content":{"value":1}}""", ComponentResponse::class.java),
        )

        assertTrue(component.content is UnknownContent)
    }
}
