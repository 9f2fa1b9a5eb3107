/*
 * Subclasses ComponentViewModel with no body of its own; nothing is overridden or added.
 */
package com.renretix.fenix_bdui.view.components.ordercard

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
class FenixOrderCardViewModel : ComponentViewModel()
