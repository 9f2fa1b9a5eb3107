package com.garsatia.sdk

import android.text.Editable
import android.text.TextWatcher

import com.garsatia.sdk.ravLog

class PasteListener(
    val pageTitle: String,
    private val pasteEvent: OnPaste? = null
) : TextWatcher {
    var isPasted = false
        private set

    interface OnPaste {
        fun pasted()
    }

    /*
     * If text is added then it's more likely to be pasted
     * If we add text in the middle of the string even more so
     */
    private fun isPasteEdit(existing: CharSequence, updated: CharSequence): Boolean {
        val gap = updated.length - existing.length

        if (gap >= 0) {
            // Example: "ab" becoming "abcd" gives a gap of 2 and counts as a paste.
            if (gap >= 2) {
                // At least two characters were added at once
                return true
            }
            // The longer text goes first because isSingleEdit walks its first argument.
            return isSingleEdit(updated, existing)
        }

        // Text was removed: only a replacement that is neither a prefix nor a suffix of the old text can be a paste
        return !existing.startsWith(updated) &&
                !existing.endsWith(updated) &&
                isSingleEdit(existing, updated)
    }

    private fun isSingleEdit(existing: CharSequence, updated: CharSequence): Boolean {
        var error = 0
        var pointer = 0
        for (i in 0 until existing.length) {
            if (pointer < updated.length && existing[i] == updated[pointer]) {
                pointer++
            } else {
                error++
            }
        }
        // Example: "abcd" against "abd" matches 3 characters with 1 mismatch, giving 4 - 3 + 1 =
        // 2.
        val firstErrorLocation = existing.length - pointer + 1

        /*
         * Returns true only when more than one character differs and the difference
         * is not a single contiguous change: when the length difference equals the number
         * of mismatches, the parts before and after the change are compared and a match
         * means it was not a paste.
         */
        return if (existing.length - updated.length == error && firstErrorLocation <= updated.length) {
            val firstError = firstErrorLocation
            !(existing.subSequence(0, firstError) == updated.subSequence(0, firstError) &&
                    existing.subSequence(firstError + error, existing.length) == updated.subSequence(firstError, updated.length)) &&
                    error > 1
        } else {
            error > 1
        }
    }

    private lateinit var previous: CharSequence

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Keeps the text as it was before this edit so onTextChanged can compare old and new.
        previous = s.subSequence(0 until s.length)
        ravLog("Before Text Changed: $s\n" +
                "cursor: $start before: $count after: $after")
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        ravLog("After Text Changed: $s\n" +
                "cursor: $start before: $before after: $count")
        // Relies on beforeTextChanged having run first for this edit, as TextWatcher orders it; if
        // it has not, reading the lateinit previous throws. isPasted is recomputed on every
        // change, so it reflects only the latest edit.
        isPasted = isPasteEdit(previous, s)
        if (isPasted) {
            // The paste is reported once the shared SDK instance is delivered to the callback,
            // while the listener is notified right away.
            GarsatiaSDK.getSharedInstance(object : GarsatiaSuccessCallback<GarsatiaSDK>() {
                override fun success(result: GarsatiaSDK) {
                    result.trackPaste(s, pageTitle).enqueue()
                }
            })
            pasteEvent?.pasted()
        }
    }
}
