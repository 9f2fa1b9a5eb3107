package com.renretix.stamps.view.uimodels

/**
 * Header row of the stamps list
 *
 * @param title text shown in the header
 */
data class HeaderStampUi(val title: String) : StampUi
