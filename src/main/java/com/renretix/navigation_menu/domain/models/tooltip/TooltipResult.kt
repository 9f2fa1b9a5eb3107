package com.renretix.navigation_menu.domain.models.tooltip

/** Whether a tooltip shows, or the exception met while deciding it. */
sealed class TooltipResult<out T> {
    class TooltipSuccess<out T>(val value: T) : TooltipResult<T>()
    class TooltipFailure(val exception: Exception) : TooltipResult<Nothing>()
}
