/*
 * Lists the order-status components as a fixed table in which each constant binds a string key to
 * the content class that holds its data and the controller class that draws it, all exposed
 * through the four ComponentType properties. No constant passes componentClazz, so every entry
 * keeps DefaultComponentController::class as its component class. Every entry except
 * HOME_ORDER_STATUS_CARD_V2 names a content class, and that one leaves contentClazz at its null
 * default. The enum holds only fixed values and no mutable state, so the order in which entries
 * are read does not matter.
 */
package com.renretix.orderstatus.component.alchemistone

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.orderstatus.bdui.component.bannerscomponent.model.Banners
import com.renretix.orderstatus.bdui.component.bannerscomponent.BannersUi
import com.renretix.orderstatus.bdui.component.cardbuttoncomponent.model.CardButton
import com.renretix.orderstatus.bdui.component.cardbuttoncomponent.CardButtonUi
import com.renretix.orderstatus.bdui.component.cardverticalstack.model.CardVerticalStack
import com.renretix.orderstatus.bdui.component.cardverticalstack.CardVerticalStackUi
import com.renretix.orderstatus.bdui.component.centeredchildcomponent.model.CenteredChild
import com.renretix.orderstatus.bdui.component.centeredchildcomponent.CenteredChildUi
import com.renretix.orderstatus.bdui.component.collapsibleverticalcomponent.model.CollapsibleVerticalV2
import com.renretix.orderstatus.bdui.component.collapsibleverticalcomponent.CollapsibleVerticalV2Ui
import com.renretix.orderstatus.bdui.component.horizontalstack.model.HorizontalStackV2
import com.renretix.orderstatus.bdui.component.horizontalstack.HorizontalStackV2Ui
import com.renretix.orderstatus.bdui.component.iconbadgebutton.model.IconBadgeButton
import com.renretix.orderstatus.bdui.component.iconbadgebutton.IconBadgeButtonUi
import com.renretix.orderstatus.bdui.component.imagetemplate.model.ImageTemplate
import com.renretix.orderstatus.bdui.component.imagetemplate.ImageTemplateUi
import com.renretix.orderstatus.bdui.component.imagetextactionscomponent.model.ImageTextActions
import com.renretix.orderstatus.bdui.component.imagetextactionscomponent.ImageTextActionsUi
import com.renretix.orderstatus.bdui.component.infocolorcomponent.model.InfoColorV2
import com.renretix.orderstatus.bdui.component.infocolorcomponent.InfoColorV2Ui
import com.renretix.orderstatus.bdui.component.infopincomponent.model.InfoPinV2
import com.renretix.orderstatus.bdui.component.infopincomponent.InfoPinV2Ui
import com.renretix.orderstatus.bdui.component.issuemessage.model.IssueMessage
import com.renretix.orderstatus.bdui.component.issuemessage.IssueMessageUi
import com.renretix.orderstatus.bdui.component.leftrightplaceholdercomponent.model.LeftRightPlaceHolderV2
import com.renretix.orderstatus.bdui.component.leftrightplaceholdercomponent.LeftRightPlaceHolderV2Ui
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.OrderDetailsImagesV2
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.OrderDetailsImagesV2Ui
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.OrderDetailsV2
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.OrderDetailsV2Ui
import com.renretix.orderstatus.bdui.component.progessbarcomponent.model.ProgressBarV2
import com.renretix.orderstatus.bdui.component.progessbarcomponent.ProgressBarV2Ui
import com.renretix.orderstatus.bdui.component.segmentedcomponent.model.SegmentedControlV2
import com.renretix.orderstatus.bdui.component.segmentedcomponent.SegmentedControlV2Ui
import com.renretix.orderstatus.bdui.component.tipscomponent.model.Tips
import com.renretix.orderstatus.bdui.component.tipscomponent.TipsUi
import com.renretix.orderstatus.bdui.component.trackingillustrationcomponent.model.TrackingIllustration
import com.renretix.orderstatus.bdui.component.trackingillustrationcomponent.TrackingIllustrationUi
import com.renretix.orderstatus.bdui.component.trackinglabelcomponent.model.TrackingLabel
import com.renretix.orderstatus.bdui.component.trackinglabelcomponent.TrackingLabelUi
import com.renretix.orderstatus.bdui.component.verticalstackcomponent.model.VerticalStackV2
import com.renretix.orderstatus.bdui.component.verticalstackcomponent.VerticalStackV2Ui
import com.renretix.orderstatus.bdui.component.webviewcomponent.model.WebViewContainerV2
import com.renretix.orderstatus.bdui.component.webviewcomponent.WebViewContainerV2Ui

import kotlin.reflect.KClass

/**
 * The constructor parameters override the four ComponentType properties directly, and the defaults
 * let each constant name only what differs. The KClass bounds mean the compiler rejects a content
 * class that is not a ContentEntity subtype and a UI class that is not a
 * BaseController<ComponentEntity>, so a wrong class in an entry fails at build time.
 */
enum class OrderStatusAlchemistOneComponentType(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>
) : ComponentType {

    /**
     * All 23 keys in this enum are distinct strings. FULL_DETAIL_AMOUNT_V2 and
     * SIMPLE_DETAIL_AMOUNT_V2 come from the same orderdetailscomponent package but take different
     * pairs: OrderDetailsImagesV2 with its Ui here, and OrderDetailsV2 with its Ui on the next
     * line.
     */
    FULL_DETAIL_AMOUNT_V2("fullDetailAmountV2", contentClazz = OrderDetailsImagesV2::class, componentUI = OrderDetailsImagesV2Ui::class),
    SIMPLE_DETAIL_AMOUNT_V2("simpleDetailAmountV2", contentClazz = OrderDetailsV2::class, componentUI = OrderDetailsV2Ui::class),
    VERTICAL_STACK_V2("verticalStackV2", contentClazz = VerticalStackV2::class, componentUI = VerticalStackV2Ui::class),
    CARD_VERTICAL_STACK("cardVerticalStack", contentClazz = CardVerticalStack::class, componentUI = CardVerticalStackUi::class),
    ICON_BADGE_BUTTON("iconBadgeButton", contentClazz = IconBadgeButton::class, componentUI = IconBadgeButtonUi::class),
    ISSUE_MESSAGE("issueMessage", contentClazz = IssueMessage::class, componentUI = IssueMessageUi::class),
    INFO_PIN_V2("infoPinV2", contentClazz = InfoPinV2::class, componentUI = InfoPinV2Ui::class),
    /**
     * The key "trackingBanners" matches neither the constant name nor the Banners and BannersUi
     * class names. nameType returns this string exactly as written.
     */
    TRACKING_BANNERS("trackingBanners", contentClazz = Banners::class, componentUI = BannersUi::class),
    CENTERED_CHILD("centeredChild", contentClazz = CenteredChild::class, componentUI = CenteredChildUi::class),
    IMAGE_TEMPLATE("imageTemplate", contentClazz = ImageTemplate::class, componentUI = ImageTemplateUi::class),
    COLLAPSIBLE_VERTICAL_V2("collapsibleVerticalV2", contentClazz = CollapsibleVerticalV2::class, componentUI = CollapsibleVerticalV2Ui::class),
    LEFT_RIGHT_PLACEHOLDER_V2("leftRightPlaceHolderV2", contentClazz = LeftRightPlaceHolderV2::class, componentUI = LeftRightPlaceHolderV2Ui::class),
    HORIZONTAL_STACK_V2("horizontalStackV2", contentClazz = HorizontalStackV2::class, componentUI = HorizontalStackV2Ui::class),
    CARD_BUTTON("cardButton", contentClazz = CardButton::class, componentUI = CardButtonUi::class),
    PROGRESS_BAR_V2("progressBarV2", contentClazz = ProgressBarV2::class, componentUI = ProgressBarV2Ui::class),
    /**
     * TIPS_V2 uses the key "tipsComponent", which has no V2 suffix. To change what nameType
     * returns, edit this string, because renaming the constant does not change it.
     */
    TIPS_V2("tipsComponent", contentClazz = Tips::class, componentUI = TipsUi::class),
    /**
     * The constant name and the key differ here as well: INFO_COLOR_V2 returns
     * "infoColorComponentV2".
     */
    INFO_COLOR_V2("infoColorComponentV2", contentClazz = InfoColorV2::class, componentUI = InfoColorV2Ui::class),
    SEGMENTED_CONTROL_V2("segmentedControlV2", contentClazz = SegmentedControlV2::class, componentUI = SegmentedControlV2Ui::class),
    /**
     * The key "webControlV2" is paired with the WebViewContainerV2 classes from the
     * webviewcomponent package, so the key, constant and class names do not line up.
     */
    WEB_CONTROL_V2("webControlV2", contentClazz = WebViewContainerV2::class, componentUI = WebViewContainerV2Ui::class),
    IMAGE_TEXT_ACTIONS("imageTextActions", contentClazz = ImageTextActions::class, componentUI = ImageTextActionsUi::class),
    TRACKING_LABEL("trackingLabel", contentClazz = TrackingLabel::class, componentUI = TrackingLabelUi::class),
    TRACKING_ILLUSTRATION("trackingIllustration", contentClazz = TrackingIllustration::class, componentUI = TrackingIllustrationUi::class),
    /**
     * This is the only entry that omits contentClazz, so its contentClazz is null while
     * componentClazz still defaults to DefaultComponentController::class. Its key is the
     * snake_case "order_status_v2", unlike the camelCase keys above.
     */
    HOME_ORDER_STATUS_CARD_V2("order_status_v2", componentUI = HomeOrderStatusCardV2Ui::class),
}
