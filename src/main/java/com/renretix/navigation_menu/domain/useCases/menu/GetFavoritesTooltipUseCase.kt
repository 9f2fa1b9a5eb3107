/*
 * Decides whether the favorites tooltip should be shown. It reports true only when the fetched
 * flag is enabled and the data source says the item is not already in favorites. Any other
 * exception becomes a TooltipFailure. Cancellation is rethrown instead, so it keeps propagating
 * through the calling coroutine.
 */
package com.renretix.navigation_menu.domain.useCases.menu

import com.renretix.navigation_menu.domain.fwf.FlagService
import java.util.concurrent.CancellationException
import com.renretix.navigation_menu.services.datasources.tooltip.TooltipDataSource
import com.renretix.navigation_menu.services.datasources.tooltip.TooltipDataSourceProvider
import com.renretix.navigation_menu.domain.models.tooltip.TooltipResult

public class GetFavoritesTooltipUseCase internal constructor(
    private val flagService: FlagService,
    dataSource: TooltipDataSourceProvider,
) {
    private val dataSource: TooltipDataSource = dataSource
    public suspend fun invoke(): TooltipResult<Boolean> {
        return try {
            val isAlreadyInFavorites = dataSource.isEnabled()
            // A null flag counts as disabled, since null == true evaluates to false.
            val isFlagEnabled = flagService.fetchFlag()?.isEnabled() == true
            // For example, an enabled flag with isAlreadyInFavorites true gives false, and an
            // enabled flag with it false gives true.
            TooltipResult.TooltipSuccess(isFlagEnabled && !isAlreadyInFavorites)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TooltipResult.TooltipFailure(e)
        }
    }

    public companion object {
        private const val SUGGESTED_FAVORITES_FLAG = "and-favorites-suggestion-enabled"
    }
}
