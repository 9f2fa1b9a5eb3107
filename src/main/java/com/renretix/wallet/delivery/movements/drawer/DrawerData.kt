/*
 * Contract for drawer models: each reports its body type and builds its own view.
 */
package com.renretix.wallet.delivery.movements.drawer

import android.content.Context
import android.view.View
import com.renretix.wallet.domain.entities.DrawerBodyType

interface DrawerData {
    fun getType(): DrawerBodyType
    fun draw(context: Context, dataListener: DataListener): View
}
