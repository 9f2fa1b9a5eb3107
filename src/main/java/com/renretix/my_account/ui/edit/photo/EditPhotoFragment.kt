/*
 * Shows a bottom sheet with camera, library and cancel buttons and turns each tap into a call on
 * the view model. The view model answers by posting an EditPhotoState, and onStateUpdated maps it
 * to one action. That action either asks for the camera permission, closes the sheet, or closes it
 * and reports the choice to the parent fragment through EditPhotoBottomSheetListener. The parent
 * must implement that interface, which onAttach checks. onViewCreated attaches the state observer
 * and then calls start, which fills in the camera button label.
 */
package com.renretix.my_account.ui.edit.photo

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.my_account.R
import com.renretix.my_account.common.extensions.setSingleClickListener
import com.renretix.my_account.databinding.FragmentEditPhotoBinding
import com.renretix.my_account.extensions.isPermissionGranted
import com.renretix.my_account.ui.edit.photo.model.EditPhotoState
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EditPhotoFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentEditPhotoBinding
    private val viewModel: EditPhotoViewModel by viewModel()
    /**
     * Assigned in onAttach from the parent fragment; as a lateinit it can only be used after
     * attach.
     */
    private lateinit var listener: EditPhotoBottomSheetListener

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created. The result is routed back through the view
     * model rather than acted on here.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.launchCamera()
        } else {
            viewModel.cameraPermissionDenied()
        }
    }

    override fun getTheme(): Int = R.style.MyAccount_BottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only parentFragment is checked, not the host activity. The sheet must therefore be shown
        // from the child fragment manager of a fragment that implements the listener.
        try {
            val fragmentParent = parentFragment
            listener = fragmentParent as EditPhotoBottomSheetListener
        } catch (e: ClassCastException) {
            Log.e(TAG, e.message.orEmpty())
            // Rethrown with a message naming the parent, so the crash points at the wrong host.
            throw ClassCastException("$parentFragment must implement EditPhotoBottomSheetListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Uses viewLifecycleOwner so state updates stop arriving once the sheet's view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner) { onStateUpdated(it) }
        viewModel.start()
    }

    private fun setupListeners() {
        binding.cameraButton.setSingleClickListener { checkCameraPermission() }
        binding.libraryButton.setSingleClickListener { viewModel.launchLibrary() }
        binding.cancelButton.setSingleClickListener { viewModel.closeSheet() }
    }

    /**
     * The three closing states differ only in whether the parent is told which source was picked.
     */
    private fun onStateUpdated(state: EditPhotoState) {
        when (state) {
            is EditPhotoState.Initialized -> onInitialized(state.editPhotoCamera)
            is EditPhotoState.ReviewCameraPermission -> onReviewCameraPermission()
            is EditPhotoState.LaunchCamera -> onLaunchCamera()
            is EditPhotoState.LaunchLibrary -> onLaunchLibrary()
            is EditPhotoState.CameraPermissionDenied -> onCameraPermissionDenied()
            is EditPhotoState.FinishFlow -> onFinishFlow()
        }
    }

    private fun onInitialized(editPhotoCamera: String) {
        binding.cameraButton.text = editPhotoCamera
    }

    private fun onReviewCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Dismisses first, then passes this sheet instance to the parent together with the camera
     * choice.
     */
    private fun onLaunchCamera() {
        dismiss()
        listener.onCameraClick(this)
    }

    private fun onLaunchLibrary() {
        dismiss()
        listener.onLibraryClick(this)
    }

    /**
     * On denial the sheet simply closes, with no message and no callback to the parent.
     */
    private fun onCameraPermissionDenied() {
        dismiss()
    }

    private fun onFinishFlow() {
        dismiss()
    }

    /**
     * With the permission already granted, this goes straight to the LaunchCamera state. Otherwise
     * the view model emits ReviewCameraPermission, which fires the system permission request.
     */
    private fun checkCameraPermission() {
        // Both the rationale case and the first request go through the permission review
        when {
            requireContext().isPermissionGranted(Manifest.permission.CAMERA) -> viewModel.launchCamera()
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.CAMERA
            ) -> viewModel.requestCameraPermission()
            else -> viewModel.requestCameraPermission()
        }
    }

    companion object {
        val TAG: String = EditPhotoFragment::class.java.simpleName

        /**
         * Takes no arguments; the sheet needs nothing from its caller except a parent that
         * implements the listener.
         */
        fun newInstance(): EditPhotoFragment {
            return EditPhotoFragment()
        }
    }
}
