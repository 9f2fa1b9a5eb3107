/*
 * Builds an error dialog on a transparent window. Both its back button and any dismissal call
 * onBackButton.
 */
package com.renretix.shop_map.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.renretix.shop_map.databinding.DialogShopMapErrorBinding

internal class ErrorDialogBuilder {

    fun build(context: Context, onBackButton: () -> Unit): Dialog {
        val dialog = Dialog(context)
        val binding = DialogShopMapErrorBinding.inflate(LayoutInflater.from(context))

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(binding.root)

        // The back button only invokes the callback and does not dismiss the dialog itself.
        binding.backButton.setOnClickListener {
            onBackButton.invoke()
        }

        // Any dismissal, such as a system back press, also invokes onBackButton.
        dialog.setOnDismissListener {
            onBackButton.invoke()
        }

        return dialog
    }
}
