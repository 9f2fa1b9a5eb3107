/*
 * Unchecked error for a replacement whose component has no index; its message includes the
 * component id.
 */
package com.renretix.home_bdui.v2.services.exceptions

internal data class IndexToBeReplacedNotFoundExceptionV2(
    private val componentIdToBeReplaced: String,
) : RuntimeException("Index for component $componentIdToBeReplaced to be replaced not found")
