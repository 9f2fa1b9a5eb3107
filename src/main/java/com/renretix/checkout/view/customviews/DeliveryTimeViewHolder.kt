/*
 * Renders one DeliveryTimeCard row as a radio button plus a divider line. initializeComponents
 * must run before the other methods; until then both views are null and every call on them is
 * skipped. loadInformationInLayout shows the schedule text and styles it by selection. It hides
 * the divider on the last row.
 */
package com.renretix.checkout.view.customviews

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.renretix.listadapters.viewholders.IComponent
import com.renretix.listadapters.viewholdermodels.IViewHolderModel
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.checkout.R
import com.renretix.models.extensions.empty

class DeliveryTimeViewHolder : IComponent {
    private var deliveryName: AppCompatRadioButton? = null
    private var deliveryDividerLine: View? = null

    /**
     * Only the text is cleared here; color, typeface, check state and divider visibility are all
     * set again by the next loadInformationInLayout.
     */
    override fun cleanLayout() {
        deliveryName?.text = String.empty()
    }

    override fun initializeComponents(itemView: View) {
        deliveryName = itemView.findViewById<View>(R.id.textViewDeliveryOption) as AppCompatRadioButton
        deliveryDividerLine = itemView.findViewById<View>(R.id.dividerDeliveryTimeLine) as View
    }

    override fun loadInformationInLayout(models: IViewHolderModel) {
        // The radio button takes no clicks itself, so its checked state follows only
        // model.item.isSelected.
        deliveryName?.isClickable = false
        // Any model other than DeliveryTimeCard throws ClassCastException here.
        val model = models as DeliveryTimeCard
        deliveryName?.text = model.item.deliveryDate.getScheduleToShow()

        if (model.item.isSelected) {
            deliveryName?.setTextColor(model.selectedColor)
            deliveryName?.typeface = model.medium
            deliveryName?.isChecked = true
        } else {
            deliveryName?.setTextColor(model.normalColor)
            deliveryName?.typeface = model.regular
            deliveryName?.isChecked = false
        }

        if (model.lastItem){
            deliveryDividerLine?.setGone()
        } else {
            deliveryDividerLine?.setVisible()
        }

    }
}
