/*
 * Holds the shared partner defaults, offset 0 and maximum 50, that pick-up use cases inherit.
 */
package com.renretix.shoplist.businesslogic.usecases

abstract class PickUpUseCase {
    companion object {
        const val DEFAULT_OFFSET: Int = 0

        internal val DEFAULT_MAX: Int? = 50
    }
}
