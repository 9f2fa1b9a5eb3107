/*
 * Decides whether to insert a short row of repeat products into a shop menu, based on the user's
 * last order at the current shop, and every path ends by setting successMenu to true. init(flag,
 * helper) must run first because it fills listMenu and menuItemListHelper. With the flag on and a
 * user hash present, it either seeds an empty order list or looks up the last order for the shop.
 * That order is fetched asynchronously, and its priciest product gives a food category. Matching
 * menu products are collected, photo ones are moved forward, and the list is inserted at the top
 * of the menu when it has enough items.
 */
package com.renretix.shopdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.core.CustomDisposable
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.product.FoodCategoryTag
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.services.usermanager.GetOrderByIDInterface
import com.renretix.shopdetail.presenter.MenuItemListHelper
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@HiltViewModel
class RepeatProductViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Lazy in NONE mode, so the first access is not synchronized; the other lazy dependencies
     * below work the same way.
     */
    private val trackingWrapper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ShopListTrackingWrapper>() }

    var flag: FwfResult? = null
    /**
     * Insertion index passed to addListLastProducts; nothing reassigns it, so the list always goes
     * at position 0.
     */
    private var LIST_POSITION_IN_MENU = 0
    private val checkoutStateRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CheckoutStateRepository>() }
    private val getOrderByIDInterface by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<GetOrderByIDInterface>() }
    private val taskScheduler by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<TaskScheduler>() }
    var successMenu: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * At least two matches are needed before the list is inserted or tracked, and collection stops
     * at eight.
     */
    private val MIN_REPEAT_PRODUCT = 2
    private val MAX_REPEAT_PRODUCT = 8
    lateinit var listMenu: List<MenuProduct>
    lateinit var menuItemListHelper: MenuItemListHelper


    private fun getFwfValue(flag: FwfResult?): Boolean = flag != null && flag.isEnabled

    private fun getMenuProduct(productId: Long): MenuProduct? {
        // Matches by id against the menu captured in init; throws if listMenu was never assigned.
        return listMenu.firstOrNull { it.id != null && it.id == productId }
    }

    private fun getOrderByShopId(): OrdersListData? {
        // Returns the first order, in session order, whose shop id equals the current checkout
        // shop; null when there is none or the list is null.
        val listOrders = session.lastUserOrders.orEmpty()
        var shopOrder: OrdersListData? = null

        listOrders.forEach {
            if (shopOrder == null) {
                if (it.shop.id == checkoutStateRepository.shopId) {
                    shopOrder = it
                }
            }
        }
        return shopOrder
    }

    private fun getOrders() {
        // Marks orders as loaded with an empty list, so a later init(flag, helper) takes the
        // search branch, finds nothing and just finishes.
        session.lastUserOrders = ArrayList()
        setSuccessMenu()
    }

    private fun getRepeatOrder(orderId: Long) {
        val result = getOrderByIDInterface.getRepeatableOrderById(orderId)
        // One callback only finishes the menu, and the other processes the fetched order and then
        // finishes it, so successMenu is set on both outcomes.
        taskScheduler.add(CustomDisposable(result).run(
                { setSuccessMenu() },
                { processRepeatOrder(it.orders) })
        )
    }

    private fun isOrderProductHigherPrice(itemListProduct: MenuProduct, orderProduct: MenuProduct): Boolean {
        // True only when the order product's price is strictly above the current pick; a null
        // order price never replaces it.
        return (orderProduct.price != null && itemListProduct.price.toDouble() < orderProduct.price!!.toDouble())
    }

    // Products with a custom photo are moved to the front
    private fun orderByPhoto(listProductMenu: ArrayList<MenuProduct>): ArrayList<MenuProduct> {
        val listRepeatProduct = ArrayList<MenuProduct>()
        listProductMenu.forEach { menuProduct ->
            if (menuProduct.hasCustomPhoto())
                // Inserting at index 0 reverses photo products among themselves: [A with photo, B,
                // C with photo] becomes [C, A, B].
                listRepeatProduct.add(0, menuProduct)
            else
                listRepeatProduct.add(menuProduct)
        }
        return listRepeatProduct
    }

    private fun processRepeatOrder(repeatableOrder: RepeatableOrder) {
        val productOrder = searchProductHigherPrice(repeatableOrder)
        val foodCategory = searchFoodCategory(productOrder)
        if (foodCategory != null) {
            val productsRepeat = searchProductByFoodCategory(foodCategory)
            validateAndAddListRepeatProduct(productsRepeat)
        }
        setSuccessMenu()
    }

    private fun searchFoodCategory(menuProduct: MenuProduct?): FoodCategoryTag? {
        menuProduct?.let { orderProduct ->
            val menuProduct = getMenuProduct(orderProduct.id.toLong())
            if (menuProduct != null) {
                return menuProduct.foodCategoryTag
            }
        }
        return null
    }

    private fun searchOrderByShopId() {
        val order = getOrderByShopId()
        if (order != null) {
            // Throws if the order has a null orderId.
            getRepeatOrder(order.orderId!!.toLong())
        } else {
            setSuccessMenu()
        }
    }

    private fun searchProductByFoodCategory(foodCategory: FoodCategoryTag): ArrayList<MenuProduct> {
        val listRepeatProduct = ArrayList<MenuProduct>()
        listMenu.forEach { product ->
            product.foodCategoryTag?.let {
                // Case-insensitive substring match on category names, so a menu tag "Veggie Pizza"
                // matches category "pizza"; only the first eight matches in menu order are kept.
                if (it.name.orEmpty().uppercase(Locale.getDefault()).contains(foodCategory.name.orEmpty().uppercase(Locale.getDefault()))) {
                    if (listRepeatProduct.size < MAX_REPEAT_PRODUCT) {
                        listRepeatProduct.add(product)
                    }
                }
            }
        }
        return orderByPhoto(listRepeatProduct)
    }

    private fun searchProductHigherPrice(repeatableOrder: RepeatableOrder): MenuProduct? {
        var productOrder: MenuProduct? = null
        // Ties keep the earlier product: prices 5, 9, 9 pick the first 9. Empty details return
        // null, which skips insertion.
        repeatableOrder.details.forEach {
            if (productOrder == null) {
                productOrder = it.product
            } else if (isOrderProductHigherPrice(productOrder!!, it.product)) {
                productOrder = it.product
            }
        }
        return productOrder
    }

    private fun validateAndAddListRepeatProduct(listRepeatProduct: ArrayList<MenuProduct>) {
        if (listRepeatProduct.size >= MIN_REPEAT_PRODUCT) {
            // Insertion needs the flag enabled, but the event is tracked for any list of two or
            // more.
            if (getFwfValue(flag)) {
                menuItemListHelper.addListLastProducts(listRepeatProduct, LIST_POSITION_IN_MENU)
            }
            trackingWrapper.trackFwfEvent(flag)
        }
    }

    fun init(flag: FwfResult?, menuItemListHelper: MenuItemListHelper) {
        this.menuItemListHelper = menuItemListHelper
        this.listMenu = menuItemListHelper.totalProducts
        this.flag = flag

        if (getFwfValue(flag)) {
            when {
                session.userHash != null && session.lastUserOrders == null -> getOrders()
                session.userHash != null && session.lastUserOrders != null -> searchOrderByShopId()
                else -> setSuccessMenu()
            }
        } else {
            setSuccessMenu()
        }
    }

    fun init(flag: FwfResult?) {
        // Only seeds the empty order list; unlike the other overload it stores neither the helper
        // nor the flag, and sets successMenu only through getOrders.
        if (getFwfValue(flag) && session.userHash != null && session.lastUserOrders == null) {
            getOrders()
        }
    }

    private fun setSuccessMenu() {
        // LiveData's value setter must be called on the main thread.
        successMenu.value = true
    }

}
