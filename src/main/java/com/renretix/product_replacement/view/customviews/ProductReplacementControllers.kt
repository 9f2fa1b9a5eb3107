package com.renretix.product_replacement.view.customviews

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.product_replacement.view.customviews.closeicon.CloseIconView
import com.renretix.product_replacement.view.customviews.column.ColumnView
import com.renretix.product_replacement.view.customviews.divider.DividerView
import com.renretix.product_replacement.view.customviews.expandablecontent.ExpandableContentView
import com.renretix.product_replacement.view.customviews.footer.ctafooter.CTAFooterView
import com.renretix.product_replacement.view.customviews.footer.replacement.FooterView
import com.renretix.product_replacement.view.customviews.productrow.ProductRowView
import com.renretix.product_replacement.view.customviews.progresscountdown.ProgressCountdownView
import com.renretix.product_replacement.view.customviews.pxproductcardfenix.PxProductCardFenixView
import com.renretix.product_replacement.view.customviews.row.RowView
import com.renretix.product_replacement.view.customviews.timer.CountdownTimerView

/*
 * The controllers of the replacement screens' component types (AlchemistProductReplacementTypes): each draws its
 * component with the view of its type.
 */

class ExpandableContentController : BaseController<ComponentEntity>() {
    init { view = ExpandableContentView() }
}

class RowController : BaseController<ComponentEntity>() {
    init { view = RowView() }
}

class ColumnController : BaseController<ComponentEntity>() {
    init { view = ColumnView() }
}

class FooterController : BaseController<ComponentEntity>() {
    init { view = FooterView() }
}

class CountdownTimerController : BaseController<ComponentEntity>() {
    init { view = CountdownTimerView() }
}

class CloseIconController : BaseController<ComponentEntity>() {
    init { view = CloseIconView() }
}

class DividerController : BaseController<ComponentEntity>() {
    init { view = DividerView() }
}

class ProgressCountdownController : BaseController<ComponentEntity>() {
    init { view = ProgressCountdownView() }
}

class PxProductCardController : BaseController<ComponentEntity>() {
    init { view = PxProductCardFenixView() }
}

class ProductRowController : BaseController<ComponentEntity>() {
    init { view = ProductRowView() }
}

class CtaFooterController : BaseController<ComponentEntity>() {
    init { view = CTAFooterView() }
}
