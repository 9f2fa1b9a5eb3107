package com.renretix.fenix_bdui.v2.components.designsystem

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerCard.BannerCardContentDefault
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.disclaimer.model.DisclaimerDTO
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.emptyOffer.EmptyOfferDTO
import com.renretix.fenix_bdui.v2.components.Entry
import com.renretix.fenix_bdui.v2.components.checkboxrow.FenixCheckboxRowContent
import com.renretix.fenix_bdui.v2.components.checkboxrow.FenixCheckboxRowView
import com.renretix.fenix_bdui.v2.components.likedislike.FenixLikeDislikeContent
import com.renretix.fenix_bdui.v2.components.likedislike.FenixLikeDislikeView
import com.renretix.fenix_bdui.v2.components.radiobuttonrow.FenixRadioButtonRowContent
import com.renretix.fenix_bdui.v2.components.radiobuttonrow.FenixRadioButtonRowView
import com.renretix.fenix_bdui.v2.components.switchrow.FenixSwitchRowContent
import com.renretix.fenix_bdui.v2.components.textarea.FenixTextAreaContent
import com.renretix.fenix_bdui.v2.components.thumbnailIcon.FenixThumbnailIconContent
import com.renretix.fenix_bdui.v2.components.thumbnailIcon.FenixThumbnailIconView
import com.renretix.fenix_bdui.v2.components.thumbnailLabel.FenixThumbnailLabelContent
import com.renretix.fenix_bdui.v2.components.thumbnailLabel.FenixThumbnailLabelView
import com.renretix.testing.composeNodes
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Renderers that draw through the fenix design-system composables, fed from server JSON through
 * the engine's parser, content mapper and dictionary: what each shows and which action it fires.
 */
@RunWith(RobolectricTestRunner::class)
class DesignSystemRenderersTest {

    /** A renderer internal to the app module, made by its full class name. */
    private fun renderer(name: String) =
        Class.forName("com.renretix.fenix_bdui.v2.$name").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as ComponentRenderer<*>

    private val dictionary by lazy {
        ComponentComposeDictionary(
            listOf(
                Entry("emptyOffer", EmptyOfferDTO::class, renderer("businesscomponents.quickCommerce.emptyOffer.EmptyOfferComponent")),
                Entry("bannerCard", BannerCardContentDefault::class, renderer("businesscomponents.quickCommerce.bannerCard.BannerCardComposableComponent")),
                Entry("disclaimer", DisclaimerDTO::class, renderer("businesscomponents.quickCommerce.disclaimer.DisclaimerMessageComponent")),
                Entry("fenixTextArea", FenixTextAreaContent::class, renderer("components.textarea.FenixTextAreaView")),
                Entry("fenixThumbnailIcon", FenixThumbnailIconContent::class, FenixThumbnailIconView()),
                Entry("fenixThumbnailLabel", FenixThumbnailLabelContent::class, FenixThumbnailLabelView()),
                Entry("fenixCheckBoxRow", FenixCheckboxRowContent::class, FenixCheckboxRowView()),
                Entry("fenixRadioButtonRow", FenixRadioButtonRowContent::class, FenixRadioButtonRowView()),
                Entry("fenixLikeDislike", FenixLikeDislikeContent::class, FenixLikeDislikeView()),
                Entry("fenixSwitchRow", FenixSwitchRowContent::class, renderer("components.switchrow.FenixSwitchRowView")),
            ),
        )
    }

    private val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity
    private lateinit var focusManager: FocusManager

    /** Leaves no frame pending for the next test: the screen goes and its animations settle. */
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
                getLocalInteractionTrigger() provides InteractionTrigger { id, params -> sent += id to params },
            ) {
                focusManager = LocalFocusManager.current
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

    private fun tags() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    private fun clickables() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun emptyOfferShowsItsTitleAndDescription() {
        show("""{"id":"e","type":"emptyOffer","content":{"title":"No offers yet","description":"Come back later"}}""")

        assertEquals(listOf("No offers yet", "Come back later"), texts())
    }

    @Test
    fun thumbnailLabelShowsItsTextUnderItsLocator() {
        show("""{"id":"t","type":"fenixThumbnailLabel","content":{"text":"+3","style":"accent","size":"small","coordinates":"more"}}""")

        assertEquals(listOf("+3"), texts())
        assertEquals(listOf("more"), tags())
    }

    @Test
    fun likeDislikeReportsTheOtherThumbOnlyWhenTheSelectionChanges() {
        show(
            """{"id":"r","type":"fenixLikeDislike","content":{"selection":"like","style":"large","coordinates":"rate"},
               "actions":[{"id":"rate-order","trigger":"clicked"}]}""",
        )

        assertEquals(listOf("rate"), tags())
        val (like, dislike) = clickables()
        click(like)
        assertEquals(emptyList<String>(), sent.map { it.first })
        click(dislike)
        assertEquals(listOf("rate-order"), sent.map { it.first })
    }

    @Test
    fun switchRowShowsItsLabelAndATapFlipsItAndFiresItsClickedAction() {
        show(
            """{"id":"s","type":"fenixSwitchRow","content":{"label":"Leave at door","isChecked":false,"state":"enabled"},
               "actions":[{"id":"toggle-door","trigger":"clicked"}]}""",
        )

        assertEquals(listOf("Leave at door"), texts())
        val row = clickables().single()
        assertEquals(ToggleableState.Off, row.config[SemanticsProperties.ToggleableState])
        click(row)
        assertEquals(listOf("toggle-door"), sent.map { it.first })
        assertEquals(ToggleableState.On, clickables().single().config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun disabledSwitchRowFiresNothing() {
        show(
            """{"id":"s","type":"fenixSwitchRow","content":{"label":"Leave at door","state":"disabled"},
               "actions":[{"id":"toggle-door","trigger":"clicked"}]}""",
        )

        clickables().forEach { it.config[SemanticsActions.OnClick].action?.invoke() }
        assertEquals(emptyList<String>(), sent.map { it.first })
    }

    @Test
    fun checkboxRowShowsItsLabelAndATapChecksItAndFiresItsClickedAction() {
        show(
            """{"id":"c","type":"fenixCheckBoxRow","content":{"label":"No cutlery","state":"disabled","labelPosition":"rightLabel",
               "coordinates":"cutlery"},"actions":[{"id":"no-cutlery","trigger":"clicked"}]}""",
        )

        assertEquals(listOf("No cutlery"), texts())
        assertEquals(listOf("cutlery"), tags())
        val row = clickables().single()
        assertEquals(ToggleableState.Off, row.config[SemanticsProperties.ToggleableState])
        click(row)
        assertEquals(listOf("no-cutlery"), sent.map { it.first })
        assertEquals(ToggleableState.On, clickables().single().config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun radioButtonRowShowsItsLabelAndATapSelectsItAndFiresItsClickedAction() {
        show(
            """{"id":"r","type":"fenixRadioButtonRow","content":{"label":"Cash","state":"enabled","coordinates":"pay-cash"},
               "actions":[{"id":"choose-cash","trigger":"clicked"}]}""",
        )

        assertEquals(listOf("Cash"), texts())
        assertEquals(listOf("pay-cash"), tags())
        val row = clickables().single()
        assertEquals(false, row.config[SemanticsProperties.Selected])
        click(row)
        assertEquals(listOf("choose-cash"), sent.map { it.first })
        assertEquals(true, clickables().single().config[SemanticsProperties.Selected])
    }

    @Test
    fun bannerCardTapFiresItsClickedAction() {
        show(
            """{"id":"b","type":"bannerCard","content":{"bannerId":"b1","title":"Summer deals","image":"https://img/b.png",
               "thumbnail":"https://img/b-small.png"},"actions":[{"id":"open-deals","trigger":"clicked","properties":{"banner":"b1"}}]}""",
        )

        click(clickables().single())
        assertEquals(listOf("open-deals" to mapOf<String, Any?>("banner" to "b1")), sent)
    }

    @Test
    fun disclaimerShowsItsTextBesideItsIconReadOutByItsAccessibilityText() {
        show(
            """{"id":"d","type":"disclaimer","content":{"text":"Prices may vary","icon":{"url":"https://img/i.png",
               "accessibility":"Information","color":"iconColorPrimary"}}}""",
        )

        assertEquals(listOf("Prices may vary"), texts())
        val described = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertEquals(listOf("Information"), described)
    }

    @Test
    fun textAreaReportsItsEditedTextWhenItLosesTheFocus() {
        show(
            """{"id":"n","type":"fenixTextArea","content":{"title":"Notes","hint":"Ring the bell","maxLength":20},
               "actions":[{"id":"save-notes","trigger":"updated"}]}""",
        )

        assertEquals(listOf("Notes", "Ring the bell", "0/20"), texts().filter { it.isNotEmpty() })
        val field = nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Leave it at the door, please"))
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), sent.map { it.first })

        focusManager.clearFocus()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("save-notes" to mapOf<String, Any?>("text" to "Leave it at the door")), sent)
    }

    @Test
    fun thumbnailIconIsReadOutByItsDescriptionUnderItsLocator() {
        show(
            """{"id":"i","type":"fenixThumbnailIcon","content":{"icon":{"name":"close","variant":"outline"},"style":"neutral",
               "size":"large","contentDescription":"Closed store","coordinates":"store-state"}}""",
        )

        val described = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertEquals(listOf("Closed store"), described)
        assertEquals(listOf("store-state"), tags())
    }
}
