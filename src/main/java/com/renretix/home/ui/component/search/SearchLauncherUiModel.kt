/*
 * Holds the user alias and login flag for the search launcher.
 */
package com.renretix.home.ui.component.search

class SearchLauncherUiModel(val userAlias: String?,
                                val isLogged: Boolean)
