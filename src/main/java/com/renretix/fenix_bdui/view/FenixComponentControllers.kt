package com.renretix.fenix_bdui.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_bdui.view.components.badge.FenixBadgeView
import com.renretix.fenix_bdui.view.components.button.FenixButtonView
import com.renretix.fenix_bdui.view.components.card.FenixCardView
import com.renretix.fenix_bdui.view.components.categoryselector.FenixCategorySelectorView
import com.renretix.fenix_bdui.view.components.checkbox.FenixCheckboxView
import com.renretix.fenix_bdui.view.components.checkboxrow.FenixCheckboxRowView
import com.renretix.fenix_bdui.view.components.chip.FenixChipView
import com.renretix.fenix_bdui.view.components.chipcarousel.FenixChipCarouselView
import com.renretix.fenix_bdui.view.components.disclaimer.FenixDisclaimerMessageView
import com.renretix.fenix_bdui.view.components.fenixswitch.FenixSwitchView
import com.renretix.fenix_bdui.view.components.fixedtabs.FenixFixedTabsView
import com.renretix.fenix_bdui.view.components.icon.FenixIconView
import com.renretix.fenix_bdui.view.components.iconbutton.FenixIconButtonView
import com.renretix.fenix_bdui.view.components.icontextbutton.FenixIconTextButtonView
import com.renretix.fenix_bdui.view.components.illustration.FenixIllustrationView
import com.renretix.fenix_bdui.view.components.input.FenixInputView
import com.renretix.fenix_bdui.view.components.itemreplacement.FenixItemReplacementView
import com.renretix.fenix_bdui.view.components.label.FenixLabelView
import com.renretix.fenix_bdui.view.components.likedislike.FenixLikeDislikeView
import com.renretix.fenix_bdui.view.components.productcard.FenixProductCardSmallView
import com.renretix.fenix_bdui.view.components.productcardm.FenixProductCardMView
import com.renretix.fenix_bdui.view.components.productcardvertical.FenixProductCardVerticalView
import com.renretix.fenix_bdui.view.components.progressbar.FenixProgressBarView
import com.renretix.fenix_bdui.view.components.progressbaradvance.FenixProgressBarAdvanceView
import com.renretix.fenix_bdui.view.components.radiobutton.FenixRadioButtonView
import com.renretix.fenix_bdui.view.components.radiobuttonrow.FenixRadioButtonRowView
import com.renretix.fenix_bdui.view.components.rating.FenixRatingView
import com.renretix.fenix_bdui.view.components.ratingscale.FenixRatingScaleView
import com.renretix.fenix_bdui.view.components.searchbar.FenixSearchBarView
import com.renretix.fenix_bdui.view.components.shopentrypoint.FenixShopEntryPointView
import com.renretix.fenix_bdui.view.components.stepperhorizontal.FenixStepperHorizontalView
import com.renretix.fenix_bdui.view.components.steppervertical.FenixStepperVerticalView
import com.renretix.fenix_bdui.view.components.switchrow.FenixSwitchRowView
import com.renretix.fenix_bdui.view.components.tabs.FenixTabsView
import com.renretix.fenix_bdui.view.components.tag.FenixTagView
import com.renretix.fenix_bdui.view.components.textarea.FenixTextAreaView
import com.renretix.fenix_bdui.view.components.thumb.FenixThumbButtonView
import com.renretix.fenix_bdui.view.components.thumbnailIcon.FenixThumbnailIconView
import com.renretix.fenix_bdui.view.components.thumbnailLabel.FenixThumbnailLabelView
import com.renretix.fenix_bdui.view.components.thumbnailimage.FenixThumbnailImageView
import com.renretix.fenix_bdui.view.components.vendorcard.FenixVendorCardView
import com.renretix.fenix_bdui.view.components.vendorcards.FenixVendorCardSView
import com.renretix.fenix_bdui.view.components.vendoritem.FenixVendorItemView
import com.renretix.fenix_bdui.view.components.vendoritemlist.FenixVendorItemListView

/*
 * Controllers of the v1 Fenix components that [FenixComponentTypes] registers: each draws its
 * component with its v1 view.
 */

class FenixLabelController : BaseController<ComponentEntity>() {
    init { view = FenixLabelView() }
}

class FenixBadgeController : BaseController<ComponentEntity>() {
    init { view = FenixBadgeView() }
}

class FenixRatingController : BaseController<ComponentEntity>() {
    init { view = FenixRatingView() }
}

class FenixRatingScaleController : BaseController<ComponentEntity>() {
    init { view = FenixRatingScaleView() }
}

class FenixProgressBarController : BaseController<ComponentEntity>() {
    init { view = FenixProgressBarView() }
}

class FenixSwitchController : BaseController<ComponentEntity>() {
    init { view = FenixSwitchView() }
}

class FenixIllustrationController : BaseController<ComponentEntity>() {
    init { view = FenixIllustrationView() }
}

class FenixCheckboxController : BaseController<ComponentEntity>() {
    init { view = FenixCheckboxView() }
}

class FenixRadioButtonController : BaseController<ComponentEntity>() {
    init { view = FenixRadioButtonView() }
}

class FenixIconController : BaseController<ComponentEntity>() {
    init { view = FenixIconView() }
}

class FenixTagController : BaseController<ComponentEntity>() {
    init { view = FenixTagView() }
}

class FenixThumbnailLabelController : BaseController<ComponentEntity>() {
    init { view = FenixThumbnailLabelView() }
}

class FenixThumbnailIconController : BaseController<ComponentEntity>() {
    init { view = FenixThumbnailIconView() }
}

class FenixIconButtonController : BaseController<ComponentEntity>() {
    init { view = FenixIconButtonView() }
}

class FenixThumbButtonController : BaseController<ComponentEntity>() {
    init { view = FenixThumbButtonView() }
}

class FenixChipController : BaseController<ComponentEntity>() {
    init { view = FenixChipView() }
}

class FenixSwitchRowController : BaseController<ComponentEntity>() {
    init { view = FenixSwitchRowView() }
}

class FenixCheckboxRowController : BaseController<ComponentEntity>() {
    init { view = FenixCheckboxRowView() }
}

class FenixRadioButtonRowController : BaseController<ComponentEntity>() {
    init { view = FenixRadioButtonRowView() }
}

class FenixIconTextButtonController : BaseController<ComponentEntity>() {
    init { view = FenixIconTextButtonView() }
}

class FenixLikeDislikeController : BaseController<ComponentEntity>() {
    init { view = FenixLikeDislikeView() }
}

class FenixInputController : BaseController<ComponentEntity>() {
    init { view = FenixInputView() }
}

class FenixTextAreaController : BaseController<ComponentEntity>() {
    init { view = FenixTextAreaView() }
}

class FenixSearchBarController : BaseController<ComponentEntity>() {
    init { view = FenixSearchBarView() }
}

class FenixProgressBarAdvanceController : BaseController<ComponentEntity>() {
    init { view = FenixProgressBarAdvanceView() }
}

class FenixCardController : BaseController<ComponentEntity>() {
    init { view = FenixCardView() }
}

class FenixButtonController : BaseController<ComponentEntity>() {
    init { view = FenixButtonView() }
}

class FenixChipCarouselController : BaseController<ComponentEntity>() {
    init { view = FenixChipCarouselView() }
}

class FenixCategorySelectorController : BaseController<ComponentEntity>() {
    init { view = FenixCategorySelectorView() }
}

class FenixProductCardSmallController : BaseController<ComponentEntity>() {
    init { view = FenixProductCardSmallView() }
}

class FenixDisclaimerMessageController : BaseController<ComponentEntity>() {
    init { view = FenixDisclaimerMessageView() }
}

class FenixFixedTabsController : BaseController<ComponentEntity>() {
    init { view = FenixFixedTabsView() }
}

class FenixStepperHorizontalController : BaseController<ComponentEntity>() {
    init { view = FenixStepperHorizontalView() }
}

class FenixStepperVerticalController : BaseController<ComponentEntity>() {
    init { view = FenixStepperVerticalView() }
}

class FenixShopEntryPointController : BaseController<ComponentEntity>() {
    init { view = FenixShopEntryPointView() }
}

class FenixItemReplacementController : BaseController<ComponentEntity>() {
    init { view = FenixItemReplacementView() }
}

class FenixThumbnailImageController : BaseController<ComponentEntity>() {
    init { view = FenixThumbnailImageView() }
}

class FenixTabsController : BaseController<ComponentEntity>() {
    init { view = FenixTabsView() }
}

class FenixVendorCardSController : BaseController<ComponentEntity>() {
    init { view = FenixVendorCardSView() }
}

class FenixProductCardVerticalController : BaseController<ComponentEntity>() {
    init { view = FenixProductCardVerticalView() }
}

class FenixVendorCardController : BaseController<ComponentEntity>() {
    init { view = FenixVendorCardView() }
}

class FenixProductCardMController : BaseController<ComponentEntity>() {
    init { view = FenixProductCardMView() }
}

class FenixVendorItemController : BaseController<ComponentEntity>() {
    init { view = FenixVendorItemView() }
}

class FenixVendorItemListController : BaseController<ComponentEntity>() {
    init { view = FenixVendorItemListView() }
}
