/*
 * Pairs each presentation mode with the lowercase string value it carries.
 */
package com.renretix.loyalty_program.domain.model

enum class PresentationModes(val value: String) {
    ROOT("root"),
    PUSH("push"),
    MODAL("modal")
}
