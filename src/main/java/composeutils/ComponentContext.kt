package composeutils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity

/** The component manager of the broker screen that hosts the composition (its children's controllers come from it). */
@Composable
fun componentContextFrom(localContext: ProvidableCompositionLocal<Context>): ComponentManager =
    (localContext.current as AlchemistOneActivity).getComponentManager()
