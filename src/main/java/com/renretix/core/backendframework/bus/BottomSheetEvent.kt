/*
 * Event asking the UI to show the given component in a bottom sheet.
 */
package com.renretix.core.backendframework.bus

import com.renretix.core.backendframework.entities.domain.Component

class BottomSheetEvent(val component: Component) : ComponentEvent()
