/*
 * Declares the server-driven component types of the shop list through the ComponentType interface.
 * Each constant pairs the name the server sends with the component, content and style classes for
 * that payload. PAGING, COLLAPSABLE_SECTION and LIST give only a name, so they use
 * AlchemistComponent and carry no typed content. No constant sets a style class.
 */
package com.renretix.new_verticals_home.services.dtos

import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentStyle
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.model.AlchemistComponent
import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.alchemist.ui.component.rating.NetworkRating
import com.renretix.alchemist.ui.component.swimlane.focusable.FocusableSwimlane
import com.renretix.new_verticals_home.view.component.card.AnimatedSmallCard
import com.renretix.new_verticals_home.view.component.empty.Message
import com.renretix.new_verticals_home.view.component.filterbutton.FilterSmallButton
import com.renretix.new_verticals_home.view.component.search.Search
import kotlin.reflect.KClass

/**
 * Each entry maps a server component name to the classes used to parse it; componentClazz falls
 * back to AlchemistComponent and content and style to null when an entry leaves them out.
 */
enum class NewVerticalsShopListTypes(
    override val nameType: String,
    override val componentClazz: KClass<out NetworkComponent> = AlchemistComponent::class,
    override val contentClazz: KClass<out ComponentContent>? = null,
    override val styleClazz: KClass<out ComponentStyle>? = null,
) : ComponentType {
    EMPTY(
        nameType = "empty",
        contentClazz = Message::class,
    ),
    /**
     * ERROR has the same name and content class as EMPTY, so the two constants describe the same
     * payload name and shape.
     */
    ERROR(
        nameType = "empty",
        contentClazz = Message::class,
    ),
    PAGING(
        nameType = "paging",
    ),
    SEARCH_BAR(
        nameType = "sl_search_bar",
        contentClazz = Search::class,
    ),
    FILTER_BUTTON(
        nameType = "filter_button",
        contentClazz = FilterSmallButton::class,
    ),
    /**
     * This differs from FILTER_BUTTON only in its name, and both parse their content as
     * FilterSmallButton.
     */
    FILTER_BUTTON_STICKY(
        nameType = "filter_button_sticky",
        contentClazz = FilterSmallButton::class,
    ),
    COLLAPSABLE_SECTION(
        nameType = "collapsable_section",
    ),
    ANIMATED_SMALL_CARD(
        nameType = "animated_small_card",
        contentClazz = AnimatedSmallCard::class,
    ),
    /**
     * FOCUSABLE_SWIMLANE and RATING_STARS take their content classes from the shared UI library,
     * not from this module's view package.
     */
    FOCUSABLE_SWIMLANE(
        nameType = "focusable_swimlane",
        contentClazz = FocusableSwimlane::class,
    ),
    LIST(
        nameType = "list",
    ),
    RATING_STARS(
        nameType = "rating_stars",
        contentClazz = NetworkRating::class,
    ),
    ;
}
