/*
 * Supplies a two-tab pager, restaurants and groceries, each backed by a
 * ShopListVerticalSearchFragment for that tab's business type. Fragments are cached by position,
 * so repeated getItem calls for a tab return the same instance. The tab count and the titles both
 * come from searchBusinessTypes, so its order sets the tab order.
 */
package com.renretix.shoplist.view.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.shoplist.view.fragments.ShopListVerticalSearchFragment

internal class SectionsPagerAdapter(
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    private val searchBusinessTypes = arrayOf(
        TabbedSearchBusinessType.RESTAURANT,
        TabbedSearchBusinessType.GROCERIES
    )

    private val fragments = mutableMapOf<Int, ShopListVerticalSearchFragment>()

    private fun getFragmentInternal(position: Int): ShopListVerticalSearchFragment {
        // A fragment is created only on the first request for a position; a position outside the
        // array throws.
        val fragment =
            fragments[position] ?: ShopListVerticalSearchFragment.createInstance(searchBusinessTypes[position].businessType.toNotNullable())
        fragments[position] = fragment
        return fragment
    }

    override fun getCount(): Int = searchBusinessTypes.size

    override fun getItem(position: Int): Fragment = getFragmentInternal(position)

    override fun getPageTitle(position: Int): CharSequence? = searchBusinessTypes[position].displayName
}
