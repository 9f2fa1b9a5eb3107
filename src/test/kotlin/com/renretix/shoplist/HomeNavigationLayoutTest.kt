package com.renretix.shoplist

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.renretix.R
import com.renretix.baseui.views.PeyaTag
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home drawer's layout as HomeNavigationView's constructors and menu setters read it: the header view, the footer
 * button and every menu item they look up (the drawer threw a NullPointerException in its init without them).
 */
@RunWith(RobolectricTestRunner::class)
class HomeNavigationLayoutTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)

    private fun inflateDrawer(): NavigationView {
        val parent = FrameLayout(context)
        LayoutInflater.from(context).inflate(R.layout.home_navigation_view, parent, true)
        return parent.findViewById(R.id.navigationView)
    }

    @Test
    fun drawerHasTheHeaderAndFooterTheViewBindsInItsInit() {
        val drawer = inflateDrawer()
        val header = drawer.getHeaderView(0)
        assertNotNull(header)
        assertTrue(header.findViewById<android.view.View>(R.id.header_text_view) is TextView)
        assertTrue(header.findViewById<android.view.View>(R.id.header_image_view) is ImageView)
        assertTrue(drawer.findViewById<android.view.View>(R.id.registerLoginButton) is Button)
    }

    @Test
    fun drawerMenuHoldsEveryItemTheMenuSettersLookUp() {
        val menu = inflateDrawer().menu
        listOf(
            R.id.menu_logged_home, R.id.menu_logged_account, R.id.menu_logged_addresses, R.id.menu_logged_orders,
            R.id.menu_logged_favorites, R.id.menu_logged_coupons, R.id.menu_wallet, R.id.menu_logged_stamps,
            R.id.menu_logged_loyalty_program, R.id.menu_logged_new_raf, R.id.menu_logged_help, R.id.menu_logged_terms,
            R.id.menu_legal_info, R.id.menu_logged_complaints_book, R.id.menu_logged_register_new_partner,
            R.id.menu_unlogged_home, R.id.menu_unlogged_help, R.id.menu_unlogged_legal_info, R.id.menu_complaints_book,
            R.id.menu_un_logged_register_new_partner, R.id.menu_show_logs,
        ).forEach { id -> assertNotNull(context.resources.getResourceEntryName(id), menu.findItem(id)) }

        // The wallet and loyalty items draw their label, icon and "new" tag in their action view.
        val wallet = menu.findItem(R.id.menu_wallet).actionView!!
        assertTrue(wallet.findViewById<android.view.View>(R.id.menuItemTitle) is TextView)
        assertTrue(wallet.findViewById<android.view.View>(R.id.menuItemImage) is ImageView)
        val loyalty = menu.findItem(R.id.menu_logged_loyalty_program).actionView!!
        assertTrue(loyalty.findViewById<android.view.View>(R.id.menuItemNewLabel) is PeyaTag)
    }

    @Test
    fun groupsSwitchBetweenTheLoggedAndUnloggedMenus() {
        val menu = inflateDrawer().menu
        menu.setGroupVisible(R.id.group_unlogged, false)
        menu.setGroupVisible(R.id.group_logged, true)
        assertTrue(menu.findItem(R.id.menu_logged_orders).isVisible)
        assertTrue(!menu.findItem(R.id.menu_unlogged_home).isVisible)
    }
}
