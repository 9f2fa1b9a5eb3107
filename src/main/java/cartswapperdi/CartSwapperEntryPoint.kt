package cartswapperdi

import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The cart swapper of the screen an activity shows (it shows its modal on that activity). */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface CartSwapperEntryPoint {
    fun cartSwapper(): GroceriesCartSwapper
}
