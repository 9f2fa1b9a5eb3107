/*
 * Shows a bottom sheet where the user picks a photo source, either the camera or the gallery.
 * Button taps go to PhotoSourceViewModel, and its navigation events decide whether to open a
 * picker at once or to request runtime permissions first. Permission answers arrive through the
 * activity-scoped MyAccountViewModel and are matched by request code. Only a granted answer opens
 * the matching picker.
 */
package com.renretix.my_account.info.photo.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.my_account.R
import com.renretix.my_account.core.presentation.viewmodel.MyAccountViewModel
import com.renretix.my_account.core.presentation.viewmodel.PermissionsResult
import com.renretix.my_account.extensions.isStoragePermissionsGranted
import com.renretix.my_account.extensions.isTakePhotoPermissionsGranted
import com.renretix.my_account.extensions.onChange
import com.renretix.my_account.extensions.requestStoragePermissions
import com.renretix.my_account.extensions.requestTakePhotoPermissions
import com.renretix.my_account.extensions.setSingleClickListener
import com.renretix.my_account.info.photo.infrastructure.camera.CameraPicker
import com.renretix.my_account.info.photo.infrastructure.camera.UriMaker
import com.renretix.my_account.info.photo.presentation.viewModel.PhotoSourceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoSourceBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = PhotoSourceBottomSheetFragment()
        private const val REQUEST_CODE_GALLERY = 44
        /**
         * Each permission request carries one of these codes so observePermissions can send the
         * shared result to the right picker. The two codes must stay distinct.
         */
        private const val MY_ACCOUNT_STORAGE_REQUEST = 201
        private const val MY_ACCOUNT_PHOTO_REQUEST = 202
    }

    /**
     * Scoped to the host activity, so permission results that the activity receives can reach this
     * fragment.
     */
    private val myAccountViewModel by sharedViewModel<MyAccountViewModel>()

    private val viewModel by viewModel<PhotoSourceViewModel>()

    private val cameraPicker = CameraPicker(UriMaker())

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.my_account_photo_source_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs here instead of in onCreateView because the listeners use requireView(), which
        // needs the inflated view.
        setupClickButtonsListeners()
        observeNavigation()
        observePermissions()
    }

    private fun checkGalleryPermissions(permissionsResult: PermissionsResult) {
        // When permission is denied, nothing happens and the sheet stays open.
        if (permissionsResult.isStoragePermissionGranted) {
            pickFromGallery()
        }
    }

    private fun checkTakePhotoPermissions(permissionsResult: PermissionsResult) {
        if (permissionsResult.isCameraPermissionGranted) {
            pickFromCamera()
        }
    }

    private fun observeNavigation() {
        onChange(viewModel.navigation) {
            when (it) {
                // CLOSE is the only event that dismisses the sheet. Opening a picker leaves it
                // showing.
                PhotoSourceViewModel.Navigation.OPEN_CAMERA -> openCameraOrRequestPermissions()
                PhotoSourceViewModel.Navigation.OPEN_GALLERY -> openGalleryOrRequestPermissions()
                PhotoSourceViewModel.Navigation.CLOSE -> dismiss()
            }
        }
    }

    private fun observePermissions() {
        onChange(myAccountViewModel.permissionsResult) {
            // Any other code is ignored, so permission results from other screens never open a
            // picker here.
            when (it.permissionsCode) {
                MY_ACCOUNT_STORAGE_REQUEST -> checkGalleryPermissions(it)
                MY_ACCOUNT_PHOTO_REQUEST -> checkTakePhotoPermissions(it)
            }
        }
    }

    private fun openCameraOrRequestPermissions() {
        if (isTakePhotoPermissionsGranted(requireContext())) {
            pickFromCamera()
        } else {
            // The request goes through the activity, so its answer comes back by way of
            // MyAccountViewModel rather than to this fragment directly.
            requestTakePhotoPermissions(requireActivity(), MY_ACCOUNT_PHOTO_REQUEST)
        }
    }

    private fun openGalleryOrRequestPermissions() {
        if (isStoragePermissionsGranted(requireContext())) {
            pickFromGallery()
        } else {
            requestStoragePermissions(requireActivity(), MY_ACCOUNT_STORAGE_REQUEST)
        }
    }

    private fun pickFromCamera() {
        cameraPicker.launch(requireActivity())
    }

    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // Started from the fragment, so the picked image comes back here tagged with
        // REQUEST_CODE_GALLERY.
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    private fun setupClickButtonsListeners() {
        requireView().findViewById<PeyaButton>(R.id.takePhotoButton).let {
            // Taps only notify the view model. The navigation observer then chooses what to do.
            it.setSingleClickListener {
                viewModel.onOpenCameraClicked()
            }
        }

        requireView().findViewById<PeyaButton>(R.id.chooseFromGalleryButton).let {
            it.setSingleClickListener {
                viewModel.onOpenGalleryClicked()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
