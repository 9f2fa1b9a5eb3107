package com.renretix.fenix_bdui.view.prerevamp.likedislike

import viewmodels.FenixBaseViewModel

/**
 * Adds nothing to FenixBaseViewModel; it gives the like/dislike component its own view model type.
 */
internal class FenixLikeDislikeViewModel : FenixBaseViewModel()
