/*
 * Feeds a fragment pager from a list filled in insertion order, so the order of addFragment calls
 * sets each page's position, and titles come from string resources for the first two positions.
 */
package com.renretix.loyalties.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.renretix.R
import java.util.ArrayList

class AlliancesPagerAdapter(fragmentManager: FragmentManager, val context: Context?) : FragmentPagerAdapter(fragmentManager) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Returns null for positions 0 and 1 when context is null, and any position past 1 gets an
     * empty title.
     */
    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> context?.getString(R.string.alliance_available_tab)
            1 -> context?.getString(R.string.alliance_associated_tab)
            else -> ""
        }
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }
}
