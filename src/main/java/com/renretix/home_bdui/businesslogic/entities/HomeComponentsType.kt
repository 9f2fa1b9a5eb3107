/*
 * Maps each home-screen component type string from the backend to an enum constant and the content
 * class used for that component's content. Grid, stack, root, image list and lazy-load types use
 * the base Content class, while the other components name a specific DTO. The V2 block repeats
 * eight earlier types under a _v2 suffix with unchanged content classes and adds image list and
 * quilted card types.
 */
package com.renretix.home_bdui.businesslogic.entities

import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.entities.dtos.Content
import com.renretix.core.backendframework.entities.dtos.content.ImageContentDTO
import com.renretix.home_bdui.services.dtos.EntryPointContentDTO
import com.renretix.home_bdui.services.dtos.HighlightContentDTO
import com.renretix.home_bdui.services.dtos.HorizontalListContentDTO
import com.renretix.home_bdui.services.dtos.RatingContentDTO
import com.renretix.home_bdui.services.dtos.SearchBarContentDTO
import com.renretix.home_bdui.services.dtos.SpacerContentDTO
import com.renretix.home_bdui.services.dtos.SwimlaneCardContentDTO
import com.renretix.home_bdui.services.dtos.SwimlaneCardTextContentDTO
import com.renretix.home_bdui.services.dtos.SwimlaneCarouselContentDTO
import com.renretix.home_bdui.services.dtos.SwimlaneLargeCardContentDTO
import com.renretix.home_bdui.services.dtos.SwimlaneSmallCardContentDTO
import kotlin.reflect.KClass

/**
 * nameType is the type string, and contentClazz is nullable in the ComponentType contract, though
 * every constant here supplies a class.
 */
enum class HomeComponentsType(override val nameType: String, override val contentClazz: KClass<out Content>?) : ComponentType {
    VERTICALS_GRID("grid", Content::class),
    VERTICAL_ITEM("image_button", ImageContentDTO::class),
    SWIMLANE_CAROUSEL("swimlane", SwimlaneCarouselContentDTO::class),
    /**
     * Two type strings share one content class: carousel_free and swimlane both use
     * SwimlaneCarouselContentDTO.
     */
    CAROUSEL_FREE("carousel_free", SwimlaneCarouselContentDTO::class),

    SWIMLANE_CARD("landscape_card", SwimlaneCardContentDTO::class),
    RATING_ITEM("rating", RatingContentDTO::class),
    SWIMLANE_CARD_TEXT_HORIZONTAL_STACK("subtitle", SwimlaneCardTextContentDTO::class),
    SEARCH_BAR("search_bar", SearchBarContentDTO::class),
    LAZY_LOAD("lazy_load", Content::class),

    /**
     * V2 components.
     */
    VERTICAL_ITEM_V2("image_button_v2", ImageContentDTO::class),
    VERTICALS_GRID_V2("grid_v2", Content::class),
    SWIMLANE_CAROUSEL_V2("swimlane_v2", SwimlaneCarouselContentDTO::class),
    SWIMLANE_CARD_V2("landscape_card_v2", SwimlaneCardContentDTO::class),
    RATING_ITEM_V2("rating_v2", RatingContentDTO::class),
    SWIMLANE_CARD_TEXT_HORIZONTAL_STACK_V2("subtitle_v2", SwimlaneCardTextContentDTO::class),
    SEARCH_BAR_V2("search_bar_v2", SearchBarContentDTO::class),
    LAZY_LOAD_V2("lazy_load_v2", Content::class),
    IMAGE_LIST_STANDARD("image_list_standard", Content::class),
    IMAGE_LIST_QUILTED("image_list_quilted", Content::class),
    QUILTED_CARD("quilted_card", ImageContentDTO::class),

    ROOT("root", Content::class),
    /**
     * The constant name and its string differ here: GRID carries image_grid, while grid belongs to
     * VERTICALS_GRID.
     */
    GRID("image_grid", Content::class),
    HORIZONTAL_LIST("horizontal_list", HorizontalListContentDTO::class),
    VERTICAL_STACK("vertical_stack", Content::class),
    HORIZONTAL_STACK("horizontal_stack", Content::class),
    SPACER("spacer", SpacerContentDTO::class),
    ENTRY_POINT(
        "entry_point",
        EntryPointContentDTO::class
    ),
    /**
     * This constant's name does not echo its string: it is keyed by highlight and uses
     * HighlightContentDTO.
     */
    DESCUENTOS_FUGACES("highlight", HighlightContentDTO::class),
    SWIMLANE_SMALL("small_card", SwimlaneSmallCardContentDTO::class),
    SWIMLANE_LARGE("large_card", SwimlaneLargeCardContentDTO::class),
}
