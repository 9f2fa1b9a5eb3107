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

  private static final int LAYOUT_BOTTOMCONTENTPRODUCTDETAIL = 38;

  private static final int LAYOUT_CONTENTPRODUCTDETAIL = 39;

  private static final int LAYOUT_PRODUCTDETAILVARIATION = 40;

  private static final int LAYOUT_ACCOUNTALLIANCES = 41;

  private static final int LAYOUT_ACCOUNTALLIANCESJOINEDFRAGMENT = 42;

  private static final int LAYOUT_ACTIVITYCHANNELS = 43;

  private static final int LAYOUT_ACTIVITYSEARCHV2 = 44;

  private static final int LAYOUT_CHECKOUTHEADERPANAMA = 45;

  private static final int LAYOUT_CHECKOUTHEADERVARIANT = 46;

  private static final int LAYOUT_CREDITCARDITEM = 47;

  private static final int LAYOUT_FRAGMENTACCOUNTSUBSCRIBED = 48;

  private static final int LAYOUT_FRAGMENTACCOUNTVALIDATION = 49;

  private static final int LAYOUT_FRAGMENTBENEFITSALLIANCEDETAIL = 50;

  private static final int LAYOUT_FRAGMENTBILLINGINFO = 51;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 52;

  private static final int LAYOUT_FRAGMENTDISCOUNTSALLIANCEDETAIL = 53;

  private static final int LAYOUT_FRAGMENTPLUSCARDLIST = 54;

  private static final int LAYOUT_FRAGMENTPLUSINFO = 55;

  private static final int LAYOUT_FRAGMENTPLUSONBOARDING = 56;

  private static final int LAYOUT_FRAGMENTPLUSONBOARDINGREBRAND = 57;

  private static final int LAYOUT_FRAGMENTPLUSONBOARDINGVARIATION = 58;

  private static final int LAYOUT_FRAGMENTSTATUSCANCELLED = 59;

  private static final int LAYOUT_FRAGMENTSTATUSCANCELLEDREBRAND = 60;

  private static final int LAYOUT_FRAGMENTSTATUSSUBSCRIBED = 61;

  private static final int LAYOUT_FRAGMENTSTATUSSUBSCRIBEDREBRAND = 62;

  private static final int LAYOUT_INFOCARDVIEW = 63;

  private static final int LAYOUT_LAYOUTINFOCARDSHIPPINGINFO = 64;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONDOCUMENTACTIVITY = 65;

  private static final int LAYOUT_SHOPCARD = 66;

  private static final int LAYOUT_SUBSCRIBEDALLIANCEACTIVITY = 67;

  private static final int LAYOUT_USERFAVORITES = 68;

  private static final int LAYOUT_PRODUCTDETAILAPPBAR = 69;

  private static final int LAYOUT_PRODUCTDETAILFOODSHIMMERFULL = 70;

  private static final int LAYOUT_ACTIVITYDROPOFFNOTES = 71;

  private static final int LAYOUT_ACTIVITYCARDFORM = 72;

  private static final int LAYOUT_FRAGMENTCARDFORM = 73;

  private static final int LAYOUT_ITEMFORMFIELD = 74;

  private static final int LAYOUT_USERCHECKINFLOWSCOMPOSE = 75;

  private static final int LAYOUT_ACCOUNTALLIANCESFRAGMENT = 76;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.bottom_content_product_detail, LAYOUT_BOTTOMCONTENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.content_product_detail, LAYOUT_CONTENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.product_detail_variation, LAYOUT_PRODUCTDETAILVARIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.account_alliances, LAYOUT_ACCOUNTALLIANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.account_alliances_joined_fragment, LAYOUT_ACCOUNTALLIANCESJOINEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.activity_channels, LAYOUT_ACTIVITYCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.activity_search_v2, LAYOUT_ACTIVITYSEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.checkout_header_panama, LAYOUT_CHECKOUTHEADERPANAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.checkout_header_variant, LAYOUT_CHECKOUTHEADERVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.credit_card_item, LAYOUT_CREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_account_subscribed, LAYOUT_FRAGMENTACCOUNTSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_account_validation, LAYOUT_FRAGMENTACCOUNTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_benefits_alliance_detail, LAYOUT_FRAGMENTBENEFITSALLIANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_billing_info, LAYOUT_FRAGMENTBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_discounts_alliance_detail, LAYOUT_FRAGMENTDISCOUNTSALLIANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_plus_card_list, LAYOUT_FRAGMENTPLUSCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_plus_info, LAYOUT_FRAGMENTPLUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_plus_onboarding, LAYOUT_FRAGMENTPLUSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_plus_onboarding_rebrand, LAYOUT_FRAGMENTPLUSONBOARDINGREBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_plus_onboarding_variation, LAYOUT_FRAGMENTPLUSONBOARDINGVARIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_status_cancelled, LAYOUT_FRAGMENTSTATUSCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_status_cancelled_rebrand, LAYOUT_FRAGMENTSTATUSCANCELLEDREBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_status_subscribed, LAYOUT_FRAGMENTSTATUSSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_status_subscribed_rebrand, LAYOUT_FRAGMENTSTATUSSUBSCRIBEDREBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.info_card_view, LAYOUT_INFOCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.layout_info_card_shipping_info, LAYOUT_LAYOUTINFOCARDSHIPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.loyalty_subscription_document_activity, LAYOUT_LOYALTYSUBSCRIPTIONDOCUMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.shopcard, LAYOUT_SHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.subscribed_alliance_activity, LAYOUT_SUBSCRIBEDALLIANCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.user_favorites, LAYOUT_USERFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.product_detail_app_bar, LAYOUT_PRODUCTDETAILAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.product_detail_food_shimmer_full, LAYOUT_PRODUCTDETAILFOODSHIMMERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.activity_drop_off_notes, LAYOUT_ACTIVITYDROPOFFNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.activity_card_form, LAYOUT_ACTIVITYCARDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.fragment_card_form, LAYOUT_FRAGMENTCARDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.item_form_field, LAYOUT_ITEMFORMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.user_checkin_flows_compose, LAYOUT_USERCHECKINFLOWSCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.R.layout.account_alliances_fragment, LAYOUT_ACCOUNTALLIANCESFRAGMENT);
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
        case  LAYOUT_BOTTOMCONTENTPRODUCTDETAIL: {
          if ("layout/bottom_content_product_detail_0".equals(tag)) {
            return new com.renretix.databinding.BottomContentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_content_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPRODUCTDETAIL: {
          if ("layout/content_product_detail_0".equals(tag)) {
            return new com.renretix.databinding.ContentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILVARIATION: {
          if ("layout/product_detail_variation_0".equals(tag)) {
            return new com.renretix.databinding.ProductDetailVariationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_variation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTALLIANCES: {
          if ("layout/account_alliances_0".equals(tag)) {
            return new com.renretix.databinding.AccountAlliancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_alliances is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTALLIANCESJOINEDFRAGMENT: {
          if ("layout/account_alliances_joined_fragment_0".equals(tag)) {
            return new com.renretix.databinding.AccountAlliancesJoinedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_alliances_joined_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELS: {
          if ("layout/activity_channels_0".equals(tag)) {
            return new com.renretix.databinding.ActivityChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHV2: {
          if ("layout/activity_search_v2_0".equals(tag)) {
            return new com.renretix.databinding.ActivitySearchV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTHEADERPANAMA: {
          if ("layout/checkout_header_panama_0".equals(tag)) {
            return new com.renretix.databinding.CheckoutHeaderPanamaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_header_panama is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTHEADERVARIANT: {
          if ("layout/checkout_header_variant_0".equals(tag)) {
            return new com.renretix.databinding.CheckoutHeaderVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_header_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITCARDITEM: {
          if ("layout/credit_card_item_0".equals(tag)) {
            return new com.renretix.databinding.CreditCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSUBSCRIBED: {
          if ("layout/fragment_account_subscribed_0".equals(tag)) {
            return new com.renretix.databinding.FragmentAccountSubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_subscribed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTVALIDATION: {
          if ("layout/fragment_account_validation_0".equals(tag)) {
            return new com.renretix.databinding.FragmentAccountValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITSALLIANCEDETAIL: {
          if ("layout/fragment_benefits_alliance_detail_0".equals(tag)) {
            return new com.renretix.databinding.FragmentBenefitsAllianceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefits_alliance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGINFO: {
          if ("layout/fragment_billing_info_0".equals(tag)) {
            return new com.renretix.databinding.FragmentBillingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new com.renretix.databinding.FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTSALLIANCEDETAIL: {
          if ("layout/fragment_discounts_alliance_detail_0".equals(tag)) {
            return new com.renretix.databinding.FragmentDiscountsAllianceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discounts_alliance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUSCARDLIST: {
          if ("layout/fragment_plus_card_list_0".equals(tag)) {
            return new com.renretix.databinding.FragmentPlusCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUSINFO: {
          if ("layout/fragment_plus_info_0".equals(tag)) {
            return new com.renretix.databinding.FragmentPlusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUSONBOARDING: {
          if ("layout/fragment_plus_onboarding_0".equals(tag)) {
            return new com.renretix.databinding.FragmentPlusOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUSONBOARDINGREBRAND: {
          if ("layout/fragment_plus_onboarding_rebrand_0".equals(tag)) {
            return new com.renretix.databinding.FragmentPlusOnboardingRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_onboarding_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUSONBOARDINGVARIATION: {
          if ("layout/fragment_plus_onboarding_variation_0".equals(tag)) {
            return new com.renretix.databinding.FragmentPlusOnboardingVariationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_onboarding_variation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSCANCELLED: {
          if ("layout/fragment_status_cancelled_0".equals(tag)) {
            return new com.renretix.databinding.FragmentStatusCancelledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSCANCELLEDREBRAND: {
          if ("layout/fragment_status_cancelled_rebrand_0".equals(tag)) {
            return new com.renretix.databinding.FragmentStatusCancelledRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_cancelled_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSSUBSCRIBED: {
          if ("layout/fragment_status_subscribed_0".equals(tag)) {
            return new com.renretix.databinding.FragmentStatusSubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_subscribed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSSUBSCRIBEDREBRAND: {
          if ("layout/fragment_status_subscribed_rebrand_0".equals(tag)) {
            return new com.renretix.databinding.FragmentStatusSubscribedRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_subscribed_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOCARDVIEW: {
          if ("layout/info_card_view_0".equals(tag)) {
            return new com.renretix.databinding.InfoCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOCARDSHIPPINGINFO: {
          if ("layout/layout_info_card_shipping_info_0".equals(tag)) {
            return new com.renretix.databinding.LayoutInfoCardShippingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_card_shipping_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONDOCUMENTACTIVITY: {
          if ("layout/loyalty_subscription_document_activity_0".equals(tag)) {
            return new com.renretix.databinding.LoyaltySubscriptionDocumentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_subscription_document_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARD: {
          if ("layout/shopcard_0".equals(tag)) {
            return new com.renretix.databinding.ShopcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopcard is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIBEDALLIANCEACTIVITY: {
          if ("layout/subscribed_alliance_activity_0".equals(tag)) {
            return new com.renretix.databinding.SubscribedAllianceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscribed_alliance_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFAVORITES: {
          if ("layout/user_favorites_0".equals(tag)) {
            return new com.renretix.databinding.UserFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILAPPBAR: {
          if ("layout/product_detail_app_bar_0".equals(tag)) {
            return new com.renretix.databinding.ProductDetailAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILFOODSHIMMERFULL: {
          if ("layout/product_detail_food_shimmer_full_0".equals(tag)) {
            return new com.renretix.databinding.ProductDetailFoodShimmerFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_food_shimmer_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDROPOFFNOTES: {
          if ("layout/activity_drop_off_notes_0".equals(tag)) {
            return new com.renretix.databinding.ActivityDropOffNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drop_off_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDFORM: {
          if ("layout/activity_card_form_0".equals(tag)) {
            return new com.renretix.databinding.ActivityCardFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDFORM: {
          if ("layout/fragment_card_form_0".equals(tag)) {
            return new com.renretix.databinding.FragmentCardFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELD: {
          if ("layout/item_form_field_0".equals(tag)) {
            return new com.renretix.databinding.ItemFormFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCHECKINFLOWSCOMPOSE: {
          if ("layout/user_checkin_flows_compose_0".equals(tag)) {
            return new com.renretix.user_checkin_flows.databinding.UserCheckinFlowsComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_checkin_flows_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTALLIANCESFRAGMENT: {
          if ("layout/account_alliances_fragment_0".equals(tag)) {
            return new com.renretix.databinding.AccountAlliancesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_alliances_fragment is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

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
      sKeys.put("layout/bottom_content_product_detail_0", com.renretix.R.layout.bottom_content_product_detail);
      sKeys.put("layout/content_product_detail_0", com.renretix.R.layout.content_product_detail);
      sKeys.put("layout/product_detail_variation_0", com.renretix.R.layout.product_detail_variation);
      sKeys.put("layout/account_alliances_0", com.renretix.R.layout.account_alliances);
      sKeys.put("layout/account_alliances_joined_fragment_0", com.renretix.R.layout.account_alliances_joined_fragment);
      sKeys.put("layout/activity_channels_0", com.renretix.R.layout.activity_channels);
      sKeys.put("layout/activity_search_v2_0", com.renretix.R.layout.activity_search_v2);
      sKeys.put("layout/checkout_header_panama_0", com.renretix.R.layout.checkout_header_panama);
      sKeys.put("layout/checkout_header_variant_0", com.renretix.R.layout.checkout_header_variant);
      sKeys.put("layout/credit_card_item_0", com.renretix.R.layout.credit_card_item);
      sKeys.put("layout/fragment_account_subscribed_0", com.renretix.R.layout.fragment_account_subscribed);
      sKeys.put("layout/fragment_account_validation_0", com.renretix.R.layout.fragment_account_validation);
      sKeys.put("layout/fragment_benefits_alliance_detail_0", com.renretix.R.layout.fragment_benefits_alliance_detail);
      sKeys.put("layout/fragment_billing_info_0", com.renretix.R.layout.fragment_billing_info);
      sKeys.put("layout/fragment_checkout_0", com.renretix.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_discounts_alliance_detail_0", com.renretix.R.layout.fragment_discounts_alliance_detail);
      sKeys.put("layout/fragment_plus_card_list_0", com.renretix.R.layout.fragment_plus_card_list);
      sKeys.put("layout/fragment_plus_info_0", com.renretix.R.layout.fragment_plus_info);
      sKeys.put("layout/fragment_plus_onboarding_0", com.renretix.R.layout.fragment_plus_onboarding);
      sKeys.put("layout/fragment_plus_onboarding_rebrand_0", com.renretix.R.layout.fragment_plus_onboarding_rebrand);
      sKeys.put("layout/fragment_plus_onboarding_variation_0", com.renretix.R.layout.fragment_plus_onboarding_variation);
      sKeys.put("layout/fragment_status_cancelled_0", com.renretix.R.layout.fragment_status_cancelled);
      sKeys.put("layout/fragment_status_cancelled_rebrand_0", com.renretix.R.layout.fragment_status_cancelled_rebrand);
      sKeys.put("layout/fragment_status_subscribed_0", com.renretix.R.layout.fragment_status_subscribed);
      sKeys.put("layout/fragment_status_subscribed_rebrand_0", com.renretix.R.layout.fragment_status_subscribed_rebrand);
      sKeys.put("layout/info_card_view_0", com.renretix.R.layout.info_card_view);
      sKeys.put("layout/layout_info_card_shipping_info_0", com.renretix.R.layout.layout_info_card_shipping_info);
      sKeys.put("layout/loyalty_subscription_document_activity_0", com.renretix.R.layout.loyalty_subscription_document_activity);
      sKeys.put("layout/shopcard_0", com.renretix.R.layout.shopcard);
      sKeys.put("layout/subscribed_alliance_activity_0", com.renretix.R.layout.subscribed_alliance_activity);
      sKeys.put("layout/user_favorites_0", com.renretix.R.layout.user_favorites);
      sKeys.put("layout/product_detail_app_bar_0", com.renretix.R.layout.product_detail_app_bar);
      sKeys.put("layout/product_detail_food_shimmer_full_0", com.renretix.R.layout.product_detail_food_shimmer_full);
      sKeys.put("layout/activity_drop_off_notes_0", com.renretix.R.layout.activity_drop_off_notes);
      sKeys.put("layout/activity_card_form_0", com.renretix.R.layout.activity_card_form);
      sKeys.put("layout/fragment_card_form_0", com.renretix.R.layout.fragment_card_form);
      sKeys.put("layout/item_form_field_0", com.renretix.R.layout.item_form_field);
      sKeys.put("layout/user_checkin_flows_compose_0", com.renretix.R.layout.user_checkin_flows_compose);
      sKeys.put("layout/account_alliances_fragment_0", com.renretix.R.layout.account_alliances_fragment);
    }
  }
}
