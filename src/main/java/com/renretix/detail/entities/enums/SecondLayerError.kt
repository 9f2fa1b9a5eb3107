/*
 * Enumerates five named error states, with no data attached to them.
 */
package com.renretix.detail.entities.enums

enum class SecondLayerError {
    EXPANDED_ERROR,
    CATALOG_ERROR,
    COLLAPSED_ERROR,
    EMPTY_CATALOG,
    EMPTY_SECTION,
}
