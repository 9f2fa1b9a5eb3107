package com.renretix.fenix_bdui.view.components.ratingscaleinteractive

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixRatingScaleInteractiveViewModel : FenixBaseViewModel()
