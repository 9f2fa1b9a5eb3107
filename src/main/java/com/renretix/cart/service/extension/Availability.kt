/*
 * Internal two-valued flag, YES or NO, visible only inside this module.
 */
package com.renretix.cart.service.extension

internal enum class Availability {
    YES,
    NO
}
