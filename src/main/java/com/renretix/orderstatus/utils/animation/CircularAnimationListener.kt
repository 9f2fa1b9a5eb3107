package com.renretix.orderstatus.utils.animation

import android.animation.AnimatorListenerAdapter

/**
 * The listener of the order status screen's circular reveal animations, shared by the screen
 * (a single in the order status module).
 */
class CircularAnimationListener : AnimatorListenerAdapter()
