/*
 * Declares an empty ComponentViewModel subclass whose behavior is entirely inherited from the base
 * class.
 */
package com.renretix.fenix_bdui.view.components.orderrow

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
class FenixOrderRowViewModel : ComponentViewModel()
