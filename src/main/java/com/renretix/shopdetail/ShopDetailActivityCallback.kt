package com.renretix.shopdetail

import android.view.View
import com.renretix.baseui.views.PeyaToast
import com.renretix.models.models.plus.PlusShop
import com.renretix.shopdetail.navigationsection.NavigationSection
import java.util.ArrayList

/**
 * Actions the shop detail screen can request from its host activity.
 */
interface ShopDetailActivityCallback {

    /**
     * Update the navigation section.
     * @param sectionNavigationList List of navigation section items.
     */
    fun updateNavigationSectionItems(sectionNavigationList: ArrayList<NavigationSection>)

    /**
     * Show tooltip message with given message.
     * @param message                   Message to show.
     * @param toastType                 Type of the toast.
     */
    fun showMessageTooltip(message: String, toastType: PeyaToast.ToastType = PeyaToast.ToastType.TYPE_INFO)

    /**
     * Show tooltip with message that the product was added to favorite.
     * @param addDelete                     Flag that indicates if it is a add or remove.
     */
    fun showTooltipBookmarkAdded(addDelete: Boolean)

    /**
     * Loads navigation section.
     * @param onClickSearch listener
     * @param onClickNavigationSection listener for navigation section
     * @param sectionNavigationList list of navigation sections
     * @param onClick click listener
     * @param showMenuButton whether the menu button is shown
     */
    fun loadNavigationSection(
            onClickSearch: () -> Unit,
            onClickNavigationSection: (NavigationSection) -> Unit,
            sectionNavigationList: ArrayList<NavigationSection>,
            onClick: (View) -> Unit,
            showMenuButton: Boolean,
    )

    /**
     * Update navigation section
     *
     * @param sectionNavigationList list of navigation sections
     */
    fun updateNavigationSection(sectionNavigationList: ArrayList<NavigationSection>)

    /**
     * Closes the keyboard.
     */
    fun closeKeyboard()

    /**
     * Returns the distance to the shop.
     *
     * @return Distance to the shop.
     */
    fun getShopDistance(): Double

    /**
     * Shows the menu options fragment.
     *
     * @param values Options list to show in the fragment.
     */
    fun showMenuOptionsFragment(values: ArrayList<NavigationSection>)

    /**
     * Show PickUp banner.
     */
    fun showPickupBanner(discount: String)

    /**
     * Hide PickUp banner.
     */
    fun hidePickupBanner()

    /**
     * Show free delivery banner.
     */
    fun showNoteFreeDelivery(description: String)

    /**
     * Indicates whether the pickup flag is enabled.
     */
    fun isPickupFlagEnabled(): Boolean

    /**
     * Returns true if the user comes from the pickup flow.
     */
    fun comesFromPickupFlow(): Boolean

    /**
     * Plus data for the current shop, null when the host has none; implementers expose it as a
     * read-only property rather than a method.
     */
    val loyaltyData: PlusShop?
}
