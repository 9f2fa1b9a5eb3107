package com.renretix.new_verticals_home.services.datasource

import android.util.SparseArray
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.utils.AlchemistIcons
import com.renretix.alchemist.core.factory.LocalComponent
import com.renretix.alchemist.core.factory.action
import com.renretix.alchemist.ui.component.root.RootContent
import com.renretix.models.extensions.empty
import com.renretix.new_verticals_home.services.core.Result as ServiceResult
import com.renretix.new_verticals_home.services.dtos.NewVerticalsShopListTypes
import com.renretix.new_verticals_home.services.dtos.PagerRequest
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.new_verticals_home.view.component.empty.MessageContent

/**
 * [PagingSource] implementation to load a paginated list of shop components.
 */
internal class ShopListPagingSource(
    private val remoteDataSource: ShopListRemoteDataSource,
    private val localDataSource: ShopListLocalDataSource,
    private val loggingHandler: LoggingHandler,
    private val request: PagerRequest,
) : PagingSource<Int, ComponentData>() {

    /**
     * This maps integer paging keys to the page values reported by the paging component; entries
     * are only ever appended.
     */
    private val pages = SparseArray<String>().apply { clear() }

    
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ComponentData> {
        return try {
            // Fetch data based on whether it's the first page or a subsequent one.
            when (val serviceResult = fetchService(params)) {
                is ServiceResult.Success -> {
                    val components = serviceResult.data
                    // The empty-state component only replaces an empty result on the initial load
                    // (null key); an empty later page is passed on as an empty page.
                    if (params.key == null && components.isEmpty()) {
                        // Muestra mensaje o cartón vacío en el primer load
                        LoadResult.Page(
                            data = listOf(generateMessageComponent(AlchemistIcons.EMPTY)),
                            prevKey = null,
                            nextKey = null
                        )
                    } else {
                        // The paging component is dropped from the displayed data, but its PAGE
                        // action provides the next key.
                        val (nextKey, content) = filterAndRegisterPage(components)
                        LoadResult.Page(
                            data = content,
                            prevKey = null,
                            nextKey = nextKey // Store the next page key for the next request.
                        )
                    }
                }

                is ServiceResult.Failed -> { // Handled service failure.
                    loggingHandler.logException(
                        Exception(serviceResult.error.message),
                        listOf("TRACE_SHOPLIST_PAGING_LOAD_FAILED"),
                        true,
                    ) // Log the handled failure.
                    // On the initial load, a failure is turned into a single error message page so
                    // the list shows a retry state; failures on later pages surface as
                    // LoadResult.Error.
                    if (params.key == null) {
                        LoadResult.Page(
                            data = listOf(generateMessageComponent(AlchemistIcons.ERROR)),
                            prevKey = null,
                            nextKey = null
                        )
                    } else { // On pagination failure, return the error.
                        LoadResult.Error(Throwable(serviceResult.error.message))
                    }
                }
            }
        } catch (e: Exception) { // Catch and handle any unexpected exceptions during loading.
            loggingHandler.logException(
                e,
                listOf("TRACE_SHOPLIST_PAGING_LOAD_FAILED"),
                true,
            ) // Log the unexpected exception.
            // This mirrors the Failure branch: an exception on the initial load becomes an error
            // message page, and only later pages return LoadResult.Error.
            if (params.key == null) {
                LoadResult.Page(
                    data = listOf(generateMessageComponent(AlchemistIcons.ERROR)),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Returning null makes a refresh start again from the first-page path in fetchService.
     */
    override fun getRefreshKey(state: PagingState<Int, ComponentData>): Int? = null

    private suspend fun fetchFirstPage(): ServiceResult<List<ComponentData>> {
        val result = fetchRoot(request.hash)
        // The first page's root is kept, so the header and footer are read from it.
        localDataSource.setMainRootResult(result)
        return processFirstPage(result)
    }

    private suspend fun fetchNextPage(page: String): ServiceResult<List<ComponentData>> {
        // A blank page value returns an empty success without calling the remote source;
        // filterAndRegisterPage then yields a null next key, so paging stops.
        if (page.isBlank()) {
            return ServiceResult.Success(emptyList())
        }
        // The next page is asked for with the page value that the paging component carries as
        // the request's hash.
        return processResult(fetchRoot(page))
    }

    private suspend fun fetchRoot(hash: String?): ServiceResult<ComponentData> =
        remoteDataSource.fetchRootComponent(
            request.businessType,
            request.countryId,
            request.point,
            request.commandId,
            request.searchQuery,
            request.selectedFilters,
            hash,
            request.ageValidated,
        )

    private suspend fun fetchService(params: LoadParams<Int>): ServiceResult<List<ComponentData>> {
        val key = params.key
        return if (key != null) {
            // If there's a key, fetch the next page using the stored page value.
            fetchNextPage(pages[key] ?: "")
        } else {
            // Components saved locally by an earlier first-page load are used before the cached
            // raw result and before any network request, so a first load can skip the remote call
            // entirely.
            val firstPageComponent = localDataSource.getBodyComponents()
            if (!firstPageComponent.isNullOrEmpty()) {
                ServiceResult.Success(firstPageComponent)
            } else {
                // Check for locally cached first page data.
                val localResult = localDataSource.getMainRootResult()
                if (localResult != null) {
                    processFirstPage(localResult)
                } else {
                    fetchFirstPage() // If no local data, fetch the first page from network.
                }
            }
        }
    }

    private fun filterAndRegisterPage(components: List<ComponentData>): Pair<Int?, List<ComponentData>> {
        // Find the paging component that contains the next page value.
        var nextKey: Int? = null
        val pagingComponent = components.firstOrNull { it.componentType == NewVerticalsShopListTypes.PAGING }
        pagingComponent?.findAction(TypeOfAction.PAGE)?.payload?.let { nextPage ->
            // If the next page value hasn't been seen before...
            if ((0 until pages.size()).none { pages.valueAt(it) == nextPage }) {
                // Keys are 1-based and grow with the registry size, so the first registered page
                // gets key 1 and the second key 2; load() later maps each key back to its stored
                // page value through pages[key].
                val key = pages.size() + 1
                pages.append(key, nextPage)
                nextKey = key // ...return its new key.
            }
        }
        // From the full list of components, return only the ones that aren't paging components.
        val content = components.filterNot { it.componentType in excludeComponentType }
        return nextKey to content
    }

    /** Like [processResult], and the first page's components are saved as the body components. */
    private suspend fun processFirstPage(result: ServiceResult<ComponentData>): ServiceResult<List<ComponentData>> =
        processResult(result).also {
            if (it is ServiceResult.Success) localDataSource.setBodyComponents(it.data)
        }

    /**
     * Extracts the child components from a successful result and returns them.
     * Returns the [ServiceResult.Failed] unchanged if the input is one.
     */
    private suspend fun processResult(result: ServiceResult<ComponentData>): ServiceResult<List<ComponentData>> {
        val value = when (result) {
            is ServiceResult.Success -> result.data
            is ServiceResult.Failed -> return result
        }

        // If the content is not a root or its body has no children, the result is an empty list,
        // which the first load shows as the empty state.
        val allComponents = (value.content as? RootContent)
            ?.body
            ?.children
            .orEmpty()

        // Only first-page results are saved as body components, by processFirstPage.
        return ServiceResult.Success(allComponents)
    }

    private fun generateMessageComponent(alchemistIcons: AlchemistIcons): ComponentData =
        LocalComponent.Builder().apply {
            id("shop_list_message")
            type(NewVerticalsShopListTypes.EMPTY)
            content {
                object : MessageContent {
                    override val icon: String get() = alchemistIcons.key
                    override val message: String get() = "No encontramos resultados para tu selección"
                    override val button: String get() = "Restablecer"
                    override val description: String get() = String.empty()
                }
            }
            actions(action(TypeOfAction.RETRY))
        }.build()

    private companion object {
        private val excludeComponentType = listOf(
            NewVerticalsShopListTypes.PAGING,
        )
    }
}
