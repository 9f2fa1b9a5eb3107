package com.renretix.food_discovery.view.activities

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import com.renretix.food_discovery.businesslogic.entities.ResponseFullCuisines
import com.renretix.food_discovery.commons.filter.SelectedCategory
import com.renretix.food_discovery.presentation.fullCuisinesScreen.FullCuisinesEvent
import com.renretix.food_discovery.presentation.fullCuisinesScreen.FullCuisinesScreen
import kotlinx.coroutines.flow.FlowCollector

/**
 * FullCuisinesActivity's content: the cuisines screen on its view model; back closes it without a
 * result.
 */
@Composable
internal fun ScreenContent(activity: FullCuisinesActivity) {
    val viewModel = activity.viewModel
    FullCuisinesScreen(
        fullCuisinesUiState = viewModel.fullCuisinesState,
        onSelected = viewModel::onToggleCuisine,
        onReset = viewModel::reset,
        onClose = { activity.finish() },
    )
}

/**
 * Acts on the screen's events: a chosen cuisine (or none, when the choice was cleared) is the
 * "result" extra the food home reads, and the screen closes.
 */
internal class EventHandler(private val activity: Activity) : FlowCollector<FullCuisinesEvent> {
    override suspend fun emit(value: FullCuisinesEvent) {
        when (value) {
            is FullCuisinesEvent.FilterSelected -> {
                val response = value.option?.let {
                    ResponseFullCuisines.SelectedCategories(SelectedCategory(it.id, it.label, it.imageUrl))
                } ?: ResponseFullCuisines.UnSelectedCategories
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(RESULT, response))
                activity.finish()
            }
        }
    }

    private companion object {
        const val RESULT = "result"
    }
}
