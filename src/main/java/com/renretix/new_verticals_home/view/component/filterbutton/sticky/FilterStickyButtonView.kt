package com.renretix.new_verticals_home.view.component.filterbutton.sticky

import aa.c_2
import android.view.ViewGroup
import b4.f_2
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.baseui.extensions.hide
import com.renretix.baseui.extensions.show
import com.renretix.new_verticals_home.view.component.DimensionParams
import com.renretix.new_verticals_home.view.component.filterbutton.FilterSmallButtonContent
import kotlin.reflect.KClass

class FilterStickyButtonView(container: ViewGroup) : ContentView(
    container,
    R.layout.nv_filter_button_shoplist,
    isBuilder = false,
) {

    override val dataSource: KClass<FilterSmallButtonContent> get() = FilterSmallButtonContent::class

    /**
     * The listener is set on each bind so a click reports the data of the latest bind, not of an
     * earlier one.
     */
    override fun bind(data: ComponentData) {
        super.bind(data)
        layout {
            alchFilterButtonContainer.setOnClickListener { click(data) }
        }
    }

    override fun renderContent(content: ComponentContent) {
        with(content as FilterSmallButtonContent) {
            // Base rendering runs before the title, padding and count are applied over it.
            super.renderContent(this)

            layout {
                alchFilterButtonTitle.text = title
                padding {
                    vertical(DimensionParams.SIX.dimen)
                    start(DimensionParams.TEN.dimen)
                    end(DimensionParams.SIXTEEN.dimen)
                }
            }

            // Zero selected options shows the filter icon with regular weight; any other count
            // hides the icon and shows the number in semibold.
            val activeFilterCount = c_2.r(content.selectedOptions.toInt())
            when (activeFilterCount) {
                0 -> layout {
                    alchFilterButtonFilterIcon.show()
                    alchFilterButtonSelectedQuantity.hide()
                    alchFilterButtonTitle.typeface = f_2.a(
                        R.font.segma_regular,
                        alchFilterButtonTitle.context
                    )
                }

                else -> layout {
                    alchFilterButtonSelectedQuantity.show()
                    alchFilterButtonFilterIcon.hide()
                    alchFilterButtonTitle.typeface = f_2.a(
                        R.font.segma_semibold,
                        alchFilterButtonTitle.context
                    )
                    // The number shown is the converted count itself, for example 3 selected
                    // options shows "3".
                    alchFilterButtonSelectedQuantity.text = activeFilterCount.toString()
                }
            }
        }
    }
}
