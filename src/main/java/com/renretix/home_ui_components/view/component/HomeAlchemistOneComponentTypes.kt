/*
 * Lists the home-screen components this module supplies, as entries of a ComponentType enum. Each
 * entry ties a nameType key to the DTO class for its content and to the controller class that
 * shows it. Every entry keeps DefaultComponentController::class as componentClazz. This enum
 * shares its simple name with the one in home_bdui but sits in another package, and none of its
 * keys equals that enum's "lazy_load_v2". Adding a component means adding an entry with a new key
 * and its own DTO and controller pair.
 */
package com.renretix.home_ui_components.view.component

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.home_ui_components.components.cards.medium.dto.MediumCardContentDTO
import com.renretix.home_ui_components.components.cards.medium.view.MediumCardController
import com.renretix.home_ui_components.components.cards.small.dto.SmallCardDTO
import com.renretix.home_ui_components.components.cards.small.view.SmallCardController
import com.renretix.home_ui_components.components.chataccess.dto.ChatAccessContentDTO
import com.renretix.home_ui_components.components.chataccess.view.ChatAccessController
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.displayblock.dto.DisplayBlockDTO
import com.renretix.home_ui_components.components.displayblock.view.DisplayBlockController
import com.renretix.home_ui_components.components.entrypoints.dto.EntryPointContentDTO
import com.renretix.home_ui_components.components.entrypoints.view.EntryPointController
import com.renretix.home_ui_components.components.entrypointgrid.view.EntryPointGridController
import com.renretix.home_ui_components.components.highlight.dto.HighlightDTO
import com.renretix.home_ui_components.components.highlight.view.HighlightController
import com.renretix.home_ui_components.components.homehero.dto.HeroCardDTO
import com.renretix.home_ui_components.components.homehero.view.HeroCardController
import com.renretix.home_ui_components.components.images.link.dto.ImageLinkContentDTO
import com.renretix.home_ui_components.components.images.link.view.ImageLinkController
import com.renretix.home_ui_components.components.images.thumbnail.dto.ThumbnailImageDTO
import com.renretix.home_ui_components.components.images.thumbnail.view.ThumbnailImageController
import com.renretix.home_ui_components.components.informationbox.dto.InformationBoxDTO
import com.renretix.home_ui_components.components.informationbox.view.InformationBoxController
import com.renretix.home_ui_components.components.list.horizontal.dto.HorizontalListDTO
import com.renretix.home_ui_components.components.list.horizontal.view.HorizontalListController
import com.renretix.home_ui_components.components.list.snap.dto.SnapListContentDTO
import com.renretix.home_ui_components.components.list.snap.view.SnapListController
import com.renretix.home_ui_components.components.messagebox.dto.MessageBoxDTO
import com.renretix.home_ui_components.components.messagebox.view.MessageBoxController
import com.renretix.home_ui_components.components.searchbar.dto.SearchBarDTO
import com.renretix.home_ui_components.components.searchbar.view.SearchBarController
import com.renretix.home_ui_components.components.spacer.dto.SpacerContentDTO
import com.renretix.home_ui_components.components.spacer.view.SpacerController
import com.renretix.home_ui_components.components.stack.horizontal.dto.HorizontalStackDTO
import com.renretix.home_ui_components.components.stack.horizontal.view.HorizontalStackController
import com.renretix.home_ui_components.components.stack.vertical.dto.VerticalStackDTO
import com.renretix.home_ui_components.components.stack.vertical.view.VerticalStackController
import com.renretix.home_ui_components.components.subtitle.view.SubtitleController
import com.renretix.home_ui_components.components.tag.dto.TagDTO
import com.renretix.home_ui_components.components.tag.view.TagController
import com.renretix.home_ui_components.components.entrypointgrid.dto.GridEntryPointDTO
import kotlin.reflect.KClass

/**
 * nameType is a plain string, separate from the constant name: renaming a constant leaves its key
 * unchanged, while editing nameType changes the key. By its type contentClazz may be null, and it
 * defaults to null, yet every entry here sets it.
 */
internal enum class HomeAlchemistOneComponentTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>,
) : ComponentType {
    /**
     * The order of the constants sets each one's ordinal, so inserting an entry above others
     * shifts their ordinals.
     */
    SPACER(
        nameType = "spacer",
        contentClazz = SpacerContentDTO::class,
        componentUI = SpacerController::class
    ),
    /**
     * The key "contingency_message" does not follow the constant name, so searching for
     * "message_box" will not find this entry.
     */
    MESSAGE_BOX(
        nameType = "contingency_message",
        contentClazz = MessageBoxDTO::class,
        componentUI = MessageBoxController::class
    ),
    /**
     * The "_v2" suffix is part of the key, and a plain "search_bar" is a different string that is
     * not this entry. The same holds for IMAGE_LINK, SUBTITLE and SNAP_LIST.
     */
    SEARCH_BAR(
        nameType = "search_bar_v2",
        contentClazz = SearchBarDTO::class,
        componentUI = SearchBarController::class
    ),
    HORIZONTAL_STACK(
        nameType = "horizontal_stack",
        contentClazz = HorizontalStackDTO::class,
        componentUI = HorizontalStackController::class
    ),
    VERTICAL_STACK(
        nameType = "vertical_stack",
        contentClazz = VerticalStackDTO::class,
        componentUI = VerticalStackController::class
    ),
    /**
     * Kept apart from SNAP_LIST: each has its own DTO and controller, so a change to one list type
     * does not reach the other.
     */
    HORIZONTAL_LIST(
        nameType = "horizontal_list",
        contentClazz = HorizontalListDTO::class,
        componentUI = HorizontalListController::class
    ),
    HIGHLIGHT(
        nameType = "highlight",
        contentClazz = HighlightDTO::class,
        componentUI = HighlightController::class
    ),
    ENTRY_POINT(
        nameType = "entry_point",
        contentClazz = EntryPointContentDTO::class,
        componentUI = EntryPointController::class
    ),
    IMAGE_LINK(
        nameType = "image_link_v2",
        contentClazz = ImageLinkContentDTO::class,
        componentUI = ImageLinkController::class
    ),
    TAG(
        nameType = "tag",
        contentClazz = TagDTO::class,
        componentUI = TagController::class
    ),
    /**
     * The only entry whose content class comes from the shared core.dto package rather than from
     * its own component package. Changes to TextDTO reach anything else that uses it.
     */
    SUBTITLE(
        nameType = "subtitle_v2",
        contentClazz = TextDTO::class,
        componentUI = SubtitleController::class
    ),
    THUMBNAIL_IMAGE(
        nameType = "thumbnail_image",
        contentClazz = ThumbnailImageDTO::class,
        componentUI = ThumbnailImageController::class
    ),
    SMALL_CARD(
        nameType = "small_card",
        contentClazz = SmallCardDTO::class,
        componentUI = SmallCardController::class
    ),
    INFORMATION_BOX(
        nameType = "information_box",
        contentClazz = InformationBoxDTO::class,
        componentUI = InformationBoxController::class
    ),
    /**
     * Keyed "carousel_v2" even though the constant is SNAP_LIST.
     */
    SNAP_LIST(
        nameType = "carousel_v2",
        contentClazz = SnapListContentDTO::class,
        componentUI = SnapListController::class
    ),
    CHAT_ACCESS(
        nameType = "chat_access",
        contentClazz = ChatAccessContentDTO::class,
        componentUI = ChatAccessController::class
    ),
    MEDIUM_CARD(
        nameType = "medium_card",
        contentClazz = MediumCardContentDTO::class,
        componentUI = MediumCardController::class
    ),
    DISPLAY_BLOCK(
        nameType = "display_block",
        contentClazz = DisplayBlockDTO::class,
        componentUI = DisplayBlockController::class
    ),
    /**
     * Keyed "entry_point_grid". It uses GridEntryPointDTO and EntryPointGridController rather than
     * the ENTRY_POINT pair, so the two kinds are handled by separate classes.
     */
    GRID(
        nameType = "entry_point_grid",
        contentClazz = GridEntryPointDTO::class,
        componentUI = EntryPointGridController::class
    ),
    /**
     * This is the last entry and has no trailing comma, so a new entry after it needs a comma
     * added here.
     */
    HERO_CARD(
        nameType = "hero_card",
        contentClazz = HeroCardDTO::class,
        componentUI = HeroCardController::class
    )
}
