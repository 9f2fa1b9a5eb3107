package com.renretix.notification_center.widget

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.notification_center.R
import com.renretix.notification_center.databinding.ActivityNotificationCenterBinding
import com.renretix.notification_center.promotions.PromotionsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notification center (written from its callers: NotificationFlows and the notification_center
 * deep link, which may pass a "tab" extra): the notifications tab (content cards) and the
 * promotions tab, opening on the tab the link asks for, else on notifications when there are
 * cards. The fragments share this screen's CardsViewModel.
 */
class NotificationCenterActivity : AppCompatActivity(), PeyaKoinComponent {

    private val cardsViewModel: CardsViewModel by viewModel()
    private lateinit var binding: ActivityNotificationCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.notification_center_title)
        binding.toolbar.setNavigationClickListener { finish() }

        cardsViewModel.resolveDefaultTab(intent.getStringExtra(TAB), this)
        binding.viewPager.adapter = TabsAdapter()
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = cardsViewModel.sendLoadedTracking(this@NotificationCenterActivity, tab.text)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        val defaultTab = cardsViewModel.getDefaultTab()
        binding.viewPager.currentItem = defaultTab
        cardsViewModel.sendLoadedTracking(this, binding.tabs.getTabAt(defaultTab)?.text)
    }

    private inner class TabsAdapter : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 2

        override fun getItem(position: Int): Fragment =
            if (position == CardsViewModel.NOTIFICATIONS_TAB_INDEX) ContentCardsFragment() else PromotionsFragment()

        override fun getPageTitle(position: Int): CharSequence =
            if (position == CardsViewModel.NOTIFICATIONS_TAB_INDEX) CardsViewModel.NOTIFICATIONS_TAB_TITLE else CardsViewModel.PROMOTIONS_TAB_TITLE
    }

    companion object {
        const val TAB = "tab"
    }
}
