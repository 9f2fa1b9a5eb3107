package com.renretix.raf.delivery.referafriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.renretix.raf.R

/**
 * The refer-a-friend landing fragment's base: inflates the subclass's data-binding layout, starts
 * observing its view model once the view exists, and shows its messages and loading state.
 */
abstract class ReferAFriendBaseFragment<B : ViewDataBinding> : Fragment() {

    protected lateinit var binding: B

    abstract val layoutResId: Int

    abstract fun observeViewModel()

    abstract fun clearBindings()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        clearBindings()
        super.onDestroyView()
    }

    fun showToastMessage(@StringRes messageResId: Int) {
        Toast.makeText(requireContext(), messageResId, Toast.LENGTH_SHORT).show()
    }

    /** Shows or hides the landing's progress indicator (the visibility the view model posts). */
    fun showLoading(visibility: Int) {
        view?.findViewById<View>(R.id.rafLoading)?.visibility = visibility
    }
}
