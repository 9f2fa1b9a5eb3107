package com.renretix.fenix_bdui.view.components.badgeicon

import base.BaseComponentViewModel

/**
 * Holds no state of its own and adds nothing to BaseComponentViewModel.
 */
class FenixBadgeIconViewModel : BaseComponentViewModel()
