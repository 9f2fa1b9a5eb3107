package com.renretix.fenix_bdui.view.prerevamp.likedislike

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds nothing to ComponentViewModel; it gives the like/dislike component its own view model type.
 */
internal class FenixLikeDislikeViewModel : ComponentViewModel()
