/*
 * Renders the shop-list header as an inflated layout whose single text line depends on a loyalty
 * program type set on the renderer before binding.
 */
package com.renretix.loyalties

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.models.models.loyalty.ProgramType
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderViewModel
import javax.inject.Inject

class AllianceHeaderRenderer @Inject constructor() : ViewRenderer<ShopsHeaderViewModel, View>(ShopsHeaderViewModel::class) {

    /**
     * One value is shared by every view this renderer binds, so set it before binding; headers
     * that are already bound keep their text.
     */
    private var programType: ProgramType? = ProgramType.DISCOUNTS

    override fun create(parent: ViewGroup): View {
        return inflate(R.layout.alliance_discount_header, parent)
    }

    fun setProgramType(programType: ProgramType?) {
        this.programType = programType
    }

    override fun bind(view: View, model: ShopsHeaderViewModel, position: Int) {
        (view.findViewById<View>(R.id.restaurantsDiscounts) as TextView).text =
                when (programType) {
                    // Only BENEFITS selects the benefits text; DISCOUNTS, any other type or null
                    // shows the discounts text.
                    ProgramType.BENEFITS -> view.context.getString(R.string.restaurants_with_benefits)
                    else -> view.context.getString(R.string.restaurant_with_discounts)
                }
    }
}
