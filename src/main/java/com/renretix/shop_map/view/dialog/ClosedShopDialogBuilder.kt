/*
 * Builds a dialog telling the user a shop is closed, choosing icon and title from the sealed
 * ClosedShopType. A shop that opens at a given time shows that time in the title, while a
 * temporarily closed shop shows a fixed text. The close button only dismisses, and the continue
 * button dismisses and then runs the caller's callback.
 */
package com.renretix.shop_map.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.renretix.baseui.extensions.setImage
import com.renretix.shop_map.R
import com.renretix.shop_map.databinding.DialogShopClosedStatusBinding

internal class ClosedShopDialogBuilder {

    @Suppress("MagicNumber")
    fun buildModal(context: Context, type: ClosedShopType, onContinue: () -> Unit): Dialog {
        val dialog = Dialog(context)
        val binding = DialogShopClosedStatusBinding.inflate(LayoutInflater.from(context))

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        when (type) {
            is ClosedShopType.OpenAtTime -> {
                binding.clock.setImage(R.drawable.ic_open_at_clock)
                // openTime is passed unchanged as the format argument of the string resource, for
                // example "09:00".
                binding.title.text = context.getString(R.string.shop_map_dialog_open_at, type.openTime)
            }
            ClosedShopType.TemporarilyClosed -> {
                binding.title.setText(R.string.shop_map_dialog_temporarily_closed)
                binding.clock.setImage(R.drawable.ic_closed_clock)
            }
        }

        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }

        // Dismisses before running onContinue, so the callback starts with the dialog already
        // closing.
        binding.continueButton.setOnClickListener {
            dialog.dismiss()
            onContinue.invoke()
        }

        dialog.setContentView(binding.root)

        return dialog
    }

    sealed class ClosedShopType {
        class OpenAtTime(val openTime: String) : ClosedShopType()
        object TemporarilyClosed : ClosedShopType()
    }
}
