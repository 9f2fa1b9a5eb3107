/*
 * Gathers the product detail screen's state from either a saved-instance Bundle or the launching
 * Intent, then derives a few values from what it read. The constructor runs capture and then
 * initialized, so the derived values, such as the product taken from cart item data and the
 * default clicked section, are computed from the captured fields. Callers then read and change the
 * public fields, edit the product through the setters, and write part of the state back with
 * onSaveInstanceState, which capture reads again when the screen is recreated.
 */
package com.renretix.productdetail

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import java.util.Calendar

@StabilityInferred(parameters = 0)
class ProductDetailArg(
        savedInstanceState: Bundle?,
        intent: Intent
) {
    /**
     * When set, initialized replaces menuProduct with this item's product, so the screen works on
     * the product held by the cart item rather than the one passed separately.
     */
    var cartItemData: CartItemData? = null
    var cartItemGuid: String? = null

    var menuProduct: MenuProduct? = null
    /**
     * Read only from saved state; on first launch it stays 0L, and getCurrentMenuProductOption
     * passes it to the product to pick the current option.
     */
    var currentOptionName: Long? = 0L
    var currentButtonPosition: Int = 0
    var upSellingItem: Boolean = false
    var bannerId: String? = null
    var modifyingMenuProduct: Boolean = false
    var cameFromRepeatDetail: Boolean = false
    var featuredProduct: Boolean = false
    /**
     * Set to the current time on first launch; after recreation it holds whatever calendar the
     * caller passed to onSaveInstanceState.
     */
    var calendarTimeout: Calendar? = null
    var filterText: String? = null
    var viewAllCellTracking: String? = null
    var productClickedSection: ProductClickedSection? = null

    var showBookmark: Boolean = false
    var showShimmer: Boolean = false

    /**
     * Derived once in initialized from the product's upload flag; setImageUploaded changes the
     * product, not this field.
     */
    private var imageUploadSuccess: Boolean = false

    /**
     * capture must run first, because initialized reads cartItemData, viewAllCellTracking,
     * featuredProduct and productClickedSection, which capture fills.
     */
    init {
        capture(savedInstanceState, intent)
        initialized()
    }

    private fun capture(savedInstanceState: Bundle?, intent: Intent) {
        // A non-null Bundle means recreation, so the intent is ignored; this block yields Unit,
        // which is non-null, so the intent branch runs only when the Bundle is null.
        savedInstanceState?.run {
            menuProduct = getSerializable("extra_menu_product") as MenuProduct?
            currentOptionName = getLong("current_option_name")
            currentButtonPosition = getInt("currentButtonPosition")
            upSellingItem = getBoolean("upselling_item")
            modifyingMenuProduct = getBoolean("modifying_menu_product", false)
            cameFromRepeatDetail = getBoolean("modifying_product_repeat_detail", false)
            // viewAllCellTracking, showBookmark and showShimmer are never written by
            // onSaveInstanceState, so after recreation they fall back to null or false.
            bannerId = getString("banner_id", null)
            featuredProduct = getBoolean("featured_product", false)
            productClickedSection = getSerializable("menu_section_type") as ProductClickedSection?
            calendarTimeout = getSerializable("calendar_timeout") as Calendar?
            filterText = getString("filter_string", null)
            viewAllCellTracking = getString("viewAllCell")
            cartItemData = getParcelable("cart.item.data")
            cartItemGuid = getString("cart_item_guid")
            showBookmark = getBoolean("show_bookmark", false)
            showShimmer = getBoolean("show_shimmer", false)
        } ?: run {
            // On first launch currentOptionName and currentButtonPosition are not read and keep
            // their defaults of 0L and 0.
            menuProduct = intent.getSerializableExtra("extra_menu_product") as MenuProduct?
            featuredProduct = intent.getBooleanExtra("featured_product", false)
            calendarTimeout = Calendar.getInstance()
            productClickedSection = intent.getSerializableExtra("menu_section_type") as ProductClickedSection?
            upSellingItem = intent.getBooleanExtra("upselling_item", false)
            bannerId = intent.getStringExtra("banner_id")
            // The modify flags come from the intent on first launch and from the saved state
            // after recreation.
            modifyingMenuProduct = intent.getBooleanExtra("modifying_menu_product", false)
            cameFromRepeatDetail = intent.getBooleanExtra("modifying_product_repeat_detail", false)
            viewAllCellTracking = intent.getStringExtra("viewAllCell")
            filterText = intent.getStringExtra("filter_string")
            cartItemData = intent.getParcelableExtra<CartItemData>("cart.item.data")
            cartItemGuid = intent.getStringExtra("cart_item_guid")
            showBookmark = intent.getBooleanExtra("show_bookmark", false)
            showShimmer = intent.getBooleanExtra("show_shimmer", false)
        }
    }

    /**
     * The branded-banner check runs before the WIDGET fallback, so a featured product whose
     * tracking string contains the branded-banner value ends up tagged BRANDED_BANNER, not WIDGET.
     */
    private fun initialized() {
        cartItemData?.let { menuProduct = it.menuProduct }
        viewAllCellTracking?.let {
            // This overrides any section already read from the intent or bundle.
            if (it.contains(ProductClickedSection.BRANDED_BANNER.value)) {
                productClickedSection = ProductClickedSection.BRANDED_BANNER
            }
        }
        imageUploadSuccess = menuProduct?.isImageUploaded.toNotNullable()
        if (productClickedSection == null && featuredProduct) {
            productClickedSection = ProductClickedSection.WIDGET
        }
    }

    fun applyUpsellingItem() {
        menuProduct?.apply {
            upsellingItem = upSellingItem
        }
    }

    fun getCurrentMenuProductOption(): MenuProductOption? {
        return menuProduct?.getCurrentMenuProductOption(currentOptionName)
    }

    /**
     * Example: modifying true with cameFromRepeatDetail false gives true; a false modify flag or a
     * true repeat flag gives false.
     */
    fun isModifyAndNotCameFromRepeatOrder(): Boolean {
        return modifyingMenuProduct && !cameFromRepeatDetail
    }

    fun isModifyProduct(): Boolean {
        return modifyingMenuProduct
    }

    /**
     * Stores the calendar argument rather than calendarTimeout, so the caller decides which
     * timeout survives recreation; the keys match those capture reads back.
     */
    fun onSaveInstanceState(outState: Bundle, calendar: Calendar): Bundle {
        return outState.apply {
            putSerializable("calendar_timeout", calendar)
            putSerializable("extra_menu_product", menuProduct)
            putParcelable("cart.item.data", cartItemData)
            putString("cart_item_guid", cartItemGuid)
            putSerializable("current_option_name", currentOptionName)
            putSerializable("currentButtonPosition", currentButtonPosition)
            putBoolean("featured_product", featuredProduct)
            putBoolean("upselling_item", upSellingItem)
            putString("banner_id", bannerId)
            putSerializable("menu_section_type", productClickedSection)
            putString("filter_string", filterText)
            putBoolean("modifying_menu_product", modifyingMenuProduct)
            putBoolean("modifying_product_repeat_detail", cameFromRepeatDetail)
        }
    }

    fun setImageUploaded(updated: Boolean) {
        menuProduct?.let {
            // The OR makes the flag sticky: once true, passing false leaves it true.
            it.isImageUploaded = it.isImageUploaded.toNotNullable() || updated
        }
    }

    fun setOption(i: Int, mpo: MenuProductOption?) {
        // Replaces the option at index i in place; does nothing when there is no product or it has
        // no options list.
        menuProduct?.options?.set(i, mpo)
    }

    /**
     * Both values are written only when menuProduct exists; passing null overwrites the stored id
     * or note with null.
     */
    fun setSubstitution(id: String?, note: String?) {
        menuProduct?.apply {
            substitutionId = id
        }
        menuProduct?.apply {
            substitutionNote = note
        }
    }
}
