package androidx.databinding;

/**
 * The app-level binder mapper that {@link DataBindingUtil} loads. It merges the mapper of every
 * module package that holds generated bindings; each module mapper adds its own dependencies.
 * Mappers are named by package and loaded on first use, as data binding does for feature modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.renretix");
        addMapper("com.renretix.alchemist");
        addMapper("com.renretix.base_webview");
        addMapper("com.renretix.baseui");
        addMapper("com.renretix.camera");
        addMapper("com.renretix.cart.service");
        addMapper("com.renretix.challenges");
        addMapper("com.renretix.chat");
        addMapper("com.renretix.checkout");
        addMapper("com.renretix.courier");
        addMapper("com.renretix.core");
        addMapper("com.renretix.detail");
        addMapper("com.renretix.di");
        addMapper("com.renretix.donation");
        addMapper("com.renretix.feedback");
        addMapper("com.renretix.fintech_checkout");
        addMapper("com.renretix.fintech_payments");
        addMapper("com.renretix.food_cart");
        addMapper("com.renretix.food_cross_selling");
        addMapper("com.renretix.food_shoplist_webview");
        addMapper("com.renretix.groceries_and_shops_commons");
        addMapper("com.renretix.groceries_crossselling");
        addMapper("com.renretix.groceries_product_detail");
        addMapper("com.renretix.groceries_shops_cart");
        addMapper("com.renretix.groceries_webview_common");
        addMapper("com.renretix.home");
        addMapper("com.renretix.home_bdui");
        addMapper("com.renretix.infosec");
        addMapper("com.renretix.joker");
        addMapper("com.renretix.launcher");
        addMapper("com.renretix.logger");
        addMapper("com.renretix.location_flows");
        addMapper("com.renretix.loyalty_program");
        addMapper("com.renretix.ncr_banners");
        addMapper("com.renretix.new_verticals_home");
        addMapper("com.renretix.onboarding");
        addMapper("com.renretix.onboarding_common_ui");
        addMapper("com.renretix.orderstatus");
        addMapper("com.renretix.orderui");
        addMapper("com.renretix.payment");
        addMapper("com.renretix.paymentui");
        addMapper("com.renretix.pharma_product_detail");
        addMapper("com.renretix.productlist");
        addMapper("com.renretix.raf");
        addMapper("com.renretix.real_estate_orchestrator");
        addMapper("com.renretix.review");
        addMapper("com.renretix.search");
        addMapper("com.renretix.searchx_web");
        addMapper("com.renretix.shop_map");
        addMapper("com.renretix.shoplist");
        addMapper("com.renretix.stamps");
        addMapper("com.renretix.suggester");
        addMapper("com.renretix.tips");
        addMapper("com.renretix.useraccount");
        addMapper("com.renretix.vertical_search");
        addMapper("com.renretix.vouchers");
        addMapper("com.renretix.wallet");
        addMapper("com.renretix.wallet_npo");
        addMapper("com.renretix.webview_app");
    }
}
