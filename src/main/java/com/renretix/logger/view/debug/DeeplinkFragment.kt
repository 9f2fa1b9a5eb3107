/*
 * Debug screen that loads a deep-link file through the view model, lists its categories in a
 * RecyclerView and offers a dropdown of its hosts. onViewCreated registers onGetData as the
 * observer of the view model's deepLinkFile, sets up the list and its click listener, then calls
 * loadData. Each onGetData call replaces the list data, the dropdown adapter and the dropdown
 * listener. selectedHost is the one piece of shared state: the dropdown listener writes it and
 * onItemClick reads it to build the link it opens.
 */
package com.renretix.logger.view.debug

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renretix.commons.datatransmission.DeepLinkFile
import com.renretix.commons.datatransmission.DeepLinkHost
import com.renretix.commons.datatransmission.DeepLinkItem
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.util.extensions.getActivityCompat
import com.renretix.commons.util.extensions.observe
import com.renretix.di.ext.inject
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.logger.R
import com.renretix.logger.businesslogic.viewmodels.deeplink.DeeplinkViewModel
import com.renretix.logger.commons.view.BindingFragment
import com.renretix.logger.databinding.DeeplinkBinding
import com.renretix.logger.view.debug.adapter.DeepLinkViewerAdapter
import com.renretix.logger.view.debug.adapter.callback.DeepLinkHostItemClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class DeeplinkFragment : BindingFragment<DeeplinkBinding>(), DeepLinkHostItemClickListener {


    var onBackListener: FragmentCallback? = null
    /**
     * Written only by the dropdown's onItemSelected; onItemClick uses its host as the link prefix.
     */
    private var selectedHost: DeepLinkHost? = null
    private val deeplinkViewModel: DeeplinkViewModel by viewModel()

    private val deepLinkAdapter: DeepLinkViewerAdapter by inject()
    private val sessionProperties: SessionProperties by inject()

    /**
     * The dropdown holds host names in the same order as deepLinkFile.hosts, so a dropdown
     * position can index hosts directly.
     */
    private fun onGetData(deepLinkFile: DeepLinkFile) {
        val categories = deepLinkFile.categories
        deepLinkAdapter.setData(categories.toTypedArray())
        deepLinkAdapter.notifyDataSetChanged()

        val listHost = deepLinkFile.hosts.map { it.name }
        val spinner = requireView().findViewById<Spinner>(R.id.dropdown)
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, listHost)
        // preselect the host matching the session's country, -1 when none matches
        spinner.setSelection(deepLinkFile.hosts.indexOfFirst {
            // Case is ignored, so a country name in a different case still matches a host name.
            it.name.equalsIgnoreCase(sessionProperties.getCountryName())
        })
        requireView().findViewById<Spinner>(R.id.dropdown).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes deepLinkFile.hosts directly, which holds because the spinner
                // adapter was built from deepLinkFile.hosts in the same order.
                selectedHost = deepLinkFile.hosts[position]
            }

            // Falls back to the first host so that a selection is restored when nothing is
            // selected.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                requireView().findViewById<Spinner>(R.id.dropdown).setSelection(0)
            }
        }
    }

    override fun getResourceId(): Int = R.layout.logger_deeplink_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getActivityCompat()?.supportActionBar?.setTitle(R.string.deeplinks)
        // The factory hands back the view model already provided by injection, so the provider
        // registers that same instance for this fragment; the value returned by get is not kept.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                @Suppress("UNCHECKED_CAST")
                return deeplinkViewModel as U
            }
        })
                .get(DeeplinkViewModel::class.java)

        // The observer is registered before loadData at the end of this method.
        observe(deeplinkViewModel.deepLinkFile, this::onGetData)

        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = deeplinkViewModel

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = deepLinkAdapter

        // Clicks on list items are routed to onItemClick.
        deepLinkAdapter.listener = this
        deeplinkViewModel.loadData()

    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance(): DeeplinkFragment {
            return DeeplinkFragment()
        }
    }

    override fun onItemClick(data: DeepLinkItem) {
        val uriDeepLink = "${selectedHost?.host}${data.link}"
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setData(Uri.parse(uriDeepLink))
            }
            startActivity(intent)
        } catch (e: Exception) {
            // Any exception from building or starting the intent, such as no activity handling the
            // URI, shows a toast with the no_app text followed by the URI.
            Toast.makeText(context, getString(R.string.no_app) + uriDeepLink, Toast.LENGTH_LONG).show()
        }
    }

}
