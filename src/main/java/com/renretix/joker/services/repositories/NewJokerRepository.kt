package com.renretix.joker.services.repositories

import com.renretix.joker.services.datasource.JokerDataSource
import com.renretix.joker.services.mapper.toLegacyDto
import com.renretix.joker.services.mapper.toNewDto
import com.renretix.joker.utils.ConnectionException
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.joker.JokerBodyRequest
import com.renretix.models.models.joker.JokerOffersRequest
import com.renretix.models.models.joker.JokerOffersResult
import com.renretix.models.models.joker.JokerResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The joker repository on the new joker service (written from ProvidersModule and
 * JokerRepositoryProvider, which hands it out while Joker 2 is on): each call runs the data
 * source on [networkDispatcher] and answers the callbacks on [uiDispatcher], in the legacy
 * result types through the legacy DTO mapper. The new service reads the offer from the session's
 * own token, so the body requests are not sent.
 */
class NewJokerRepository(
    private val dataSource: JokerDataSource,
    private val uiDispatcher: CoroutineDispatcher,
    private val networkDispatcher: CoroutineDispatcher
) : JokerRepository {

    private val scope = CoroutineScope(SupervisorJob() + uiDispatcher)

    override fun current(
        request: JokerBodyRequest,
        success: (JokerResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) = execute({ dataSource.current(); JokerResult() }, success, error)

    override fun reject(
        offerId: Long,
        request: JokerBodyRequest,
        success: (JokerResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) = execute({ dataSource.rejectOffer(offerId); JokerResult() }, success, error)

    override fun book(
        offerId: Long,
        offerCode: Long,
        request: JokerBodyRequest,
        success: (JokerResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) = execute({ dataSource.acceptOffer(offerId, offerCode); JokerResult() }, success, error)

    /**
     * No running offer (an empty reply or no active offer) answers an empty result.
     */
    override fun getOffers(
        request: JokerOffersRequest,
        success: (JokerOffersResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) = execute({ dataSource.getOffers(request.toNewDto())?.active?.toLegacyDto() ?: JokerOffersResult() }, success, error)

    private fun <T> execute(
        call: suspend () -> T,
        success: (T) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) {
        scope.launch {
            val result = try {
                Result.success(withContext(networkDispatcher) { call() })
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.fold(success) { e -> error?.invoke(e, e.toConnectionError(), false) }
        }
    }

    private fun Throwable.toConnectionError(): ConnectionError =
        if (this is ConnectionException) {
            ConnectionError.Builder().withCode(code).withErrorMessage(message).build()
        } else {
            ConnectionError.default
        }
}
