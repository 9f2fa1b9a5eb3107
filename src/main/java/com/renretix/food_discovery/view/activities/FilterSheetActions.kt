/*
 * Closes the filter sheet with a result in one of two ways. confirmSelection reports the selected
 * option ids, and clearSelection reports an empty list. Both wrap the query in
 * FilterBottomSheetResult under the "result" extra with RESULT_OK, set expand to false, wait for
 * the sheet to hide, and then finish the activity. Because hide() suspends, both must be called
 * from a coroutine.
 */
package com.renretix.food_discovery.view.activities

import android.app.Activity
import android.content.Intent
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.businesslogic.entities.FilterOption

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun confirmSelection(
    activity: FilterBottomSheetActivity,
    expand: MutableState<Boolean>,
    state: BottomSheetScaffoldState,
    mutableOptions: SnapshotStateList<FilterOption>,
    params: FilterBottomSheetParams
) {
    val intent = Intent()
    // The default option is not reported as a selected value
    val selection = mutableOptions
        .filter { o -> o.isSelected && o.id != params.defaultOption }.map { it.id }
    // Example: options a (selected), b (selected) and c, with defaultOption a, give a selection of
    // [b].
    val result = FilterBottomSheetResult(FilterBottomSheetResult.Query(params.id, params.type, selection))

    intent.putExtra("result", result)
    // The result is set before finish() so that it is delivered to the caller.
    activity.setResult(Activity.RESULT_OK, intent)
    // Setting this to false first means the LaunchedEffect keyed on expand does not call show()
    // again while the sheet closes.
    expand.value = false
    // hide() suspends until the hide animation ends, so the activity finishes only after the sheet
    // is gone.
    state.bottomSheetState.hide()
    activity.finish()
}

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun clearSelection(
    activity: FilterBottomSheetActivity,
    expand: MutableState<Boolean>,
    state: BottomSheetScaffoldState,
    params: FilterBottomSheetParams
) {
    val intent = Intent()
    // The query has the same id and type as in confirmSelection, but with no selected ids.
    val result = FilterBottomSheetResult(FilterBottomSheetResult.Query(params.id, params.type, listOf()))
    intent.putExtra("result", result)
    activity.setResult(Activity.RESULT_OK, intent)
    expand.value = false
    state.bottomSheetState.hide()
    activity.finish()
}
