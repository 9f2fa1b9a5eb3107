/*
 * Maps each body type string to the class its JSON data should be read into.
 */
package com.renretix.wallet.domain.entities

enum class DrawerBodyType(val model: Class<out com.renretix.wallet.delivery.movements.drawer.DrawerData>, val type: String) {
    PILL(Pill::class.java, "Pill"),
    MONEY_INFO(MoneyInfo::class.java, "MoneyInfo");

    companion object {
        /**
         * Throws NoSuchElementException when no entry has a matching type string.
         */
        fun provide(type: String) = DrawerBodyType.values().first { it.type == type }
    }
}
