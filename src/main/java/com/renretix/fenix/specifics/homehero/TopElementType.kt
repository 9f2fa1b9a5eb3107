/*
 * Kinds of hero top element: Tag, Highlight, Logo or None.
 */
package com.renretix.fenix.specifics.homehero

enum class TopElementType {
    Tag,
    Highlight,
    Logo,
    None,
}
