package com.renretix.groceries_product_detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

import java.util.ArrayList;
import java.util.List;

import bindings.ComponentDescriptionBinding;
import bindings.ComponentNutritionalInformationBinding;
import bindings.ComponentPharmaInfoBinding;
import bindings.IsEnabledResponse;
import bindings.ItemBottomSheetOptionBinding;
import bindings.ItemFrontLabelBinding;
import bindings.ItemNcrCampaingBinding;
import bindings.ItemNcrCampaingV2Binding;
import bindings.ItemOptionalBinding;
import bindings.ItemPharmaPrescriptionCardBinding;
import bindings.ItemPrescriptionCardBinding;
import bindings.ItemProductActionCardBinding;
import bindings.LayoutGroceriesGenericBottomSheetBinding;
import bindings.LayoutGroceriesMultipleBottomSheetBinding;
import bindings.PharmaInfoModalItemBinding;
import bindings.PhotoSourceBottomSheetBinding;

import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * Maps this package's layout resource ids to binding objects, checking each root view's tag
 * against the expected layout name first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for missing keys, and 0 must stay
   * free to mean "unknown layout".
   */
  private static final int LAYOUT_COMPONENTCAMERAPERMISSION = 1;

  private static final int LAYOUT_COMPONENTDESCRIPTION = 2;

  private static final int LAYOUT_COMPONENTNUTRITIONALINFORMATION = 3;

  private static final int LAYOUT_COMPONENTPHARMAINFO = 4;

  private static final int LAYOUT_ITEMBOTTOMSHEETOPTION = 5;

  private static final int LAYOUT_ITEMFRONTLABEL = 6;

  private static final int LAYOUT_ITEMNCRCAMPAING = 7;

  private static final int LAYOUT_ITEMNCRCAMPAINGV2 = 8;

  private static final int LAYOUT_ITEMOPTIONAL = 9;

  private static final int LAYOUT_ITEMPHARMAPRESCRIPTIONCARD = 10;

  private static final int LAYOUT_ITEMPRESCRIPTIONCARD = 11;

  private static final int LAYOUT_ITEMPRODUCTACTIONCARD = 12;

  private static final int LAYOUT_LAYOUTGROCERIESGENERICBOTTOMSHEET = 13;

  private static final int LAYOUT_LAYOUTGROCERIESMULTIPLEBOTTOMSHEET = 14;

  private static final int LAYOUT_PHARMAINFOMODALITEM = 15;

  private static final int LAYOUT_PHOTOSOURCEBOTTOMSHEET = 16;

  /**
   * Initial capacity 16 equals the number of entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    // Each value must equal the matching LAYOUT_ constant above, or the switch in getDataBinder
    // picks the wrong case or none.
    layoutIds.put(R.layout.component_camera_permission, 1);
    layoutIds.put(R.layout.component_description, 2);
    layoutIds.put(R.layout.component_nutritional_information,3);
    layoutIds.put(R.layout.component_pharma_info, 4);
    layoutIds.put(R.layout.item_bottom_sheet_option, 5);
    layoutIds.put(R.layout.item_front_label, 6);
    layoutIds.put(R.layout.item_ncr_campaing,7);
    layoutIds.put(R.layout.item_ncr_campaing_v2,8);
    layoutIds.put(R.layout.item_optional,9);
    layoutIds.put(R.layout.item_pharma_prescription_card,10);
    layoutIds.put(R.layout.item_prescription_card, 11);
    layoutIds.put(R.layout.item_product_action_card,12);
    layoutIds.put(R.layout.layout_groceries_generic_bottom_sheet,13);
    layoutIds.put(R.layout.layout_groceries_multiple_bottom_sheet, 14);
    layoutIds.put(R.layout.pharma_info_modal_item, 15);
    layoutIds.put(R.layout.photo_source_bottom_sheet,16);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.camera.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fenix.DataBinderMapperImpl());
    result.add(new com.renretix.fenix_foundation.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.groceries_common_components.DataBinderMapperImpl());
    result.add(new com.renretix.groceries_crossselling.DataBinderMapperImpl());
    result.add(new com.renretix.groceries_oneclick.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.performance.DataBinderMapperImpl());
    result.add(new com.renretix.permissions.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent factory, View view, int layoutId) {
    // A layout id not in the table gives 0 and falls through to return null without touching the
    // view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view of a known layout with no tag at all is rejected outright. A tag that is
        // present but different is rejected per case below with the received value.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so the trailing return null is reached only
      // for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTCAMERAPERMISSION: {
          // The tag must equal "layout/<name>_0" exactly. String.equals is called on the literal,
          // so a non-String tag just fails the match instead of throwing a cast error.
          if ("layout/component_camera_permission_0".equals(tag)) {
            return new IsEnabledResponse(factory, view);
          }
          throw new IllegalArgumentException("The tag for component_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDESCRIPTION: {
          if ("layout/component_description_0".equals(tag)) {
            // Index positions in boundViews fixed here: 0 is the LinearLayout, 1 and 2 are
            // TextViews. The casts below depend on this order.
            Object[] boundViews = ViewDataBinding.mapBindings(factory, view, 3, null, ComponentDescriptionBinding.viewsWithIds);
            TextView extraText = (TextView) boundViews[2];
            LinearLayout layout = (LinearLayout) boundViews[0];
            TextView textView = (TextView) boundViews[1];
            // extraText is read from boundViews[2] but is not passed to the constructor.
            ComponentDescriptionBinding binding = new ComponentDescriptionBinding(factory, view, layout, textView);
            // mark every binding as dirty before the first bind
            binding.dirtyFlags = -1L;
            ((LinearLayout) binding.rootLayout).setTag(null);
            ((TextView) binding.textView).setTag(null);
            // Stored under a keyed tag, so the plain tag checked above stays separate from the
            // binding reference.
            view.setTag(R.id.dataBinding, binding);
            // Runs only after dirtyFlags is set and the tags are cleared, so it sees the fully
            // prepared binding.
            binding.g();
            return binding;
          }
          throw new IllegalArgumentException("The tag for component_description is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNUTRITIONALINFORMATION: {
          if ("layout/component_nutritional_information_0".equals(tag)) {
            // Three slots: 0 LinearLayout, 1 PeyaButton, 2 RecyclerView. Only 0 and 1 reach the
            // constructor.
            Object[] boundViews = ViewDataBinding.mapBindings(factory, view, 3, null, ComponentNutritionalInformationBinding.viewsWithIds);
            LinearLayout layout = (LinearLayout) boundViews[0];
            RecyclerView recyclerView = (RecyclerView) boundViews[2];
            PeyaButton button = (PeyaButton) boundViews[1];
            ComponentNutritionalInformationBinding binding = new ComponentNutritionalInformationBinding(factory, view, layout, button);
            // Same all-bits value as in the description case, set before binding.g() runs.
            binding.dirtyFlags = -1L;
            ((LinearLayout) binding.rootLayout).setTag(null);
            ((PeyaButton) binding.button).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.g();
            return binding;
          }
          throw new IllegalArgumentException("The tag for component_nutritional_information is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPHARMAINFO: {
          if ("layout/component_pharma_info_0".equals(tag)) {
            return new ComponentPharmaInfoBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for component_pharma_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETOPTION: {
          if ("layout/item_bottom_sheet_option_0".equals(tag)) {
            return new ItemBottomSheetOptionBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRONTLABEL: {
          if ("layout/item_front_label_0".equals(tag)) {
            return new ItemFrontLabelBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for item_front_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNCRCAMPAING: {
          if ("layout/item_ncr_campaing_0".equals(tag)) {
            return new ItemNcrCampaingBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for item_ncr_campaing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNCRCAMPAINGV2: {
          if ("layout/item_ncr_campaing_v2_0".equals(tag)) {
            return new ItemNcrCampaingV2Binding(factory, view);
          }
          throw new IllegalArgumentException("The tag for item_ncr_campaing_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONAL: {
          if ("layout/item_optional_0".equals(tag)) {
            return new ItemOptionalBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for item_optional is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHARMAPRESCRIPTIONCARD: {
          if ("layout/item_pharma_prescription_card_0".equals(tag)) {
            return new ItemPharmaPrescriptionCardBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for item_pharma_prescription_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESCRIPTIONCARD: {
          if ("layout/item_prescription_card_0".equals(tag)) {
            // Five slots with no extra id table: 0 card, 1 and 2 TextViews, 3 and 4 buttons.
            // firstText comes from slot 2 and secondText from slot 1, so their names do not follow
            // slot order.
            Object[] boundViews = ViewDataBinding.mapBindings(factory, view, 5, null, null);
            PeyaCard card = (PeyaCard) boundViews[0];
            PeyaButton firstButton = (PeyaButton) boundViews[3];
            PeyaButton secondButton = (PeyaButton) boundViews[4];
            TextView firstText = (TextView) boundViews[2];
            TextView secondText = (TextView) boundViews[1];
            ItemPrescriptionCardBinding binding = new ItemPrescriptionCardBinding(factory, view, card, firstButton, secondButton, firstText, secondText);
            binding.dirtyFlags = -1L;
            binding.card.setTag(null);
            binding.firstButton.setTag(null);
            binding.secondButton.setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            // Set only after all five child tags are cleared.
            view.setTag(R.id.dataBinding, binding);
            binding.g();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_prescription_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTACTIONCARD: {
          if ("layout/item_product_action_card_0".equals(tag)) {
            // Four slots: 0 card, 1 and 2 TextViews, 3 button. The texts take slots 2 and 1 in
            // that order.
            Object[] boundViews = ViewDataBinding.mapBindings(factory, view, 4, null, null);
            PeyaCard card = (PeyaCard) boundViews[0];
            PeyaButton button = (PeyaButton) boundViews[3];
            TextView firstText = (TextView) boundViews[2];
            TextView secondText = (TextView) boundViews[1];
            // This constructor takes the root view first and the factory last, unlike the other
            // bindings here; argument order must match its declaration.
            ItemProductActionCardBinding binding = new ItemProductActionCardBinding(view, firstText, secondText, button, card, factory);
            binding.dirtyFlags = -1L;
            binding.card.setTag(null);
            binding.button.setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.g();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_product_action_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROCERIESGENERICBOTTOMSHEET: {
          if ("layout/layout_groceries_generic_bottom_sheet_0".equals(tag)) {
            return new LayoutGroceriesGenericBottomSheetBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for layout_groceries_generic_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROCERIESMULTIPLEBOTTOMSHEET: {
          if ("layout/layout_groceries_multiple_bottom_sheet_0".equals(tag)) {
            return new LayoutGroceriesMultipleBottomSheetBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for layout_groceries_multiple_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMAINFOMODALITEM: {
          if ("layout/pharma_info_modal_item_0".equals(tag)) {
            return new PharmaInfoModalItemBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for pharma_info_modal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOSOURCEBOTTOMSHEET: {
          if ("layout/photo_source_bottom_sheet_0".equals(tag)) {
            return new PhotoSourceBottomSheetBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for photo_source_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Only views[0]'s tag is checked, and this overload never returns a binding, even for layouts in
   * the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent factory, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
