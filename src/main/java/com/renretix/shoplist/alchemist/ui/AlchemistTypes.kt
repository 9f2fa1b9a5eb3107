/*
 * Catalogues the component kinds the UI layer recognises, pairing each lowercase string key with
 * the classes used for that kind's component, content and style. All 24 constants keep the default
 * AlchemistComponent component class. They differ only in which content class they name, if any,
 * and, for TAG alone, in a non-default style class. The enum implements ComponentType, so code
 * that works on that interface can read these keys and classes for any constant.
 */
package com.renretix.shoplist.alchemist.ui

import com.renretix.shoplist.alchemist.core.component.data.BasicStyle
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.data.Content
import com.renretix.shoplist.alchemist.core.component.data.NetworkText
import com.renretix.shoplist.alchemist.core.component.data.Style
import com.renretix.shoplist.alchemist.core.model.AlchemistComponent
import com.renretix.shoplist.alchemist.core.model.NetworkComponent
import com.renretix.alchemist.ui.component.card.small.NetworkImageButton
import com.renretix.alchemist.ui.component.carousel.Carousel
import com.renretix.shoplist.alchemist.ui.component.image.NetworkIcon
import com.renretix.shoplist.alchemist.ui.component.image.NetworkImage
import com.renretix.shoplist.alchemist.ui.component.messagebox.NetworkMessageBox
import com.renretix.shoplist.alchemist.ui.component.rating.NetworkRating
import com.renretix.shoplist.alchemist.ui.component.section.NetworkSection
import com.renretix.shoplist.alchemist.ui.component.tag.NetworkTag
import com.renretix.shoplist.alchemist.ui.component.tag.TagRemoteStyle
import kotlin.reflect.KClass

/**
 * Defaults apply to each constant that omits an argument, so a constant with only a key gets
 * AlchemistComponent, no content class (null) and BasicStyle.
 */
enum class AlchemistTypes(
    override val nameType: String,
    override val componentClazz: KClass<out NetworkComponent> = AlchemistComponent::class,
    override val contentClazz: KClass<out Content>? = null,
    override val styleClazz: KClass<out Style> = BasicStyle::class,
) : ComponentType {
    CAROUSEL(nameType = "carousel", contentClazz = Carousel::class),
    /**
     * Constants like this one, without contentClazz, report null for content, so any consumer of
     * ComponentType must handle a missing content class.
     */
    DIVIDER(nameType = "divider"),
    SECTION_TITLE(nameType = "section_title", contentClazz = NetworkSection::class),
    IMAGE_BUTTON(nameType = "image_button", contentClazz = NetworkImageButton::class),
    LANDSCAPE_CARD(nameType = "landscape_card"),
    PORTRAIT_CARD(nameType = "portrait_card"),
    HORIZONTAL_STACK(nameType = "horizontal_stack"),
    VERTICAL_STACK(nameType = "vertical_stack"),
    IMAGE_AVATAR(nameType = "image_avatar", contentClazz = NetworkImage::class),
    /**
     * TAG is the only constant with a style class other than BasicStyle. Its style data is
     * therefore typed as TagRemoteStyle, while the other tag kinds below use the same NetworkTag
     * content with BasicStyle.
     */
    TAG(nameType = "tag", contentClazz = NetworkTag::class, styleClazz = TagRemoteStyle::class),
    /**
     * The four tag variants that follow differ from TAG and from each other only by key; content
     * and style classes are identical.
     */
    TAG_DEAL_ROUNDED(nameType = "tag_deal_rounded", contentClazz = NetworkTag::class),
    TAG_DEAL_STRAIGHT(nameType = "tag_deal_straight", contentClazz = NetworkTag::class),
    TAG_BRAND(nameType = "tag_brand", contentClazz = NetworkTag::class),
    TAG_DEFAULT(nameType = "tag_default", contentClazz = NetworkTag::class),
    ICON(nameType = "icon", contentClazz = NetworkIcon::class),
    BUTTON1(nameType = "button1", contentClazz = NetworkText::class),
    BODY2(nameType = "body2", contentClazz = NetworkText::class),
    /**
     * Passing BasicStyle here gives the same value as the default, so RATING's style class matches
     * that of the constants that omit it.
     */
    RATING(nameType = "rating", contentClazz = NetworkRating::class, styleClazz = BasicStyle::class),
    MESSAGE_BOX(nameType = "message_box", contentClazz = NetworkMessageBox::class),
    /**
     * These last five constants pass the key positionally and take every other default, so they
     * carry no content class.
     */
    VERTICAL_START("vertical_start"),
    HORIZONTAL_START("horizontal_start"),
    MIDDLE("middle"),
    VERTICAL_END("vertical_end"),
    HORIZONTAL_END("horizontal_end")
}
