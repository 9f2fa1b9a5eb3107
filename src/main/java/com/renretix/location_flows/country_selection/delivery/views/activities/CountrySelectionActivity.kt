package com.renretix.location_flows.country_selection.delivery.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel
import com.renretix.location_flows.country_selection.delivery.views.compose.components.CountryItems
import com.renretix.location_flows.country_selection.delivery.views.models.CountrySelectionStates
import com.renretix.location_flows.country_selection.domain.entities.OriginCountrySelectionEnum
import dagger.hilt.android.AndroidEntryPoint

/**
 * The country picker that the //countries deeplink opens: the app's available countries (CountrySelectionViewModel,
 * from the main app's origin), and a tap changes the user's country; once the change is done the screen closes, or,
 * when the link asked for it, the app's task goes to the back.
 */
@AndroidEntryPoint
class CountrySelectionActivity : Hilt_CountrySelectionActivity() {

    private val viewModel: CountrySelectionViewModel by viewModels()

    private val countries = mutableStateOf<List<CountrySelectionItem>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.uiState.observe(this) { state ->
            countries.value = (state as? UiListState.HasData)?.data.orEmpty()
        }
        viewModel.selectionState.observe(this) { state ->
            if (state == CountrySelectionStates.Finish) {
                if (intent.getBooleanExtra(EXTRA_MOVE_TASK_TO_BACK, false)) moveTaskToBack(true) else finish()
            }
        }
        setContent {
            CountryItems(
                countries = countries.value,
                isCollapsingToolbar = remember { mutableStateOf(false) },
            ) { item ->
                viewModel.getCountry(item)?.let { viewModel.executeChangeCountry(it) }
            }
        }
        viewModel.init(CountriesUi(origin = OriginCountrySelectionEnum.FROM_MAIN_APP))
    }

    companion object {
        private const val EXTRA_MOVE_TASK_TO_BACK = "country_selection_move_task_to_back"

        fun getIntent(context: Context, moveTaskToBack: Boolean): Intent =
            Intent(context, CountrySelectionActivity::class.java).putExtra(EXTRA_MOVE_TASK_TO_BACK, moveTaskToBack)
    }
}
