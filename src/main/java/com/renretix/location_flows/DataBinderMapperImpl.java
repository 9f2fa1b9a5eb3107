package com.renretix.location_flows;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.renretix.location_flows.databinding.ActivityAutoCompleteBindingImpl;
import com.renretix.location_flows.databinding.FragmentAutoCompleteBindingImpl;
import com.renretix.location_flows.databinding.FragmentGpsDialogBindingImpl;
import com.renretix.location_flows.databinding.FragmentLocationFlowCountrySelectionBindingImpl;
import com.renretix.location_flows.databinding.FragmentSearchAutoCompleteBindingImpl;
import com.renretix.location_flows.databinding.ItemCallToActionChangeCountryBindingImpl;
import com.renretix.location_flows.databinding.ItemCallToActionOpenGpsSettingsBindingImpl;
import com.renretix.location_flows.databinding.ItemLocationHeaderChangeCountryBindingImpl;
import com.renretix.location_flows.databinding.ItemLocationHeaderLastUsedLocationBindingImpl;
import com.renretix.location_flows.databinding.ItemLocationHeaderNewLocationBindingImpl;
import com.renretix.location_flows.databinding.ItemLocationSearchAutocompleteBindingImpl;
import com.renretix.location_flows.databinding.ItemUserAddressAutocompleteBindingImpl;
import com.renretix.location_flows.databinding.ItemUserAddressSearchBindingImpl;
import com.renretix.location_flows.databinding.ItemUserRecentlyAddressBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowActivityAdditionalAddressInformationBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowActivityOnBoardingAdressesBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowActivityUserAddressFormBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowActivityValidationMapBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowAddressFieldEmptyBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowAddressFieldInputTextBindingImpl;
import com.renretix.location_flows.databinding.BottomSheetHeaderBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowBottomSheetMapDetailBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowDialogOutOfDeliveryZoneBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowDialogRestaurantOutOfDeliveryZoneBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowFragmentOnBoardingLocationSearchV2BindingImpl;
import com.renretix.location_flows.databinding.LocationFlowFragmentSearchBindingImpl;
import com.renretix.location_flows.databinding.OnBoardingSaveAddressFragmentBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowActivityMyAddressesBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowViewUserAddressesEmptyDataBindingImpl;
import com.renretix.location_flows.databinding.NewAddressHomeHeaderFragmentBindingImpl;
import com.renretix.location_flows.databinding.FragmentLocationFlowSearchFormV3BindingImpl;
import com.renretix.location_flows.databinding.LocationFlowViewAddressFormV3BindingImpl;
import com.renretix.location_flows.databinding.LocationFlowViewAddressFormPyBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowViewFormFieldsBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowPillsBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowPrefixCountryPhoneBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowAliasPillsBindingImpl;
import com.renretix.location_flows.databinding.LocationFlowAddressFieldAutocompleteBindingImpl;

/**
 * The location flows' data-binding mapper (the generated-code pattern of the other modules' mappers): it creates the
 * binding of each of the module's layouts that has one, matching the inflated view by its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIdMap = new SparseIntArray(38);

    static {
        layoutIdMap.put(R.layout.activity_auto_complete, 1);
        layoutIdMap.put(R.layout.fragment_auto_complete, 2);
        layoutIdMap.put(R.layout.fragment_gps_dialog, 3);
        layoutIdMap.put(R.layout.fragment_location_flow_country_selection, 4);
        layoutIdMap.put(R.layout.fragment_search_auto_complete, 5);
        layoutIdMap.put(R.layout.item_call_to_action_change_country, 6);
        layoutIdMap.put(R.layout.item_call_to_action_open_gps_settings, 7);
        layoutIdMap.put(R.layout.item_location_header_change_country, 8);
        layoutIdMap.put(R.layout.item_location_header_last_used_location, 9);
        layoutIdMap.put(R.layout.item_location_header_new_location, 10);
        layoutIdMap.put(R.layout.item_location_search_autocomplete, 11);
        layoutIdMap.put(R.layout.item_user_address_autocomplete, 12);
        layoutIdMap.put(R.layout.item_user_address_search, 13);
        layoutIdMap.put(R.layout.item_user_recently_address, 14);
        layoutIdMap.put(R.layout.location_flow_activity_additional_address_information, 15);
        layoutIdMap.put(R.layout.location_flow_activity_on_boarding_adresses, 16);
        layoutIdMap.put(R.layout.location_flow_activity_user_address_form, 17);
        layoutIdMap.put(R.layout.location_flow_activity_validation_map, 18);
        layoutIdMap.put(R.layout.location_flow_address_field_empty, 19);
        layoutIdMap.put(R.layout.location_flow_address_field_input_text, 20);
        layoutIdMap.put(R.layout.location_flow_bottom_sheet_header, 21);
        layoutIdMap.put(R.layout.location_flow_bottom_sheet_map_detail, 22);
        layoutIdMap.put(R.layout.location_flow_dialog_out_of_delivery_zone, 23);
        layoutIdMap.put(R.layout.location_flow_dialog_restaurant_out_of_delivery_zone, 24);
        layoutIdMap.put(R.layout.location_flow_fragment_on_boarding_location_search_v2, 25);
        layoutIdMap.put(R.layout.location_flow_fragment_search, 26);
        layoutIdMap.put(R.layout.on_boarding_save_address_fragment, 27);
        layoutIdMap.put(R.layout.location_flow_activity_my_addresses, 28);
        layoutIdMap.put(R.layout.location_flow_view_user_addresses_empty_data, 29);
        layoutIdMap.put(R.layout.new_address_home_header_fragment, 30);
        layoutIdMap.put(R.layout.fragment_location_flow_search_form_v3, 31);
        layoutIdMap.put(R.layout.location_flow_view_address_form_v3, 32);
        layoutIdMap.put(R.layout.location_flow_view_address_form_py, 33);
        layoutIdMap.put(R.layout.location_flow_view_form_fields, 34);
        layoutIdMap.put(R.layout.location_flow_pills, 35);
        layoutIdMap.put(R.layout.location_flow_prefix_country_phone, 36);
        layoutIdMap.put(R.layout.location_flow_alias_pills, 37);
        layoutIdMap.put(R.layout.location_flow_address_field_autocomplete, 38);
    }

    public static final class BrIdNames {
        public static final SparseArray<String> namesById;

        static {
            SparseArray<String> sb = new SparseArray<>(3);
            sb.put(0, "_all");
            sb.put(80, "viewModel");
            namesById = sb;
        }
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(38);

        static {
            layoutIdsByName.put("layout/activity_auto_complete_0", Integer.valueOf(R.layout.activity_auto_complete));
            layoutIdsByName.put("layout/fragment_auto_complete_0", Integer.valueOf(R.layout.fragment_auto_complete));
            layoutIdsByName.put("layout/fragment_gps_dialog_0", Integer.valueOf(R.layout.fragment_gps_dialog));
            layoutIdsByName.put("layout/fragment_location_flow_country_selection_0", Integer.valueOf(R.layout.fragment_location_flow_country_selection));
            layoutIdsByName.put("layout/fragment_search_auto_complete_0", Integer.valueOf(R.layout.fragment_search_auto_complete));
            layoutIdsByName.put("layout/item_call_to_action_change_country_0", Integer.valueOf(R.layout.item_call_to_action_change_country));
            layoutIdsByName.put("layout/item_call_to_action_open_gps_settings_0", Integer.valueOf(R.layout.item_call_to_action_open_gps_settings));
            layoutIdsByName.put("layout/item_location_header_change_country_0", Integer.valueOf(R.layout.item_location_header_change_country));
            layoutIdsByName.put("layout/item_location_header_last_used_location_0", Integer.valueOf(R.layout.item_location_header_last_used_location));
            layoutIdsByName.put("layout/item_location_header_new_location_0", Integer.valueOf(R.layout.item_location_header_new_location));
            layoutIdsByName.put("layout/item_location_search_autocomplete_0", Integer.valueOf(R.layout.item_location_search_autocomplete));
            layoutIdsByName.put("layout/item_user_address_autocomplete_0", Integer.valueOf(R.layout.item_user_address_autocomplete));
            layoutIdsByName.put("layout/item_user_address_search_0", Integer.valueOf(R.layout.item_user_address_search));
            layoutIdsByName.put("layout/item_user_recently_address_0", Integer.valueOf(R.layout.item_user_recently_address));
            layoutIdsByName.put("layout/location_flow_activity_additional_address_information_0", Integer.valueOf(R.layout.location_flow_activity_additional_address_information));
            layoutIdsByName.put("layout/location_flow_activity_on_boarding_adresses_0", Integer.valueOf(R.layout.location_flow_activity_on_boarding_adresses));
            layoutIdsByName.put("layout/location_flow_activity_user_address_form_0", Integer.valueOf(R.layout.location_flow_activity_user_address_form));
            layoutIdsByName.put("layout/location_flow_activity_validation_map_0", Integer.valueOf(R.layout.location_flow_activity_validation_map));
            layoutIdsByName.put("layout/location_flow_address_field_empty_0", Integer.valueOf(R.layout.location_flow_address_field_empty));
            layoutIdsByName.put("layout/location_flow_address_field_input_text_0", Integer.valueOf(R.layout.location_flow_address_field_input_text));
            layoutIdsByName.put("layout/location_flow_bottom_sheet_header_0", Integer.valueOf(R.layout.location_flow_bottom_sheet_header));
            layoutIdsByName.put("layout/location_flow_bottom_sheet_map_detail_0", Integer.valueOf(R.layout.location_flow_bottom_sheet_map_detail));
            layoutIdsByName.put("layout/location_flow_dialog_out_of_delivery_zone_0", Integer.valueOf(R.layout.location_flow_dialog_out_of_delivery_zone));
            layoutIdsByName.put("layout/location_flow_dialog_restaurant_out_of_delivery_zone_0", Integer.valueOf(R.layout.location_flow_dialog_restaurant_out_of_delivery_zone));
            layoutIdsByName.put("layout/location_flow_fragment_on_boarding_location_search_v2_0", Integer.valueOf(R.layout.location_flow_fragment_on_boarding_location_search_v2));
            layoutIdsByName.put("layout/location_flow_fragment_search_0", Integer.valueOf(R.layout.location_flow_fragment_search));
            layoutIdsByName.put("layout/on_boarding_save_address_fragment_0", Integer.valueOf(R.layout.on_boarding_save_address_fragment));
            layoutIdsByName.put("layout/location_flow_activity_my_addresses_0", Integer.valueOf(R.layout.location_flow_activity_my_addresses));
            layoutIdsByName.put("layout/location_flow_view_user_addresses_empty_data_0", Integer.valueOf(R.layout.location_flow_view_user_addresses_empty_data));
            layoutIdsByName.put("layout/new_address_home_header_fragment_0", Integer.valueOf(R.layout.new_address_home_header_fragment));
            layoutIdsByName.put("layout/fragment_location_flow_search_form_v3_0", Integer.valueOf(R.layout.fragment_location_flow_search_form_v3));
            layoutIdsByName.put("layout/location_flow_view_address_form_v3_0", Integer.valueOf(R.layout.location_flow_view_address_form_v3));
            layoutIdsByName.put("layout/location_flow_view_address_form_py_0", Integer.valueOf(R.layout.location_flow_view_address_form_py));
            layoutIdsByName.put("layout/location_flow_view_form_fields_0", Integer.valueOf(R.layout.location_flow_view_form_fields));
            layoutIdsByName.put("layout/location_flow_pills_0", Integer.valueOf(R.layout.location_flow_pills));
            layoutIdsByName.put("layout/location_flow_prefix_country_phone_0", Integer.valueOf(R.layout.location_flow_prefix_country_phone));
            layoutIdsByName.put("layout/location_flow_alias_pills_0", Integer.valueOf(R.layout.location_flow_alias_pills));
            layoutIdsByName.put("layout/location_flow_address_field_autocomplete_0", Integer.valueOf(R.layout.location_flow_address_field_autocomplete));
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        return BrIdNames.namesById.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = layoutIdMap.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (i2) {
            case 1:
                if ("layout/activity_auto_complete_0".equals(tag)) {
                    return new ActivityAutoCompleteBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_auto_complete is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_auto_complete_0".equals(tag)) {
                    return new FragmentAutoCompleteBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auto_complete is invalid. Received: " + tag);
            case 3:
                if ("layout/fragment_gps_dialog_0".equals(tag)) {
                    return new FragmentGpsDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gps_dialog is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_location_flow_country_selection_0".equals(tag)) {
                    return new FragmentLocationFlowCountrySelectionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_location_flow_country_selection is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_search_auto_complete_0".equals(tag)) {
                    return new FragmentSearchAutoCompleteBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_auto_complete is invalid. Received: " + tag);
            case 6:
                if ("layout/item_call_to_action_change_country_0".equals(tag)) {
                    return new ItemCallToActionChangeCountryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_call_to_action_change_country is invalid. Received: " + tag);
            case 7:
                if ("layout/item_call_to_action_open_gps_settings_0".equals(tag)) {
                    return new ItemCallToActionOpenGpsSettingsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_call_to_action_open_gps_settings is invalid. Received: " + tag);
            case 8:
                if ("layout/item_location_header_change_country_0".equals(tag)) {
                    return new ItemLocationHeaderChangeCountryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_location_header_change_country is invalid. Received: " + tag);
            case 9:
                if ("layout/item_location_header_last_used_location_0".equals(tag)) {
                    return new ItemLocationHeaderLastUsedLocationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_location_header_last_used_location is invalid. Received: " + tag);
            case 10:
                if ("layout/item_location_header_new_location_0".equals(tag)) {
                    return new ItemLocationHeaderNewLocationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_location_header_new_location is invalid. Received: " + tag);
            case 11:
                if ("layout/item_location_search_autocomplete_0".equals(tag)) {
                    return new ItemLocationSearchAutocompleteBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_location_search_autocomplete is invalid. Received: " + tag);
            case 12:
                if ("layout/item_user_address_autocomplete_0".equals(tag)) {
                    return new ItemUserAddressAutocompleteBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_address_autocomplete is invalid. Received: " + tag);
            case 13:
                if ("layout/item_user_address_search_0".equals(tag)) {
                    return new ItemUserAddressSearchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_address_search is invalid. Received: " + tag);
            case 14:
                if ("layout/item_user_recently_address_0".equals(tag)) {
                    return new ItemUserRecentlyAddressBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_recently_address is invalid. Received: " + tag);
            case 15:
                if ("layout/location_flow_activity_additional_address_information_0".equals(tag)) {
                    return new LocationFlowActivityAdditionalAddressInformationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_activity_additional_address_information is invalid. Received: " + tag);
            case 16:
                if ("layout/location_flow_activity_on_boarding_adresses_0".equals(tag)) {
                    return new LocationFlowActivityOnBoardingAdressesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_activity_on_boarding_adresses is invalid. Received: " + tag);
            case 17:
                if ("layout/location_flow_activity_user_address_form_0".equals(tag)) {
                    return new LocationFlowActivityUserAddressFormBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_activity_user_address_form is invalid. Received: " + tag);
            case 18:
                if ("layout/location_flow_activity_validation_map_0".equals(tag)) {
                    return new LocationFlowActivityValidationMapBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_activity_validation_map is invalid. Received: " + tag);
            case 19:
                if ("layout/location_flow_address_field_empty_0".equals(tag)) {
                    return new LocationFlowAddressFieldEmptyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_address_field_empty is invalid. Received: " + tag);
            case 20:
                if ("layout/location_flow_address_field_input_text_0".equals(tag)) {
                    return new LocationFlowAddressFieldInputTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_address_field_input_text is invalid. Received: " + tag);
            case 21:
                if ("layout/location_flow_bottom_sheet_header_0".equals(tag)) {
                    return new BottomSheetHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_bottom_sheet_header is invalid. Received: " + tag);
            case 22:
                if ("layout/location_flow_bottom_sheet_map_detail_0".equals(tag)) {
                    return new LocationFlowBottomSheetMapDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_bottom_sheet_map_detail is invalid. Received: " + tag);
            case 23:
                if ("layout/location_flow_dialog_out_of_delivery_zone_0".equals(tag)) {
                    return new LocationFlowDialogOutOfDeliveryZoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_dialog_out_of_delivery_zone is invalid. Received: " + tag);
            case 24:
                if ("layout/location_flow_dialog_restaurant_out_of_delivery_zone_0".equals(tag)) {
                    return new LocationFlowDialogRestaurantOutOfDeliveryZoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_dialog_restaurant_out_of_delivery_zone is invalid. Received: " + tag);
            case 25:
                if ("layout/location_flow_fragment_on_boarding_location_search_v2_0".equals(tag)) {
                    return new LocationFlowFragmentOnBoardingLocationSearchV2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_fragment_on_boarding_location_search_v2 is invalid. Received: " + tag);
            case 26:
                if ("layout/location_flow_fragment_search_0".equals(tag)) {
                    return new LocationFlowFragmentSearchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_fragment_search is invalid. Received: " + tag);
            case 27:
                if ("layout/on_boarding_save_address_fragment_0".equals(tag)) {
                    return new OnBoardingSaveAddressFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for on_boarding_save_address_fragment is invalid. Received: " + tag);
            case 28:
                if ("layout/location_flow_activity_my_addresses_0".equals(tag)) {
                    return new LocationFlowActivityMyAddressesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_activity_my_addresses is invalid. Received: " + tag);
            case 29:
                if ("layout/location_flow_view_user_addresses_empty_data_0".equals(tag)) {
                    return new LocationFlowViewUserAddressesEmptyDataBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_view_user_addresses_empty_data is invalid. Received: " + tag);
            case 30:
                if ("layout/new_address_home_header_fragment_0".equals(tag)) {
                    return new NewAddressHomeHeaderFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_address_home_header_fragment is invalid. Received: " + tag);
            case 31:
                if ("layout/fragment_location_flow_search_form_v3_0".equals(tag)) {
                    return new FragmentLocationFlowSearchFormV3BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_location_flow_search_form_v3 is invalid. Received: " + tag);
            case 32:
                if ("layout/location_flow_view_address_form_v3_0".equals(tag)) {
                    return new LocationFlowViewAddressFormV3BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_view_address_form_v3 is invalid. Received: " + tag);
            case 33:
                if ("layout/location_flow_view_address_form_py_0".equals(tag)) {
                    return new LocationFlowViewAddressFormPyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_view_address_form_py is invalid. Received: " + tag);
            case 34:
                if ("layout/location_flow_view_form_fields_0".equals(tag)) {
                    return new LocationFlowViewFormFieldsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_view_form_fields is invalid. Received: " + tag);
            case 35:
                if ("layout/location_flow_pills_0".equals(tag)) {
                    return new LocationFlowPillsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_pills is invalid. Received: " + tag);
            case 36:
                if ("layout/location_flow_prefix_country_phone_0".equals(tag)) {
                    return new LocationFlowPrefixCountryPhoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_prefix_country_phone is invalid. Received: " + tag);
            case 37:
                if ("layout/location_flow_alias_pills_0".equals(tag)) {
                    return new LocationFlowAliasPillsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_alias_pills is invalid. Received: " + tag);
            case 38:
                if ("layout/location_flow_address_field_autocomplete_0".equals(tag)) {
                    return new LocationFlowAddressFieldAutocompleteBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for location_flow_address_field_autocomplete is invalid. Received: " + tag);
            default:
                break;
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIds.layoutIdsByName.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr == null || viewArr.length == 0 || layoutIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
