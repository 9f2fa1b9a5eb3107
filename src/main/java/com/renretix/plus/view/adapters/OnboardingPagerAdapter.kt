/*
 * Supplies ViewPager pages, one per Pages constant. Each page inflates a layout, takes its text
 * from the plan's slide fields and its image from the matching enum entry, and adds itself to the
 * container. The inflated view is returned as the page key, so isViewFromObject is a plain
 * equality check and destroyItem removes that same view.
 */
package com.renretix.plus.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.renretix.R
import com.renretix.models.models.plus.PlanInfo
import com.renretix.repository.ResourceProvider

class OnboardingPagerAdapter(private val planInfo: PlanInfo) : PagerAdapter() {
    override fun getCount(): Int = Pages.values().size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = Pages.values()[position]
        val viewGroup = LayoutInflater.from(container.context).inflate(R.layout.layout_onboarding_plus, container, false) as ViewGroup
        val viewPageText = viewGroup.findViewById<TextView>(R.id.text_view_page)
        val imageViewPage = viewGroup.findViewById<ImageView>(R.id.image_view_page)

        // Positions 0 and 1 map to slide1 and slide2; every other position, including 2, shows
        // slide3. A fourth Pages constant would therefore repeat slide3's text.
        viewPageText.text = when(position) {
            0 -> planInfo.slide1
            1 -> planInfo.slide2
            else -> planInfo.slide3
        }
        imageViewPage.setImageDrawable(ResourceProvider.resource.getDrawable(page.imageResId))

        // The page must be attached here, because the pager expects instantiateItem to add its
        // view to the container.
        container.addView(viewGroup)

        return viewGroup
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, target: Any): Boolean {
        return view == target
    }
}
