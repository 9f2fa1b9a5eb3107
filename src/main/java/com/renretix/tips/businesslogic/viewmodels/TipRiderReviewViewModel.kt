package com.renretix.tips.businesslogic.viewmodels

import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.commons.properties.UserProperties
import com.renretix.tips.services.repositories.TipConfigRepository
import fq2.TipsRepository
import gy1.UserPropertiesProvider
import com.renretix.servicecore.repositories.LocationRepository
import com.renretix.tips.services.datasources.TipsDataSource
import wp2.TipConverter
import xp2.Tracking

/**
 * Title, label and selection behaviour come entirely from the base class; this class adds only
 * stored dependencies.
 */
class TipRiderReviewViewModel(
    resourceHelper: ResourceHelper,
    tracking: Tracking,
    private val locationRepository: LocationRepository,
    private val converter: TipConverter,
    private val tipConfigRepository: TipConfigRepository,
    userProperties: UserProperties,
    tipsRepository: TipsRepository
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
    private val userProperties: UserPropertiesProvider = userProperties
    private val tipsRepository: TipsDataSource = tipsRepository
}
