/*
 * Registry of the component kinds the UI knows, each pairing a wire name with the classes that
 * model it. Every entry supplies nameType and may override the content and style classes, while
 * every entry leaves the component class at its AlchemistComponent default. Entries with null
 * content carry no content model, such as containers, layout markers and the group kinds. Because
 * the enum implements ComponentType, these four values are what callers of that interface read for
 * each kind.
 */
package com.renretix.alchemist.ui

import com.renretix.alchemist.core.component.data.BasicStyle
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentStyle
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.NetworkText
import com.renretix.alchemist.core.model.AlchemistComponent
import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.alchemist.ui.component.card.portrait.PortraitCard
import com.renretix.alchemist.ui.component.card.portrait.seeall.SeeAllCard
import com.renretix.alchemist.ui.component.card.small.NetworkImageButton
import com.renretix.alchemist.ui.component.carousel.Carousel
import com.renretix.alchemist.ui.component.chip.Chip
import com.renretix.alchemist.ui.component.chip.ChipCounter
import com.renretix.alchemist.ui.component.image.NetworkIcon
import com.renretix.alchemist.ui.component.image.NetworkImage
import com.renretix.alchemist.ui.component.imagelink.NetworkImageLink
import com.renretix.alchemist.ui.component.imageradiobutton.ImageRadioButton
import com.renretix.alchemist.ui.component.messagebox.NetworkMessageBox
import com.renretix.alchemist.ui.component.radiogroup.RadioGroup
import com.renretix.alchemist.ui.component.rating.NetworkRating
import com.renretix.alchemist.ui.component.smallheader.SmallHeaderContent
import com.renretix.alchemist.ui.component.swimlane.nxm.SwimlaneNxM
import com.renretix.alchemist.ui.component.tag.NetworkTag
import com.renretix.alchemist.ui.component.tag.TagRemoteStyle
import com.renretix.alchemist.ui.component.view.ViewData
import com.renretix.alchemist.ui.component.header.HeaderContent
import com.renretix.alchemist.ui.component.root.RootContent
import kotlin.reflect.KClass

/**
 * Defaults apply unless an entry names a class: AlchemistComponent for the component, no content
 * class (null), and BasicStyle for the style. The wire string is nameType, not the enum constant
 * name, so renaming a constant leaves the mapping unchanged while editing nameType changes it.
 */
enum class AlchemistTypes(
    override val nameType: String,
    override val componentClazz: KClass<out NetworkComponent> = AlchemistComponent::class,
    override val contentClazz: KClass<out ComponentContent>? = null,
    override val styleClazz: KClass<out ComponentStyle> = BasicStyle::class
) : ComponentType {
    /**
     * Every nameType in this list is distinct; a new entry needs its own string so that no two
     * kinds share one wire name.
     */
    ROOT(nameType = "root", contentClazz = RootContent::class),
    BODY(nameType = "body"),
    HEADER(nameType = "header", contentClazz = HeaderContent::class),
    FOOTER(nameType = "footer"),
    VIEW(nameType = "view", contentClazz = ViewData::class),
    NAVIGATION_BAR(nameType = "navigation_bar"),
    /**
     * The three button kinds share NetworkText as content and differ only in nameType.
     */
    MEDIUM_BUTTON(nameType = "medium_button", contentClazz = NetworkText::class),
    LARGE_BUTTON(nameType = "large_button", contentClazz = NetworkText::class),
    BAR_BUTTON(nameType = "bar_button", contentClazz = NetworkText::class),
    RADIO_GROUP(nameType = "radio_group", contentClazz = RadioGroup::class),
    IMAGE_RADIO_BUTTON(nameType = "image_radio_button", contentClazz = ImageRadioButton::class),
    WIDGET_CARD(nameType = "widget_card"),
    WIDGET_CARD_LARGE(nameType = "widget_card_large"),
    SMALL_HEADER(nameType = "small_header", contentClazz = SmallHeaderContent::class),
    /**
     * Four carousel and swimlane kinds reuse the Carousel content class, so a change to Carousel
     * affects all of them; the NxM swimlane alone uses SwimlaneNxM.
     */
    CAROUSEL(nameType = "carousel", contentClazz = Carousel::class),
    SL_CAROUSEL(nameType = "sl_carousel", contentClazz = Carousel::class),
    SL_SWIMLANE(nameType = "sl_swimlane", contentClazz = Carousel::class),
    SL_SWIMLANE_LARGE(nameType = "sl_swimlane_large", contentClazz = Carousel::class),
    /**
     * Its nameType drops the sl_ prefix that the constant name suggests: the wire name is
     * swimlane_nxm.
     */
    SL_SWIMLANE_NXM(nameType = "swimlane_nxm", contentClazz = SwimlaneNxM::class),
    DIVIDER(nameType = "divider"),
    SECTION_TITLE(nameType = "section_title", contentClazz = NetworkText::class),
    SL_SECTION_TITLE(nameType = "sl_section_title", contentClazz = NetworkText::class),
    SL_SUBSECTION_TITLE(nameType = "sl_subsection_title", contentClazz = NetworkText::class),
    SECTION_SUBTITLE(nameType = "section_subtitle", contentClazz = NetworkText::class),
    IMAGE_LINK(nameType = "image_link", contentClazz = NetworkImageLink::class),
    IMAGE_BUTTON(nameType = "image_button", contentClazz = NetworkImageButton::class),
    /**
     * Shares NetworkImageButton content with IMAGE_BUTTON; only the wire name sets the two apart.
     */
    LARGE_IMAGE_BUTTON(
        nameType = "large_image_button",
        contentClazz = NetworkImageButton::class
    ),
    /**
     * The landscape cards set no content class, and their wire names differ from the constant
     * names: sl_landscape_card, landscape_card_s and landscape_card_m.
     */
    LANDSCAPE_CARD(nameType = "sl_landscape_card"),
    LANDSCAPE_CARD_SMALL(
        nameType = "landscape_card_s"
    ),
    LANDSCAPE_CARD_MEDIUM(
        nameType = "landscape_card_m"
    ),
    /**
     * PORTRAIT_CARD has no content class, while every other portrait variant below, including
     * NEW_PORTRAIT_CARD, uses PortraitCard; the small and large variants map to names with a _top_
     * infix.
     */
    PORTRAIT_CARD(nameType = "portrait_card"),
    PORTRAIT_CARD_SMALL(nameType = "portrait_card_top_small", contentClazz = PortraitCard::class),
    PORTRAIT_CARD_LARGE(nameType = "portrait_card_top_large", contentClazz = PortraitCard::class),
    PORTRAIT_FULL_CARD_SMALL(nameType = "portrait_full_card_top_small", contentClazz = PortraitCard::class),
    PORTRAIT_FULL_CARD_LARGE(nameType = "portrait_full_card_top_large", contentClazz = PortraitCard::class),
    NEW_PORTRAIT_CARD(
        nameType = "new_portrait_card",
        contentClazz = PortraitCard::class
    ),
    SEE_ALL_CARD(
        nameType = "see_all_card",
        contentClazz = SeeAllCard::class
    ),
    HORIZONTAL_STACK(nameType = "horizontal_stack"),
    VERTICAL_STACK(nameType = "vertical_stack"),
    /**
     * These image kinds all use NetworkImage content; IMAGE_AVATAR_SMALL maps to image_avatar_s
     * and MARGIN_LESS_IMAGE to marginless_image, without the extra underscore.
     */
    IMAGE_AVATAR(nameType = "image_avatar", contentClazz = NetworkImage::class),
    IMAGE_AVATAR_GRAY(nameType = "image_avatar_gray", contentClazz = NetworkImage::class),
    IMAGE_AVATAR_WIDGET(nameType = "image_avatar_widget", contentClazz = NetworkImage::class),
    IMAGE_AVATAR_SMALL(nameType = "image_avatar_s", contentClazz = NetworkImage::class),
    MARGIN_LESS_IMAGE(nameType = "marginless_image", contentClazz = NetworkImage::class),
    LOGO(nameType = "logo", contentClazz = NetworkImage::class),
    IMAGE(nameType = "image", contentClazz = NetworkImage::class),
    /**
     * Text styles from title_s through body_s_regular_st_dark all take NetworkText content and the
     * default BasicStyle.
     */
    TITLE_S(nameType = "title_s", contentClazz = NetworkText::class),
    SUBTITLE_S(nameType = "subtitle_s", contentClazz = NetworkText::class),
    BODY_S_REGULAR(nameType = "body_s_regular", contentClazz = NetworkText::class),
    BODY_S_REGULAR_LIGHT(nameType = "body_s_regular_light", contentClazz = NetworkText::class),
    BODY_S_BOLD(nameType = "body_s_bold", contentClazz = NetworkText::class),
    BODY_S_BOLD_LIGHT(nameType = "body_s_bold_light", contentClazz = NetworkText::class),
    BODY_M_BOLD(nameType = "body_m_bold", contentClazz = NetworkText::class),
    BODY_M_REGULAR(nameType = "body_m_regular", contentClazz = NetworkText::class),
    BODY_L_BOLD(nameType = "body_l_bold", contentClazz = NetworkText::class),
    BODY_XL_BOLD(nameType = "body_xl_bold", contentClazz = NetworkText::class),
    BODY_L_BOLD_DEAL(nameType = "body_l_bold_deal", contentClazz = NetworkText::class),
    BODY_S_REGULAR_ST(
        nameType = "body_s_regular_st",
        contentClazz = NetworkText::class
    ),
    BODY_S_REGULAR_ST_LIGHT(
        nameType = "body_s_regular_st_light",
        contentClazz = NetworkText::class
    ),
    BODY_S_REGULAR_ST_DARK(
        nameType = "body_s_regular_st_dark",
        contentClazz = NetworkText::class
    ),
    /**
     * TAG is the only entry with a style class other than BasicStyle: it uses TagRemoteStyle.
     */
    TAG(
        nameType = "tag",
        contentClazz = NetworkTag::class,
        styleClazz = TagRemoteStyle::class
    ),
    /**
     * Despite the tag prefix, this kind takes NetworkText rather than NetworkTag content.
     */
    TAG_LABEL_SMALL(nameType = "tag_label_small", contentClazz = NetworkText::class),
    TAG_DEAL_ROUNDED(
        nameType = "tag_deal_rounded",
        contentClazz = NetworkTag::class
    ),
    TAG_SQUARE(nameType = "tag_square", contentClazz = NetworkTag::class),
    TAG_DEAL_STRAIGHT(
        nameType = "tag_deal_straight",
        contentClazz = NetworkTag::class
    ),
    TAG_BRAND(nameType = "tag_brand", contentClazz = NetworkTag::class),
    TAG_DEFAULT(nameType = "tag_default", contentClazz = NetworkTag::class),
    TAG_WARNING(
        nameType = "tag_warning",
        contentClazz = NetworkTag::class
    ),
    TAG_DANGER(
        nameType = "tag_danger",
        contentClazz = NetworkTag::class
    ),
    ICON(nameType = "icon", contentClazz = NetworkIcon::class),
    BUTTON1(nameType = "button1", contentClazz = NetworkText::class),
    /**
     * Passing BasicStyle here matches the default, so this entry is styled the same as if the
     * argument were omitted; RATING does the same.
     */
    TAG_NEW(
        nameType = "tag_new",
        contentClazz = NetworkTag::class,
        styleClazz = BasicStyle::class
    ),
    BODY2(nameType = "body2", contentClazz = NetworkText::class),
    RATING(
        nameType = "rating",
        contentClazz = NetworkRating::class,
        styleClazz = BasicStyle::class
    ),
    MESSAGE_BOX(
        nameType = "message_box",
        contentClazz = NetworkMessageBox::class
    ),
    /**
     * The spacing and alignment kinds carry no content class, so only their wire name is supplied
     * and the default classes apply.
     */
    SPACE_LARGE(nameType = "space_large"),
    VERTICAL_START(nameType = "vertical_start"),
    HORIZONTAL_START(nameType = "horizontal_start"),
    MIDDLE(nameType = "middle"),
    VERTICAL_END(nameType = "vertical_end"),
    HORIZONTAL_END(nameType = "horizontal_end"),

    /**
     * Chip Components
     */
    CHIP(nameType = "chip", contentClazz = Chip::class),
    /**
     * Chip and counter each have their own content class, unlike the group kinds that follow them.
     */
    CHIP_COUNTER(nameType = "chip_counter", contentClazz = ChipCounter::class),

    /**
     * Groups Components
     */
    GROUP("group"),
    /**
     * The wire name is single_line_group even though the constant reads SING_LINE_GROUP; the group
     * kinds pass nameType positionally and set no content class.
     */
    SING_LINE_GROUP("single_line_group"),
    /**
     * The trailing semicolon ends the list of constants; any member added to the enum body must
     * follow it.
     */
    FILTERS("filters");
}
