package com.renretix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.databinding.ActivityMenuOptionsBindingImpl;
import com.renretix.databinding.ActivityNewsFeedNewBindingImpl;
import com.renretix.databinding.ActivityPaymentMethodSelectionBindingImpl;
import com.renretix.databinding.AddCreditCardListItemBindingImpl;
import com.renretix.databinding.AppbarProductDetailBindingImpl;
import com.renretix.databinding.CartGreenOptionBindingImpl;
import com.renretix.databinding.CheckoutActivityBindingImpl;
import com.renretix.databinding.CustomEmptyViewBindingImpl;
import com.renretix.databinding.DialogAddCardErrorBindingImpl;
import com.renretix.databinding.DiscountProductViewBindingImpl;
import com.renretix.databinding.FragmentHeaderDetailsBindingImpl;
import com.renretix.databinding.FragmentInformationBindingImpl;
import com.renretix.databinding.FragmentInformationNewBindingImpl;
import com.renretix.databinding.FragmentWalktroughPageBindingImpl;
import com.renretix.databinding.ItemPaymentMethodCountBindingImpl;
import com.renretix.databinding.ItemPaymentMethodIconBindingImpl;
import com.renretix.databinding.LauncherBannerBindingImpl;
import com.renretix.databinding.LauncherBannerItemBindingImpl;
import com.renretix.databinding.LayoutEmptySearchImageBindingImpl;
import com.renretix.databinding.LayoutNcrCampaignProductdetailCellBindingImpl;
import com.renretix.databinding.LayoutPartnerInformationBindingImpl;
import com.renretix.databinding.LayoutPartnerInformationNewBindingImpl;
import com.renretix.databinding.LayoutPaymentMethodContainerBindingImpl;
import com.renretix.databinding.LayoutShopCounterBindingImpl;
import com.renretix.databinding.MenuChoiceDialogBindingImpl;
import com.renretix.databinding.OrderItemBindingImpl;
import com.renretix.databinding.OrdersFragmentBindingImpl;
import com.renretix.databinding.PartnerSwimlaneItemBindingImpl;
import com.renretix.databinding.PaymentGatewayBindingImpl;
import com.renretix.databinding.PaymentMethodItemBindingImpl;
import com.renretix.databinding.PaymentOptionItemBindingImpl;
import com.renretix.databinding.ProductConfigChoiceDialogBindingImpl;
import com.renretix.databinding.ProductDetailFoodShimmerHeaderBindingImpl;
import com.renretix.databinding.ProductDetailQuantityCellBindingImpl;
import com.renretix.databinding.RepeatDishesViewBindingImpl;
import com.renretix.databinding.SearchExpandedViewBindingImpl;
import com.renretix.databinding.VoucherProductDescriptionCellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binder mapper of the app package (the bindings of com.renretix.databinding), which the app-level
 * androidx.databinding.DataBinderMapperImpl loads by name, as it does each module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMENUOPTIONS = 1;

  private static final int LAYOUT_ACTIVITYNEWSFEEDNEW = 2;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODSELECTION = 3;

  private static final int LAYOUT_ADDCREDITCARDLISTITEM = 4;

  private static final int LAYOUT_APPBARPRODUCTDETAIL = 5;

  private static final int LAYOUT_CARTGREENOPTION = 6;

  private static final int LAYOUT_CHECKOUTACTIVITY = 7;

  private static final int LAYOUT_CUSTOMEMPTYVIEW = 8;

  private static final int LAYOUT_DIALOGADDCARDERROR = 9;

  private static final int LAYOUT_DISCOUNTPRODUCTVIEW = 10;

  private static final int LAYOUT_FRAGMENTHEADERDETAILS = 11;

  private static final int LAYOUT_FRAGMENTINFORMATION = 12;

  private static final int LAYOUT_FRAGMENTINFORMATIONNEW = 13;

  private static final int LAYOUT_FRAGMENTWALKTROUGHPAGE = 14;

  private static final int LAYOUT_ITEMPAYMENTMETHODCOUNT = 15;

  private static final int LAYOUT_ITEMPAYMENTMETHODICON = 16;

  private static final int LAYOUT_LAUNCHERBANNER = 17;

  private static final int LAYOUT_LAUNCHERBANNERITEM = 18;

  private static final int LAYOUT_LAYOUTEMPTYSEARCHIMAGE = 19;

  private static final int LAYOUT_LAYOUTNCRCAMPAIGNPRODUCTDETAILCELL = 20;

  private static final int LAYOUT_LAYOUTPARTNERINFORMATION = 21;

  private static final int LAYOUT_LAYOUTPARTNERINFORMATIONNEW = 22;

  private static final int LAYOUT_LAYOUTPAYMENTMETHODCONTAINER = 23;

  private static final int LAYOUT_LAYOUTSHOPCOUNTER = 24;

  private static final int LAYOUT_MENUCHOICEDIALOG = 25;

  private static final int LAYOUT_PARTNERSWIMLANEITEM = 26;

  private static final int LAYOUT_PAYMENTGATEWAY = 27;

  private static final int LAYOUT_PAYMENTMETHODITEM = 28;

  private static final int LAYOUT_PAYMENTOPTIONITEM = 29;

  private static final int LAYOUT_PRODUCTCONFIGCHOICEDIALOG = 30;

  private static final int LAYOUT_PRODUCTDETAILFOODSHIMMERHEADER = 31;

  private static final int LAYOUT_PRODUCTDETAILQUANTITYCELL = 32;

  private static final int LAYOUT_REPEATDISHESVIEW = 33;

  private static final int LAYOUT_VOUCHERPRODUCTDESCRIPTIONCELL = 34;

  private static final int LAYOUT_ORDERITEM = 35;

  private static final int LAYOUT_ORDERSFRAGMENT = 36;

  private static final int LAYOUT_SEARCHEXPANDEDVIEW = 37;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_options, LAYOUT_ACTIVITYMENUOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_feed_new, LAYOUT_ACTIVITYNEWSFEEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method_selection, LAYOUT_ACTIVITYPAYMENTMETHODSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_credit_card_list_item, LAYOUT_ADDCREDITCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_product_detail, LAYOUT_APPBARPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_green_option, LAYOUT_CARTGREENOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_activity, LAYOUT_CHECKOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_empty_view, LAYOUT_CUSTOMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_card_error, LAYOUT_DIALOGADDCARDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_product_view, LAYOUT_DISCOUNTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header_details, LAYOUT_FRAGMENTHEADERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_new, LAYOUT_FRAGMENTINFORMATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walktrough_page, LAYOUT_FRAGMENTWALKTROUGHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_count, LAYOUT_ITEMPAYMENTMETHODCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_icon, LAYOUT_ITEMPAYMENTMETHODICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_banner, LAYOUT_LAUNCHERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_banner_item, LAYOUT_LAUNCHERBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_search_image, LAYOUT_LAYOUTEMPTYSEARCHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ncr_campaign_productdetail_cell, LAYOUT_LAYOUTNCRCAMPAIGNPRODUCTDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner_information, LAYOUT_LAYOUTPARTNERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner_information_new, LAYOUT_LAYOUTPARTNERINFORMATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_method_container, LAYOUT_LAYOUTPAYMENTMETHODCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_counter, LAYOUT_LAYOUTSHOPCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_choice_dialog, LAYOUT_MENUCHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_swimlane_item, LAYOUT_PARTNERSWIMLANEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_gateway, LAYOUT_PAYMENTGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_item, LAYOUT_PAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_option_item, LAYOUT_PAYMENTOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_config_choice_dialog, LAYOUT_PRODUCTCONFIGCHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_food_shimmer_header, LAYOUT_PRODUCTDETAILFOODSHIMMERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_quantity_cell, LAYOUT_PRODUCTDETAILQUANTITYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repeat_dishes_view, LAYOUT_REPEATDISHESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_product_description_cell, LAYOUT_VOUCHERPRODUCTDESCRIPTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_fragment, LAYOUT_ORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_expanded_view, LAYOUT_SEARCHEXPANDEDVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMENUOPTIONS: {
          if ("layout/activity_menu_options_0".equals(tag)) {
            return new ActivityMenuOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSFEEDNEW: {
          if ("layout/activity_news_feed_new_0".equals(tag)) {
            return new ActivityNewsFeedNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_feed_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHODSELECTION: {
          if ("layout/activity_payment_method_selection_0".equals(tag)) {
            return new ActivityPaymentMethodSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCREDITCARDLISTITEM: {
          if ("layout/add_credit_card_list_item_0".equals(tag)) {
            return new AddCreditCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_credit_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPRODUCTDETAIL: {
          if ("layout/appbar_product_detail_0".equals(tag)) {
            return new AppbarProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTGREENOPTION: {
          if ("layout/cart_green_option_0".equals(tag)) {
            return new CartGreenOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_green_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTACTIVITY: {
          if ("layout/checkout_activity_0".equals(tag)) {
            return new CheckoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEMPTYVIEW: {
          if ("layout/custom_empty_view_0".equals(tag)) {
            return new CustomEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDCARDERROR: {
          if ("layout/dialog_add_card_error_0".equals(tag)) {
            return new DialogAddCardErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_card_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTPRODUCTVIEW: {
          if ("layout/discount_product_view_0".equals(tag)) {
            return new DiscountProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADERDETAILS: {
          if ("layout/fragment_header_details_0".equals(tag)) {
            return new FragmentHeaderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_header_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONNEW: {
          if ("layout/fragment_information_new_0".equals(tag)) {
            return new FragmentInformationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTROUGHPAGE: {
          if ("layout/fragment_walktrough_page_0".equals(tag)) {
            return new FragmentWalktroughPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walktrough_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODCOUNT: {
          if ("layout/item_payment_method_count_0".equals(tag)) {
            return new ItemPaymentMethodCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODICON: {
          if ("layout/item_payment_method_icon_0".equals(tag)) {
            return new ItemPaymentMethodIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHERBANNER: {
          if ("layout/launcher_banner_0".equals(tag)) {
            return new LauncherBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHERBANNERITEM: {
          if ("layout/launcher_banner_item_0".equals(tag)) {
            return new LauncherBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYSEARCHIMAGE: {
          if ("layout/layout_empty_search_image_0".equals(tag)) {
            return new LayoutEmptySearchImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_search_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNCRCAMPAIGNPRODUCTDETAILCELL: {
          if ("layout/layout_ncr_campaign_productdetail_cell_0".equals(tag)) {
            return new LayoutNcrCampaignProductdetailCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ncr_campaign_productdetail_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTNERINFORMATION: {
          if ("layout/layout_partner_information_0".equals(tag)) {
            return new LayoutPartnerInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_partner_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTNERINFORMATIONNEW: {
          if ("layout/layout_partner_information_new_0".equals(tag)) {
            return new LayoutPartnerInformationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_partner_information_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTMETHODCONTAINER: {
          if ("layout/layout_payment_method_container_0".equals(tag)) {
            return new LayoutPaymentMethodContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_method_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPCOUNTER: {
          if ("layout/layout_shop_counter_0".equals(tag)) {
            return new LayoutShopCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCHOICEDIALOG: {
          if ("layout/menu_choice_dialog_0".equals(tag)) {
            return new MenuChoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTNERSWIMLANEITEM: {
          if ("layout/partner_swimlane_item_0".equals(tag)) {
            return new PartnerSwimlaneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partner_swimlane_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTGATEWAY: {
          if ("layout/payment_gateway_0".equals(tag)) {
            return new PaymentGatewayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_gateway is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODITEM: {
          if ("layout/payment_method_item_0".equals(tag)) {
            return new PaymentMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTOPTIONITEM: {
          if ("layout/payment_option_item_0".equals(tag)) {
            return new PaymentOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCONFIGCHOICEDIALOG: {
          if ("layout/product_config_choice_dialog_0".equals(tag)) {
            return new ProductConfigChoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_config_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILFOODSHIMMERHEADER: {
          if ("layout/product_detail_food_shimmer_header_0".equals(tag)) {
            return new ProductDetailFoodShimmerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_food_shimmer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILQUANTITYCELL: {
          if ("layout/product_detail_quantity_cell_0".equals(tag)) {
            return new ProductDetailQuantityCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_quantity_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_REPEATDISHESVIEW: {
          if ("layout/repeat_dishes_view_0".equals(tag)) {
            return new RepeatDishesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repeat_dishes_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERPRODUCTDESCRIPTIONCELL: {
          if ("layout/voucher_product_description_cell_0".equals(tag)) {
            return new VoucherProductDescriptionCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_product_description_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEM: {
          if ("layout/order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSFRAGMENT: {
          if ("layout/orders_fragment_0".equals(tag)) {
            return new OrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHEXPANDEDVIEW: {
          if ("layout/search_expanded_view_0".equals(tag)) {
            return new SearchExpandedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_expanded_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      sKeys.put("layout/activity_menu_options_0", R.layout.activity_menu_options);
      sKeys.put("layout/activity_news_feed_new_0", R.layout.activity_news_feed_new);
      sKeys.put("layout/activity_payment_method_selection_0", R.layout.activity_payment_method_selection);
      sKeys.put("layout/add_credit_card_list_item_0", R.layout.add_credit_card_list_item);
      sKeys.put("layout/appbar_product_detail_0", R.layout.appbar_product_detail);
      sKeys.put("layout/cart_green_option_0", R.layout.cart_green_option);
      sKeys.put("layout/checkout_activity_0", R.layout.checkout_activity);
      sKeys.put("layout/custom_empty_view_0", R.layout.custom_empty_view);
      sKeys.put("layout/dialog_add_card_error_0", R.layout.dialog_add_card_error);
      sKeys.put("layout/discount_product_view_0", R.layout.discount_product_view);
      sKeys.put("layout/fragment_header_details_0", R.layout.fragment_header_details);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_information_new_0", R.layout.fragment_information_new);
      sKeys.put("layout/fragment_walktrough_page_0", R.layout.fragment_walktrough_page);
      sKeys.put("layout/item_payment_method_count_0", R.layout.item_payment_method_count);
      sKeys.put("layout/item_payment_method_icon_0", R.layout.item_payment_method_icon);
      sKeys.put("layout/launcher_banner_0", R.layout.launcher_banner);
      sKeys.put("layout/launcher_banner_item_0", R.layout.launcher_banner_item);
      sKeys.put("layout/layout_empty_search_image_0", R.layout.layout_empty_search_image);
      sKeys.put("layout/layout_ncr_campaign_productdetail_cell_0", R.layout.layout_ncr_campaign_productdetail_cell);
      sKeys.put("layout/layout_partner_information_0", R.layout.layout_partner_information);
      sKeys.put("layout/layout_partner_information_new_0", R.layout.layout_partner_information_new);
      sKeys.put("layout/layout_payment_method_container_0", R.layout.layout_payment_method_container);
      sKeys.put("layout/layout_shop_counter_0", R.layout.layout_shop_counter);
      sKeys.put("layout/menu_choice_dialog_0", R.layout.menu_choice_dialog);
      sKeys.put("layout/partner_swimlane_item_0", R.layout.partner_swimlane_item);
      sKeys.put("layout/payment_gateway_0", R.layout.payment_gateway);
      sKeys.put("layout/payment_method_item_0", R.layout.payment_method_item);
      sKeys.put("layout/payment_option_item_0", R.layout.payment_option_item);
      sKeys.put("layout/product_config_choice_dialog_0", R.layout.product_config_choice_dialog);
      sKeys.put("layout/product_detail_food_shimmer_header_0", R.layout.product_detail_food_shimmer_header);
      sKeys.put("layout/product_detail_quantity_cell_0", R.layout.product_detail_quantity_cell);
      sKeys.put("layout/repeat_dishes_view_0", R.layout.repeat_dishes_view);
      sKeys.put("layout/voucher_product_description_cell_0", R.layout.voucher_product_description_cell);
      sKeys.put("layout/order_item_0", R.layout.order_item);
      sKeys.put("layout/orders_fragment_0", R.layout.orders_fragment);
      sKeys.put("layout/search_expanded_view_0", R.layout.search_expanded_view);
    }
  }
}
