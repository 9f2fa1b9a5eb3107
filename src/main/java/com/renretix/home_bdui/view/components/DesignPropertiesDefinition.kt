package com.renretix.home_bdui.view.components

import android.util.DisplayMetrics
import com.renretix.home_bdui.global.DesignProperties
import com.renretix.home_bdui.global.DesignPropertiesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * definition to instance [DesignProperties]
 * */
internal val designPropertiesDefinition: Scope.(DefinitionParameters) -> DesignProperties = {
    DesignProperties(
        displayMetrics = get<DisplayMetrics>(),
        propertiesRepository = get<DesignPropertiesRepository>()
    )
}
