/*
 * Holds the data that SectionListView reads for one row: the id, name, product count, optional
 * image, business type and image flag, along with the URL provider used to build the image
 * address. getRequiresAgeCheck exposes the nullable age-check value through toNotNullable.
 */
package com.renretix.shopdetail.cells.sectionslist

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.shopping.shop.CustomSectionImage
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shopdetail.ShelveMenuItemClickedListener

class SectionListViewModel(
        val index: Int = 0,
        val sectionId: Long = 0,
        val sectionName: String = "",
        val totalProducts: Long,
        val customSectionImage: CustomSectionImage?,
        private val requiresAgeCheck: Boolean?,
        val menuItemClickedListener: ShelveMenuItemClickedListener,
        val imageUrlProvider: ImageUrlProvider,
        val businessType: String?,
        val flagABImagesOnSections: Boolean
) {
    fun getRequiresAgeCheck() = requiresAgeCheck.toNotNullable()
}
