/*
 * Wraps the whole swimlane model so a view-all tap passes it as one value.
 */
package com.renretix.home.ui.component.featureproduct.ncr.models

import com.renretix.home.ui.component.featureproduct.ncr.uimodels.SwimlaneProductUIModel

data class SwimlaneProductViewAllDataClick(val model: SwimlaneProductUIModel)
