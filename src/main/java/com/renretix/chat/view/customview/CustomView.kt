/*
 * Holds the three-state visibility enum consumed by BindableView's binding setter.
 */
package com.renretix.chat.view.customview

class CustomView {
    enum class Visibility { VISIBLE, INVISIBLE, GONE }
}
