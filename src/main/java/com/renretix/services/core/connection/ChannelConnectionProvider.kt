/*
 * Builds a linked series of restaurant search managers for channels, each holding a reference to
 * the next one as its successor. Every link gets its own new ConnectionManagerImpl, but all of
 * them share the injected Retrofit.Builder and ConnectionErrorHandler. They also share the one
 * PagingManager handed to createChannelConnectionManagerChain, so paging state is common to the
 * whole chain. Callers only see the outermost link; the private factory methods exist to wire the
 * links together.
 */
package com.renretix.services.core.connection

import com.renretix.services.restaurantmanager.SearchRestaurantsInterface
import com.renretix.services.restaurantmanager.paging.PagingManager
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForChannelsConnectionBase
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForCommonChannelConnectionManager
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForDiscountChannelConnectionManager
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForFavoriteChannelConnectionManager
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForMinRatingChannelConnectionManager
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForOnlinePaymentChannelConnectionManager
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForOnlyNewChannelConnectionManager
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForStampsChannelConnectionManager
import com.renretix.shoplist.model.SearchRestaurantsResponse

import javax.inject.Inject

import retrofit2.Retrofit

/**
 * Both dependencies are injected once and reused for every manager this provider creates.
 */
class ChannelConnectionProvider @Inject constructor(
    private val errorHandler: ConnectionErrorHandler,
    private val retrofit: Retrofit.Builder,
) {

    /**
     * Returns a new instance on every call, so no two links in the chain share a connection
     * manager object.
     */
    private fun createSearchRestaurantConnectionManager(): ConnectionManager<SearchRestaurantsResponse, SearchRestaurantsInterface> {
        return ConnectionManagerImpl(retrofit, errorHandler)
    }

    /**
     * A null succesor makes this manager the last link; it is passed null only as the innermost
     * call in createChannelConnectionManagerChain.
     */
    private fun getChannelConnectionManager(
        succesor: RestaurantsForChannelsConnectionBase?,
        pagingManager: PagingManager,
    ): RestaurantsForCommonChannelConnectionManager {
        return RestaurantsForCommonChannelConnectionManager(
            succesor,
            createSearchRestaurantConnectionManager(),
            pagingManager,
        )
    }

    private fun getDiscountChannelConnectionManager(
        succesor: RestaurantsForChannelsConnectionBase?,
        pagingManager: PagingManager,
    ): RestaurantsForDiscountChannelConnectionManager {
        return RestaurantsForDiscountChannelConnectionManager(
            succesor,
            createSearchRestaurantConnectionManager(),
            pagingManager,
        )
    }

    private fun getFavoriteChannelConnectionManager(
        succesor: RestaurantsForChannelsConnectionBase?,
        pagingManager: PagingManager,
    ): RestaurantsForFavoriteChannelConnectionManager {
        return RestaurantsForFavoriteChannelConnectionManager(
            succesor,
            createSearchRestaurantConnectionManager(),
            pagingManager,
        )
    }

    private fun getMinRatingChannelConnectionManager(
        succesor: RestaurantsForChannelsConnectionBase?,
        pagingManager: PagingManager,
    ): RestaurantsForMinRatingChannelConnectionManager {
        return RestaurantsForMinRatingChannelConnectionManager(
            succesor,
            createSearchRestaurantConnectionManager(),
            pagingManager,
        )
    }

    private fun getOnlinePaymentChannelConnectionManager(
        succesor: RestaurantsForChannelsConnectionBase?,
        pagingManager: PagingManager,
    ): RestaurantsForOnlinePaymentChannelConnectionManager {
        return RestaurantsForOnlinePaymentChannelConnectionManager(
            succesor,
            createSearchRestaurantConnectionManager(),
            pagingManager,
        )
    }

    private fun getOnlyNewsChannelConnectionManager(
        succesor: RestaurantsForChannelsConnectionBase?,
        pagingManager: PagingManager,
    ): RestaurantsForOnlyNewChannelConnectionManager {
        return RestaurantsForOnlyNewChannelConnectionManager(
            succesor,
            createSearchRestaurantConnectionManager(),
            pagingManager,
        )
    }

    private fun getStampsChannelConnectionManager(
        succesor: RestaurantsForChannelsConnectionBase?,
        pagingManager: PagingManager,
    ): RestaurantsForStampsChannelConnectionManager {
        return RestaurantsForStampsChannelConnectionManager(
            succesor,
            createSearchRestaurantConnectionManager(),
            pagingManager,
        )
    }

    /**
     * Because Kotlin evaluates arguments before the call, construction runs inside out: the common
     * manager is created first and the online payment manager last. The resulting order from the
     * returned head is online payment, only new, favorite, discount, min rating, stamps, then
     * common. To insert a new channel, wrap it at the desired position and pass the same
     * pagingManager so that all links stay in step.
     */
    fun createChannelConnectionManagerChain(
        pagingManager: PagingManager,
    ): RestaurantsForChannelsConnectionBase {
        return getOnlinePaymentChannelConnectionManager(
            getOnlyNewsChannelConnectionManager(
                getFavoriteChannelConnectionManager(
                    getDiscountChannelConnectionManager(
                        getMinRatingChannelConnectionManager(
                            getStampsChannelConnectionManager(
                                getChannelConnectionManager(null, pagingManager),
                                pagingManager,
                            ),
                            pagingManager,
                        ),
                        pagingManager,
                    ),
                    pagingManager,
                ),
                pagingManager,
            ),
            pagingManager,
        )
    }
}
