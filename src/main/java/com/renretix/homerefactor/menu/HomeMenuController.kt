package com.renretix.homerefactor.menu

import android.app.Activity
import android.content.Intent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.renretix.activities.terms.TermsAndConditionsActivity
import com.renretix.auth.UserAccountDeepLink
import com.renretix.commons.flows.WalletFLows
import com.renretix.commons.flows.WebViewFlows
import com.renretix.commons.flows.helpcenter.HelpCenterFlows
import com.renretix.commons.flows.loyaltyprogram.LoyaltyProgramFlows
import com.renretix.commons.flows.vouchers.VoucherFlows
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.view.debug.DebugActivity
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.utils.care.CareUtilsRepository

/**
 * The home drawer's actions (HomeNavigationView's entries) for the screen that holds the drawer:
 * each entry closes the drawer and opens its screen, through the app's deep links where one
 * stands for it (the coupons and the help center through their features' flows: their link
 * handlers stand under another scheme than the one DeeplinkBuilder writes); the legal sheet and
 * the "close to you" search are the host screen's own.
 */
class HomeMenuController(
    private val activity: Activity,
    private val interaction: HomeMenuInteraction,
    private val drawerLayout: DrawerLayout,
) : PeyaKoinComponent {

    interface HomeMenuInteraction {
        fun showLegal()

        fun searchCloseToYou()
    }

    fun lockMenu(lock: Boolean) {
        drawerLayout.setDrawerLockMode(
            if (lock) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED,
        )
    }

    fun closeMenu() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun menuClickLogin() {
        closeMenu()
        UserAccountDeepLink().goToIntegratedRegisterLogin(activity, MENU_ORIGIN)
    }

    fun menuClickLegalInfo() {
        closeMenu()
        interaction.showLegal()
    }

    fun menuClickCloseToYou() {
        closeMenu()
        interaction.searchCloseToYou()
    }

    fun menuClickUserInfo() = openLink("myAccount")

    fun menuClickAddresses() = openLink("myAddresses")

    fun menuClickCoupons() {
        closeMenu()
        getKoin().get<VoucherFlows>().gotoMyCoupons(activity)
    }

    fun menuClickFavorites() = openLink("myFavorites")

    /** The help center on no order, as its link handler opens it without an order id. */
    fun menuClickHelp() {
        closeMenu()
        getKoin().get<HelpCenterFlows>().goToHelpCenter(activity, 0L, MENU_ORIGIN)
    }

    fun menuClickOrders() = openLink("myOrders")

    fun menuClickStamps() = openLink("myStamps")

    fun menuClickNewRaf() = openLink("raf")

    /** The on-time-or-free terms (request code 140, as the legacy navigation starts them). */
    fun menuClickTermsAndConditions() {
        closeMenu()
        activity.startActivityForResult(TermsAndConditionsActivity.getIntent(activity), TERMS_REQUEST_CODE)
    }

    fun menuClickLoyaltyProgram() {
        closeMenu()
        getKoin().get<LoyaltyProgramFlows>().goToStatusActivity(activity, MENU_ORIGIN)
    }

    fun menuClickWallet() {
        closeMenu()
        getKoin().get<WalletFLows>().goToWalletHomeActivity(activity)
    }

    /** The care site's complaints book; demo builds open its staging copy. */
    fun menuClickComplaintsBook(isDemo: Boolean) {
        closeMenu()
        val url = if (isDemo) CareUtilsRepository.complaintsBookStagingUrl else CareUtilsRepository.complaintsBookProdUrl
        getKoin().get<WebViewFlows>().goToWebViewActivity(activity, "", url)
    }

    /**
     * Only closes the drawer: the entry shows when CurrentState's register-new-partner flag is on,
     * which nothing sets, and no address of the partner sign-up page stands in the app.
     */
    fun menuClickRegisterNewPartner(title: String) {
        closeMenu()
    }

    /** The logger's debug screen (the entry shows in debug builds only). */
    fun menuClickShowLogs() {
        closeMenu()
        activity.startActivity(Intent(activity, DebugActivity::class.java))
    }

    private fun openLink(host: String) {
        closeMenu()
        getKoin().get<DeeplinkRouter>().resolveDeeplink(activity, DeeplinkBuilder().host(host).build(false), false)
    }

    private companion object {
        const val MENU_ORIGIN = "sidemenu"
        const val TERMS_REQUEST_CODE = 140
    }
}
