package com.renretix.baseui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.databinding.DialogGenericWithTitleAndDescriptionBindingImpl;
import com.renretix.baseui.databinding.DialogGenericWithTitleDescriptionAndSecondaryActionBindingImpl;
import com.renretix.baseui.databinding.DialogTwoButtonsBindingImpl;
import com.renretix.baseui.databinding.ItemDefaultLoadingBindingImpl;
import com.renretix.baseui.databinding.ItemOptionBindingImpl;
import com.renretix.baseui.databinding.ItemOptionClickableTextBindingImpl;
import com.renretix.baseui.databinding.ItemOptionOnlyTitleBindingImpl;
import com.renretix.baseui.databinding.LayoutCarouselBindingImpl;
import com.renretix.baseui.databinding.LayoutCollapsableHeaderBindingImpl;
import com.renretix.baseui.databinding.RatingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the baseui layout ids to their data-binding classes (generated-code pattern of the module
 * mappers beside it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGGENERICWITHTITLEANDDESCRIPTION = 1;
  private static final int LAYOUT_DIALOGGENERICWITHTITLEDESCRIPTIONANDSECONDARYACTION = 2;
  private static final int LAYOUT_DIALOGTWOBUTTONS = 3;
  private static final int LAYOUT_ITEMDEFAULTLOADING = 4;
  private static final int LAYOUT_ITEMOPTION = 5;
  private static final int LAYOUT_LAYOUTCAROUSEL = 6;
  private static final int LAYOUT_LAYOUTCOLLAPSABLEHEADER = 7;
  private static final int LAYOUT_RATINGVIEW = 8;
  private static final int LAYOUT_ITEMOPTIONCLICKABLETEXT = 9;
  private static final int LAYOUT_ITEMOPTIONONLYTITLE = 10;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.dialog_generic_with_title_and_description, LAYOUT_DIALOGGENERICWITHTITLEANDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.dialog_generic_with_title_description_and_secondary_action, LAYOUT_DIALOGGENERICWITHTITLEDESCRIPTIONANDSECONDARYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.dialog_two_buttons, LAYOUT_DIALOGTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.item_default_loading, LAYOUT_ITEMDEFAULTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.layout_carousel, LAYOUT_LAYOUTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.layout_collapsable_header, LAYOUT_LAYOUTCOLLAPSABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.rating_view, LAYOUT_RATINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.item_option_clickable_text, LAYOUT_ITEMOPTIONCLICKABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.baseui.R.layout.item_option_only_title, LAYOUT_ITEMOPTIONONLYTITLE);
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
        case  LAYOUT_DIALOGGENERICWITHTITLEANDDESCRIPTION: {
          if ("layout/dialog_generic_with_title_and_description_0".equals(tag)) {
            return new DialogGenericWithTitleAndDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generic_with_title_and_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERICWITHTITLEDESCRIPTIONANDSECONDARYACTION: {
          if ("layout/dialog_generic_with_title_description_and_secondary_action_0".equals(tag)) {
            return new DialogGenericWithTitleDescriptionAndSecondaryActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generic_with_title_description_and_secondary_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBUTTONS: {
          if ("layout/dialog_two_buttons_0".equals(tag)) {
            return new DialogTwoButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTLOADING: {
          if ("layout/item_default_loading_0".equals(tag)) {
            return new ItemDefaultLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_default_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONCLICKABLETEXT: {
          if ("layout/item_option_clickable_text_0".equals(tag)) {
            return new ItemOptionClickableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_clickable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONONLYTITLE: {
          if ("layout/item_option_only_title_0".equals(tag)) {
            return new ItemOptionOnlyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_only_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAROUSEL: {
          if ("layout/layout_carousel_0".equals(tag)) {
            return new LayoutCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLAPSABLEHEADER: {
          if ("layout/layout_collapsable_header_0".equals(tag)) {
            return new LayoutCollapsableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collapsable_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGVIEW: {
          if ("layout/rating_view_0".equals(tag)) {
            return new RatingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_view is invalid. Received: " + tag);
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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(25, "model");
      sKeys.put(31, "onClick");
      sKeys.put(34, "onItemClick");
      sKeys.put(35, "onNegativeClick");
      sKeys.put(37, "onPositiveClick");
      sKeys.put(39, "onPrimaryClick");
      sKeys.put(43, "onSecondaryClick");
      sKeys.put(44, "onTextClick");
      sKeys.put(45, "option");
      sKeys.put(65, "subTitleCarousel");
      sKeys.put(70, "textButtonCarousel");
      sKeys.put(73, "titleCarousel");
      sKeys.put(81, "withButtonCarousel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dialog_generic_with_title_and_description_0", com.renretix.baseui.R.layout.dialog_generic_with_title_and_description);
      sKeys.put("layout/dialog_generic_with_title_description_and_secondary_action_0", com.renretix.baseui.R.layout.dialog_generic_with_title_description_and_secondary_action);
      sKeys.put("layout/dialog_two_buttons_0", com.renretix.baseui.R.layout.dialog_two_buttons);
      sKeys.put("layout/item_default_loading_0", com.renretix.baseui.R.layout.item_default_loading);
      sKeys.put("layout/item_option_0", com.renretix.baseui.R.layout.item_option);
      sKeys.put("layout/item_option_clickable_text_0", com.renretix.baseui.R.layout.item_option_clickable_text);
      sKeys.put("layout/item_option_only_title_0", com.renretix.baseui.R.layout.item_option_only_title);
      sKeys.put("layout/layout_carousel_0", com.renretix.baseui.R.layout.layout_carousel);
      sKeys.put("layout/layout_collapsable_header_0", com.renretix.baseui.R.layout.layout_collapsable_header);
      sKeys.put("layout/rating_view_0", com.renretix.baseui.R.layout.rating_view);
    }
  }
}
