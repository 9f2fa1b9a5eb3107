/*
 * Handles a "view all" click on a menu section. It builds a SectionMoreData from the section and
 * the clicked shop, passes it to the presenter's view, and then records tracking for the click.
 */
package com.renretix.shopdetail.presenter

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.shopdetail.viewmodel.SectionMoreData

private class ViewAllClickAction(
    private val sectionId: Long?,
    private val section: MenuSection,
    private val sectionType: String,
    private val presenter: MenuPresenter,
    private val tracking: String?
) : Function1<Shop, Unit> {

    override fun invoke(shop: Shop) {
        val data = SectionMoreData(sectionId.toNotNullable(),
            section.sectionName.orEmpty(),
            section.tags.orEmpty(),
            section.requiresAgeCheck.toNotNullable(),
            sectionType)
        // The shop-specific fields are set after construction, on the same instance that is then
        // handed to the view.
        with(data) {
            shopId = shop.id.toNotNullable()
            businessType = shop.businessTypeId.orEmpty()
            isDarkStore = shop.isDarkstore
            tacking = tracking.orEmpty()
            // The menu type id is converted to Long to fill menuId.
            menuId = shop.menuType.id.toNotNullable().toLong()
            shopName = shop.name
        }
        // If the presenter has no view attached, this call is skipped, but the tracking call below
        // still runs.
        presenter.view?.onShowMoreClicked(data)
        presenter.trackSectionClicked(shop, section, tracking.orEmpty())
    }
}
