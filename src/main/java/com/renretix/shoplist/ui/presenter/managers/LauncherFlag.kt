package com.renretix.shoplist.ui.presenter.managers

/**
 * Singleton para manejar el flag del tooltip de aceptación de courier en el flujo del launcher.
 */
object LauncherFlag {
    /**
     * This is global mutable state, shared by every launcher flow and false until set.
     */
    var isLauncherCourierTooltipEnable = false
}
