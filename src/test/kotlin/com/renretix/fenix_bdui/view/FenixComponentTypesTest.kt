package com.renretix.fenix_bdui.view

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * A v1 screen payload read through the screens' registry (FenixComponentTypes in a
 * ComponentManager): each component is drawn by the controller of its type.
 */
@RunWith(RobolectricTestRunner::class)
class FenixComponentTypesTest {

    /** A screen host whose broker records the events the components publish. */
    class Host : AlchemistActivityBase() {
        val published = mutableListOf<Pair<String, EventTrigger>>()
        val bundles = mutableListOf<Map<String, Any?>?>()
        val sources = mutableListOf<String?>()
        private val screenBroker = object : AlchemistOneBroker {
            override val eventHandler = object : EventHandler {
                override fun sendEvent(id: String, trigger: EventTrigger, bundle: Map<String, Any?>?, source: String?) {
                    published += id to trigger
                    bundles += bundle
                    sources += source
                }
            }
        }

        override fun getBroker(): AlchemistOneBroker = screenBroker
        override fun getRestaurantStatus(): String = "open"
        override val componentDictionary = ComponentComposeDictionary(emptyList())
        override val componentTypes = FenixComponentTypes.entries
    }

    private val manager = ComponentManager(FenixComponentTypes.entries)

    private val screens = mutableListOf<ActivityController<Host>>()

    /** Ends each screen's composition, so that no effect resumes after Robolectric's reset and stalls Compose's dispatcher. */
    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    private fun show(json: String): Host {
        val activity = Robolectric.buildActivity(Host::class.java).setup().also { screens += it }.get()
        val components: List<ComponentResponse> =
            Gson().fromJson(json, object : TypeToken<List<ComponentResponse>>() {}.type)
        val screenManager = activity.getComponentManager()
        val dtos = components.map { screenManager.map(it) }
        val controllers = dtos.map { screenManager.getController(it) }
        activity.setContent {
            CompositionLocalProvider(getLocalAlchemistOne() provides activity) {
                Column { controllers.zip(dtos).forEach { (controller, dto) -> controller.SetupComposable(dto) } }
            }
        }
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(activity: ComponentActivity) =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    private fun tags(activity: ComponentActivity) =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    @Test
    fun drawsTheV1DisplayComponentsOfThePayload() {
        val activity = show(
            """[
            {"id":"title","type":"fenixLabel","content":{"text":"Tus pedidos","textStyle":"titleMedium","testId":"label-tag"}},
            {"id":"count","type":"fenixBadge","content":{"style":"label","color":"accent","value":3}},
            {"id":"stars","type":"fenixRating","content":{"value":4.5}},
            {"id":"steps","type":"fenixProgressBar","content":{"currentValue":1,"maxValue":4}},
            {"id":"notify","type":"fenixSwitch","content":{"selected":true}},
            {"id":"sale","type":"fenixTag","content":{"text":"Oferta","state":"dealsAndDiscounts"}},
            {"id":"pin","type":"fenixIcon","content":{"icon":{"name":"discount","family":"outline"},"color":"primary","testTag":"pin-icon"}},
            {"id":"initials","type":"fenixThumbnailLabel","content":{"text":"AB","style":"neutral"}},
            {"id":"address","type":"fenixInput","content":{"label":"Dirección","text":"Calle 123","testId":"addr-input"}},
            {"id":"notes","type":"fenixTextArea","content":{"title":"Notas","hint":"Escribe aquí","testTag":"notes-area"}},
            {"id":"search","type":"fenixSearchBar","content":{"style":"default","placeholder":"Buscar","testTag":"search-bar"}},
            {"id":"pages","type":"fenixFixedTabs","content":{"tabItems":[{"label":"Platos"},{"label":"Bebidas"}],"testTag":"menu-tabs"},
             "children":[{"id":"p1","type":"fenixLabel","content":{"text":"Milanesa"}},{"id":"p2","type":"fenixLabel","content":{"text":"Agua"}}]},
            {"id":"qty","type":"fenixStepperHorizontal","content":{"style":"fenix-medium","value":2,"testTag":"qty-stepper"}},
            {"id":"units","type":"fenixStepperVertical","content":{"steps":9,"currentStep":3,"isEnabled":true,"testId":"units-stepper"}},
            {"id":"notice","type":"fenixDisclaimerMessage","content":{"icon":{"mediaId":"discount","style":"outline"},"action":"Sujeto a disponibilidad"}},
            {"id":"advance","type":"fenixProgressBarAdvance","content":{"progress":0.5,"testTag":"advance-bar"}},
            {"id":"summary","type":"fenixCard","content":{"spacing":{"top":8}},
             "children":[{"id":"summary-title","type":"fenixLabel","content":{"text":"Resumen"}}]},
            {"id":"aisles","type":"fenixScrollableTabs","content":{"tabItems":[{"label":"Frutas"},{"label":"Lácteos"}]},
             "children":[{"id":"a1","type":"fenixLabel","content":{"text":"Manzana"}},{"id":"a2","type":"fenixLabel","content":{"text":"Leche"}}]}
            ]"""
        )

        val shown = texts(activity)
        assertTrue(shown.toString(), "Tus pedidos" in shown)
        assertTrue(shown.toString(), "3" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("4") })
        val described = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertTrue(described.toString(), described.any { "Oferta" in it })
        assertTrue(shown.toString(), "AB" in shown)
        assertTrue(shown.toString(), "Resumen" in shown)
        assertTrue(shown.toString(), "Sujeto a disponibilidad" in shown)
        assertTrue(shown.toString(), shown.containsAll(listOf("Platos", "Bebidas", "Milanesa")))
        assertTrue(shown.toString(), shown.containsAll(listOf("Frutas", "Lácteos", "Manzana")))
        assertTrue(tags(activity).containsAll(listOf("label-tag", "count", "stars", "steps", "notify", "sale", "pin-icon", "initials", "addr-input", "notes-area", "search-bar", "advance-bar", "summary", "qty-stepper", "units-stepper")))
    }

    /** Clicks the clickable node at, under or around the node tagged, labelled or described [key]. */
    private fun click(activity: ComponentActivity, key: String) {
        val node = nodes(activity).first {
            it.config.getOrNull(SemanticsProperties.TestTag) == key ||
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(key) == true ||
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == key } == true
        }
        val below = generateSequence(listOf(node)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
        val target = (below + generateSequence(node.parent) { it.parent })
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aClickOnAV1ControlPublishesItsComponentsClickedEvent() {
        val host = show(
            """[
            {"id":"terms","type":"fenixCheckBox","content":{"checked":false,"id":"terms-box"}},
            {"id":"card","type":"fenixRadioButton","content":{"isChecked":false,"testTag":"card-radio"}},
            {"id":"close","type":"fenixIconButton","content":{"icon":{"name":"close","family":"outline"},"size":"medium","testTag":"close-btn"}},
            {"id":"like","type":"fenixThumbButton","content":{"size":"medium","direction":"up","testTag":"like-thumb"}},
            {"id":"promo","type":"fenixChip","content":{"text":"Promos","category":"filter","anatomy":"default"}},
            {"id":"offers","type":"fenixSwitchRow","content":{"title":"Recibir ofertas","state":"enabled"}},
            {"id":"cutlery","type":"fenixCheckBoxRow","content":{"text":"Sin cubiertos","state":"disabled","testId":"cutlery-row"}},
            {"id":"cash","type":"fenixRadioButtonRow","content":{"label":"Efectivo","state":"enabled","testTag":"cash-row"}},
            {"id":"share","type":"fenixIconTextButton","content":{"label":"Compartir","icon":{"token":"close","theme":"outline"},"id":"share-btn"}},
            {"id":"pay","type":"fenixButton","content":{"label":"Pagar","hierarchy":"primary","size":"large","id":"pay-btn"}},
            {"id":"kinds","type":"fenixChipCarousel","content":{"style":"filter","chipItems":[{"text":"Sushi"},{"text":"Pizza"}]}},
            {"id":"drinks","type":"fenixCategorySelector","content":{"category":{"text":"Bebidas","imageSrc":""},"type":"Food","size":"Medium"}},
            {"id":"cola","type":"fenixProductCardSmall","content":{"image":"","name":"Cola 500 ml","size":"500 ml","pricing":{"price":"$ 900"}}},
            {"id":"swap","type":"fenixItemReplacement","content":{"title":"Sin stock","buttonText":"Reemplazar"}},
            {"id":"pharmacy","type":"fenixShopEntryPoint","content":{"style":"medium","image":"","title":"Farmacia"}}
            ]"""
        )

        listOf("terms-box", "card-radio", "close-btn", "like-thumb", "Promos", "Recibir ofertas", "cutlery-row", "cash-row", "share-btn", "pay-btn", "Pizza", "Bebidas", "Cola 500 ml", "Reemplazar", "Farmacia")
            .forEach { click(host, it) }

        assertEquals(
            listOf("terms", "card", "close", "like", "promo", "offers", "cutlery", "cash", "share", "pay", "kinds", "drinks", "cola", "swap").map { it to EventTrigger.CLICKED } +
                ("pharmacy" to EventTrigger.NAVIGATE),
            host.published,
        )
    }

    @Test
    fun aRadioButtonRowFollowsTheCheckedFlagOfTheContentSentAgain() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().also { screens += it }.get()
        val screenManager = activity.getComponentManager()
        fun row(checked: Boolean) = screenManager.map(
            Gson().fromJson(
                """{"id":"cash","type":"fenixRadioButtonRow","content":{"label":"Efectivo","state":"enabled","isChecked":$checked}}""",
                ComponentResponse::class.java,
            )
        )
        val first = row(false)
        val controller = screenManager.getController(first)
        activity.setContent {
            CompositionLocalProvider(getLocalAlchemistOne() provides activity) { controller.SetupComposable(first) }
        }
        ShadowLooper.idleMainLooper()

        controller.initComponent(row(true))
        ShadowLooper.idleMainLooper()

        val radio = nodes(activity).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(true, radio.config[SemanticsProperties.Selected])
    }

    @Test
    fun changingTheLikeDislikeSelectionPublishesItsUpdatedEvent() {
        val host = show("""[{"id":"rate","type":"fenixLikeDislike","content":{"selection":"like","style":"medium","testId":"rate-it"}}]""")

        val thumbs = nodes(host).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        thumbs.last().config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("rate" to EventTrigger.UPDATED), host.published)
    }

    @Test
    fun aThumbnailImageDrawsTheImageItLoadsUnderItsTestId() {
        val png = java.io.File.createTempFile("thumb", ".png").apply { deleteOnExit() }
        val bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        png.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val host = show("""[{"id":"logo","type":"fenixThumbnailImage","content":{"shape":"circle","size":"large","image":{"url":"${png.toURI()}"},"id":"logo-thumb"}}]""")

        val deadline = System.currentTimeMillis() + 10_000
        while ("logo-thumb" !in tags(host) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(tags(host).toString(), "logo-thumb" in tags(host))
    }

    @Test
    fun aTapOnTheSmallVendorCardPublishesItsClickedEvent() {
        val host = show(
            """[{"id":"store","type":"fenixVendorCardS","content":{"images":{"logo":"https://img.test/logo.png"},
            "labels":{"discountLabel":"20% OFF"},"delivery":{"deliveryFee":"$ 500"},"deliveryFeeVariant":"free"}}]"""
        )

        assertTrue(texts(host).toString(), "20% OFF" in texts(host))
        click(host, "20% OFF")
        assertTrue(host.published.toString(), ("store" to EventTrigger.CLICKED) in host.published)
    }

    @Test
    fun theVerticalProductCardShowsItsProductAndItsAddButtonPublishesItsClickedEvent() {
        val host = show(
            """[{"id":"fries","type":"fenixProductCardVertical","content":{"title":"Papas fritas","subtitle":{"text":"Con cheddar"},
            "badge":{"text":"Nuevo","variant":"informative"},"pricing":{"price":"$ 2.500"}}}]"""
        )

        val described = nodes(host).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertTrue(described.toString(), described.any { "Papas fritas" in it && "$ 2.500" in it })
        assertTrue(described.toString(), described.any { "Nuevo" in it })
        assertTrue(texts(host).toString(), "Con cheddar" in texts(host))
        click(host, "Click para agregar")
        assertEquals(listOf("fries" to EventTrigger.CLICKED), host.published)
        assertEquals("open", host.bundles.single()?.get("restaurantStatus"))
    }

    @Test
    fun theVendorCardShowsItsVendorAndItsFeeButtonPublishesItsClickedEvent() {
        val host = show(
            """[{"id":"grill","type":"fenixVendorCard","content":{"hero":"Parrilla Don Julio","images":{"logo":"","cover":""},
            "distance":1.5,"deliveryFeeVariant":"free","delivery":{"deliveryFee":"Envío gratis","deliveryButtonText":"Ver costos"}}}]"""
        )

        assertTrue(texts(host).toString(), "Parrilla Don Julio" in texts(host))
        click(host, "Ver costos")
        assertTrue(host.published.toString(), ("grill" to EventTrigger.CLICKED) in host.published)
    }

    @Test
    fun theProductCardMShowsItsProductItsDietAndAVendorLineOnlyWithNameAndLogoAndTellsAVendorTapApart() {
        val host = show(
            """[{"id":"pizza","type":"fenixProductCardM","content":{"name":"Muzzarella","pricing":{"price":"$ 3.000"},
              "foodDiet":{"icon":"vegan","label":"Sin carne"},
              "vendor":{"name":"Pizzería Sur","images":{"url":"https://img.test/sur.png"},"delivery":{"title":"Envío","subtitle":"$ 500"}}}},
            {"id":"pie","type":"fenixProductCardM","content":{"name":"Empanada","pricing":{"price":"$ 900"},"vendor":{"name":"Sin logo"}}}]"""
        )

        assertTrue(texts(host).toString(), texts(host).containsAll(listOf("Muzzarella", "Pizzería Sur")))
        assertTrue(texts(host).toString(), texts(host).any { it.contains("vegan", ignoreCase = true) })
        assertTrue(texts(host).toString(), "Sin logo" !in texts(host))
        click(host, "Muzzarella")
        click(host, "Pizzería Sur")
        val pizzaClicks = host.published.indices.filter { host.published[it] == ("pizza" to EventTrigger.CLICKED) }
        assertEquals(listOf("productTap", "vendorTap"), pizzaClicks.map { host.sources[it] })
    }

    @Test
    fun theVendorItemListDrawsItsItemsAndPublishesItsLoadedEvent() {
        val host = show(
            """[{"id":"nearby","type":"fenixVendorItemList","content":{"variant":"HEADER_ON"},
            "children":[{"id":"v1","type":"fenixLabel","content":{"text":"Sushi Go"}},{"id":"v2","type":"fenixLabel","content":{"text":"Taco Loco"}}]}]"""
        )

        assertTrue(texts(host).toString(), texts(host).containsAll(listOf("Sushi Go", "Taco Loco")))
        assertEquals(listOf("nearby" to EventTrigger.LOADED), host.published)
    }

    @Test
    fun theVendorItemShowsItsVendorAndShippingTakesItsListsSettingsAndATapPublishesItsClickedEvent() {
        val host = show(
            """[{"id":"nearby","type":"fenixVendorItemList","content":{"variant":"HEADER_OFF","shouldSkipDistance":true},
            "children":[{"id":"sushi","type":"fenixVendorItem","content":{"id":"vendor-7","vendorName":"Sushi Go",
              "shipping":{"variant":"PICK_UP","eta":"20-30 min","distance":"1,2 km"}}}]},
            {"id":"tacos","type":"fenixVendorItem","content":{"id":"vendor-9","vendorName":"Taco Loco",
              "shipping":{"variant":"PICK_UP","eta":"10-15 min","distance":"800 m"}}}]"""
        )

        assertTrue(texts(host).toString(), texts(host).containsAll(listOf("Sushi Go", "20-30 min", "Taco Loco", "800 m")))
        assertTrue(texts(host).toString(), "1,2 km" !in texts(host))
        click(host, "Sushi Go")
        assertEquals("sushi" to EventTrigger.CLICKED, host.published.last())
        assertEquals("vendor-7", host.bundles.last()?.get("vendorId"))
    }

    @Test
    fun aTypeNoRegistryNamesIsReadAsUnknown() {
        assertEquals("UNKNOWN", manager.getComponentType("fenixNotThere").toString())
        assertEquals(FenixComponentTypes.FENIX_LABEL, manager.getComponentType("fenixLabel"))
    }
}
