/*
 * Order state whose single string value is the same as its constant name.
 */
package com.renretix.chat.utils.enums

enum class OrderState(val value: String) {
    IN_PROGRESS("IN_PROGRESS")
}
