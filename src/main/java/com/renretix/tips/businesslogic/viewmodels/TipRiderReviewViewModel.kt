package com.renretix.tips.businesslogic.viewmodels

import com.renretix.baseui.utils.ui.ResourceHelper
import ey1.UserProperties
import fq2.TipConfigRepository
import fq2.TipsRepository
import gy1.UserPropertiesProvider
import ux1.LocationRepository
import wh0.TipsDataSource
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
