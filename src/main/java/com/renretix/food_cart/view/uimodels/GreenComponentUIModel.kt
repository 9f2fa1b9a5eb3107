/*
 * Declares an empty marker class with no state or behaviour.
 */
package com.renretix.food_cart.view.uimodels

class GreenComponentUIModel
