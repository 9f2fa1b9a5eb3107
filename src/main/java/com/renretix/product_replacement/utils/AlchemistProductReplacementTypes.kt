/*
 * Declares the component kinds of the product replacement module as ComponentType constants. Each
 * constant ties a string identifier to the class its content maps to and to the controller class
 * that draws it, and exposes them as the four overridden properties. No constant passes
 * componentClazz, so all eleven keep the DefaultComponentController default, and every one of them
 * supplies a non-null contentClazz. Each identifier is the constant name in lower case, and all
 * eleven are distinct. The enum holds no mutable state and no methods, so nothing depends on the
 * order of calls.
 */
package com.renretix.product_replacement.utils

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.product_replacement.view.customviews.CloseIconController
import com.renretix.product_replacement.view.customviews.ColumnController
import com.renretix.product_replacement.view.customviews.CountdownTimerController
import com.renretix.product_replacement.view.customviews.CtaFooterController
import com.renretix.product_replacement.view.customviews.DividerController
import com.renretix.product_replacement.view.customviews.ExpandableContentController
import com.renretix.product_replacement.view.customviews.FooterController
import com.renretix.product_replacement.view.customviews.ProductRowController
import com.renretix.product_replacement.view.customviews.ProgressCountdownController
import com.renretix.product_replacement.view.customviews.PxProductCardController
import com.renretix.product_replacement.view.customviews.RowController
import com.renretix.product_replacement.view.customviews.closeicon.CloseIconItem
import com.renretix.product_replacement.view.customviews.column.ColumnDTO
import com.renretix.product_replacement.view.customviews.divider.DividerDTO
import com.renretix.product_replacement.view.customviews.expandablecontent.ExpandableContentDTO
import com.renretix.product_replacement.view.customviews.footer.ctafooter.CTAFooterDTO
import com.renretix.product_replacement.view.customviews.footer.replacement.FooterDTO
import com.renretix.product_replacement.view.customviews.productrow.ProductRowDTO
import com.renretix.product_replacement.view.customviews.progresscountdown.ProgressCountdownData
import com.renretix.product_replacement.view.customviews.pxproductcardfenix.ProductData
import com.renretix.product_replacement.view.customviews.row.RowDTO
import com.renretix.product_replacement.view.customviews.timer.CountdownTimerDTO
import kotlin.reflect.KClass

/**
 * Enum class defining the different types of Alchemist product replacement components.
 *
 * Each enum constant represents a specific component type within the product replacement module.
 * Each constant holds:
 * - [nameType]: identifier of the component type.
 * - [componentClazz]: the component entity class, [DefaultComponentController] by default.
 * - [contentClazz]: the content entity class, if any.
 * - [componentUI]: the controller class that draws it with its view.
 */
public enum class AlchemistProductReplacementTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>
) : ComponentType {
    /**
     * The arguments after the identifier are named, so the componentClazz parameter that sits
     * between nameType and contentClazz can be skipped and keeps its default. A new constant
     * written positionally would have to pass a componentClazz before it could pass contentClazz.
     */
    EXPANDABLE_CONTENT("expandable_content",
        contentClazz = ExpandableContentDTO::class,
        componentUI = ExpandableContentController::class),
    ROW("row",
        contentClazz = RowDTO::class,
        componentUI = RowController::class),
    COLUMN("column",
        contentClazz = ColumnDTO::class,
        componentUI = ColumnController::class),
    /**
     * FOOTER and CTA_FOOTER take their content classes from the sibling packages
     * footer.replacement and footer.ctafooter. They are told apart only by the identifiers
     * "footer" and "cta_footer", so the two strings must not be merged.
     */
    FOOTER("footer",
        contentClazz = FooterDTO::class,
        componentUI = FooterController::class),
    COUNTDOWN_TIMER("countdown_timer",
        contentClazz = CountdownTimerDTO::class,
        componentUI = CountdownTimerController::class),
    /**
     * The content class here is an Item type and not a DTO. The enum only stores the KClass
     * reference, so the content class needs no particular name, just the ContentEntity bound that
     * contentClazz declares.
     */
    CLOSE_ICON("close_icon",
        contentClazz = CloseIconItem::class,
        componentUI = CloseIconController::class),
    DIVIDER("divider",
        contentClazz = DividerDTO::class,
        componentUI = DividerController::class),
    PROGRESS_COUNTDOWN("progress_countdown",
        contentClazz = ProgressCountdownData::class,
        componentUI = ProgressCountdownController::class),
    /**
     * The content type comes from the pxproductcardfenix package, while the identifier is
     * "px_product_card".
     */
    PX_PRODUCT_CARD("px_product_card",
        contentClazz = ProductData::class,
        componentUI = PxProductCardController::class),
    PRODUCT_ROW("product_row",
        contentClazz = ProductRowDTO::class,
        componentUI = ProductRowController::class),
    /**
     * This is the last entry, so it takes no terminator. If a property or function is added to the
     * enum body, Kotlin requires a semicolon after this entry.
     */
    CTA_FOOTER("cta_footer",
        contentClazz = CTAFooterDTO::class,
        componentUI = CtaFooterController::class)
}
