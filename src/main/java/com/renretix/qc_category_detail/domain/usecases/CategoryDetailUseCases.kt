package com.renretix.qc_category_detail.domain.usecases

import com.renretix.qc_category_detail.domain.model.ContentDataParams
import com.renretix.qc_category_detail.presentation.screen_interactions.ScreenInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Loads the category page into the screen's content. */
fun interface FetchContentData {
    suspend operator fun invoke(params: ContentDataParams)
}

/** Loads a lazy component of the page into the screen's content. */
fun interface FetchLazyComponentData {
    suspend operator fun invoke(interaction: ScreenInteraction)
}

/** Tells who follows it which lazy components (by id) have loaded. */
class PendingLazyComponentNotifier {
    private val loaded = MutableSharedFlow<String>(extraBufferCapacity = 16)

    fun onLazyComponentLoaded(id: String) {
        loaded.tryEmit(id)
    }

    fun observe(): Flow<String> = loaded
}

/** Sends that a component of the page came twice (only its first one is shown). */
class SendDuplicatedKeyLog(private val reportHandler: com.renretix.logger.businesslogic.report.ReportHandlerInterface) {
    fun send(key: String?) {
        reportHandler.logMessageHandler(TAG, "Duplicated component key: $key")
    }

    private companion object {
        const val TAG = "qc_category_detail"
    }
}

/**
 * The quick-commerce pre-search's link for the shop ([storeId]) from [origin], from the pre-search service
 * ([preSearch], given the vendorId and origin); null when it can't be had.
 */
class GetPreSearchDeeplinkUseCase(
    private val preSearch: suspend (Map<String, String>) -> String?,
) {
    suspend operator fun invoke(storeId: String, origin: String): String? =
        runCatching { preSearch(mapOf(VENDOR_ID to storeId, ORIGIN to origin)) }.getOrNull()

    private companion object {
        const val VENDOR_ID = "vendorId"
        const val ORIGIN = "origin"
    }
}
