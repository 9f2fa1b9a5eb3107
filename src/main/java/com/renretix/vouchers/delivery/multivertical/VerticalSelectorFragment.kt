/*
 * Bottom sheet that shows selector items in a three-column staggered grid and opens the URL of a
 * tapped item. getIntent stores the items as a serializable list in the fragment arguments.
 * onViewCreated reads them back and gives them to SelectorAdapter together with a listener that
 * launches the URL.
 */
package com.renretix.vouchers.delivery.multivertical

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.vouchers.R
import com.renretix.vouchers.domain.model.v2.SelectorItem
import java.util.ArrayList

class VerticalSelectorFragment : BottomSheetDialogFragment() {

    /**
     * Set only in onViewCreated; because it is lateinit, reading it earlier throws.
     */
    private lateinit var selectorData: List<SelectorItem>

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme from getTheme, so the dialog gets the bottom sheet style.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vertical_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be built through getIntent; without arguments, casting null to a
        // non-null list throws.
        selectorData = arguments?.getSerializable(SELECTOR_KEY) as List<SelectorItem>
        setUpRecyclerView(selectorData)
    }

    private fun getCtaListener(): SelectorClickListener {
        return object : SelectorClickListener {
            override fun onClicked(url: String) {
                // After the ACTION_VIEW intent for the URL starts, the host activity is also
                // finished, not just the sheet.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                ContextCompat.startActivity(requireContext(), intent, null)
                requireActivity().finish()
            }
        }
    }

    private fun setUpRecyclerView(selectorData: List<SelectorItem>) {
        val adapter = SelectorAdapter(selectorData, getCtaListener())
        // Three columns that scroll vertically.
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        val recyclerViewSelector = requireView().findViewById<RecyclerView>(R.id.recyclerViewSelector)
        recyclerViewSelector.layoutManager = manager
        recyclerViewSelector.adapter = adapter
    }

    companion object {
        const val SELECTOR_KEY = "selectorData"
        const val TAG = "VerticalSelectorFragment"
        /**
         * Takes an ArrayList so that the list can be stored with putSerializable.
         */
        fun getIntent(selectorData: ArrayList<SelectorItem>): VerticalSelectorFragment {
            val bundle = Bundle()
            bundle.putSerializable(SELECTOR_KEY, selectorData)
            val fragment = VerticalSelectorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
