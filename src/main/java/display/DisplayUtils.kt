package display

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * Screen measures for views that size themselves as a fraction of the display.
 */
object DisplayUtils {
    /**
     * The full physical display size in pixels, system decoration areas included.
     */
    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val point = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
        return point
    }
}
