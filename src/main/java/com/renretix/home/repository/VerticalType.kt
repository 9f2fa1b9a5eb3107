/*
 * Article forms that getVerticalText can put before a vertical's name.
 */
package com.renretix.home.repository

enum class VerticalType { THIS, THESE, THE, TO, THE_LOWERCASE, THIS_LOWERCASE, OTHER }
