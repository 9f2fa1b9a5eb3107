/*
 * Money value (sign, amount, tooltip) that a drawer renders as a MoneyInfoView, refreshing its
 * visibility flag from the listener each time it is drawn.
 */
package com.renretix.wallet.domain.entities

import android.content.Context
import android.view.View
import com.renretix.wallet.delivery.movements.drawer.DataListener
import com.renretix.wallet.delivery.movements.drawer.DrawerData
import com.renretix.wallet.delivery.movements.drawer.MoneyInfoView

data class MoneyInfo(
    val moneySign: String,
    val amount: Double,
    val infoTooltip: String,
    var shouldShow: Boolean = false
) : DrawerData {

    override fun draw(context: Context, dataListener: DataListener): View {
        // Set before binding, so the view reads the listener's current answer instead of the
        // default of false.
        shouldShow = dataListener.shouldShow()
        return MoneyInfoView(context).apply {
            bindView(moneyInfo = this@MoneyInfo, dataListener = dataListener)
        }
    }

    override fun getType(): DrawerBodyType = DrawerBodyType.MONEY_INFO
}
