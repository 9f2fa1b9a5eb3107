package com.renretix.tips.businesslogic.viewmodels

import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.commons.properties.UserProperties
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.tips.businesslogic.managers.DataConverter
import com.renretix.tips.businesslogic.tracking.TipsTracking
import com.renretix.tips.services.datasources.TipsDataSource

/**
 * Title, label and selection behaviour come entirely from the base class; this class adds only
 * stored dependencies.
 */
class TipRiderReviewViewModel(
    resourceHelper: ResourceHelper,
    tracking: TipsTracking,
    private val locationRepository: LocationDataRepository,
    private val converter: DataConverter,
    private val tipConfigRepository: TipConfigRepository,
    userProperties: UserProperties,
    tipsRepository: TipsDataSource
) : TipViewModel(
    resourceHelper = resourceHelper,
    locationRepository = locationRepository,
    tracking = tracking,
    tipConfigRepository = tipConfigRepository
) {
    /**
     * Both dependencies are stored under narrower interface types and are not passed to the base
     * class.
     */
    private val userProperties: UserProperties = userProperties
    private val tipsRepository: TipsDataSource = tipsRepository
}
