/*
 * Describes a coloured, labelled drawer entry with a deep link, and turns it into a view when the
 * drawer draws it.
 */
package com.renretix.wallet.domain.entities

import android.content.Context
import android.view.View
import com.renretix.wallet.delivery.movements.drawer.DataListener
import com.renretix.wallet.delivery.movements.drawer.DrawerData
import com.renretix.wallet.delivery.movements.drawer.PillView

data class Pill(
    val color: String,
    val label: String,
    val deepLink: String
) : DrawerData {
    override fun draw(context: Context, dataListener: DataListener): View {
        // A fresh PillView is created and bound on every call, so no view is reused between draws.
        val view = PillView(context)
        view.bindView(this)
        return view
    }

    override fun getType(): DrawerBodyType = DrawerBodyType.PILL
}
