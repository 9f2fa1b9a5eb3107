/*
 * Draws the sticky filter button from a FilterSmallButtonContent inside the
 * nv_filter_button_shoplist layout. It shows a label, fixed padding, and either a filter icon or
 * the number of selected filters. bind attaches the container's click handling to the bound
 * component data, and renderContent updates the visuals each time content is drawn.
 */
package com.renretix.new_verticals_home.view.component.filterbutton.sticky

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.new_verticals_home.R
import com.renretix.new_verticals_home.databinding.NvFilterButtonShoplistBinding
import com.renretix.new_verticals_home.view.component.DimensionParams
import com.renretix.new_verticals_home.view.component.filterbutton.FilterSmallButtonContent
import kotlin.reflect.KClass

class FilterStickyButtonView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<FilterSmallButtonContent, NvFilterButtonShoplistBinding>(
        container,
        R.layout.nv_filter_button_shoplist,
        attachToRoot = attachToRoot,
    ) {

    override val dataSource: KClass<FilterSmallButtonContent> get() = FilterSmallButtonContent::class

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // The listener is set again on every bind, so a click always sends the component from
            // the latest bind, not one from an earlier bind.
            alchFilterBtnContainer.setOnClickListener { click(component) }
        }
    }

    override fun renderContent(content: FilterSmallButtonContent) {
        super.renderContent(content)

        layout {
            alchTextFilterLabel.text = content.text
        }
        // The padding is set on every render, so it replaces any padding applied to this view
        // before.
        padding {
            top = DimensionParams.SIX.dimen
            bottom = DimensionParams.SIX.dimen
            left = DimensionParams.TEN.dimen
            right = DimensionParams.SIXTEEN.dimen
        }

        // Zero selected filters shows the filter icon with regular weight; any other count hides
        // the icon and shows the number in semibold.
        val activeFilterCount = content.badge.toIntOrNull() ?: 0
        // A badge that isn't a number, such as "" or "abc", becomes 0 and shows the icon. Any
        // other parsed value, negative ones included, takes the else branch.
        when (activeFilterCount) {
            // Each branch sets both views' visibility and the font, so a view that was showing a
            // count and is drawn again with 0 gets back its icon and regular weight.
            0 -> layout {
                alchFilterButtonFilterIcon.setVisible()
                alchFilterButtonSelectedQuantity.setGone()
                alchTextFilterLabel.typeface = ResourcesCompat.getFont(alchTextFilterLabel.context, R.font.segma_regular)
            }

            else -> layout {
                alchFilterButtonSelectedQuantity.setVisible()
                alchFilterButtonFilterIcon.setGone()
                alchTextFilterLabel.typeface = ResourcesCompat.getFont(alchTextFilterLabel.context, R.font.segma_semibold)
                // The number shown is the count itself, for example 3 selected filters shows "3".
                alchFilterButtonSelectedQuantity.text = activeFilterCount.toString()
            }
        }
    }
}
