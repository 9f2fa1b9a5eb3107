/*
 * Turns a DrawerBody's JSON payload into the DrawerData model its type selects.
 */
package com.renretix.wallet.delivery.movements.drawer

import com.google.gson.Gson
import com.renretix.wallet.domain.entities.DrawerBody
import com.renretix.wallet.domain.entities.DrawerBodyType

class DrawerAdapter(val gson: Gson, val repository: TooltipRepository) {
    /**
     * Gson deserializes data into the model class that DrawerBodyType.provide returns for this
     * type.
     */
    fun map(drawerBody: DrawerBody): DrawerData = gson.fromJson(
        drawerBody.data,
        DrawerBodyType.provide(drawerBody.type).model
    )
}
