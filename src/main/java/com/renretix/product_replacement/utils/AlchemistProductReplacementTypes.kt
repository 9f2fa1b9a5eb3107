package com.renretix.product_replacement.utils

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.product_replacement.view.customviews.closeicon.CloseIconItem
import com.renretix.product_replacement.view.customviews.closeicon.CloseIconView
import com.renretix.product_replacement.view.customviews.column.ColumnItem
import com.renretix.product_replacement.view.customviews.column.ColumnView
import com.renretix.product_replacement.view.customviews.divider.DividerItem
import com.renretix.product_replacement.view.customviews.divider.DividerView
import com.renretix.product_replacement.view.customviews.expandablecontent.ExpandableContentItem
import com.renretix.product_replacement.view.customviews.expandablecontent.ExpandableContentView
import com.renretix.product_replacement.view.customviews.footer.ctafooter.CtaFooterItem
import com.renretix.product_replacement.view.customviews.footer.ctafooter.CtaFooterView
import com.renretix.product_replacement.view.customviews.footer.replacement.FooterReplacementItem
import com.renretix.product_replacement.view.customviews.footer.replacement.FooterReplacementView
import com.renretix.product_replacement.view.customviews.productrow.ProductRowItem
import com.renretix.product_replacement.view.customviews.productrow.ProductRowView
import com.renretix.product_replacement.view.customviews.progresscountdown.ProgressCountdownItem
import com.renretix.product_replacement.view.customviews.progresscountdown.ProgressCountdownView
import com.renretix.product_replacement.view.customviews.pxproductcardfenix.PxProductCardItem
import com.renretix.product_replacement.view.customviews.pxproductcardfenix.PxProductCardView
import com.renretix.product_replacement.view.customviews.row.RowItem
import com.renretix.product_replacement.view.customviews.row.RowView
import com.renretix.product_replacement.view.customviews.timer.CountdownTimerItem
import com.renretix.product_replacement.view.customviews.timer.CountdownTimerView
import kotlin.reflect.KClass

/**
 * Enum class defining the different types of Alchemist product replacement components.
 *
 * Each enum constant represents a specific component type within the product replacement module.
 * Each constant holds:
 * - [nameType]: identifier of the component type.
 * - [componentClazz]: the component entity class, [DefaultComponentController] by default.
 * - [contentClazz]: the content entity class, if any.
 * - [componentUI]: the controller class of the corresponding view.
 */
public enum class AlchemistProductReplacementTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>
) : ComponentType {
    /**
     * Every constant here sets both contentClazz and componentUI and keeps the default
     * componentClazz. A new type that left contentClazz out would get null rather than a content
     * class. The nameType strings should stay unique within the enum, since nameType is what tells
     * the types apart.
     */
    EXPANDABLE_CONTENT("expandable_content",
        contentClazz = ExpandableContentItem::class,
        componentUI = ExpandableContentView::class),
    ROW("row",
        contentClazz = RowItem::class,
        componentUI = RowView::class),
    COLUMN("column",
        contentClazz = ColumnItem::class,
        componentUI = ColumnView::class),
    /**
     * The identifier is the generic "footer", while the content and view classes are the
     * replacement-specific ones. CTA_FOOTER is a separate type with its own identifier and
     * classes.
     */
    FOOTER("footer",
        contentClazz = FooterReplacementItem::class,
        componentUI = FooterReplacementView::class),
    COUNTDOWN_TIMER("countdown_timer",
        contentClazz = CountdownTimerItem::class,
        componentUI = CountdownTimerView::class),
    CLOSE_ICON("close_icon",
        contentClazz = CloseIconItem::class,
        componentUI = CloseIconView::class),
    DIVIDER("divider",
        contentClazz = DividerItem::class,
        componentUI = DividerView::class),
    PROGRESS_COUNTDOWN("progress_countdown",
        contentClazz = ProgressCountdownItem::class,
        componentUI = ProgressCountdownView::class),
    /**
     * The identifier drops the trailing part of the package name: it is "px_product_card", while
     * the classes live in pxproductcardfenix.
     */
    PX_PRODUCT_CARD("px_product_card",
        contentClazz = PxProductCardItem::class,
        componentUI = PxProductCardView::class),
    PRODUCT_ROW("product_row",
        contentClazz = ProductRowItem::class,
        componentUI = ProductRowView::class),
    /**
     * Constants are declared in this order, so ordinal values and values() follow it. Inserting a
     * constant in the middle shifts the ordinals of those after it.
     */
    CTA_FOOTER("cta_footer",
        contentClazz = CtaFooterItem::class,
        componentUI = CtaFooterView::class)
}
