package com.renretix.shopdetail.presenter

import com.renretix.R
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.listadapters.items.SectionHeaderListUiModel
import com.renretix.models.extensions.shallowCopy
import com.renretix.models.models.utils.BusinessType

/**
 * Each method mutates the list passed in and returns that same list, not a copy.
 */
class FavouritesHelper(private val resourceHelper: ResourceHelper) {

    companion object {
        const val FAVOURITES_SECTION_ID: Long = 2L
    }

    /**
     * Adds the favourites header section before the first header section, unless it is already there.
     * @return the updated menu with the favourites section added
     */
    fun addFavouritesSection(productUiModel: ArrayList<Any>): ArrayList<Any> {

        val sectionHeader = productUiModel.firstOrNull {
            it is SectionHeaderListUiModel
        }

        return if (sectionHeader != null) {
            // The id check keeps a second favourites header from being added when this is called
            // again.
            val isSectionAdded = productUiModel.firstOrNull {
                it is SectionHeaderListUiModel && it.id == FAVOURITES_SECTION_ID
            } != null

            if (!isSectionAdded) {
                // The header is placed before the first existing header, so favourites is the
                // first section. Nothing is added if the list has no header at all.
                productUiModel.add(
                    productUiModel.indexOf(sectionHeader),
                    SectionHeaderListUiModel(
                        FAVOURITES_SECTION_ID,
                        resourceHelper.getString(R.string.favourites_section_name),
                        null,
                        BusinessType.RESTAURANT,
                        false,
                        null,
                        1,
                    ),
                )
            }

            productUiModel
        } else {
            productUiModel
        }
    }

    fun addProductToSection(
        productUiModel: ArrayList<Any>,
        product: ProductListUiModel,
    ): ArrayList<Any> {
        val sectionHeader = productUiModel.firstOrNull {
            it is SectionHeaderListUiModel && it.id == FAVOURITES_SECTION_ID
        }

        return if (sectionHeader != null) {
            // The product goes directly under the favourites header, so the newest favourite is
            // listed first.
            productUiModel.add(productUiModel.indexOf(sectionHeader) + 1, product)

            productUiModel
        } else {
            productUiModel
        }
    }

    /**
     * Obtains the position right after the Favourites header section.
     * @return the position following the Favourites header section when found, 0 otherwise.
     */
    fun getFavouritesProductPosition(
        productUiModel: ArrayList<Any>,
    ): Int {
        val sectionHeader = productUiModel.firstOrNull {
            it is SectionHeaderListUiModel && it.id == FAVOURITES_SECTION_ID
        }

        // When the header is absent, indexOf(null) gives -1, so this returns 0 and callers get the
        // top of the list.
        return productUiModel.indexOf(sectionHeader) + 1
    }

    /**
     * Obtains the position of the first header section, where the Favourites header section goes.
     * @return the first header section position when found, -1 otherwise.
     */
    fun getFavouritesSectionPosition(
        productUiModel: ArrayList<Any>,
    ): Int {
        val firstProduct = productUiModel.firstOrNull {
            it is SectionHeaderListUiModel
        }

        // This returns -1 when the list has no header.
        return productUiModel.indexOf(firstProduct)
    }

    fun removeFavouritesSection(productUiModel: ArrayList<Any>): ArrayList<Any> {
        val section = productUiModel.firstOrNull {
            it is SectionHeaderListUiModel && it.id == FAVOURITES_SECTION_ID
        }

        if (section != null) {
            // Only the header is removed. Products under it stay in the list until
            // removeProductFromSection is called for each.
            productUiModel.remove(section)
            return productUiModel
        }

        return productUiModel
    }

    fun removeProductFromSection(
        productUiModel: ArrayList<Any>,
        product: ProductListUiModel,
    ): ArrayList<Any> {
        productUiModel.remove(product)
        return productUiModel
    }

    /**
     * Obtains the Favourites header section.
     * @return the Favourites header section.
     */
    fun getFavouritesSection(): SectionHeaderListUiModel {
        // This header is built the same way as in addFavouritesSection, except that the last
        // argument is 0 instead of 1.
        return SectionHeaderListUiModel(
            FAVOURITES_SECTION_ID,
            resourceHelper.getString(R.string.favourites_section_name),
            null,
            BusinessType.RESTAURANT,
            false,
            null,
            0,
        )
    }

    fun getProduct(productUiModel: ArrayList<Any>, productId: Long): ProductListUiModel {
        // This throws NoSuchElementException when no product has this id. Callers must pass an id
        // that is in the list.
        val product = productUiModel.first {
            (it is ProductListUiModel && it.id == productId)
        } as ProductListUiModel

        // The copy gets the favourites section name, and its own copy of the menu product and of
        // its section, which is renamed too; the original product keeps its section.
        val newProduct = product.copy(categoryOrNull = resourceHelper.getString(R.string.favourites_section_name), menuProduct = product.menuProduct.clone())
        newProduct.menuProduct.section = newProduct.menuProduct.section.shallowCopy()
        newProduct.menuProduct.section.sectionName = resourceHelper.getString(R.string.favourites_section_name)

        return newProduct
    }
}
