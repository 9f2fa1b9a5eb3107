package com.renretix.baseui.components.paging.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.renretix.baseui.components.paging.model.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class BasePagedListAdapterTest {

    private class Adapter : BasePagedListAdapter<String, ViewDataBinding>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    })

    @Test
    fun aPageLoadingAddsTheLoadingRowAndItsEndRemovesIt() {
        val adapter = Adapter()

        adapter.updateNetworkState(NetworkState.LOADING)
        assertEquals(1, adapter.itemCount)
        assertEquals(BasePagedListAdapter.TYPE_PROGRESS, adapter.getItemViewType(0))

        adapter.updateNetworkState(NetworkState.LOADED)
        assertEquals(0, adapter.itemCount)
    }
}
