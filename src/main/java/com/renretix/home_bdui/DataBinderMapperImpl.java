package com.renretix.home_bdui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.databinding.FragmentHomeBindingImpl;
import com.renretix.home_bdui.databinding.FragmentHomeBduiBindingImpl;
import com.renretix.home_bdui.databinding.FragmentHomeErrorBindingImpl;
import com.renretix.home_bdui.databinding.GenericBottomSheetBindingImpl;
import com.renretix.home_bdui.databinding.ItemVerticalViewBindingImpl;
import com.renretix.home_bdui.databinding.ItemVerticalViewV2BindingImpl;
import com.renretix.home_bdui.databinding.LazyLoadingSkeletonBindingImpl;
import com.renretix.home_bdui.databinding.RatingLayoutItemBindingImpl;
import com.renretix.home_bdui.databinding.RatingLayoutItemV2BindingImpl;
import com.renretix.home_bdui.databinding.SwimlaneCardBindingImpl;
import com.renretix.home_bdui.databinding.SwimlaneCardV2BindingImpl;
import com.renretix.home_bdui.databinding.SwimlaneTextItemBindingImpl;
import com.renretix.home_bdui.databinding.SwimlaneTextItemV2BindingImpl;
import com.renretix.home_bdui.databinding.LayoutEntryPointBindingImpl;
import com.renretix.home_bdui.databinding.LayoutHighlightBindingImpl;
import com.renretix.home_bdui.databinding.LayoutHorizontalListBindingImpl;
import com.renretix.home_bdui.databinding.LayoutHorizontalStackBindingImpl;
import com.renretix.home_bdui.databinding.LayoutSpacerBindingImpl;
import com.renretix.home_bdui.databinding.LayoutVerticalStackBindingImpl;
import com.renretix.home_bdui.databinding.SwimlaneCardLargeBindingImpl;
import com.renretix.home_bdui.databinding.SwimlaneCardSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes, checking each inflated root's
 * tag before building a binding (the pattern of the other modules' generated mappers). Layouts of
 * other modules come back as null or 0 so that the app-level mapper asks the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_FRAGMENTHOMEBDUI = 2;

  private static final int LAYOUT_FRAGMENTHOMEERROR = 3;

  private static final int LAYOUT_GENERICBOTTOMSHEET = 4;

  private static final int LAYOUT_ITEMVERTICALVIEW = 5;

  private static final int LAYOUT_ITEMVERTICALVIEWV2 = 6;

  private static final int LAYOUT_LAZYLOADINGSKELETON = 7;

  private static final int LAYOUT_RATINGLAYOUTITEM = 8;

  private static final int LAYOUT_RATINGLAYOUTITEMV2 = 9;

  private static final int LAYOUT_SWIMLANECARD = 10;

  private static final int LAYOUT_SWIMLANECARDV2 = 11;

  private static final int LAYOUT_SWIMLANETEXTITEM = 12;

  private static final int LAYOUT_SWIMLANETEXTITEMV2 = 13;

  private static final int LAYOUT_LAYOUTENTRYPOINT = 14;

  private static final int LAYOUT_LAYOUTHIGHLIGHT = 15;

  private static final int LAYOUT_LAYOUTHORIZONTALLIST = 16;

  private static final int LAYOUT_LAYOUTHORIZONTALSTACK = 17;

  private static final int LAYOUT_LAYOUTSPACER = 18;

  private static final int LAYOUT_LAYOUTVERTICALSTACK = 19;

  private static final int LAYOUT_SWIMLANECARDLARGE = 20;

  private static final int LAYOUT_SWIMLANECARDSMALL = 21;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.fragment_home_bdui, LAYOUT_FRAGMENTHOMEBDUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.fragment_home_error, LAYOUT_FRAGMENTHOMEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.generic_bottom_sheet, LAYOUT_GENERICBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.item_vertical_view, LAYOUT_ITEMVERTICALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.item_vertical_view_v2, LAYOUT_ITEMVERTICALVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.lazy_loading_skeleton, LAYOUT_LAZYLOADINGSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.rating_layout_item, LAYOUT_RATINGLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.rating_layout_item_v2, LAYOUT_RATINGLAYOUTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.swimlane_card, LAYOUT_SWIMLANECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.swimlane_card_v2, LAYOUT_SWIMLANECARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.swimlane_text_item, LAYOUT_SWIMLANETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.swimlane_text_item_v2, LAYOUT_SWIMLANETEXTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.layout_entry_point, LAYOUT_LAYOUTENTRYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.layout_highlight, LAYOUT_LAYOUTHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.layout_horizontal_list, LAYOUT_LAYOUTHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.layout_horizontal_stack, LAYOUT_LAYOUTHORIZONTALSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.layout_spacer, LAYOUT_LAYOUTSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.layout_vertical_stack, LAYOUT_LAYOUTVERTICALSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.swimlane_card_large, LAYOUT_SWIMLANECARDLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home_bdui.R.layout.swimlane_card_small, LAYOUT_SWIMLANECARDSMALL);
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
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBDUI: {
          if ("layout/fragment_home_bdui_0".equals(tag)) {
            return new FragmentHomeBduiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_bdui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEERROR: {
          if ("layout/fragment_home_error_0".equals(tag)) {
            return new FragmentHomeErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_error is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICBOTTOMSHEET: {
          if ("layout/generic_bottom_sheet_0".equals(tag)) {
            return new GenericBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALVIEW: {
          if ("layout/item_vertical_view_0".equals(tag)) {
            return new ItemVerticalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALVIEWV2: {
          if ("layout/item_vertical_view_v2_0".equals(tag)) {
            return new ItemVerticalViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAZYLOADINGSKELETON: {
          if ("layout/lazy_loading_skeleton_0".equals(tag)) {
            return new LazyLoadingSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lazy_loading_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGLAYOUTITEM: {
          if ("layout/rating_layout_item_0".equals(tag)) {
            return new RatingLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGLAYOUTITEMV2: {
          if ("layout/rating_layout_item_v2_0".equals(tag)) {
            return new RatingLayoutItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_layout_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIMLANECARD: {
          if ("layout/swimlane_card_0".equals(tag)) {
            return new SwimlaneCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swimlane_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIMLANECARDV2: {
          if ("layout/swimlane_card_v2_0".equals(tag)) {
            return new SwimlaneCardV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swimlane_card_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIMLANETEXTITEM: {
          if ("layout/swimlane_text_item_0".equals(tag)) {
            return new SwimlaneTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swimlane_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIMLANETEXTITEMV2: {
          if ("layout/swimlane_text_item_v2_0".equals(tag)) {
            return new SwimlaneTextItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swimlane_text_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYPOINT: {
          if ("layout/layout_entry_point_0".equals(tag)) {
            return new LayoutEntryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_point is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHIGHLIGHT: {
          if ("layout/layout_highlight_0".equals(tag)) {
            return new LayoutHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_highlight is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHORIZONTALLIST: {
          if ("layout/layout_horizontal_list_0".equals(tag)) {
            return new LayoutHorizontalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHORIZONTALSTACK: {
          if ("layout/layout_horizontal_stack_0".equals(tag)) {
            return new LayoutHorizontalStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPACER: {
          if ("layout/layout_spacer_0".equals(tag)) {
            return new LayoutSpacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERTICALSTACK: {
          if ("layout/layout_vertical_stack_0".equals(tag)) {
            return new LayoutVerticalStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vertical_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIMLANECARDLARGE: {
          if ("layout/swimlane_card_large_0".equals(tag)) {
            return new SwimlaneCardLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swimlane_card_large is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIMLANECARDSMALL: {
          if ("layout/swimlane_card_small_0".equals(tag)) {
            return new SwimlaneCardSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swimlane_card_small is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The module's bindings declare no variables, so only the shared id 0 has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(21);

    static {
      layoutIdMap.put("layout/fragment_home_0", com.renretix.home_bdui.R.layout.fragment_home);
      layoutIdMap.put("layout/fragment_home_bdui_0", com.renretix.home_bdui.R.layout.fragment_home_bdui);
      layoutIdMap.put("layout/fragment_home_error_0", com.renretix.home_bdui.R.layout.fragment_home_error);
      layoutIdMap.put("layout/generic_bottom_sheet_0", com.renretix.home_bdui.R.layout.generic_bottom_sheet);
      layoutIdMap.put("layout/item_vertical_view_0", com.renretix.home_bdui.R.layout.item_vertical_view);
      layoutIdMap.put("layout/item_vertical_view_v2_0", com.renretix.home_bdui.R.layout.item_vertical_view_v2);
      layoutIdMap.put("layout/lazy_loading_skeleton_0", com.renretix.home_bdui.R.layout.lazy_loading_skeleton);
      layoutIdMap.put("layout/rating_layout_item_0", com.renretix.home_bdui.R.layout.rating_layout_item);
      layoutIdMap.put("layout/rating_layout_item_v2_0", com.renretix.home_bdui.R.layout.rating_layout_item_v2);
      layoutIdMap.put("layout/swimlane_card_0", com.renretix.home_bdui.R.layout.swimlane_card);
      layoutIdMap.put("layout/swimlane_card_v2_0", com.renretix.home_bdui.R.layout.swimlane_card_v2);
      layoutIdMap.put("layout/swimlane_text_item_0", com.renretix.home_bdui.R.layout.swimlane_text_item);
      layoutIdMap.put("layout/swimlane_text_item_v2_0", com.renretix.home_bdui.R.layout.swimlane_text_item_v2);
      layoutIdMap.put("layout/layout_entry_point_0", com.renretix.home_bdui.R.layout.layout_entry_point);
      layoutIdMap.put("layout/layout_highlight_0", com.renretix.home_bdui.R.layout.layout_highlight);
      layoutIdMap.put("layout/layout_horizontal_list_0", com.renretix.home_bdui.R.layout.layout_horizontal_list);
      layoutIdMap.put("layout/layout_horizontal_stack_0", com.renretix.home_bdui.R.layout.layout_horizontal_stack);
      layoutIdMap.put("layout/layout_spacer_0", com.renretix.home_bdui.R.layout.layout_spacer);
      layoutIdMap.put("layout/layout_vertical_stack_0", com.renretix.home_bdui.R.layout.layout_vertical_stack);
      layoutIdMap.put("layout/swimlane_card_large_0", com.renretix.home_bdui.R.layout.swimlane_card_large);
      layoutIdMap.put("layout/swimlane_card_small_0", com.renretix.home_bdui.R.layout.swimlane_card_small);
    }
  }
}
