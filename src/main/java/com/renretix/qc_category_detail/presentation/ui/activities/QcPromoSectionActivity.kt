/*
 * Hosts the promo section screen. It reads launch data from the intent, hands it to the view
 * model, then builds a Compose navigation host inside a bottom-sheet layout. The injected
 * navigation resolver is bound to the controller and the back dispatcher. The graph is built from
 * the activity and the launch data and starts at the promo section route. The view model is
 * initialized before any content is set.
 */
package com.renretix.qc_category_detail.presentation.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renretix.fenix.system.FenixScaffoldState
import com.renretix.fenix.system.bottomsheet.navigation.FenixModalBottomSheetLayout
import com.renretix.fenix.system.bottomsheet.navigation.rememberFenixBottomSheetNavigator
import com.renretix.qc_category_detail.presentation.ui.uimodels.PromoSectionInitializationData
import com.renretix.qc_category_detail.presentation.viewmodels.PromoSectionViewModel
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import componentdictionary.ComponentDictionary
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject

class QcPromoSectionActivity : BaseQcActivity() {
    val viewModel: PromoSectionViewModel by viewModels()

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var navigationResolver: NavigationResolver

    private var scaffoldState: FenixScaffoldState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivity(this)
        // The lazy value is forced at once by the initialize call below, so a missing extra makes
        // requireNotNull throw inside onCreate.
        val data: PromoSectionInitializationData by lazy {
            requireNotNull(intent.getParcelableExtra<PromoSectionInitializationData>(EXTRA_UI_DATA))
        }
        // This runs before setContent, so the view model holds the launch data before any
        // composition starts.
        viewModel.initialize(data)

        setContent {
            Content(data)
        }
    }

    @Composable
    fun Content(data: PromoSectionInitializationData) {
        val navigator = rememberFenixBottomSheetNavigator()
        val navController = rememberNavController(navigator)
        navigationResolver.bind(this, navController, onBackPressedDispatcher)

        FenixModalBottomSheetLayout(navigator = navigator) {
            NavHost(
                navController = navController,
                startDestination = PROMO_SECTION_DESTINATION,
            ) {
                promoSectionNavGraph(this@QcPromoSectionActivity, data)
            }
        }
    }

    companion object {
        /**
         * Key under which launchers must put the parcelable launch data.
         */
        private const val EXTRA_UI_DATA = "EXTRA_UI_DATA"
        private const val PROMO_SECTION_DESTINATION = "PROMO_SECTION"
    }
}
