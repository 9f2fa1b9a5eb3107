/*
 * Carries the shop, business type, sections and counts that the section-list tracking events are
 * built from.
 */
package com.renretix.detail.views.sectiongrid.repository

import com.renretix.models.models.shopping.shop.MenuSection

data class SectionsListTrackingModel(
    val shopId: Long?,
    val businessType: String,
    val menuSections: List<MenuSection>?,
    val sectionsTotalQuantity: Int,
    val sectionsQuantityShown: Int,
    val page: Int,
)
