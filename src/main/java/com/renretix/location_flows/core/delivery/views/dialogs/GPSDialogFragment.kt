/*
 * Lets the user act on location access: the activate button asks GpsCheckViewModel to check
 * location status, and the observed result opens the app's permission settings, opens the system
 * location settings, or just closes the dialog. The binding is built lazily, bound to the view
 * model and returned as the dialog content; buttons and the observer are wired in onViewCreated,
 * once viewLifecycleOwner exists.
 */
package com.renretix.location_flows.core.delivery.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import com.renretix.location_flows.core.delivery.utils.LocationUtils
import com.renretix.location_flows.core.domain.entities.LocationState
import com.renretix.location_flows.databinding.FragmentGpsDialogBinding
import com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GPSDialogFragment : Hilt_GPSDialogFragment() {

    private val gpsCheckViewModel: GpsCheckViewModel by viewModels()

    /**
     * Inflated with no parent, so the dialog window hosts it; it is first created in onCreateView.
     */
    private val binding: FragmentGpsDialogBinding by lazy {
        FragmentGpsDialogBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun gotoAppPermissions(){
        // Closes the dialog first, so it is gone when the user comes back from the settings
        // screen.
        dismiss()
        activity?.let{ LocationUtils.gotoAppPermissions(it)}
    }

    private fun gotoSettingLocation(){
        dismiss()
        activity?.let{LocationUtils.gotoSettingLocation(it)}
    }

    private fun setupButtons(){
        with(binding){
            bActivatedGps.setOnClickListener {
                gpsCheckViewModel.checkLocationStatusType()
            }
            bDismissDialog.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupObservers(){
        with(gpsCheckViewModel){
            // Tied to viewLifecycleOwner, so observation stops when the dialog's view is
            // destroyed; any state other than denied permission or disabled GPS just closes the
            // dialog.
            locationStatusType.observe(viewLifecycleOwner){
                when(it){
                    is LocationState.PermissionDenied -> {
                        gotoAppPermissions()
                    }
                    is LocationState.GpsDisabled -> {
                        gotoSettingLocation()
                    }
                    else -> {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background means only the inflated layout is visible, and removing
        // the title feature leaves no title bar.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = gpsCheckViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupButtons()
        setupObservers()
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        const val TAG = "GPSDialogAlert"

        /**
         * Creates the dialog with an empty argument bundle.
         */
        fun newInstance(): GPSDialogFragment {
            val bundle = Bundle()
            val fragment = GPSDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
