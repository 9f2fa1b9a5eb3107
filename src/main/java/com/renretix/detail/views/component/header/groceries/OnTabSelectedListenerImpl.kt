/*
 * Wires a TabLayout to a GroceriesHeaderAction. Each selection passes the tab's TabTypes tag to
 * the action, then disables that tab's view for TAB_DELAY ms. A Handler post re-enables it.
 * blockInitialTab holds the tab at index 1 disabled the same way for INITIAL_TAB_DELAY ms.
 */
package com.renretix.detail.views.component.header.groceries

import android.os.Handler

import com.google.android.material.tabs.TabLayout

const val INITIAL_TAB_DELAY = 3000L
const val TAB_DELAY = 1000L

fun TabLayout.addAction(action: GroceriesHeaderAction?) {
    addOnTabSelectedListener(setAction(this, action))
}

private fun setAction(tabLayout: TabLayout, action: GroceriesHeaderAction?): TabLayout.OnTabSelectedListener {
    return object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.run {
                (this.tag as? TabTypes)?.let {
                    action?.onTabSelected(it)
                }

                tabLayout.blockTab(TAB_DELAY)
            }
        }

        // Disables the selected tab for the given time to avoid repeated selections
        private fun TabLayout.blockTab(delay: Long) {
            // When onTabSelected runs, selectedTabPosition already points at the new tab, so the
            // tab just picked is the one disabled. If there is no tab or view at that position,
            // nothing happens.
            this.getTabAt(this.selectedTabPosition)?.view?.apply {
                isEnabled = false
                Handler().postDelayed({ isEnabled = true }, delay)
            }
        }
    }
}

// Disables the second tab for a while after the layout is set up
fun TabLayout.blockInitialTab() {
    getTabAt(1)?.view?.apply {
        isEnabled = false
        Handler().postDelayed({ isEnabled = true }, INITIAL_TAB_DELAY)
    }
}
