/*
 * Shows a checkout error dialog with a title, a description, an optional image and one or two
 * buttons. Each button runs its optional callback and then dismisses the dialog. The constructor
 * carries all content, onCreateView inflates the binding, and onViewCreated fills it in, so the
 * binding must exist before the views are filled. onStart makes the window transparent and sizes
 * it to its content. The companion overloads fill the missing image or secondary button with null
 * and pass everything to the full overload, which does nothing when no fragment manager is given.
 */
package com.renretix.fintech_checkout.summary.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.fintech_checkout.databinding.CheckoutCustomErrorDialogBinding
import com.renretix.models.extensions.isNull

class CustomErrorDialog(
    private val title: String,
    private val description: String,
    private val image: Drawable?,
    private val primaryButtonLabel: String?,
    private val secondaryButtonLabel: String?,
    private val primaryButtonListener: (() -> Unit)?,
    private val secondaryButtonListener: (() -> Unit)?,
) : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. onViewCreated reads it afterwards, so reading it earlier throws
     * because it is not yet initialized.
     */
    private lateinit var binding: CheckoutCustomErrorDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment framework attaches the returned
        // root view itself.
        binding = CheckoutCustomErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so it can be styled here. Clearing its background lets
        // only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Sizes the window to the layout instead of the dialog's default window width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The qualifier is needed because, inside apply, title and description refer to the
            // binding's views, not to the constructor strings.
            title.text = this@CustomErrorDialog.title
            description.text = this@CustomErrorDialog.description

            // The primary button is always shown. A null label leaves it with empty text.
            primaryButton.text = primaryButtonLabel
            primaryButton.setOnClickListener {
                // The callback runs before dismissal. A null listener still dismisses, so the
                // button always closes the dialog.
                primaryButtonListener?.invoke()
                dismiss()
            }

            // GONE removes the secondary button from the layout entirely, so it takes no space
            // when isNull reports no label.
            if (isNull(secondaryButtonLabel)) secondaryButton.visibility = View.GONE
            else {
                secondaryButton.text = secondaryButtonLabel
                secondaryButton.setOnClickListener {
                    secondaryButtonListener?.invoke()
                    dismiss()
                }
            }

            if (isNull(this@CustomErrorDialog.image)) image.visibility = View.GONE
            else {
                // Set explicitly so the image shows whatever visibility the layout starts with.
                image.visibility = View.VISIBLE
                image.setImageDrawable(this@CustomErrorDialog.image)
            }
        }
    }

    companion object {

        /**
         * Tag under which the fragment manager registers the dialog.
         */
        private const val CUSTOM_ERROR_DIALOG = "CUSTOM_ERROR_DIALOG"

        /**
         * Shows the dialog with a single button and no image.
         */
        @JvmStatic
        fun showDialog(
            supportFragmentManager: FragmentManager?,

            title: String,
            description: String,
            primaryButtonLabel: String?,
            primaryButtonListener: (() -> Unit)?
        ) = showDialog(
            supportFragmentManager = supportFragmentManager,
            title = title,
            description = description,
            image = null,
            primaryButtonLabel = primaryButtonLabel,
            secondaryButtonLabel = null,
            primaryButtonListener = primaryButtonListener,
            secondaryButtonListener = null
        )

        /**
         * Shows the dialog with two buttons and no image.
         */
        @JvmStatic
        fun showDialog(
            supportFragmentManager: FragmentManager?,

            title: String,
            description: String,
            primaryButtonLabel: String?,
            secondaryButtonLabel: String?,
            primaryButtonListener: (() -> Unit)?,
            secondaryButtonListener: (() -> Unit)?
        ) = showDialog(
            supportFragmentManager = supportFragmentManager,
            title = title,
            description = description,
            image = null,
            primaryButtonLabel = primaryButtonLabel,
            secondaryButtonLabel = secondaryButtonLabel,
            primaryButtonListener = primaryButtonListener,
            secondaryButtonListener = secondaryButtonListener
        )

        @JvmStatic
        fun showDialog(
            supportFragmentManager: FragmentManager?,

            title: String,
            description: String,
            image: Drawable?,
            primaryButtonLabel: String?,
            secondaryButtonLabel: String?,
            primaryButtonListener: (() -> Unit)?,
            secondaryButtonListener: (() -> Unit)?
        ) {
            // A null manager means nothing is shown and no error is raised.
            if (supportFragmentManager != null) {
                CustomErrorDialog(
                    title = title,
                    description = description,
                    image = image,
                    primaryButtonLabel = primaryButtonLabel,
                    secondaryButtonLabel = secondaryButtonLabel,
                    primaryButtonListener = primaryButtonListener,
                    secondaryButtonListener = secondaryButtonListener
                ).apply {
                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show(supportFragmentManager, CUSTOM_ERROR_DIALOG)
                }
            }
        }

    }
}
