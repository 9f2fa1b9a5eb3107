/*
 * Defines four snack bar kinds, each carrying its lowercase string key.
 */
package com.renretix.orderstatus.utils.enums

enum class SnackBarKind(val kind: String) {
    INFORMATIVE("informative"),
    POSITIVE("positive"),
    WARNING("warning"),
    ERROR("error")
}
