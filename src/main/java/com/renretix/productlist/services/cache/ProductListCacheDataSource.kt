/*
 * Keeps product lists and headers in two in-memory maps keyed by random long ids. add and
 * addHeader empty their own map first, so each map holds one entry after an insert. Callers must
 * keep the returned id to read the entry back. Items are converted to cache models on write and to
 * domain models on read.
 */
package com.renretix.productlist.services.cache

import androidx.collection.LongSparseArray
import com.renretix.productlist.businesslogic.entities.Header
import com.renretix.productlist.businesslogic.entities.ProductList
import com.renretix.productlist.extensions.asCacheModel
import com.renretix.productlist.extensions.asHeaderCache
import com.renretix.productlist.extensions.asHeaderDomainModel
import com.renretix.productlist.extensions.asDomainModel
import com.renretix.productlist.services.dtos.cache.ProductListData
import com.renretix.productlist.services.dtos.remote.productlist.Channel
import com.renretix.productlist.services.source.CacheDataSource
import kotlin.random.Random

class ProductListCacheDataSource : CacheDataSource {

    /**
     * Product lists keyed by the id that add returns. The same id is also written into the stored
     * model.
     */
    private val cache: LongSparseArray<ProductListData> = LongSparseArray()
    /**
     * Headers live apart from lists, so clearing one map leaves the other intact.
     */
    private val headers: LongSparseArray<Channel> = LongSparseArray()

    // Only the most recently added list is kept.
    override fun add(item: ProductList): Long {
        clear()
        val id: Long = Random.nextLong()
        cache.put(id, item.asCacheModel().also { it.id = id })
        return id
    }

    override fun get(id: Long): ProductList? = cache[id]?.asDomainModel()

    /**
     * Ids without an entry are dropped, so the result can be shorter than ids. The non-null
     * assertion only runs on keys that exist.
     */
    override fun get(ids: List<Long>): List<ProductList> = ids.filter(::exists).map { get(it)!! }

    override fun addHeader(header: Header): Long {
        cleanHeaders()
        val id: Long = Random.nextLong()
        headers.put(id, header.asHeaderCache().also { it.id = id })
        return id
    }

    override fun cleanHeaders() {
        headers.clear()
    }

    override fun getHeader(id: Long): Header? = headers[id]?.asHeaderDomainModel()

    /**
     * Returns null when empty. LongSparseArray sorts by key, so with several entries this picks
     * the largest id, not the newest one.
     */
    override fun getLastHeader(): Header? = headers.isEmpty().takeIf { it.not() }?.let { headers.valueAt(headers.size() - 1) }
        ?.asHeaderDomainModel()

    override fun exists(id: Long): Boolean = cache.containsKey(key = id)

    /**
     * Empties only the list map. Headers stay until cleanHeaders runs.
     */
    override fun clear() {
        cache.clear()
    }
}
