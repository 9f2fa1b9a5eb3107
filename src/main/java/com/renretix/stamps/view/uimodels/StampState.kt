package com.renretix.stamps.view.uimodels

/**
 * Possible states of a stamp
 */
enum class StampState { ACTIVE, ABANDONED, EXPIRATED }
