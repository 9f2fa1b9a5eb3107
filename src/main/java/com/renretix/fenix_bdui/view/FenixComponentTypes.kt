package com.renretix.fenix_bdui.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.fenix_bdui.v2.components.productcard.model.FenixProductCardSmall
import com.renretix.fenix_bdui.v2.components.thumbnailIcon.FenixThumbnailIconContent
import com.renretix.fenix_bdui.v2.components.thumbnailLabel.FenixThumbnailLabelContent
import com.renretix.fenix_bdui.view.components.badge.model.FenixBadgeContent
import com.renretix.fenix_bdui.view.components.button.model.FenixButtonContent
import com.renretix.fenix_bdui.view.components.card.model.FenixCardContent
import com.renretix.fenix_bdui.view.components.categoryselector.FenixCategorySelector
import com.renretix.fenix_bdui.view.components.checkbox.model.FenixCheckboxContent
import com.renretix.fenix_bdui.view.components.checkboxrow.model.FenixCheckboxRowContent
import com.renretix.fenix_bdui.view.components.chip.model.FenixChipContent
import com.renretix.fenix_bdui.view.components.chipcarousel.model.FenixChipCarouselContent
import com.renretix.fenix_bdui.view.components.disclaimer.model.FenixDisclaimerMessageContent
import com.renretix.fenix_bdui.view.components.fenixswitch.model.FenixSwitchContent
import com.renretix.fenix_bdui.view.components.icon.model.FenixIconContent
import com.renretix.fenix_bdui.view.components.iconbutton.model.FenixIconButtonContent
import com.renretix.fenix_bdui.view.components.icontextbutton.model.FenixIconTextButtonContent
import com.renretix.fenix_bdui.view.components.illustration.FenixIllustration
import com.renretix.fenix_bdui.view.components.input.model.FenixInputContent
import com.renretix.fenix_bdui.view.components.label.model.FenixLabelContent
import com.renretix.fenix_bdui.view.components.likedislike.model.FenixLikeDislikeContent
import com.renretix.fenix_bdui.view.components.productcardm.ProductCardMContent
import com.renretix.fenix_bdui.view.components.productcardvertical.FenixProductCardVerticalContent
import com.renretix.fenix_bdui.view.components.progressbar.model.FenixProgressBarContent
import com.renretix.fenix_bdui.view.components.progressbaradvance.model.FenixProgressBarAdvanceContent
import com.renretix.fenix_bdui.view.components.radiobutton.model.FenixRadioButtonContent
import com.renretix.fenix_bdui.view.components.radiobuttonrow.model.FenixRadioButtonRowContent
import com.renretix.fenix_bdui.view.components.rating.model.FenixRatingContent
import com.renretix.fenix_bdui.view.components.ratingscale.model.FenixRatingScaleContent
import com.renretix.fenix_bdui.view.components.searchbar.model.FenixSearchBarContent
import com.renretix.fenix_bdui.view.components.shopentrypoint.model.FenixShopEntryPointContent
import com.renretix.fenix_bdui.view.components.stepperhorizontal.model.FenixStepperHorizontalContent
import com.renretix.fenix_bdui.view.components.steppervertical.model.FenixStepperVerticalContent
import com.renretix.fenix_bdui.view.components.switchrow.model.FenixSwitchRowContent
import com.renretix.fenix_bdui.view.components.tabs.model.FenixTabsContent
import com.renretix.fenix_bdui.view.components.tag.model.FenixTagContent
import com.renretix.fenix_bdui.view.components.textarea.model.FenixTextAreaContent
import com.renretix.fenix_bdui.view.components.thumb.model.FenixThumbButtonContent
import com.renretix.fenix_bdui.view.components.thumbnailimage.model.FenixThumbnailImageContent
import com.renretix.fenix_bdui.view.components.vendorcard.FenixVendorCard
import com.renretix.fenix_bdui.view.components.vendorcards.FenixVendorCardS
import com.renretix.fenix_bdui.view.components.vendoritemlist.VendorListData
import com.renretix.fenix_bdui.v2.components.vendoritem.FenixVendorItemContent
import com.renretix.fenix_bdui.view.prerevamp.itemreplacement.FenixItemReplacement
import kotlin.reflect.KClass

/**
 * Registry of the v1 (controller-based) Fenix components that the screens add to their own
 * registries: the type name the server sends, the class its content is read into and the
 * controller that draws it.
 */
enum class FenixComponentTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>,
) : ComponentType {
    FENIX_LABEL("fenixLabel", contentClazz = FenixLabelContent::class, componentUI = FenixLabelController::class),
    FENIX_BADGE("fenixBadge", contentClazz = FenixBadgeContent::class, componentUI = FenixBadgeController::class),
    FENIX_RATING("fenixRating", contentClazz = FenixRatingContent::class, componentUI = FenixRatingController::class),
    FENIX_RATING_SCALE("fenixRatingScale", contentClazz = FenixRatingScaleContent::class, componentUI = FenixRatingScaleController::class),
    FENIX_PROGRESS_BAR("fenixProgressBar", contentClazz = FenixProgressBarContent::class, componentUI = FenixProgressBarController::class),
    FENIX_SWITCH("fenixSwitch", contentClazz = FenixSwitchContent::class, componentUI = FenixSwitchController::class),
    FENIX_ILLUSTRATION("fenixIllustration", contentClazz = FenixIllustration::class, componentUI = FenixIllustrationController::class),
    FENIX_CHECKBOX("fenixCheckBox", contentClazz = FenixCheckboxContent::class, componentUI = FenixCheckboxController::class),
    FENIX_RADIO_BUTTON("fenixRadioButton", contentClazz = FenixRadioButtonContent::class, componentUI = FenixRadioButtonController::class),
    FENIX_ICON("fenixIcon", contentClazz = FenixIconContent::class, componentUI = FenixIconController::class),
    FENIX_TAG("fenixTag", contentClazz = FenixTagContent::class, componentUI = FenixTagController::class),
    FENIX_THUMBNAIL_LABEL("fenixThumbnailLabel", contentClazz = FenixThumbnailLabelContent::class, componentUI = FenixThumbnailLabelController::class),
    FENIX_THUMBNAIL_ICON("fenixThumbnailIcon", contentClazz = FenixThumbnailIconContent::class, componentUI = FenixThumbnailIconController::class),
    FENIX_ICON_BUTTON("fenixIconButton", contentClazz = FenixIconButtonContent::class, componentUI = FenixIconButtonController::class),
    FENIX_THUMB("fenixThumbButton", contentClazz = FenixThumbButtonContent::class, componentUI = FenixThumbButtonController::class),
    FENIX_CHIP("fenixChip", contentClazz = FenixChipContent::class, componentUI = FenixChipController::class),
    FENIX_SWITCH_ROW("fenixSwitchRow", contentClazz = FenixSwitchRowContent::class, componentUI = FenixSwitchRowController::class),
    FENIX_CHECKBOX_ROW("fenixCheckBoxRow", contentClazz = FenixCheckboxRowContent::class, componentUI = FenixCheckboxRowController::class),
    FENIX_RADIO_BUTTON_ROW("fenixRadioButtonRow", contentClazz = FenixRadioButtonRowContent::class, componentUI = FenixRadioButtonRowController::class),
    FENIX_ICON_TEXT_BUTTON("fenixIconTextButton", contentClazz = FenixIconTextButtonContent::class, componentUI = FenixIconTextButtonController::class),
    FENIX_LIKE_DISLIKE("fenixLikeDislike", contentClazz = FenixLikeDislikeContent::class, componentUI = FenixLikeDislikeController::class),
    FENIX_INPUT("fenixInput", contentClazz = FenixInputContent::class, componentUI = FenixInputController::class),
    FENIX_TEXT_AREA("fenixTextArea", contentClazz = FenixTextAreaContent::class, componentUI = FenixTextAreaController::class),
    FENIX_SEARCH_BAR("fenixSearchBar", contentClazz = FenixSearchBarContent::class, componentUI = FenixSearchBarController::class),
    FENIX_PROGRESS_BAR_ADVANCE("fenixProgressBarAdvance", contentClazz = FenixProgressBarAdvanceContent::class, componentUI = FenixProgressBarAdvanceController::class),
    FENIX_CARD("fenixCard", contentClazz = FenixCardContent::class, componentUI = FenixCardController::class),
    FENIX_BUTTON("fenixButton", contentClazz = FenixButtonContent::class, componentUI = FenixButtonController::class),
    FENIX_CHIP_CAROUSEL("fenixChipCarousel", contentClazz = FenixChipCarouselContent::class, componentUI = FenixChipCarouselController::class),
    FENIX_CATEGORY_SELECTOR("fenixCategorySelector", contentClazz = FenixCategorySelector::class, componentUI = FenixCategorySelectorController::class),
    FENIX_PRODUCT_CARD_SMALL("fenixProductCardSmall", contentClazz = FenixProductCardSmall::class, componentUI = FenixProductCardSmallController::class),
    FENIX_DISCLAIMER_MESSAGE("fenixDisclaimerMessage", contentClazz = FenixDisclaimerMessageContent::class, componentUI = FenixDisclaimerMessageController::class),
    FENIX_FIXED_TABS("fenixFixedTabs", contentClazz = FenixTabsContent::class, componentUI = FenixFixedTabsController::class),
    FENIX_STEPPER_HORIZONTAL("fenixStepperHorizontal", contentClazz = FenixStepperHorizontalContent::class, componentUI = FenixStepperHorizontalController::class),
    FENIX_STEPPER_VERTICAL("fenixStepperVertical", contentClazz = FenixStepperVerticalContent::class, componentUI = FenixStepperVerticalController::class),
    FENIX_SHOP_ENTRY_POINT("fenixShopEntryPoint", contentClazz = FenixShopEntryPointContent::class, componentUI = FenixShopEntryPointController::class),
    FENIX_THUMBNAIL_IMAGE("fenixThumbnailImage", contentClazz = FenixThumbnailImageContent::class, componentUI = FenixThumbnailImageController::class),
    FENIX_TABS("fenixScrollableTabs", contentClazz = FenixTabsContent::class, componentUI = FenixTabsController::class),
    FENIX_VENDOR_CARD_S("fenixVendorCardS", contentClazz = FenixVendorCardS::class, componentUI = FenixVendorCardSController::class),
    FENIX_VENDOR_CARD("fenixVendorCard", contentClazz = FenixVendorCard::class, componentUI = FenixVendorCardController::class),
    FENIX_VENDOR_ITEM("fenixVendorItem", contentClazz = FenixVendorItemContent::class, componentUI = FenixVendorItemController::class),
    FENIX_VENDOR_ITEM_LIST("fenixVendorItemList", contentClazz = VendorListData::class, componentUI = FenixVendorItemListController::class),
    FENIX_PRODUCT_CARD_VERTICAL("fenixProductCardVertical", contentClazz = FenixProductCardVerticalContent::class, componentUI = FenixProductCardVerticalController::class),
    FENIX_PRODUCT_CARD_M("fenixProductCardM", contentClazz = ProductCardMContent::class, componentUI = FenixProductCardMController::class),
    FENIX_ITEM_REPLACEMENT("fenixItemReplacement", contentClazz = FenixItemReplacement::class, componentUI = FenixItemReplacementController::class),
}
