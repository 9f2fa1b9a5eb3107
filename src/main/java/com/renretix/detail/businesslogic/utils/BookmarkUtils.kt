/*
 * Switches an ImageButton's image between the rest and active bookmark drawables, loading each
 * through ContextCompat with the button's own context.
 */
package com.renretix.detail.businesslogic.utils

import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.renretix.detail.R

class BookmarkUtils {
    /**
     * Neither function stores state, so callers must track which icon is showing and pick the
     * matching call.
     */
    companion object {
        fun setBookmarkOff(imageButton: ImageButton) {
            imageButton.setImageDrawable(
                ContextCompat.getDrawable(
                    imageButton.context,
                    R.drawable.ic_bookmark_rest
                )
            )
        }

        fun setBookmarkOn(imageButton: ImageButton) {
            imageButton.setImageDrawable(
                ContextCompat.getDrawable(
                    imageButton.context,
                    R.drawable.ic_bookmark_active
                )
            )
        }
    }
}
