/*
 * Builds the content of a lazy row of vendor tabs. For each entry in vendorList it adds one
 * VendorTab item and, only between neighbouring tabs, one separator Box sized and coloured from
 * style. The checked tab is read from and written to the shared singleCheckedIndex. A click also
 * reports the vendor to onVendorPressed, and for the first or last tab it calls listState from
 * coroutineScope.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import styles.SwimlaneMultitabsStyle
import v1.n0_2

/**
 * Responsible for creating the LazyRow of vendor tabs.
 */
internal class LazyRowVendorTabs(
    private val vendorList: List<FenixSwimlaneMultitabsTabData>,
    private val style: SwimlaneMultitabsStyle,
    val itemsCount: Int,
    private val singleCheckedIndex: n0_2,
    private val onVendorPressed: (String, String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        vendorList.forEachIndexed { index, vendorTabData ->
            lazyRow.item {
                // This is read on every composition of the item, outside remember, so it follows
                // the latest value in singleCheckedIndex.
                val checked = index == getSingleCheckedIndex(singleCheckedIndex)
                // Uses the itemsCount constructor argument, not vendorList.size; for example, 3
                // gives true and 4 gives false.
                val fewItems = itemsCount < 4
                // The lambda is rebuilt only when a key changes, so VendorTab keeps getting the
                // same onClick instance across recompositions.
                val onClick = remember(singleCheckedIndex, index, onVendorPressed, vendorTabData, vendorList, coroutineScope, listState) {
                    {
                        setSingleCheckedIndex(singleCheckedIndex, index)
                        onVendorPressed(vendorTabData.vendorId, vendorTabData.carouselId)
                        // Scroll to the tab when it is the first or the last one
                        if (index == 0 || index == vendorList.lastIndex) {
                            coroutineScope.launch {
                                // Each tab except the last is followed by a separator item, so tab
                                // i sits at lazy item position 2i; for example, the last of 3 tabs
                                // is at item 4.
                                listState.g(index * 2, 0)
                            }
                        }
                    }
                }
                VendorTab(vendorTabData, style, checked, fewItems, onClick)
            }
            // Separator between two tabs
            if (index < vendorList.lastIndex) {
                // With n tabs the row holds 2n - 1 items, so 3 tabs give 5 items, with tabs at 0,
                // 2 and 4.
                lazyRow.item {
                    Box(
                        modifier = b_2.b(
                            n_2.h(
                                n_2.w(
                                    Modifier,
                                    style.separatorWidth
                                ),
                                style.separatorHeight
                            ),
                            g_2.a,
                            style.separatorColor
                        )
                    )
                }
            }
        }
    }
}
