package usecases

import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource
import com.renretix.servicecore.apiclients.manager.ApiResult
import results.CartOperation
import results.ResultState

/** Reprices the user's quick-commerce carts on the carts service: each cart's outcome, or the error. */
class RepriceCartsUseCase(private val remoteDataSource: GroceriesCartsRemoteDataSource) {
    suspend fun execute(): ResultState<List<CartOperation>> =
        when (val result = remoteDataSource.repriceCarts()) {
            is ApiResult.Success -> ResultState.Success(
                result.value?.carts.orEmpty().map { it.toOperationResult() }.map { CartOperation(it.cartGuid, it.operationResult) }
            )
            else -> ResultState.Error()
        }
}
