package com.renretix.food_discovery.view.activities

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.renretix.food_discovery.businesslogic.entities.FullFilterSection
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_discovery.businesslogic.entities.toSubSections
import com.renretix.food_discovery.view.compose.FullFilterScreen
import com.renretix.food_discovery.view.compose.SearchErrorPage
import com.renretix.food_discovery.view.compose.skeletons.FullFilterSkeleton

/**
 * FullFilterActivity's content: the skeleton while the filters load, the error page when they
 * fail, then the filter sections. Apply returns every subsection, with its selected options, as the
 * "result" extra; back closes the screen without a result.
 */
@Composable
internal fun FullFilterContent(activity: FullFilterActivity) {
    val viewModel = activity.viewModel
    val showSkeleton by viewModel.showSkeleton.observeAsState(true)
    val showError by viewModel.showError.observeAsState(false)
    val sections by viewModel.fullFilterSection.observeAsState(emptyList())
    val isApplyEnabled by viewModel.isApplyButtonEnabled.observeAsState(false)
    val isCleanEnabled by viewModel.isCleanButtonEnabled.observeAsState(false)
    val previewResult by viewModel.previewResult.observeAsState(null)

    when {
        showError -> SearchErrorPage()
        showSkeleton -> FullFilterSkeleton(onBackClick = { activity.finish() })
        else -> FullFilterScreen(
            fullFilterList = sections,
            onSelectionChanged = { sectionIndex, subsectionIndex, options ->
                viewModel.onSelectionChanged(sectionIndex, subsectionIndex, options)
            },
            onBackPressed = { activity.finish() },
            onCleanPressed = { viewModel.applyDefaultSelection() },
            onApplyPressed = {
                viewModel.onApplyClicked()
                activity.finishWithResult(sections)
            },
            isApplyEnabled = isApplyEnabled,
            isCleanEnabled = isCleanEnabled,
            previewResult = previewResult
        )
    }
}

private fun FullFilterActivity.finishWithResult(sections: List<FullFilterSection>) {
    val result = FullFiltersResult(FullFiltersResult.FullFilterQuery(sections.toSubSections()))
    setResult(Activity.RESULT_OK, Intent().putExtra(RESULT, result))
    finish()
}

private const val RESULT = "result"
