/*
 * Base for painting a cutout at x, y onto a canvas.
 */
package com.renretix.wallet_npo.scanner.views

import android.graphics.Canvas

abstract class HoleDrawer(protected var mBackgroundColor: Int) {

    abstract fun draw(c: Canvas?, width: Int, height: Int, x: Int, y: Int)

}
