package com.renretix.baseui.components.views.edittext.mask_watcher

import android.text.Editable
import android.text.TextWatcher

/**
 * This class provides a way to provide a "mask" to the text you are inserting in a field.
 * A "#" indicates that the user will be able to put any character in that position of the mask,
 * any other mask character is inserted automatically.
 * <br></br>
 * For example:
 * Given #### : A user can put any characters to replace the # in the mask having the result input like: "1234"
 * Given -#-#- : The user will put "-1-2-"
 */
open class MaskWatcher(private val mask: String, private val callback: MaskCallback? = null) : TextWatcher {
    /**
     * Set when a change removes more characters than it adds, so mask characters are not
     * re-inserted while the user deletes.
     */
    private var isDeleting = false
    /**
     * Guards against re-entry, since editing the Editable here triggers afterTextChanged again.
     */
    private var isRunning = false

    override fun afterTextChanged(editable: Editable) {
        callback?.onTextChanged()
        if (!isRunning && !isDeleting) {
            isRunning = true
            val length = editable.length
            // Only the next mask position is examined, so each change adds or removes at most one
            // character.
            if (length < mask.length) {
                if (mask[length] != PLACEHOLDER) {
                    editable.append(mask[length])
                } else if (length > 0 && mask[length - 1] != PLACEHOLDER) {
                    // Inserts the mask character before the last typed character. With mask
                    // "-#-#-" and text "-1" becoming "-12", this gives "-1-2".
                    editable.insert(length - 1, mask, length - 1, length)
                }
            } else if (length > mask.length) {
                // Drops the single character just past the mask length, which caps the input at
                // mask.length.
                editable.delete(mask.length, mask.length + 1)
            }
            isRunning = false
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // count > after means the change replaces more characters than it inserts, which is a
        // deletion.
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    companion object {
        private const val PLACEHOLDER = '#'
    }
}
