/*
 * Binds each component type string to two things: the content class its data is read into, and the
 * renderer object that draws it. The binding is an enum that implements ComponentEntry. Each
 * constant fixes type, contentClazz and componentUI when it is built, while contentMapper is
 * derived from contentClazz each time it is read. Enum constants are built once, when the class is
 * first used, so each renderer listed here is created a single time and then serves every
 * component of its type. Several entries share one content class and differ only in their type
 * string and renderer.
 */
package com.renretix.fenix_bdui.v2

import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix_bdui.v2.components.filterrow.FenixFilterRowView
import com.renretix.fenix_bdui.v2.components.filterrow.model.FilterContent
import com.renretix.fenix_bdui.v2.components.carousel.FenixCarouselContentDto
import com.renretix.fenix_bdui.v2.components.carousel.FenixCarouselLazyView
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.JokerWidgetDFView
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.JokerWidgetDFContent
import com.renretix.fenix_bdui.v2.components.presearchlist.FenixPreSearchListView
import com.renretix.fenix_bdui.v2.components.presearchlist.PreSearchListContent
import com.renretix.fenix_bdui.v2.components.categoryselector.row.FenixCategorySelectorRowContent
import com.renretix.fenix_bdui.v2.components.categoryselector.row.FenixCategorySelectorRowView
import com.renretix.fenix_bdui.v2.components.presearchitem.FenixPreSearchItemView
import com.renretix.fenix_bdui.v2.components.presearchitem.PreSearchItemContent
import com.renretix.fenix_bdui.v2.components.productitemcart.FenixProductItemCartView
import com.renretix.fenix_bdui.v2.components.productitemcart.model.FenixProductItemCartDTO
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.accordion.FenixAccordionComponentView
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.accordion.model.FenixAccordionContentDTO
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerCard.BannerCardComposableComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerCard.BannerCardContentDefault
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.disclaimer.DisclaimerMessageComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.disclaimer.model.DisclaimerDTO
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.emptyOffer.EmptyOfferComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.emptyOffer.EmptyOfferDTO
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.greenComponent.FenixGreenComponentView
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.greenComponent.model.FenixGreenComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.itemreplacement.FenixItemReplacement
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.itemreplacement.FenixItemReplacementView
import com.renretix.fenix_bdui.v2.components.movprogressbar.FenixMovProgressBarView
import com.renretix.fenix_bdui.v2.components.movprogressbar.model.FenixMovProgressBarDTO
import com.renretix.fenix_bdui.v2.components.productitemlist.ProductItemListContent
import com.renretix.fenix_bdui.v2.components.productitemlist.ProductItemListView
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.MultiVendorPromotionComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.MultiVendorPromotionTabCarouselComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.MultiVendorPromotionTabComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model.MultiVendorPromotionDTO
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model.MultiVendorPromotionTabCarouselDTO
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model.MultiVendorPromotionTabDTO
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerSwimlane.BannerSwimlaneComposableComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerSwimlane.BannerSwimlaneContent
import com.renretix.fenix_bdui.v2.components.incentives.card.FenixIncentiveCardView
import com.renretix.fenix_bdui.v2.components.incentives.card.FenixIncentiveCardContent
import com.renretix.fenix_bdui.v2.components.incentives.swimlane.FenixIncentiveSwimlaneContent
import com.renretix.fenix_bdui.v2.components.incentives.swimlane.FenixIncentiveSwimlaneView
import com.renretix.fenix_bdui.v2.components.viewModeSelector.ToggleViewHeadlineContent
import com.renretix.fenix_bdui.v2.components.viewModeSelector.ToggleViewHeadlineView
import com.renretix.fenix_bdui.v2.components.shopentrypoint.FenixShopEntryPointView
import com.renretix.fenix_bdui.v2.components.shopentrypoint.ShopEntryPointContent
import com.renretix.fenix_bdui.v2.components.badge.FenixBadgeContent
import com.renretix.fenix_bdui.v2.components.badge.FenixBadgeView
import com.renretix.fenix_bdui.v2.components.boxmessage.FenixBoxMessageContent
import com.renretix.fenix_bdui.v2.components.boxmessage.FenixBoxMessageView
import com.renretix.fenix_bdui.v2.components.button.FenixButtonContent
import com.renretix.fenix_bdui.v2.components.button.FenixButtonView
import com.renretix.fenix_bdui.v2.components.card.FenixCardContent
import com.renretix.fenix_bdui.v2.components.card.FenixCardView
import com.renretix.fenix_bdui.v2.components.categorychiplarge.CategoryChipLarge
import com.renretix.fenix_bdui.v2.components.categorychiplarge.CategoryChipLargeDto
import com.renretix.fenix_bdui.v2.components.categorychiplargecarousel.CategoryChipLargeCarouselDto
import com.renretix.fenix_bdui.v2.components.categorychiplargecarousel.CategoryChipLargeCarouselView
import com.renretix.fenix_bdui.v2.components.categoryselector.FenixCategorySelector
import com.renretix.fenix_bdui.v2.components.categoryselector.FenixCategorySelectorView
import com.renretix.fenix_bdui.v2.components.checkbox.FenixCheckboxContent
import com.renretix.fenix_bdui.v2.components.checkbox.FenixCheckboxView
import com.renretix.fenix_bdui.v2.components.checkboxrow.FenixCheckboxRowContent
import com.renretix.fenix_bdui.v2.components.checkboxrow.FenixCheckboxRowView
import com.renretix.fenix_bdui.v2.components.chip.FenixChipContent
import com.renretix.fenix_bdui.v2.components.chip.FenixChipView
import com.renretix.fenix_bdui.v2.components.chipcarousel.FenixChipCarouselContent
import com.renretix.fenix_bdui.v2.components.chipcarousel.FenixChipCarouselView
import com.renretix.fenix_bdui.v2.components.fenixswitch.FenixSwitchContent
import com.renretix.fenix_bdui.v2.components.fenixswitch.FenixSwitchView
import com.renretix.fenix_bdui.v2.components.fixedtabs.FenixFixedTabsView
import com.renretix.fenix_bdui.v2.components.foodcarousel.FenixFoodCarouselContent
import com.renretix.fenix_bdui.v2.components.foodcarousel.FenixFoodCarouselView
import com.renretix.fenix_bdui.v2.components.icon.FenixIconContent
import com.renretix.fenix_bdui.v2.components.icon.FenixIconView
import com.renretix.fenix_bdui.v2.components.iconbutton.FenixIconButton
import com.renretix.fenix_bdui.v2.components.iconbutton.FenixIconButtonView
import com.renretix.fenix_bdui.v2.components.icontextbutton.FenixIconTextButtonContent
import com.renretix.fenix_bdui.v2.components.icontextbutton.FenixIconTextButtonView
import com.renretix.fenix_bdui.v2.components.illustration.FenixIllustrationContent
import com.renretix.fenix_bdui.v2.components.illustration.FenixIllustrationView
import com.renretix.fenix_bdui.v2.components.input.FenixInputContent
import com.renretix.fenix_bdui.v2.components.input.FenixInputView
import com.renretix.fenix_bdui.v2.components.label.FenixLabelContent
import com.renretix.fenix_bdui.v2.components.label.FenixLabelView
import com.renretix.fenix_bdui.v2.components.likedislike.FenixLikeDislikeContent
import com.renretix.fenix_bdui.v2.components.likedislike.FenixLikeDislikeView
import com.renretix.fenix_bdui.v2.components.productcard.FenixProductCardSmallView
import com.renretix.fenix_bdui.v2.components.productcard.ProductCardContent
import com.renretix.fenix_bdui.v2.components.productcard.ProductCardLView
import com.renretix.fenix_bdui.v2.components.productcard.ProductCardMView
import com.renretix.fenix_bdui.v2.components.productcard.ProductCardSView
import com.renretix.fenix_bdui.v2.components.productcard.ProductCardXLView
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.productCardSmall.ProductCardSmallComposableComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.productCardSmall.ProductCardSmallContentDefault
import com.renretix.fenix_bdui.v2.components.productcard.model.FenixProductCardSmall
import com.renretix.fenix_bdui.v2.components.productcardvertical.FenixProductCardVerticalView
import com.renretix.fenix_bdui.v2.components.progressbar.FenixProgressBarContent
import com.renretix.fenix_bdui.v2.components.progressbar.FenixProgressBarView
import com.renretix.fenix_bdui.v2.components.progressbaradvance.FenixProgressBarAdvanceContent
import com.renretix.fenix_bdui.v2.components.progressbaradvance.FenixProgressBarAdvanceView
import com.renretix.fenix_bdui.v2.components.radiobutton.FenixRadioButtonContent
import com.renretix.fenix_bdui.v2.components.radiobutton.FenixRadioButtonView
import com.renretix.fenix_bdui.v2.components.radiobuttonrow.FenixRadioButtonRowContent
import com.renretix.fenix_bdui.v2.components.radiobuttonrow.FenixRadioButtonRowView
import com.renretix.fenix_bdui.v2.components.rating.FenixRatingContent
import com.renretix.fenix_bdui.v2.components.rating.FenixRatingView
import com.renretix.fenix_bdui.v2.components.ratingscale.FenixRatingScaleContent
import com.renretix.fenix_bdui.v2.components.ratingscale.FenixRatingScaleView
import com.renretix.fenix_bdui.v2.components.searchbar.FenixSearchBarContent
import com.renretix.fenix_bdui.v2.components.searchbar.FenixSearchBarView
import com.renretix.fenix_bdui.v2.components.stepperhorizontal.FenixStepperHorizontalContent
import com.renretix.fenix_bdui.v2.components.stepperhorizontal.FenixStepperHorizontalView
import com.renretix.fenix_bdui.v2.components.steppervertical.FenixStepperVerticalContent
import com.renretix.fenix_bdui.v2.components.steppervertical.FenixStepperVerticalView
import com.renretix.fenix_bdui.v2.components.switchrow.FenixSwitchRowContent
import com.renretix.fenix_bdui.v2.components.switchrow.FenixSwitchRowView
import com.renretix.fenix_bdui.v2.components.tabs.FenixTabsContent
import com.renretix.fenix_bdui.v2.components.tabs.FenixTabsView
import com.renretix.fenix_bdui.v2.components.tag.FenixTagContent
import com.renretix.fenix_bdui.v2.components.tag.FenixTagView
import com.renretix.fenix_bdui.v2.components.textarea.FenixTextAreaContent
import com.renretix.fenix_bdui.v2.components.textarea.FenixTextAreaView
import com.renretix.fenix_bdui.v2.components.thumb.FenixThumbButtonContent
import com.renretix.fenix_bdui.v2.components.thumb.FenixThumbButtonView
import com.renretix.fenix_bdui.v2.components.thumbnailIcon.FenixThumbnailIconContent
import com.renretix.fenix_bdui.v2.components.thumbnailIcon.FenixThumbnailIconView
import com.renretix.fenix_bdui.v2.components.thumbnailLabel.FenixThumbnailLabelContent
import com.renretix.fenix_bdui.v2.components.thumbnailLabel.FenixThumbnailLabelView
import com.renretix.fenix_bdui.v2.components.thumbnailimage.FenixThumbnailImageContent
import com.renretix.fenix_bdui.v2.components.thumbnailimage.FenixThumbnailImageView
import com.renretix.fenix_bdui.v2.components.vendorcard.FenixVendorCard
import com.renretix.fenix_bdui.v2.components.vendorcard.FenixVendorCardView
import com.renretix.fenix_bdui.v2.components.vendorcards.FenixVendorCardS
import com.renretix.fenix_bdui.v2.components.vendorcards.FenixVendorCardSView
import com.renretix.fenix_bdui.v2.components.vendoritem.FenixVendorItemContent
import com.renretix.fenix_bdui.v2.components.vendoritem.FenixVendorItemView
import com.renretix.fenix_bdui.v2.components.vendoritemlist.FenixVendorItemListContent
import com.renretix.fenix_bdui.v2.components.vendoritemlist.FenixVendorItemListView
import com.renretix.fenix_bdui.v2.components.productcardvertical.FenixProductCardVerticalContent
import com.renretix.fenix_bdui.v2.components.pricebox.FenixPriceBoxDTO
import com.renretix.fenix_bdui.v2.components.pricebox.FenixPriceBoxView
import com.renretix.fenix_bdui.v2.components.snippet.FenixSnippetCardView
import com.renretix.fenix_bdui.v2.components.snippet.SnippetContent
import com.renretix.fenix_bdui.v2.components.vendorcardl.FenixVendorCardLView
import com.renretix.fenix_bdui.v2.components.vendorcardl.VendorCardLContent
import com.renretix.fenix_bdui.v2.components.vendorcardm.FenixVendorCardMView
import com.renretix.fenix_bdui.v2.components.vendorcardm.VendorCardMContent
import com.renretix.fenix_bdui.v2.components.modality_switch.FenixModalitySwitchView
import com.renretix.fenix_bdui.v2.components.modality_switch.ModalitySwitchContent
import com.renretix.fenix_bdui.v2.components.dishstories.DishStoriesContent
import com.renretix.fenix_bdui.v2.components.dishstories.FenixDishStoriesView
import com.renretix.fenix_bdui.v2.components.vendorheader.VendorCartHeaderView
import com.renretix.fenix_bdui.v2.components.vendorheader.model.VendorCartHeaderDTO
import com.renretix.alchemist_one.engine.dictionary.ComponentEntry
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.mapper.ClassContentMapper
import com.renretix.alchemist_one.engine.mapper.ContentMapper
import kotlin.reflect.KClass

/**
 * The constructor parameters override ComponentEntry's properties directly, so each constant's
 * values are exactly the arguments written below it. The constructors of all the renderer classes
 * run during enum initialization. If any one of them throws, the whole enum fails to initialize
 * and no entry can be read, not just the failing one. Declaration order sets each constant's
 * ordinal and the order of entries(), so inserting or moving a constant shifts the ordinals of
 * every constant after it.
 */
public enum class FenixEntries(
    override val type: String,
    override val contentClazz: KClass<out ComponentContent>,
    override val componentUI: ComponentRenderer<*>,
) : ComponentEntry {
    /**
     * Every entry follows one pattern: a type string, the KClass of a ComponentContent subtype,
     * and a freshly constructed renderer. That renderer is stored in the constant, so any field it
     * holds is shared by every component drawn under this type. All type strings in this enum are
     * distinct. An entry added with a repeated string would leave two constants carrying the same
     * type.
     */
    FENIX_ICON_BUTTON(
        type = "fenixIconButton",
        contentClazz = FenixIconButton::class,
        componentUI = FenixIconButtonView(),
    ),
    FENIX_LABEL(
        type = "fenixLabel",
        contentClazz = FenixLabelContent::class,
        componentUI = FenixLabelView(),
    ),
    FENIX_ICON(
        type = "fenixIcon",
        contentClazz = FenixIconContent::class,
        componentUI = FenixIconView(),
    ),
    FENIX_BADGE(
        type = "fenixBadge",
        contentClazz = FenixBadgeContent::class,
        componentUI = FenixBadgeView(),
    ),
    FENIX_BOX_MESSAGE(
        type = "fenixBoxMessage",
        contentClazz = FenixBoxMessageContent::class,
        componentUI = FenixBoxMessageView(),
    ),
    FENIX_BUTTON(
        type = "fenixButton",
        contentClazz = FenixButtonContent::class,
        componentUI = FenixButtonView(),
    ),
    FENIX_CARD(
        type = "fenixCard",
        contentClazz = FenixCardContent::class,
        componentUI = FenixCardView(),
    ),
    FENIX_CATEGORY_SELECTOR(
        type = "fenixCategorySelector",
        contentClazz = FenixCategorySelector::class,
        componentUI = FenixCategorySelectorView(),
    ),
    /**
     * The type string writes CheckBox with a capital B, while the constant and its classes write
     * Checkbox. The string, not the constant name, is what this entry exposes as its type, so
     * renaming the constant leaves the type unchanged.
     */
    FENIX_CHECKBOX(
        type = "fenixCheckBox",
        contentClazz = FenixCheckboxContent::class,
        componentUI = FenixCheckboxView(),
    ),
    /**
     * The row variant has its own content class and renderer, separate from the single checkbox
     * above, and repeats the same capital-B spelling in its type string.
     */
    FENIX_CHECKBOX_ROW(
        type = "fenixCheckBoxRow",
        contentClazz = FenixCheckboxRowContent::class,
        componentUI = FenixCheckboxRowView(),
    ),
    /**
     * The single chip and the chip carousel below read different content classes, so a field added
     * to FenixChipContent is not carried by FenixChipCarouselContent.
     */
    FENIX_CHIP(
        type = "fenixChip",
        contentClazz = FenixChipContent::class,
        componentUI = FenixChipView(),
    ),
    FENIX_CHIP_CAROUSEL(
        type = "fenixChipCarousel",
        contentClazz = FenixChipCarouselContent::class,
        componentUI = FenixChipCarouselView(),
    ),
    FENIX_SWITCH(
        type = "fenixSwitch",
        contentClazz = FenixSwitchContent::class,
        componentUI = FenixSwitchView(),
    ),
    /**
     * Fixed tabs and the scrollable tabs in the next entry both read FenixTabsContent. The same
     * content shape is drawn by FenixFixedTabsView here and by FenixTabsView there, and the type
     * string alone picks between them.
     */
    FENIX_FIXED_TABS(
        type = "fenixFixedTabs",
        contentClazz = FenixTabsContent::class,
        componentUI = FenixFixedTabsView(),
    ),
    /**
     * The constant is named FENIX_TABS, but its type string is fenixScrollableTabs. No entry in
     * this enum has the type fenixTabs.
     */
    FENIX_TABS(
        type = "fenixScrollableTabs",
        contentClazz = FenixTabsContent::class,
        componentUI = FenixTabsView(),
    ),
    FENIX_FOOD_CAROUSEL(
        type = "fenixFoodCarousel",
        contentClazz = FenixFoodCarouselContent::class,
        componentUI = FenixFoodCarouselView(),
    ),
    FENIX_ICON_TEXT_BUTTON(
        type = "fenixIconTextButton",
        contentClazz = FenixIconTextButtonContent::class,
        componentUI = FenixIconTextButtonView(),
    ),
    FENIX_ILLUSTRATION(
        type = "fenixIllustration",
        contentClazz = FenixIllustrationContent::class,
        componentUI = FenixIllustrationView(),
    ),
    FENIX_INPUT(
        type = "fenixInput",
        contentClazz = FenixInputContent::class,
        componentUI = FenixInputView(),
    ),
    FENIX_LIKE_DISLIKE(
        type = "fenixLikeDislike",
        contentClazz = FenixLikeDislikeContent::class,
        componentUI = FenixLikeDislikeView(),
    ),
    /**
     * The type fenixProductCardSmall reads FenixProductCardSmall, which is a different content
     * class from the ProductCardContent read by fenixProductCardS further down. The two similarly
     * named small cards are separate entries with separate data.
     */
    FENIX_PRODUCT_CARD_SMALL(
        type = "fenixProductCardSmall",
        contentClazz = FenixProductCardSmall::class,
        componentUI = FenixProductCardSmallView(),
    ),
    /**
     * This vertical product card and the fenixQCProductCardVertical entry below use different
     * content classes and different renderers, so changes to one do not reach the other.
     */
    FENIX_PRODUCT_CARD_VERTICAL(
        type = "fenixProductCardVertical",
        contentClazz = FenixProductCardVerticalContent::class,
        componentUI = FenixProductCardVerticalView(),
    ),
    /**
     * The four product card sizes read the same content; the type string alone picks the size.
     */
    FENIX_PRODUCT_CARD_S(
        type = "fenixProductCardS",
        contentClazz = ProductCardContent::class,
        componentUI = ProductCardSView(),
    ),
    FENIX_PRODUCT_CARD_M(
        type = "fenixProductCardM",
        contentClazz = ProductCardContent::class,
        componentUI = ProductCardMView(),
    ),
    FENIX_PRODUCT_CARD_L(
        type = "fenixProductCardL",
        contentClazz = ProductCardContent::class,
        componentUI = ProductCardLView(),
    ),
    /**
     * All four sized cards hold the same ProductCardContent class, so a field added to it reaches
     * the S, M, L and XL renderers alike. XL is the only size whose type suffix has two letters.
     */
    FENIX_PRODUCT_CARD_XL(
        type = "fenixProductCardXL",
        contentClazz = ProductCardContent::class,
        componentUI = ProductCardXLView(),
    ),
    /**
     * The quick-commerce small product card: its stepper follows the screen's product card state holder.
     */
    FENIX_QC_PRODUCT_CARD_VERTICAL(
        type = "fenixQCProductCardVertical",
        contentClazz = ProductCardSmallContentDefault::class,
        componentUI = ProductCardSmallComposableComponent(),
    ),
    /**
     * The plain progress bar and the advance variant in the next entry read separate content
     * classes. The fenixMovProgressBar entry further down reads a third class,
     * FenixMovProgressBarDTO.
     */
    FENIX_PROGRESS_BAR(
        type = "fenixProgressBar",
        contentClazz = FenixProgressBarContent::class,
        componentUI = FenixProgressBarView(),
    ),
    FENIX_PROGRESS_BAR_ADVANCE(
        type = "fenixProgressBarAdvance",
        contentClazz = FenixProgressBarAdvanceContent::class,
        componentUI = FenixProgressBarAdvanceView(),
    ),
    FENIX_RADIO_BUTTON(
        type = "fenixRadioButton",
        contentClazz = FenixRadioButtonContent::class,
        componentUI = FenixRadioButtonView(),
    ),
    /**
     * As with checkboxes and switches, the row form of the radio button is its own entry with its
     * own content class, not a wrapper declared here.
     */
    FENIX_RADIO_BUTTON_ROW(
        type = "fenixRadioButtonRow",
        contentClazz = FenixRadioButtonRowContent::class,
        componentUI = FenixRadioButtonRowView(),
    ),
    FENIX_RATING(
        type = "fenixRating",
        contentClazz = FenixRatingContent::class,
        componentUI = FenixRatingView(),
    ),
    /**
     * The rating and the rating scale are separate types with separate content classes, even
     * though their type strings share the fenixRating prefix.
     */
    FENIX_RATING_SCALE(
        type = "fenixRatingScale",
        contentClazz = FenixRatingScaleContent::class,
        componentUI = FenixRatingScaleView(),
    ),
    FENIX_SEARCH_BAR(
        type = "fenixSearchBar",
        contentClazz = FenixSearchBarContent::class,
        componentUI = FenixSearchBarView(),
    ),
    /**
     * The constant names put the direction first (HORIZONTAL_STEPPER), while the type strings put
     * it last (fenixStepperHorizontal). Use the string as written when matching types.
     */
    FENIX_HORIZONTAL_STEPPER(
        type = "fenixStepperHorizontal",
        contentClazz = FenixStepperHorizontalContent::class,
        componentUI = FenixStepperHorizontalView(),
    ),
    /**
     * The vertical stepper keeps the same reversed naming as the horizontal one and reads its own
     * FenixStepperVerticalContent, not the horizontal content class.
     */
    FENIX_VERTICAL_STEPPER(
        type = "fenixStepperVertical",
        contentClazz = FenixStepperVerticalContent::class,
        componentUI = FenixStepperVerticalView(),
    ),
    FENIX_SWITCH_ROW(
        type = "fenixSwitchRow",
        contentClazz = FenixSwitchRowContent::class,
        componentUI = FenixSwitchRowView(),
    ),
    FENIX_TAG(
        type = "fenixTag",
        contentClazz = FenixTagContent::class,
        componentUI = FenixTagView(),
    ),
    FENIX_TEXT_AREA(
        type = "fenixTextArea",
        contentClazz = FenixTextAreaContent::class,
        componentUI = FenixTextAreaView(),
    ),
    /**
     * The constant is named FENIX_THUMB, but its type string is fenixThumbButton and its classes
     * are FenixThumbButtonContent and FenixThumbButtonView.
     */
    FENIX_THUMB(
        type = "fenixThumbButton",
        contentClazz = FenixThumbButtonContent::class,
        componentUI = FenixThumbButtonView(),
    ),
    FENIX_THUMBNAIL_ICON(
        type = "fenixThumbnailIcon",
        contentClazz = FenixThumbnailIconContent::class,
        componentUI = FenixThumbnailIconView(),
    ),
    FENIX_THUMBNAIL_IMAGE(
        type = "fenixThumbnailImage",
        contentClazz = FenixThumbnailImageContent::class,
        componentUI = FenixThumbnailImageView(),
    ),
    FENIX_THUMBNAIL_LABEL(
        type = "fenixThumbnailLabel",
        contentClazz = FenixThumbnailLabelContent::class,
        componentUI = FenixThumbnailLabelView(),
    ),
    /**
     * Unlike the product card sizes, each vendor card size declared here reads its own content
     * class: FenixVendorCard, FenixVendorCardS, VendorCardLContent and VendorCardMContent. A field
     * added to one of them is not seen by the others.
     */
    FENIX_VENDOR_CARD(
        type = "fenixVendorCard",
        contentClazz = FenixVendorCard::class,
        componentUI = FenixVendorCardView(),
    ),
    FENIX_VENDOR_CARD_S(
        type = "fenixVendorCardS",
        contentClazz = FenixVendorCardS::class,
        componentUI = FenixVendorCardSView(),
    ),
    FENIX_VENDOR_ITEM(
        type = "fenixVendorItem",
        contentClazz = FenixVendorItemContent::class,
        componentUI = FenixVendorItemView(),
    ),
    /**
     * The item list reads FenixVendorItemListContent, a class apart from FenixVendorItemContent in
     * the previous entry. The two entries are linked only by their naming.
     */
    FENIX_VENDOR_ITEM_LIST(
        type = "fenixVendorItemList",
        contentClazz = FenixVendorItemListContent::class,
        componentUI = FenixVendorItemListView(),
    ),
    /**
     * A chip of a large category chip carousel: the carousel hands it its selection in the group.
     */
    FENIX_CATEGORY_CHIP_LARGE(
        type = "fenixCategoryChipLarge",
        contentClazz = CategoryChipLargeDto::class,
        componentUI = CategoryChipLarge(),
    ),
    /**
     * The carousel reads CategoryChipLargeCarouselDto, separate from the CategoryChipLargeDto read
     * by the chip entry above it.
     */
    FENIX_CATEGORY_CHIP_LARGE_CAROUSEL(
        type = "fenixCategoryChipLargeCarousel",
        contentClazz = CategoryChipLargeCarouselDto::class,
        componentUI = CategoryChipLargeCarouselView(),
    ),
    /**
     * Neither the constant nor the type string here carries the fenix prefix that most entries
     * use. The type is exactly productItemList.
     */
    PRODUCT_ITEM_LIST(
        type = "productItemList",
        contentClazz = ProductItemListContent::class,
        componentUI = ProductItemListView(),
    ),
    /**
     * The banner card's content class is the concrete BannerCardContentDefault, and its renderer
     * comes from the businesscomponents package rather than components.
     */
    FENIX_BANNER_CARD(
        type = "fenixBannerCard",
        contentClazz = BannerCardContentDefault::class,
        componentUI = BannerCardComposableComponent(),
    ),
    FENIX_DISCLAIMER_MESSAGE(
        type = "fenixDisclaimerMessage",
        contentClazz = DisclaimerDTO::class,
        componentUI = DisclaimerMessageComponent(),
    ),
    /**
     * This type string writes Qc in mixed case, while fenixQCProductCardVertical writes QC in
     * capitals. Each string has to be kept in its own casing.
     */
    FENIX_QC_EMPTY_OFFER(
        type = "fenixQcEmptyOffer",
        contentClazz = EmptyOfferDTO::class,
        componentUI = EmptyOfferComponent(),
    ),
    FENIX_GREEN_COMPONENT(
        type = "fenixGreenComponent",
        contentClazz = FenixGreenComponent::class,
        componentUI = FenixGreenComponentView(),
    ),
    FENIX_ITEM_REPLACEMENT(
        type = "fenixItemReplacement",
        contentClazz = FenixItemReplacement::class,
        componentUI = FenixItemReplacementView(),
    ),
    FENIX_MOV_PROGRESS_BAR(
        type = "fenixMovProgressBar",
        contentClazz = FenixMovProgressBarDTO::class,
        componentUI = FenixMovProgressBarView(),
    ),
    /**
     * The type string is multiVendorPromotion, without the QC_ of the constant name and without
     * the fenix prefix.
     */
    QC_MULTI_VENDOR_PROMOTION(
        type = "multiVendorPromotion",
        contentClazz = MultiVendorPromotionDTO::class,
        componentUI = MultiVendorPromotionComponent(),
    ),
    /**
     * This type string begins with a capital M, unlike multiVendorPromotion and
     * multiVendorPromotionTab. So the three promotion strings differ in their first letter as well
     * as in their suffixes.
     */
    QC_MULTI_VENDOR_PROMOTION_TAB_CAROUSEL(
        type = "MultiVendorPromotionTabCarousel",
        contentClazz = MultiVendorPromotionTabCarouselDTO::class,
        componentUI = MultiVendorPromotionTabCarouselComponent(),
    ),
    /**
     * A tab of the tab carousel above: the carousel hands it its content wrapped with its selection
     * in the group.
     */
    QC_MULTI_VENDOR_PROMOTION_TAB(
        type = "multiVendorPromotionTab",
        contentClazz = MultiVendorPromotionTabDTO::class,
        componentUI = MultiVendorPromotionTabComponent(),
    ),
    FENIX_BANNER_SWIMLANE(
        type = "fenixBannerSwimlane",
        contentClazz = BannerSwimlaneContent::class,
        componentUI = BannerSwimlaneComposableComponent(),
    ),
    FENIX_INCENTIVE_CARD(
        type = "fenixIncentiveCard",
        contentClazz = FenixIncentiveCardContent::class,
        componentUI = FenixIncentiveCardView(),
    ),
    /**
     * The incentive card and the incentive swimlane each declare their own content class and
     * renderer, so the swimlane entry does not reuse FenixIncentiveCardContent here.
     */
    FENIX_INCENTIVE_SWIMLANE(
        type = "fenixIncentiveSwimlane",
        contentClazz = FenixIncentiveSwimlaneContent::class,
        componentUI = FenixIncentiveSwimlaneView(),
    ),
    /**
     * The type string toggleViewHeadline carries no fenix prefix, and its classes live in the
     * viewModeSelector package.
     */
    TOGGLE_VIEW_HEADLINE(
        type = "toggleViewHeadline",
        contentClazz = ToggleViewHeadlineContent::class,
        componentUI = ToggleViewHeadlineView(),
    ),
    FENIX_SHOP_ENTRY_POINT(
        type = "fenixShopEntryPoint",
        contentClazz = ShopEntryPointContent::class,
        componentUI = FenixShopEntryPointView(),
    ),
    FENIX_ACCORDION(
        type = "fenixAccordion",
        contentClazz = FenixAccordionContentDTO::class,
        componentUI = FenixAccordionComponentView(),
    ),
    /**
     * The single pre-search item here and the fenixPreSearchItemList entry below read different
     * content classes: PreSearchItemContent and PreSearchListContent.
     */
    FENIX_PRESEARCH_ITEM(
        type = "fenixPreSearchItem",
        contentClazz = PreSearchItemContent::class,
        componentUI = FenixPreSearchItemView(),
    ),
    FENIX_PRODUCT_ITEM_CART(
        type = "fenixProductItemCart",
        contentClazz = FenixProductItemCartDTO::class,
        componentUI = FenixProductItemCartView(),
    ),
    FENIX_PRICE_BOX(
        type = "fenixPriceBox",
        contentClazz = FenixPriceBoxDTO::class,
        componentUI = FenixPriceBoxView(),
    ),
    FENIX_SNIPPET_CARD(
        type = "fenixSnippetCard",
        contentClazz = SnippetContent::class,
        componentUI = FenixSnippetCardView(),
    ),
    FENIX_VENDOR_CARD_L(
        type = "fenixVendorCardL",
        contentClazz = VendorCardLContent::class,
        componentUI = FenixVendorCardLView(),
    ),
    FENIX_VENDOR_CARD_M(
        type = "fenixVendorCardM",
        contentClazz = VendorCardMContent::class,
        componentUI = FenixVendorCardMView(),
    ),
    /**
     * The modality switch reads ModalitySwitchContent, which is unrelated to the
     * FenixSwitchContent read by fenixSwitch. The two share only the word switch.
     */
    FENIX_MODALITY_SWITCH(
        type = "fenixModalitySwitch",
        contentClazz = ModalitySwitchContent::class,
        componentUI = FenixModalitySwitchView(),
    ),
    FENIX_DISH_STORIES(
        type = "fenixDishStories",
        contentClazz = DishStoriesContent::class,
        componentUI = FenixDishStoriesView(),
    ),
    /**
     * The type vendorCartHeader carries no fenix prefix. Its content class is VendorCartHeaderDTO,
     * from a model subpackage.
     */
    VENDOR_CART_HEADER(
        type = "vendorCartHeader",
        contentClazz = VendorCartHeaderDTO::class,
        componentUI = VendorCartHeaderView(),
    ),
    /**
     * The content class here is FilterContent, not a class named after the filter row. The type
     * string is still fenixFilterRow.
     */
    FENIX_FILTER_ROW(
        type = "fenixFilterRow",
        contentClazz = FilterContent::class,
        componentUI = FenixFilterRowView(),
    ),
    /**
     * The type string puts Lazy after Carousel (fenixCarouselLazy), and its content class is
     * FenixCarouselContentDto.
     */
    FENIX_CAROUSEL_LAZY(
        type = "fenixCarouselLazy",
        contentClazz = FenixCarouselContentDto::class,
        componentUI = FenixCarouselLazyView(),
    ),
    FENIX_JOKER_WIDGET_DF(
        type = "fenixJokerWidgetDF",
        contentClazz = JokerWidgetDFContent::class,
        componentUI = JokerWidgetDFView(),
    ),
    /**
     * The constant and type name an item list, but the content and renderer classes are named
     * PreSearchListContent and FenixPreSearchListView, without Item.
     */
    FENIX_PRESEARCH_ITEM_LIST(
        type = "fenixPreSearchItemList",
        contentClazz = PreSearchListContent::class,
        componentUI = FenixPreSearchListView(),
    ),
    /**
     * The semicolon after this last constant closes the entry list so that the enum body can
     * declare members after it. New constants must be placed before that semicolon.
     */
    FENIX_CATEGORY_SELECTOR_ROW(
        type = "fenixCategorySelectorRow",
        contentClazz = FenixCategorySelectorRowContent::class,
        componentUI = FenixCategorySelectorRowView(),
    );

    /**
     * contentMapper is a getter with no backing field, so every read builds a new
     * ClassContentMapper and nothing is cached between reads. The qualifier this@FenixEntries
     * names the constant itself, so the mapper always takes the contentClazz given in that
     * constant's own arguments. For example, reading FENIX_PRODUCT_CARD_M.contentMapper wraps
     * ProductCardContent::class, the same class wrapped for the S, L and XL entries.
     */
    override val contentMapper: ContentMapper
        get() = ClassContentMapper(this@FenixEntries.contentClazz)
}
