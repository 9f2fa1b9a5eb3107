/*
 * Names the kind of screen a shelve detail was opened from.
 */
package com.renretix.detail.entities.navigation

enum class TypeOfSection {
    SEARCH, SECTION, CATEGORY
}
