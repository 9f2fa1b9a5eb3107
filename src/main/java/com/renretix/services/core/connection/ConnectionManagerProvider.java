/*
 * Builds the network client objects for each backend feature on demand, all wired from the same
 * three injected collaborators. Every getter but one wraps a new ConnectionManagerImpl, made from
 * the shared Retrofit builder and error handler, inside the feature's manager and returns it. Each
 * call therefore yields a fresh, independent object and nothing is cached between calls. The
 * channel restaurant lookup is the exception: it hands its paging input to the channel provider
 * and returns whatever that provider builds.
 */
package com.renretix.services.core.connection;

import com.renretix.loyalties.services.connections_managers.UploadUserPhotoConnectionManager;
import com.renretix.prescription.ProductDetailConnectionManager;
import com.renretix.presenters.terms.api.TermsAndConditionsConnectionManager;
import com.renretix.services.citymanager.CitiesConnectionManager;
import com.renretix.services.citymanager.GetAreasConnectionManager;
import com.renretix.services.countrymanager.ServerDateConnectionManager;
import com.renretix.services.locations.GetApiLocationInfoConnectionManager;
import com.renretix.services.locations.GetLocateAddressConnectionManager;
import com.renretix.services.newsfeed.NewsfeedConnectionManager;
import com.renretix.services.ontimeorfree.OntimeOrFreeConnectionManager;
import com.renretix.services.orderstatus.confirmation.OrderStatusConfirmationConnectionManager;
import com.renretix.services.orderstatus.confirmation.OrderStatusSendPollConnectionManager;
import com.renretix.services.orderstatus.receipt.OrderStatusReceiptConnectionManager;
import com.renretix.services.orderstatus.tracking.OrderStatusTrackingConnectionManager;
import com.renretix.services.pizzapizzamanager.MenuPPConnectionManager;
import com.renretix.services.pizzapizzamanager.PromotionsPPConnectionManager;
import com.renretix.services.repeatorder.LastOrderConnectionManager;
import com.renretix.services.repeatorder.RepeatableConnectionManager;
import com.renretix.services.restaurantmanager.GetRestaurantConnectionManager;
import com.renretix.services.restaurantmanager.RestaurantGroupConnection;
import com.renretix.services.restaurantmanager.paging.PagingManager;
import com.renretix.services.restaurantmanager.restaurantfilter.RestaurantFilterConnectionManager;
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForChannelsConnectionBase;
import com.renretix.services.reviewsmanager.PushReviewConnectionManager;
import com.renretix.services.swimlanes.SwimlaneConnectionManager;
import com.renretix.services.tracking.TrackingConnectionManager;
import com.renretix.services.usermanager.AddressesConnectionManager;
import com.renretix.services.usermanager.SaveAddressConnectionManager;
import com.renretix.services.usermanager.update.UpdateUserConnectionManager;
import com.renretix.services.usernotificationconfiguration.UserNotificationConfigurationConnectionManager;
import com.renretix.services.vouchers.VoucherConnectionManager;
import com.renretix.shopdetail.api.ReviewsConnectionManager;
import com.renretix.shopdetail.api.ShopMenuConnectionManager;
import com.renretix.shopdetail.api.UpdateFavoriteConnectionManager;
import com.renretix.shopdetail.api.product.GetProductByIdConnectionManager;
import com.renretix.shoplist.services.ShopListConnectionManager;
import com.renretix.userorders.oldversion.connection.OrdersConnectionManager;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ConnectionManagerProvider {
    /**
     * Shared builder passed to every ConnectionManagerImpl this class creates; it is a builder
     * rather than a built Retrofit instance, and each call site passes this same builder object.
     */
    private Retrofit.Builder retrofit;
    /**
     * Passed alongside the builder into every ConnectionManagerImpl, so all features report failed
     * calls through this one handler instance.
     */
    private ConnectionErrorHandler errorHandler;
    /**
     * Used only by the channel restaurant getter; no other getter touches it.
     */
    private ChannelConnectionProvider channelConnectionProvider;

    /**
     * The dependency injector calls this annotated constructor; the three arguments are stored as
     * given and nothing checks them for null here.
     */
    @Inject
    public ConnectionManagerProvider(Retrofit.Builder retrofit, ConnectionErrorHandler errorHandler, ChannelConnectionProvider channelConnectionProvider) {
        this.retrofit = retrofit;
        this.errorHandler = errorHandler;
        this.channelConnectionProvider = channelConnectionProvider;
    }

    /**
     * Each call builds a fresh ConnectionManagerImpl; the diamond lets Java infer its type
     * arguments from the wrapping manager's constructor parameter, so the same expression yields a
     * differently typed impl in each getter below.
     */
    public AddressesConnectionManager getAddressesConnectionManager() {
        return new AddressesConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public GetApiLocationInfoConnectionManager getApiLocationInfoConnectionManager() {
        return new GetApiLocationInfoConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public GetAreasConnectionManager getAreasConnectionManager() {
        return new GetAreasConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public CitiesConnectionManager getCitiesConnectionManager() {
        return new CitiesConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public OrderStatusConfirmationConnectionManager getConfirmationManager() {
        return new OrderStatusConfirmationConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public LastOrderConnectionManager getLastOrdersConnectionManager() {
        return new LastOrderConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public GetLocateAddressConnectionManager getLocateAddressConnectionManager() {
        return new GetLocateAddressConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public MenuPPConnectionManager getMenuPPConnectionManager() {
        return new MenuPPConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    /**
     * Takes two separate ConnectionManagerImpl instances built from the same builder and handler.
     * Each argument's type is inferred against its own constructor parameter, so the two can carry
     * different type arguments; passing one object twice would compile only if both parameters
     * accepted the same type.
     */
    public ShopMenuConnectionManager getMenuSectionsConnectionManager() {
        return new ShopMenuConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler),
                new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public NewsfeedConnectionManager getNewsfeedManager() {
        return new NewsfeedConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public OntimeOrFreeConnectionManager getOntimeOrFreeManager() {
        return new OntimeOrFreeConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public OrderStatusTrackingConnectionManager getOrderStatusTrackingManager() {
        return new OrderStatusTrackingConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public OrdersConnectionManager getOrdersConnectionManager() {
        return new OrdersConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public GetProductByIdConnectionManager getProductByIdConnectionManager() {
        return new GetProductByIdConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public ProductDetailConnectionManager getProductDetailConnectionManager() {
        return new ProductDetailConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public PromotionsPPConnectionManager getPromotionsPPConnectionManager() {
        return new PromotionsPPConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public PushReviewConnectionManager getPushReviewConnectionManager() {
        return new PushReviewConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public OrderStatusReceiptConnectionManager getReceiptManager() {
        return new OrderStatusReceiptConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public RepeatableConnectionManager getRepeatableOrderConnectionManager() {
        return new RepeatableConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public GetRestaurantConnectionManager getRestaurantConnectionManager() {
        return new GetRestaurantConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public RestaurantFilterConnectionManager getRestaurantFilterConnectionManager() {
        return new RestaurantFilterConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    /**
     * Returns a type named RestaurantGroupConnection rather than a ...ConnectionManager class, but
     * builds it the same way, from a single ConnectionManagerImpl.
     */
    public RestaurantGroupConnection getRestaurantGroupConnectionManager() {
        return new RestaurantGroupConnection(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    /**
     * No ConnectionManagerImpl is built here: the paging parameter goes straight to the channel
     * provider, and its result is returned as a RestaurantsForChannelsConnectionBase. Whatever
     * that provider does with a null parameter applies unchanged.
     */
    public RestaurantsForChannelsConnectionBase getRestaurantsForChannelConnectionManagerChainOfResponsability(PagingManager parameter){
        return this.channelConnectionProvider.createChannelConnectionManagerChain(parameter);
    }

    public ReviewsConnectionManager getReviewsConnectionManager() {
        return new ReviewsConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public SaveAddressConnectionManager getSaveAddressConnectionManager() {
        return new SaveAddressConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public OrderStatusSendPollConnectionManager getSendPollConnectionManager() {
        return new OrderStatusSendPollConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public ServerDateConnectionManager getServerDateConnectionManager() {
        return new ServerDateConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public ShopListConnectionManager getShopListConnectionManager() {
        return new ShopListConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    /**
     * Like the shop menu getter, this takes two independent ConnectionManagerImpl instances built
     * from the same shared collaborators.
     */
    public SwimlaneConnectionManager getSwimlaneConnectionManager() {
        return new SwimlaneConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler),
                new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public TermsAndConditionsConnectionManager getTermsAndConditionsConnectionManager() {
        return new TermsAndConditionsConnectionManager( new ConnectionManagerImpl<>(this.retrofit,this.errorHandler));
    }

    public TrackingConnectionManager getTrackingConnectionManager() {
        return new TrackingConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public UpdateFavoriteConnectionManager getUpdateFavoriteConnectionManager() {
        return new UpdateFavoriteConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public UpdateUserConnectionManager getUpdateUserConnectionManager() {
        return new UpdateUserConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public UploadUserPhotoConnectionManager getUploadUserPhotoManager() {
        return new UploadUserPhotoConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    public UserNotificationConfigurationConnectionManager getUserNotificationManager() {
        return new UserNotificationConfigurationConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

    /**
     * Same pattern as the rest: repeated calls return distinct manager objects, so state held
     * inside one of them is not seen by other callers, though all still share the builder and
     * error handler.
     */
    public VoucherConnectionManager getVoucherConnectionManager() {
        return new VoucherConnectionManager(new ConnectionManagerImpl<>(this.retrofit, this.errorHandler));
    }

}
