/*
 * Two severity kinds for a snack bar: warning and error.
 */
package com.renretix.food_cart.businesslogic.entities

enum class SnackBarType{ WARN, ERROR }
