/*
 * A load yields either a Page of values or an Error; Error fits any T.
 */
package com.renretix.baseui.components.paging.model

sealed class LoadResult<out T> {
    data class Page<out T>(val values: List<T>, val autoIncrement: Boolean = true, val nextPage: Int? = null) : LoadResult<T>()
    data class Error(val exception: Throwable) : LoadResult<Nothing>()
}
