package com.renretix.navigation_menu.services.datasources.tooltip

/** The tooltip data source a use case is handed. */
interface TooltipDataSourceProvider : TooltipDataSource
