/*
 * Opens the product detail screen from a source activity through four overloads. Each one builds
 * the base intent from ProductDetailActivity.getIntent, adds flags and tracking extras under fixed
 * string keys, and starts it for a result with request code 9. Each overload adds one extra to the
 * one before it: edition mode, then cart item data, then a shimmer flag. Because all four share
 * request code 9, the caller cannot tell from the code alone which overload opened the screen.
 */
package com.renretix.command

import android.app.Activity
import android.os.Parcelable
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.commons.flows.ProductDetailFlows
import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.productdetail.ProductDetailActivity

class ProductDetailFlowsImpl : ProductDetailFlows {

    /**
     * This is the only overload that omits the modifying_menu_product key, so that extra is absent
     * from its intent.
     */
    @Deprecated(message = "Use with editionMode")
    override fun navigateToProductDetail(
        sourceActivity: Activity,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean,
        isUpselling: Boolean,
        isReorder: Boolean,
        viewAllCellTracking: String,
        menuSection: ProductClickedSection,
        bannerId: String?
    ) {
        val intent =
            ProductDetailActivity.getIntent(sourceActivity, menuProduct, isFeaturedProduct).apply {
            // The key strings must match the ones the detail screen reads from its intent.
            putExtra("upselling_item", isUpselling)
            putExtra("modifying_product_repeat_detail", isReorder)
            putExtra("viewAllCell", viewAllCellTracking)
            // Kotlin enums are Serializable, so this call resolves to the Serializable overload of
            // putExtra.
            putExtra("menu_section_type", menuSection)
            // A null bannerId is still stored under banner_id, as a null value.
            putExtra("banner_id", bannerId)
        }
        // Request code 9 is how the caller's onActivityResult recognises the detail screen's
        // result.
        sourceActivity.startActivityForResult(intent, 9)
    }

    /**
     * Matches the deprecated overload and also stores editionMode under modifying_menu_product.
     */
    override fun navigateToProductDetailFlow(
        sourceActivity: Activity,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean,
        isUpselling: Boolean,
        isReorder: Boolean,
        viewAllCellTracking: String,
        menuSection: ProductClickedSection,
        bannerId: String?,
        editionMode: Boolean
    ) {
        val intent =
            ProductDetailActivity.getIntent(sourceActivity, menuProduct, isFeaturedProduct).apply {
                putExtra("upselling_item", isUpselling)
                putExtra("modifying_product_repeat_detail", isReorder)
                putExtra("modifying_menu_product", editionMode)
                putExtra("viewAllCell", viewAllCellTracking)
                putExtra("menu_section_type", menuSection)
                putExtra("banner_id", bannerId)
            }
        sourceActivity.startActivityForResult(intent, 9)
    }

    override fun navigateToProductDetailFlow(
        sourceActivity: Activity,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean,
        isUpselling: Boolean,
        isReorder: Boolean,
        viewAllCellTracking: String,
        menuSectionType: ProductClickedSection,
        bannerId: String?,
        editionMode: Boolean,
        cartItemData: CommonCartItemData?
    ) {
        val intent = ProductDetailActivity.getIntent(
            sourceActivity,
            menuProduct,
            isFeaturedProduct
        ).apply {
            putExtra("upselling_item", isUpselling)
            putExtra("modifying_product_repeat_detail", isReorder)
            putExtra("modifying_menu_product", editionMode)
            putExtra("viewAllCell", viewAllCellTracking)
            putExtra("menu_section_type", menuSectionType)
            putExtra("banner_id", bannerId)
            // Only the CartItemData implementation is attached. Null or any other
            // CommonCartItemData leaves cart.item.data absent.
            if (cartItemData is CartItemData) {
                // The explicit cast selects the Parcelable overload of putExtra. It throws
                // ClassCastException at runtime if CartItemData is not Parcelable.
                putExtra("cart.item.data", cartItemData as Parcelable)
            }
        }
        sourceActivity.startActivityForResult(intent, 9)
    }

    /**
     * The widest overload: it adds show_shimmer on top of the cart-data overload.
     */
    override fun navigateToProductDetailFlow(
        sourceActivity: Activity,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean,
        isUpselling: Boolean,
        isReorder: Boolean,
        viewAllCellTracking: String,
        menuSectionType: ProductClickedSection,
        bannerId: String?,
        editionMode: Boolean,
        cartItemData: CommonCartItemData?,
        showShimmer: Boolean
    ) {
        val intent = ProductDetailActivity.getIntent(
            sourceActivity,
            menuProduct,
            isFeaturedProduct
        ).apply {
            putExtra("upselling_item", isUpselling)
            putExtra("modifying_product_repeat_detail", isReorder)
            putExtra("modifying_menu_product", editionMode)
            putExtra("viewAllCell", viewAllCellTracking)
            putExtra("menu_section_type", menuSectionType)
            putExtra("banner_id", bannerId)
            putExtra("show_shimmer", showShimmer)
            if (cartItemData is CartItemData) {
                putExtra("cart.item.data", cartItemData as Parcelable)
            }
        }
        sourceActivity.startActivityForResult(intent, 9)
    }
}
