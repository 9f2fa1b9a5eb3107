/*
 * Builds the onboarding pages of a ViewPager, one per OnBoardingPages constant, in declaration
 * order. topUpEnabled chooses each page's layout and also which setup routine fills that layout's
 * texts and images. cashCollection only affects the non-top-up setup. The continue buttons on the
 * first two pages advance the pager. The last page's finish button records a tracking event and
 * then calls the injected dismiss callback. Each inflated view is itself the page key, so
 * isViewFromObject compares the view with that key and destroyItem removes that same view.
 */
package com.renretix.wallet.delivery.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.wallet.R
import com.renretix.wallet.domain.tracking.OnBoardingTracking
import com.renretix.checkout.utils.FlavourManager

/**
 * All three constructor values are read-only and are read on every instantiateItem, so the page
 * variants stay fixed for the adapter's lifetime.
 */
internal class OnBoardingPagerAdapter(
        private val dismiss: () -> Unit,
        private val cashCollection: Boolean,
        private val topUpEnabled: Boolean
) : PagerAdapter(), PeyaKoinComponent {

    /**
     * Declaration order is page order, because getCount and instantiateItem both index values().
     * Every constant needs both a regular and a top-up layout.
     */
    enum class OnBoardingPages(val layoutResId: Int, val layoutResIdTopUp: Int) {
        PAGE_1(R.layout.onboarding_page_1, R.layout.onboarding_page_1_topup),
        @Suppress("MaxLineLength")
        PAGE_2(R.layout.onboarding_page_2, R.layout.onboarding_page_2_topup),
        PAGE_3(R.layout.onboarding_page_3, R.layout.onboarding_page_3_topup)
    }

    /**
     * Resolved from Koin once, when the adapter is constructed, and used later by the finish
     * button listener.
     */
    private val onBoardingTracking: OnBoardingTracking = getKoin().get()

    override fun getCount(): Int = OnBoardingPages.values().size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * position must lie in 0..2. For example, position 1 with topUpEnabled inflates
     * onboarding_page_2_topup.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = OnBoardingPages.values()[position]
        val resourceId = if (topUpEnabled) page.layoutResIdTopUp else page.layoutResId
        // The view is inflated with attachToRoot false, so the inflated root is returned, and
        // instantiateItem then adds it to the container itself.
        val view = LayoutInflater.from(container.context).inflate(resourceId, container, false)
        // The cast throws if the adapter serves any container other than a ViewPager; the
        // listeners keep this reference so they can change pages.
        val viewPager: ViewPager = container as ViewPager

        setupButtonsListeners(page, viewPager, view)
        container.addView(view)
        // Setup uses the same flag that picked the layout, so layout variant and setup routine
        // always stay paired.
        if (topUpEnabled) setUpPageForTopUp(view, page) else setUpPage(view, page)
        return view
    }

    /**
     * For top-up layouts, the names from FlavourManager are formatted into the titles and texts,
     * and images are set through FlavourManager by drawable name. cashCollection is ignored here.
     */
    private fun setUpPageForTopUp(view: View, page: OnBoardingPages) {
        val resources = view.resources
        when (page) {
            OnBoardingPages.PAGE_1 -> {
                view.findViewById<TextView>(R.id.onBoardingPage1Title).text =
                        resources.getString(
                                R.string.onboarding_page_1_title_topup,
                                FlavourManager.getWalletName()
                        )
            }

            OnBoardingPages.PAGE_2 -> {
                view.findViewById<ImageView>(R.id.wallet_cupon).apply {
                    FlavourManager.setDrawable(this, "ic_onboarding_page_2_second")
                }
                view.findViewById<TextView>(R.id.onBoardingPage2Text).text =
                        resources.getString(R.string.onboarding_page_2_text_topup, FlavourManager.getAppName())
            }

            OnBoardingPages.PAGE_3 -> {

                view.findViewById<ImageView>(R.id.mainImage).apply {
                    FlavourManager.setDrawable(this, "ic_onboarding_page_3_first")
                }
                view.findViewById<ImageView>(R.id.walletCredit).apply {
                    FlavourManager.setDrawable(this, "ic_onboarding_page_3_second")
                }
                view.findViewById<TextView>(R.id.onBoardingPage3Title).text =
                        resources.getString(
                                R.string.onboarding_page_3_title_topup,
                                FlavourManager.getWalletName()
                        )

                view.findViewById<TextView>(R.id.onBoardingPage3Text).text =
                        resources.getString(R.string.onboarding_page_3_text_topup, FlavourManager.getWalletName())
            }
            else -> {
            }
        }
    }

    /**
     * For regular layouts, texts come from fixed string resources. On page 1, cashCollection
     * replaces the title and hides the text; otherwise only the text is set, and the title keeps
     * the layout's own value.
     */
    private fun setUpPage(view: View, page: OnBoardingPages) {
        val resources = view.resources
        when (page) {
            OnBoardingPages.PAGE_1 -> {
                if (cashCollection) {
                    view.findViewById<TextView>(R.id.onBoardingPage1Title).text =
                            resources.getString(R.string.onboarding_page_1_title_pa)
                    view.findViewById<TextView>(R.id.onBoardingPage1Text).setInvisible()
                } else {
                    view.findViewById<TextView>(R.id.onBoardingPage1Text).text =
                            resources.getString(R.string.onboarding_page_1_text)
                }
            }
            OnBoardingPages.PAGE_2 -> {
                view.findViewById<ImageView>(R.id.wallet_cupon).apply {
                    FlavourManager.setDrawable(this, "ic_onboarding_page_2_wallet_cupon")
                }
                view.findViewById<TextView>(R.id.onBoardingPage2Text).text =
                        resources.getString(R.string.onboarding_page_2_text)
                view.findViewById<TextView>(R.id.onBoardingPage2Text2).text =
                        resources.getString(R.string.onboarding_page_2_text2)
            }
            OnBoardingPages.PAGE_3 -> {
                view.findViewById<ImageView>(R.id.mainImage).apply {
                    FlavourManager.setDrawable(this, "ic_onboarding_page_3")
                }
                view.findViewById<ImageView>(R.id.walletCredit).apply {
                    FlavourManager.setDrawable(this, "ic_onboarding_page_3_wallet_credit")
                }
                view.findViewById<TextView>(R.id.onBoardingPage3Text).text =
                        resources.getString(R.string.onboarding_page_3_text)
                // Page 3's first text is set in both cases. With cashCollection off, the title
                // keeps the layout's value and only the second text is set.
                if (cashCollection) {
                    view.findViewById<TextView>(R.id.onBoardingPage3Title).text =
                            resources.getString(R.string.onboarding_page_3_title_pa)
                    view.findViewById<TextView>(R.id.onBoardingPage3Text2).text =
                            resources.getString(R.string.onboarding_page_3_text2_pa)
                } else {
                    view.findViewById<TextView>(R.id.onBoardingPage3Text2).text =
                            resources.getString(R.string.onboarding_page_3_text2)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Pages 1 and 2 require a continueButton id in their layout, and every other page requires a
     * finishButton.
     */
    private fun setupButtonsListeners(page: OnBoardingPages, viewPager: ViewPager, view: View) {
        when (page) {
            OnBoardingPages.PAGE_1, OnBoardingPages.PAGE_2 -> {
                view.findViewById<PeyaButton>(R.id.continueButton).setOnClickListener {
                    // currentItem is read at click time, so a click moves from the page currently
                    // shown to the next one, for example from 0 to 1.
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }
            else -> {
                view.findViewById<PeyaButton>(R.id.finishButton).setOnClickListener {
                    // The close event is recorded with the value "button" before dismiss runs.
                    onBoardingTracking.trackModalClosed("button")
                    dismiss.invoke()
                }
            }
        }
    }

    /**
     * Removes the exact View that instantiateItem returned as this page's key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
