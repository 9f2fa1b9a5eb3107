package com.renretix.orderstatus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.databinding.AddressDetailViewBindingImpl;
import com.renretix.orderstatus.databinding.DismissableMessageViewBindingImpl;
import com.renretix.orderstatus.databinding.FragmentOrderStatusNotesToRiderBindingImpl;
import com.renretix.orderstatus.databinding.OrderDetailsViewBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusActivityBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusActivityOrderStatusSearchLayoutBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusCanceledFragmentBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusCardOrderCanceledBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusCardOrderCanceledV2BindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusCardOrderInProgressBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusCardOrderInProgressV2BindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusCardOrderReviewBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusCardRiderReviewBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusFragmentErrorLayoutBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusFragmentMapLayoutBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusChallengesContentLayoutBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusOrderTrackingMapLayoutBindingImpl;
import com.renretix.orderstatus.databinding.OrderDetailBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusCardOrderReviewV2BindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusCardRiderReviewV2BindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusOnlineHelpLayoutBindingImpl;
import com.renretix.orderstatus.databinding.OrderStatusFragmentFormLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the order status layout ids to their data-binding classes (generated-code pattern of the module
 * mappers beside it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADDRESSDETAILVIEW = 1;
  private static final int LAYOUT_DISMISSABLEMESSAGEVIEW = 2;
  private static final int LAYOUT_FRAGMENTORDERSTATUSNOTESTORIDER = 3;
  private static final int LAYOUT_ORDERDETAILSVIEW = 4;
  private static final int LAYOUT_ORDERSTATUSACTIVITYORDERSTATUSSEARCHLAYOUT = 5;
  private static final int LAYOUT_ORDERSTATUSCANCELEDFRAGMENT = 6;
  private static final int LAYOUT_ORDERSTATUSCARDORDERCANCELED = 7;
  private static final int LAYOUT_ORDERSTATUSCARDORDERCANCELEDV2 = 8;
  private static final int LAYOUT_ORDERSTATUSCARDORDERINPROGRESS = 9;
  private static final int LAYOUT_ORDERSTATUSCARDORDERINPROGRESSV2 = 10;
  private static final int LAYOUT_ORDERSTATUSCARDORDERREVIEW = 11;
  private static final int LAYOUT_ORDERSTATUSFRAGMENTERRORLAYOUT = 12;
  private static final int LAYOUT_ORDERSTATUSFRAGMENTMAPLAYOUT = 13;
  private static final int LAYOUT_ORDERSTATUSCHALLENGESCONTENTLAYOUT = 14;

  private static final int LAYOUT_ORDERSTATUSACTIVITY = 15;
  private static final int LAYOUT_ORDERSTATUSCARDRIDERREVIEW = 16;

  private static final int LAYOUT_ORDERDETAILACTIVITY = 17;

  private static final int LAYOUT_ORDERSTATUSORDERTRACKINGMAPLAYOUT = 18;

  private static final int LAYOUT_ORDERSTATUSFRAGMENTFORMLAYOUT = 19;

  private static final int LAYOUT_ORDERSTATUSONLINEHELPLAYOUT = 20;

  private static final int LAYOUT_ORDERSTATUSCARDORDERREVIEWV2 = 21;

  private static final int LAYOUT_ORDERSTATUSCARDRIDERREVIEWV2 = 22;

  private static final int LAYOUT_HORIZONTALIMAGETITLEBUTTONVIEW = 23;
  private static final int LAYOUT_TITLEACTIONVIEW = 24;
  private static final int LAYOUT_VERTICALSTACKVIEW = 25;
  private static final int LAYOUT_ORDERSTATUSCENTEREDLABELTAGVIEW = 26;
  private static final int LAYOUT_IMAGEBADGEBUTTONVIEW = 27;
  private static final int LAYOUT_IMAGEBORDERBUTTONVIEW = 28;
  private static final int LAYOUT_IMAGEDETAILSVIEW = 29;
  private static final int LAYOUT_ORDERSTATUSLOTTIEVIEW = 30;
  private static final int LAYOUT_ORDERDETAILSSIMPLEVIEW = 31;
  private static final int LAYOUT_ORDERSTATUSORDERSCAROUSELLAYOUT = 32;
  private static final int LAYOUT_ORDERSTATUSORDERSCAROUSELLAYOUTV2 = 33;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.address_detail_view, LAYOUT_ADDRESSDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.dismissable_message_view, LAYOUT_DISMISSABLEMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.fragment_order_status_notes_to_rider, LAYOUT_FRAGMENTORDERSTATUSNOTESTORIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_details_view, LAYOUT_ORDERDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_activity_order_status_search_layout, LAYOUT_ORDERSTATUSACTIVITYORDERSTATUSSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_canceled_fragment, LAYOUT_ORDERSTATUSCANCELEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_card_order_canceled, LAYOUT_ORDERSTATUSCARDORDERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_card_order_canceled_v2, LAYOUT_ORDERSTATUSCARDORDERCANCELEDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_card_order_in_progress, LAYOUT_ORDERSTATUSCARDORDERINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_card_order_in_progress_v2, LAYOUT_ORDERSTATUSCARDORDERINPROGRESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_card_order_review, LAYOUT_ORDERSTATUSCARDORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_fragment_error_layout, LAYOUT_ORDERSTATUSFRAGMENTERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_fragment_map_layout, LAYOUT_ORDERSTATUSFRAGMENTMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_challenges_content_layout, LAYOUT_ORDERSTATUSCHALLENGESCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_activity, LAYOUT_ORDERSTATUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_card_rider_review, LAYOUT_ORDERSTATUSCARDRIDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_detail_activity, LAYOUT_ORDERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_order_tracking_map_layout, LAYOUT_ORDERSTATUSORDERTRACKINGMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_fragment_form_layout, LAYOUT_ORDERSTATUSFRAGMENTFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_online_help_layout, LAYOUT_ORDERSTATUSONLINEHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_card_order_review_v2, LAYOUT_ORDERSTATUSCARDORDERREVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_card_rider_review_v2, LAYOUT_ORDERSTATUSCARDRIDERREVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.horizontal_image_title_button_view, LAYOUT_HORIZONTALIMAGETITLEBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.title_action_view, LAYOUT_TITLEACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.vertical_stack_view, LAYOUT_VERTICALSTACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_centered_label_tag_view, LAYOUT_ORDERSTATUSCENTEREDLABELTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.image_badge_button_view, LAYOUT_IMAGEBADGEBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.image_border_button_view, LAYOUT_IMAGEBORDERBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.image_details_view, LAYOUT_IMAGEDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_lottie_view, LAYOUT_ORDERSTATUSLOTTIEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_details_simple_view, LAYOUT_ORDERDETAILSSIMPLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_orders_carousel_layout, LAYOUT_ORDERSTATUSORDERSCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.orderstatus.R.layout.order_status_orders_carousel_layout_v2, LAYOUT_ORDERSTATUSORDERSCAROUSELLAYOUTV2);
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
        case  LAYOUT_ADDRESSDETAILVIEW: {
          if ("layout/address_detail_view_0".equals(tag)) {
            return new AddressDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DISMISSABLEMESSAGEVIEW: {
          if ("layout/dismissable_message_view_0".equals(tag)) {
            return new DismissableMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dismissable_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSTATUSNOTESTORIDER: {
          if ("layout/fragment_order_status_notes_to_rider_0".equals(tag)) {
            return new FragmentOrderStatusNotesToRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_status_notes_to_rider is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSVIEW: {
          if ("layout/order_details_view_0".equals(tag)) {
            return new OrderDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSACTIVITYORDERSTATUSSEARCHLAYOUT: {
          if ("layout/order_status_activity_order_status_search_layout_0".equals(tag)) {
            return new OrderStatusActivityOrderStatusSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_activity_order_status_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCANCELEDFRAGMENT: {
          if ("layout/order_status_canceled_fragment_0".equals(tag)) {
            return new OrderStatusCanceledFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_canceled_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCARDORDERCANCELED: {
          if ("layout/order_status_card_order_canceled_0".equals(tag)) {
            return new OrderStatusCardOrderCanceledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_card_order_canceled is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCARDORDERCANCELEDV2: {
          if ("layout/order_status_card_order_canceled_v2_0".equals(tag)) {
            return new OrderStatusCardOrderCanceledV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_card_order_canceled_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCARDORDERINPROGRESS: {
          if ("layout/order_status_card_order_in_progress_0".equals(tag)) {
            return new OrderStatusCardOrderInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_card_order_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCARDORDERINPROGRESSV2: {
          if ("layout/order_status_card_order_in_progress_v2_0".equals(tag)) {
            return new OrderStatusCardOrderInProgressV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_card_order_in_progress_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCARDORDERREVIEW: {
          if ("layout/order_status_card_order_review_0".equals(tag)) {
            return new OrderStatusCardOrderReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_card_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSFRAGMENTERRORLAYOUT: {
          if ("layout/order_status_fragment_error_layout_0".equals(tag)) {
            return new OrderStatusFragmentErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_fragment_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSFRAGMENTMAPLAYOUT: {
          if ("layout/order_status_fragment_map_layout_0".equals(tag)) {
            return new OrderStatusFragmentMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_fragment_map_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSACTIVITY: {
          if ("layout/order_status_activity_0".equals(tag)) {
            return new OrderStatusActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCARDRIDERREVIEW: {
          if ("layout/order_status_card_rider_review_0".equals(tag)) {
            return new OrderStatusCardRiderReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_card_rider_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSFRAGMENTFORMLAYOUT: {
          if ("layout/order_status_fragment_form_layout_0".equals(tag)) {
            return new OrderStatusFragmentFormLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_fragment_form_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSONLINEHELPLAYOUT: {
          if ("layout/order_status_online_help_layout_0".equals(tag)) {
            return new OrderStatusOnlineHelpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_online_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCARDORDERREVIEWV2: {
          if ("layout/order_status_card_order_review_v2_0".equals(tag)) {
            return new OrderStatusCardOrderReviewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_card_order_review_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCARDRIDERREVIEWV2: {
          if ("layout/order_status_card_rider_review_v2_0".equals(tag)) {
            return new OrderStatusCardRiderReviewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_card_rider_review_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILACTIVITY: {
          if ("layout/order_detail_activity_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSORDERTRACKINGMAPLAYOUT: {
          if ("layout/order_status_order_tracking_map_layout_0".equals(tag)) {
            return new OrderStatusOrderTrackingMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_order_tracking_map_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALIMAGETITLEBUTTONVIEW: {
          if ("layout/horizontal_image_title_button_view_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.HorizontalImageTitleButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_image_title_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEACTIONVIEW: {
          if ("layout/title_action_view_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.TitleActionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_action_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALSTACKVIEW: {
          if ("layout/vertical_stack_view_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.VerticalStackViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_stack_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSCENTEREDLABELTAGVIEW: {
          if ("layout/order_status_centered_label_tag_view_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.OrderStatusCenteredLabelTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_centered_label_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEBADGEBUTTONVIEW: {
          if ("layout/image_badge_button_view_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.ImageBadgeButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_badge_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEBORDERBUTTONVIEW: {
          if ("layout/image_border_button_view_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.ImageBorderButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_border_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDETAILSVIEW: {
          if ("layout/image_details_view_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.ImageDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSLOTTIEVIEW: {
          if ("layout/order_status_lottie_view_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.OrderStatusLottieViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_lottie_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSSIMPLEVIEW: {
          if ("layout/order_details_simple_view_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.OrderDetailsSimpleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_simple_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSORDERSCAROUSELLAYOUT: {
          if ("layout/order_status_orders_carousel_layout_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.OrderStatusOrdersCarouselLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_orders_carousel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSORDERSCAROUSELLAYOUTV2: {
          if ("layout/order_status_orders_carousel_layout_v2_0".equals(tag)) {
            return new com.renretix.orderstatus.databinding.OrderStatusOrdersCarouselLayoutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_orders_carousel_layout_v2 is invalid. Received: " + tag);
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
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERSTATUSCHALLENGESCONTENTLAYOUT: {
          if ("layout/order_status_challenges_content_layout_0".equals(tag)) {
            return new OrderStatusChallengesContentLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for order_status_challenges_content_layout is invalid. Received: " + tag);
        }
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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/address_detail_view_0", com.renretix.orderstatus.R.layout.address_detail_view);
      sKeys.put("layout/dismissable_message_view_0", com.renretix.orderstatus.R.layout.dismissable_message_view);
      sKeys.put("layout/fragment_order_status_notes_to_rider_0", com.renretix.orderstatus.R.layout.fragment_order_status_notes_to_rider);
      sKeys.put("layout/order_details_view_0", com.renretix.orderstatus.R.layout.order_details_view);
      sKeys.put("layout/order_status_activity_order_status_search_layout_0", com.renretix.orderstatus.R.layout.order_status_activity_order_status_search_layout);
      sKeys.put("layout/order_status_canceled_fragment_0", com.renretix.orderstatus.R.layout.order_status_canceled_fragment);
      sKeys.put("layout/order_status_card_order_canceled_0", com.renretix.orderstatus.R.layout.order_status_card_order_canceled);
      sKeys.put("layout/order_status_card_order_canceled_v2_0", com.renretix.orderstatus.R.layout.order_status_card_order_canceled_v2);
      sKeys.put("layout/order_status_card_order_in_progress_0", com.renretix.orderstatus.R.layout.order_status_card_order_in_progress);
      sKeys.put("layout/order_status_card_order_in_progress_v2_0", com.renretix.orderstatus.R.layout.order_status_card_order_in_progress_v2);
      sKeys.put("layout/order_status_card_order_review_0", com.renretix.orderstatus.R.layout.order_status_card_order_review);
      sKeys.put("layout/order_status_fragment_error_layout_0", com.renretix.orderstatus.R.layout.order_status_fragment_error_layout);
      sKeys.put("layout/order_status_fragment_map_layout_0", com.renretix.orderstatus.R.layout.order_status_fragment_map_layout);
      sKeys.put("layout/order_status_challenges_content_layout_0", com.renretix.orderstatus.R.layout.order_status_challenges_content_layout);
      sKeys.put("layout/order_status_activity_0", com.renretix.orderstatus.R.layout.order_status_activity);
      sKeys.put("layout/order_status_card_rider_review_0", com.renretix.orderstatus.R.layout.order_status_card_rider_review);
      sKeys.put("layout/order_detail_activity_0", com.renretix.orderstatus.R.layout.order_detail_activity);
      sKeys.put("layout/order_status_order_tracking_map_layout_0", com.renretix.orderstatus.R.layout.order_status_order_tracking_map_layout);
      sKeys.put("layout/order_status_fragment_form_layout_0", com.renretix.orderstatus.R.layout.order_status_fragment_form_layout);
      sKeys.put("layout/order_status_online_help_layout_0", com.renretix.orderstatus.R.layout.order_status_online_help_layout);
      sKeys.put("layout/order_status_card_order_review_v2_0", com.renretix.orderstatus.R.layout.order_status_card_order_review_v2);
      sKeys.put("layout/order_status_card_rider_review_v2_0", com.renretix.orderstatus.R.layout.order_status_card_rider_review_v2);
      sKeys.put("layout/horizontal_image_title_button_view_0", com.renretix.orderstatus.R.layout.horizontal_image_title_button_view);
      sKeys.put("layout/title_action_view_0", com.renretix.orderstatus.R.layout.title_action_view);
      sKeys.put("layout/vertical_stack_view_0", com.renretix.orderstatus.R.layout.vertical_stack_view);
      sKeys.put("layout/order_status_centered_label_tag_view_0", com.renretix.orderstatus.R.layout.order_status_centered_label_tag_view);
      sKeys.put("layout/image_badge_button_view_0", com.renretix.orderstatus.R.layout.image_badge_button_view);
      sKeys.put("layout/image_border_button_view_0", com.renretix.orderstatus.R.layout.image_border_button_view);
      sKeys.put("layout/image_details_view_0", com.renretix.orderstatus.R.layout.image_details_view);
      sKeys.put("layout/order_status_lottie_view_0", com.renretix.orderstatus.R.layout.order_status_lottie_view);
      sKeys.put("layout/order_details_simple_view_0", com.renretix.orderstatus.R.layout.order_details_simple_view);
      sKeys.put("layout/order_status_orders_carousel_layout_0", com.renretix.orderstatus.R.layout.order_status_orders_carousel_layout);
      sKeys.put("layout/order_status_orders_carousel_layout_v2_0", com.renretix.orderstatus.R.layout.order_status_orders_carousel_layout_v2);
    }
  }
}
