/*
 * Two states, OPEN and CLOSED, with no data attached to either.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.accordion

enum class ChevronSwitchState {
    OPEN,
    CLOSED
}
