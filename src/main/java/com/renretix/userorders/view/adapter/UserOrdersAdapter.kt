/*
 * Supplies the two tabs of a pager. Position 0 gives a new pending-orders fragment and its title,
 * and any other position gives a new confirmed-orders fragment and its title. getCount fixes the
 * count at two, so the pager requests only positions 0 and 1, and FragmentPagerAdapter calls
 * getItem only when it holds no fragment for that position.
 */
package com.renretix.userorders.view.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.renretix.R
import com.renretix.userorders.view.fragments.FragmentOrdersConfirmed
import com.renretix.userorders.view.fragments.FragmentOrdersPending

class UserOrdersAdapter (private val context: Context, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            FragmentOrdersPending.newInstance()
        } else {
            FragmentOrdersConfirmed.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            context.getString(R.string.tab_users_pending_orders_text)
        } else {
            context.getString(R.string.tab_users_confirmed_orders_text)
        }
    }

    override fun getCount(): Int = 2
}
