/*
 * Renders the filter button from FilterSmallButtonContent: it sets the label text, then shows
 * either a plain filter icon with a regular font or a numeric count with a semibold font,
 * depending on the badge. renderer attaches the click listener to the container, so taps report
 * the component that was last rendered.
 */
package com.renretix.new_verticals_home.view.component.filterbutton

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.renretix.new_verticals_home.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.new_verticals_home.databinding.NvFilterButtonShoplistBinding
import kotlin.reflect.KClass

class FilterSmallButtonView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<FilterSmallButtonContent, NvFilterButtonShoplistBinding>(
        container,
        R.layout.nv_filter_button_shoplist,
        attachToRoot = attachToRoot,
    ) {

    /**
     * Ties this view to FilterSmallButtonContent as the type of content it renders.
     */
    override val dataSource: KClass<FilterSmallButtonContent> get() = FilterSmallButtonContent::class

    override fun renderContent(content: FilterSmallButtonContent) {
        super.renderContent(content)
        layout {
            alchTextFilterLabel.text = content.text
        }
        // A badge that is empty or not an integer counts as 0, so the plain filter icon shows
        // instead of a count.
        val badgeNumber = content.badge.toIntOrNull() ?: 0

        // Example: badge "3" shows "3" and hides the icon, while badge "" or "abc" becomes 0 and
        // shows the icon; "-2" is not 0, so it shows "-2".
        if (badgeNumber == 0) {
            layout {
                alchFilterButtonFilterIcon.setVisible()
                // Each branch sets both the icon and the count, so a rerender with a new badge
                // does not leave the previous state visible.
                alchFilterButtonSelectedQuantity.setGone()
                alchTextFilterLabel.typeface = ResourcesCompat.getFont(alchTextFilterLabel.context, R.font.segma_regular)
            }
        } else {
            layout {
                alchFilterButtonSelectedQuantity.setVisible()
                alchFilterButtonFilterIcon.setGone()
                alchTextFilterLabel.typeface = ResourcesCompat.getFont(alchTextFilterLabel.context, R.font.segma_semibold)
                alchFilterButtonSelectedQuantity.text = badgeNumber.toString()
            }
        }
    }

    override fun renderer(component: ComponentData) {
        super.renderer(component)

        layout {
            // The listener is replaced on every renderer call, so a tap always sends the latest
            // ComponentData.
            alchFilterBtnContainer.setOnClickListener {
                click(component)
            }
        }
    }
}
