/*
 * Builds a fresh time-out dialog on each call and returns it without showing it. It inflates the
 * layout binding, clears the window background and makes the close button dismiss the dialog. It
 * then styles the subtitle text, with a highlighted phrase on top, before setting the binding root
 * as the content view.
 */
package com.renretix.joker.view.customviews

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import com.renretix.joker.R
import com.renretix.joker.databinding.DialogJokerTimeOutBinding
import com.renretix.joker.extensions.applyStyle
import com.renretix.joker.extensions.applyStyleToSubtext

class JokerTimeOutDialogBuilder {

    fun buildDialog(
        context: Context
    ): Dialog {
        val dialog = Dialog(context)
        val binding = DialogJokerTimeOutBinding.inflate(LayoutInflater.from(context))

        // The window is nullable, so this step is skipped when no window is present.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        val subtitle = SpannableString(
            context.getString(R.string.joker_dialog_time_out_subtitle)
        ).also {
            // The whole subtitle gets the regular style first, and the bold style for the phrase
            // is applied after it.
            it.applyStyle(context, R.style.JokerSegmaCenter14PxRegular)
            val phrase = context.getString(R.string.joker_dialog_time_out_subtitle_highlighted)
            it.applyStyleToSubtext(
                context,
                phrase,
                R.style.SegmaCenter14PxBold
            )
        }
        binding.subtitle.text = subtitle
        dialog.setContentView(binding.root)

        return dialog
    }
}
