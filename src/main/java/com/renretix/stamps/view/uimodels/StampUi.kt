package com.renretix.stamps.view.uimodels

/**
 * Marker interface to restrict the type of items and headers of the stamps list
 */
interface StampUi
