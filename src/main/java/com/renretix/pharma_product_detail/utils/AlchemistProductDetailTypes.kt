/*
 * Maps the product-detail component keys to their content and controller classes in the same
 * ComponentType shape: each constant supplies nameType, a content class and a UI controller class,
 * and none sets componentClazz, so all of them keep DefaultComponentController::class. Many
 * imports rename classes with "as", so a name such as RowContent or ExpandableTextContent stands
 * for a DTO class, and tracing an entry means following that alias back to its import. Some
 * constants share one class pair, so a change to such a class affects every key that uses it.
 */
package com.renretix.pharma_product_detail.utils

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.pharma_product_detail.view.customviews.footer.top_info_footer.TopInfoFooterContent
import com.renretix.pharma_product_detail.view.customviews.footer.top_info_footer.TopInfoFooterUi
import com.renretix.pharma_product_detail.view.customviews.nutritionalinfo.NutritionalInfoDTO as ExpandableTextContent
import com.renretix.pharma_product_detail.view.customviews.nutritionalinfo.NutritionalInfoUi as ExpandableTextUi
import com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.container.ImagePickerSelectableItemContainerDTO as ImagePickerContainerContent
import com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.container.ImagePickerContainerUi
import com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.state.ImagePickerStateContent
import com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.state.ImagePickerStateUi
import com.renretix.pharma_product_detail.view.customviews.icon.Icon as IconContent
import com.renretix.pharma_product_detail.view.customviews.icon.IconUi
import com.renretix.pharma_product_detail.view.customviews.photo.ProductPhoto as PhotoContent
import com.renretix.pharma_product_detail.view.customviews.photo.PhotoUi
import com.renretix.pharma_product_detail.view.customviews.divider.DividerUi
import com.renretix.pharma_product_detail.view.customviews.divider.DividerDTO as DividerContent
import com.renretix.pharma_product_detail.view.customviews.row.RowUi
import com.renretix.pharma_product_detail.view.customviews.row.RowDTO as RowContent
import com.renretix.pharma_product_detail.view.customviews.column.ColumnUi
import com.renretix.pharma_product_detail.view.customviews.column.ColumnDTO as ColumnContent
import com.renretix.pharma_product_detail.view.customviews.nutritionalinfo.NutritionalInfoUi
import com.renretix.pharma_product_detail.view.customviews.nutritionalinfo.NutritionalInfoDTO as NutritionalInfoContent
import com.renretix.pharma_product_detail.view.customviews.closeicon.CloseIconUi
import com.renretix.pharma_product_detail.view.customviews.closeicon.CloseIconContent
import com.renretix.pharma_product_detail.view.customviews.selectablestepper.SelectableStepperUi
import com.renretix.pharma_product_detail.view.customviews.selectablestepper.SelectableStepperDTO as SelectableStepperContent
import com.renretix.pharma_product_detail.view.customviews.mixandmatch.MixAndMatchFooterCardUi
import com.renretix.pharma_product_detail.view.customviews.mixandmatch.MixAndMatchFooterCardContent
import com.renretix.pharma_product_detail.view.customviews.flexiblecontainer.FlexibleContainerUi
import com.renretix.pharma_product_detail.view.customviews.flexiblecontainer.FlexibleContainerDTO as FlexibleContainerContent
import com.renretix.pharma_product_detail.view.customviews.selectable.GenericSelectableItemUi
import com.renretix.pharma_product_detail.view.customviews.selectable.GenericSelectableItemDTO as GenericSelectableItemContent
import com.renretix.pharma_product_detail.view.customviews.dynamiccarousel.DynamicCarouselUi
import com.renretix.pharma_product_detail.view.customviews.dynamiccarousel.DynamicCarouselDTO as DynamicCarouselContent
import com.renretix.pharma_product_detail.view.customviews.dynamiccontent.DynamicContentUi
import com.renretix.pharma_product_detail.view.customviews.dynamiccontent.DynamicContentContent
import com.renretix.pharma_product_detail.view.customviews.card.GenericCardUi
import com.renretix.pharma_product_detail.view.customviews.card.GenericCardDTO as GenericCardContent
import com.renretix.pharma_product_detail.view.customviews.stack.StackUi
import com.renretix.pharma_product_detail.view.customviews.stack.StackDTO as StackContent
import com.renretix.pharma_product_detail.view.customviews.octa.OctaUi
import com.renretix.pharma_product_detail.view.customviews.octa.OctaContent
import com.renretix.pharma_product_detail.view.customviews.footer.cta_footer.CtaFooterUi
import com.renretix.pharma_product_detail.view.customviews.footer.cta_footer.CTAFooterDTO as CtaFooterContent
import com.renretix.pharma_product_detail.view.customviews.vendorentrypoint.VendorEntryPointUi
import com.renretix.pharma_product_detail.view.customviews.vendorentrypoint.VendorEntryPointContent
import com.renretix.pharma_product_detail.view.customviews.imageslider.ImageSliderUi
import com.renretix.pharma_product_detail.view.customviews.imageslider.ImageSliderDTO as ImageSliderContent
import com.renretix.pharma_product_detail.view.customviews.courier_campaign.available_product.AvailableProductUi
import com.renretix.pharma_product_detail.view.customviews.courier_campaign.available_product.AvailableProductContent
import com.renretix.pharma_product_detail.view.customviews.tabslider.TabSliderUi
import com.renretix.pharma_product_detail.view.customviews.tabslider.TabSliderContent

import kotlin.reflect.KClass

/**
 * Every constant in this enum passes a contentClazz, so contentClazz is never null here. The
 * KClass bounds still make the compiler check that each content class is a ContentEntity and each
 * UI class is a BaseController<ComponentEntity>.
 */
enum class AlchemistProductDetailTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>
) : ComponentType {
    /**
     * ExpandableTextContent and ExpandableTextUi are aliases for NutritionalInfoDTO and
     * NutritionalInfoUi. Those are the same classes NUTRITIONAL_INFO uses, so "expandable_text"
     * and "nutritional_info" resolve to one content and controller pair.
     */
    EXPANDABLE_TEXT("expandable_text", contentClazz = ExpandableTextContent::class, componentUI = ExpandableTextUi::class),
    /**
     * The container key takes ImagePickerSelectableItemContainerDTO through the
     * ImagePickerContainerContent alias, while the two state keys below take
     * ImagePickerStateContent and ImagePickerStateUi.
     */
    IMAGE_PICKER_SELECTABLE_COMPONENT("image_picker_selectable_component", contentClazz = ImagePickerContainerContent::class, componentUI = ImagePickerContainerUi::class),
    /**
     * The "_initial" and "_success" keys share one content and controller pair and differ only in
     * nameType. Since both keys use the same classes, nothing in the class pair itself tells the
     * two states apart.
     */
    IMAGE_PICKER_SELECTABLE_COMPONENT_INITIAL("image_picker_selectable_component_initial", contentClazz = ImagePickerStateContent::class, componentUI = ImagePickerStateUi::class),
    IMAGE_PICKER_SELECTABLE_COMPONENT_SUCCESS("image_picker_selectable_component_success", contentClazz = ImagePickerStateContent::class, componentUI = ImagePickerStateUi::class),
    ICON("icon", contentClazz = IconContent::class, componentUI = IconUi::class),
    PRODUCT_PHOTO("product_photo", contentClazz = PhotoContent::class, componentUI = PhotoUi::class),
    DIVIDER("divider", contentClazz = DividerContent::class, componentUI = DividerUi::class),
    ROW("row", contentClazz = RowContent::class, componentUI = RowUi::class),
    COLUMN("column", contentClazz = ColumnContent::class, componentUI = ColumnUi::class),
    /**
     * NutritionalInfoUi is imported twice, once by its own name and once as ExpandableTextUi, and
     * NutritionalInfoDTO is imported under two aliases. Each pair of names refers to a single
     * class.
     */
    NUTRITIONAL_INFO("nutritional_info", contentClazz = NutritionalInfoContent::class, componentUI = NutritionalInfoUi::class),
    /**
     * The constant is CLOSE_ICON and the classes are CloseIconContent and CloseIconUi, but the key
     * is "px_back_icon". nameType returns that string exactly as written.
     */
    CLOSE_ICON("px_back_icon", contentClazz = CloseIconContent::class, componentUI = CloseIconUi::class),
    SELECTABLE_STEPPER("selectable_stepper", contentClazz = SelectableStepperContent::class, componentUI = SelectableStepperUi::class),
    MIX_AND_MATCH_FOOTER_CARD("mix_and_match_footer_card", contentClazz = MixAndMatchFooterCardContent::class, componentUI = MixAndMatchFooterCardUi::class),
    /**
     * From here on, some keys carry a "px_" prefix (px_flex_container, px_vendor_entrypoint,
     * px_pd_image_slider, px_tab_slider, px_top_info_footer) and others do not. The prefix is part
     * of each literal string and is not added by this enum.
     */
    FLEXIBLE_CONTAINER("px_flex_container", contentClazz = FlexibleContainerContent::class, componentUI = FlexibleContainerUi::class),
    GENERIC_SELECTABLE_ITEM("generic_selectable_item", contentClazz = GenericSelectableItemContent::class, componentUI = GenericSelectableItemUi::class),
    DYNAMIC_CAROUSEL("dynamic_carousel", contentClazz = DynamicCarouselContent::class, componentUI = DynamicCarouselUi::class),
    DYNAMIC_CONTENT("dynamic_content", contentClazz = DynamicContentContent::class, componentUI = DynamicContentUi::class),
    GENERIC_CARD("generic_card", contentClazz = GenericCardContent::class, componentUI = GenericCardUi::class),
    STACK("stack", contentClazz = StackContent::class, componentUI = StackUi::class),
    OCTA("octa", contentClazz = OctaContent::class, componentUI = OctaUi::class),
    /**
     * CtaFooterContent is an alias for CTAFooterDTO, whose capitalisation differs from
     * CtaFooterUi. Search for CTAFooterDTO to find the content class.
     */
    CTA_FOOTER("cta_footer", contentClazz = CtaFooterContent::class, componentUI = CtaFooterUi::class),
    VENDOR_ENTRY_POINT("px_vendor_entrypoint", contentClazz = VendorEntryPointContent::class, componentUI = VendorEntryPointUi::class),
    IMAGE_SLIDER("px_pd_image_slider", contentClazz = ImageSliderContent::class, componentUI = ImageSliderUi::class),
    /**
     * PRODUCT_AVAILABLE uses the key "navigator_component" with classes from
     * courier_campaign.available_product. Neither the constant nor the classes share that key's
     * wording, so search by the string when tracing this entry.
     */
    PRODUCT_AVAILABLE("navigator_component", contentClazz = AvailableProductContent::class, componentUI = AvailableProductUi::class),
    TAB_SLIDER("px_tab_slider", contentClazz = TabSliderContent::class, componentUI = TabSliderUi::class),
    /**
     * All 26 keys in this enum are distinct, even where constants share classes. TOP_INFO_FOOTER
     * imports both of its classes without an alias.
     */
    TOP_INFO_FOOTER("px_top_info_footer", contentClazz = TopInfoFooterContent::class, componentUI = TopInfoFooterUi::class),
}
