/*
 * Registers the order status component kinds as a ComponentType enum, each entry pairing a string
 * nameType with the content class its data is read into. The component class defaults to
 * AlchemistLiteComponent and no entry supplies a style class, so only the name and content class
 * vary between entries.
 */
package com.renretix.orderstatus.bdui.component

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.component.data.Style
import com.renretix.alchemist.lite.model.AlchemistLiteComponent
import com.renretix.orderstatus.bdui.component.centeredlabeltagcomponent.model.CenteredLabelTag
import com.renretix.orderstatus.bdui.component.dismissablemessagecomponent.model.DismissMessage
import com.renretix.orderstatus.bdui.component.horizontalimagetitlebuttoncomponent.model.HorizontalImageTitleButton
import com.renretix.orderstatus.bdui.component.imagebadgebutton.model.ImageBadgeButton
import com.renretix.orderstatus.bdui.component.imageborderbuttoncomponent.model.ImageBorderButton
import com.renretix.orderstatus.bdui.component.imagedetailscomponent.model.ImageDetailsContent
import com.renretix.orderstatus.bdui.component.lottiecomponent.model.Lottie
import com.renretix.orderstatus.bdui.component.model.commons.GenericComponentContent
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.OrderDetails
import com.renretix.orderstatus.bdui.component.verticalstackcomponent.model.VerticalStack
import kotlin.reflect.KClass

/**
 * The defaults let each entry give just a name and a contentClazz; every entry below sets
 * contentClazz, while styleClazz stays null for all of them.
 */
enum class OrderStatusLiteComponentTypes(
    override val nameType: String,
    override val componentClazz: KClass<out Component> = AlchemistLiteComponent::class,
    override val contentClazz: KClass<out Content>? = null,
    override val styleClazz: KClass<out Style>? = null,
) : ComponentType {
    /**
     * Both detail amount kinds share OrderDetails as content, so they differ only by nameType.
     */
    FULL_DETAIL_AMOUNT("fullDetailAmount", contentClazz = OrderDetails::class),
    SIMPLE_DETAIL_AMOUNT("simpleDetailAmount", contentClazz = OrderDetails::class),
    /**
     * The address and title actions both use the generic content model rather than a dedicated
     * one.
     */
    ADDRESS_ACTION("addressAction", contentClazz = GenericComponentContent::class),
    HORIZONTAL_IMAGE_TITLE_BUTTON("horizontalImageTitleButton", contentClazz = HorizontalImageTitleButton::class),
    VERTICAL_STACK("verticalStack", contentClazz = VerticalStack::class),
    IMAGE_DETAILS("imageDetails", contentClazz = ImageDetailsContent::class),
    TITLE_ACTION("titleAction", contentClazz = GenericComponentContent::class),
    IMAGE_BADGE_BUTTON("imageBadgeButton", contentClazz = ImageBadgeButton::class),
    IMAGE_BORDER_BUTTON("imageBorderButton", contentClazz = ImageBorderButton::class),
    DISMISSABLE_MESSAGE("dismissableMessage", contentClazz = DismissMessage::class),
    CENTERED_LABEL_TAG("centeredLabelTag", contentClazz = CenteredLabelTag::class),
    /**
     * This last entry has no trailing comma, so adding a kind after it means adding a comma here
     * first.
     */
    LOTTIE("lottie", contentClazz = Lottie::class)
}
