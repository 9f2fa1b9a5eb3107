package com.renretix.new_verticals_home.view.component.filterbutton

import aa.c_2
import android.view.ViewGroup
import b4.f_2
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.baseui.extensions.hide
import com.renretix.baseui.extensions.show

class FilterSmallButtonView(container: ViewGroup) : ContentView<FilterSmallButtonContent>(
    container,
    R.layout.nv_filter_button_shoplist,
    attachToRoot = false) {

    override val dataSource = FilterSmallButtonContent::class

    override fun renderContent(content: FilterSmallButtonContent) {
        super.renderContent(content)
        layout {
            filterSmallLabel.text = content.text
        }
        // A badge that is empty or not an integer counts as 0, so the plain filter icon shows
        // instead of a count; c_2.r is applied to the parsed value before the zero check.
        val badgeNumber = c_2.r(content.badge.toIntOrNull() ?: 0)

        // Zero means no filters applied: show the icon, hide the count and use the regular font.
        if(badgeNumber == 0) {
            layout {
                alchFilterButtonFilterIcon.show()
                alchFilterButtonSelectedQuantity.hide()
                filterSmallLabel.typeface = f_2.a(R.font.segma_regular, filterSmallLabel.context)
            }
        }
        else {
            layout {
                alchFilterButtonSelectedQuantity.show()
                alchFilterButtonFilterIcon.hide()
                filterSmallLabel.typeface = f_2.a(R.font.segma_semibold, filterSmallLabel.context)
                alchFilterButtonSelectedQuantity.text = badgeNumber.toString()
            }
        }
    }

    override fun renderer(component: ComponentData.ComressedComponentData) {
        super.renderer(component)

        layout {
            // The listener is set here rather than in renderContent because it needs the component
            // data passed to the click handler.
            filterSmallButton.setOnClickListener {
                click(component)
            }
        }
    }
}
