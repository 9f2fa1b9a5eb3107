/*
 * Looks up androidx data-binding objects for this module's alchemist layouts. A static table turns
 * each layout resource id into a case number from 1 to 39. getDataBinder uses that number to pick
 * a binding class, but only after checking the root view's tag string. The nested LayoutIdLookup
 * map works the other way, from tag string to layout id, for getLayoutId, and collectDependencies
 * lists eleven other mappers the framework can also use. The index table, the switch cases and the
 * tag map must agree entry for entry, and the shown code only reads the two maps after their
 * static initializers fill them.
 */
package com.renretix.alchemist;

import android.util.SparseIntArray;
import android.view.View;

import com.renretix.R;

import com.renretix.alchemist.databinding.AlchemistBarButtonBindingImpl;
import com.renretix.alchemist.databinding.AlchemistCardViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistCarouselViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistChipBindingImpl;
import com.renretix.alchemist.databinding.AlchemistDividerViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistEmptyViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistFlexBoxViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistGroupContainerBindingImpl;
import com.renretix.alchemist.databinding.AlchemistIconViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistImageAvatarGrayViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistImageAvatarViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistImageButtonBindingImpl;
import com.renretix.alchemist.databinding.AlchemistImageClickareaBindingImpl;
import com.renretix.alchemist.databinding.AlchemistImageGenericBindingImpl;
import com.renretix.alchemist.databinding.AlchemistImageLinkBindingImpl;
import com.renretix.alchemist.databinding.AlchemistImageRadioButtonBindingImpl;
import com.renretix.alchemist.databinding.AlchemistLargeButtonBindingImpl;
import com.renretix.alchemist.databinding.AlchemistLargeImageButtonBindingImpl;
import com.renretix.alchemist.databinding.AlchemistListContainerBindingImpl;
import com.renretix.alchemist.databinding.AlchemistListViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistMediumButtonBindingImpl;
import com.renretix.alchemist.databinding.AlchemistMessageboxBindingImpl;
import com.renretix.alchemist.databinding.AlchemistNewCardViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistNewPortraitCardViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistPagingComponentBindingImpl;
import com.renretix.alchemist.databinding.AlchemistPortraitCardViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistRadioButtonBindingImpl;
import com.renretix.alchemist.databinding.AlchemistRadioGroupBindingImpl;
import com.renretix.alchemist.databinding.AlchemistSeeAllCardViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistSingleLineGroupContainerBindingImpl;
import com.renretix.alchemist.databinding.AlchemistSmallHeaderBindingImpl;
import com.renretix.alchemist.databinding.AlchemistSpaceLargeViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistStackViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistSwimlaneNxmViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistTagViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistTextViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistUnknownViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistViewBindingImpl;
import com.renretix.alchemist.databinding.AlchemistWidgetCardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no instance state; every method reads only the two static tables, so any instance behaves
 * the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to its case number in getDataBinder. Ids that are absent read as 0
     * through SparseIntArray.get, and both getDataBinder overloads treat 0 as a layout this class
     * does not handle. Each value needs a matching case in the switch; a value with no case falls
     * through to default and yields null.
     */
    public static final SparseIntArray layoutIndexes;

    static {
        // The initial capacity 39 equals the number of put calls below, so the array never has to
        // grow while it is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(39);
        // Assigning the field before filling it does no harm, because the JVM finishes class
        // initialization before any other thread can use the class.
        layoutIndexes = sparseIntArray;
        // Case numbers follow the alphabetical order of the layout names and start at 1, because 0
        // is what SparseIntArray.get returns for a missing key. For example,
        // R.layout.alchemist_bar_button maps to 1 and so selects case 1.
        sparseIntArray.put(R.layout.alchemist_bar_button, 1);
        sparseIntArray.put(R.layout.alchemist_card_view, 2);
        sparseIntArray.put(R.layout.alchemist_carousel_view, 3);
        sparseIntArray.put(R.layout.alchemist_chip, 4);
        sparseIntArray.put(R.layout.alchemist_divider_view, 5);
        sparseIntArray.put(R.layout.alchemist_empty_view, 6);
        sparseIntArray.put(R.layout.alchemist_flex_box_view, 7);
        sparseIntArray.put(R.layout.alchemist_group_container, 8);
        sparseIntArray.put(R.layout.alchemist_icon_view, 9);
        sparseIntArray.put(R.layout.alchemist_image_avatar_gray_view, 10);
        sparseIntArray.put(R.layout.alchemist_image_avatar_view, 11);
        sparseIntArray.put(R.layout.alchemist_image_button, 12);
        sparseIntArray.put(R.layout.alchemist_image_clickarea, 13);
        sparseIntArray.put(R.layout.alchemist_image_generic, 14);
        sparseIntArray.put(R.layout.alchemist_image_link, 15);
        sparseIntArray.put(R.layout.alchemist_image_radio_button, 16);
        sparseIntArray.put(R.layout.alchemist_large_button, 17);
        sparseIntArray.put(R.layout.alchemist_large_image_button, 18);
        sparseIntArray.put(R.layout.alchemist_list_container, 19);
        sparseIntArray.put(R.layout.alchemist_list_view, 20);
        sparseIntArray.put(R.layout.alchemist_medium_button, 21);
        sparseIntArray.put(R.layout.alchemist_messagebox, 22);
        sparseIntArray.put(R.layout.alchemist_new_card_view, 23);
        sparseIntArray.put(R.layout.alchemist_new_portrait_card_view, 24);
        sparseIntArray.put(R.layout.alchemist_paging_component, 25);
        sparseIntArray.put(R.layout.alchemist_portrait_card_view, 26);
        sparseIntArray.put(R.layout.alchemist_radio_button, 27);
        sparseIntArray.put(R.layout.alchemist_radio_group, 28);
        sparseIntArray.put(R.layout.alchemist_see_all_card_view, 29);
        sparseIntArray.put(R.layout.alchemist_single_line_group_container, 30);
        sparseIntArray.put(R.layout.alchemist_small_header, 31);
        sparseIntArray.put(R.layout.alchemist_space_large_view, 32);
        sparseIntArray.put(R.layout.alchemist_stack_view, 33);
        sparseIntArray.put(R.layout.alchemist_swimlane_nxm_view, 34);
        sparseIntArray.put(R.layout.alchemist_tag_view, 35);
        sparseIntArray.put(R.layout.alchemist_text_view, 36);
        // The layout name and the binding class differ here: alchemist_unknown maps to 37, whose
        // case builds AlchemistUnknownViewBindingImpl, so renaming either one needs both places
        // changed.
        sparseIntArray.put(R.layout.alchemist_unknown, 37);
        sparseIntArray.put(R.layout.alchemist_view, 38);
        sparseIntArray.put(R.layout.alchemist_widget_card_view, 39);
    }

    /**
     * Builds a new list of eleven mappers on every call: the androidx base-adapters mapper plus
     * one mapper per project module. The data-binding framework uses these to reach layouts that
     * the table above does not hold. The capacity of 11 matches the number of add calls, so the
     * list does not grow.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(11);
        // Each module's mapper is also called DataBinderMapperImpl, so fully qualified names are
        // needed to tell them apart from this class and from one another.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.di.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix_foundation.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fwf.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.routing.DataBinderMapperImpl());
        arrayList.add(new com.renretix.servicecore.DataBinderMapperImpl());
        // A plain ArrayList created on each call, so a caller can change the returned list without
        // affecting later calls.
        return arrayList;
    }

    /**
     * Steps: map layoutId to a case number and return null if it is unknown, then require a
     * non-null view tag, then require the tag to equal that layout's 'layout/<name>_0' string
     * exactly, or throw IllegalArgumentException. Example: R.layout.alchemist_chip gives 4, and a
     * view tagged 'layout/alchemist_chip_0' yields a new AlchemistChipBindingImpl built from
     * component and view. The same id with a view tagged 'layout/alchemist_card_view_0' throws,
     * and the message names alchemist_chip and the received tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module is not in the table, so it reads as 0 here.
        int tag = layoutIndexes.get(layoutId);
        // Null means this mapper does not handle the layout. Because this check comes before the
        // tag check, an untagged view from a foreign layout gets null rather than an exception.
        if (tag <= 0) {
            return null;
        }
        // The root view's tag is read as an Object, so a tag of any non-String type fails every
        // equals check below and reaches a throw.
        Object tag2 = view.getTag();
        // This point is reached only for a known layout, so a missing tag is treated as an error,
        // not as a miss.
        if (tag2 == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case pairs one index from layoutIndexes with one expected tag and one binding
        // class. The tag literal is also the key in LayoutIdLookup for the same layout, so lookups
        // in either direction agree.
        switch (tag) {
            case 1:
                // Calling equals on the literal keeps the test exact: only the '_0' suffix is
                // accepted, and any other value, including another alchemist layout's tag, falls
                // through to the throw.
                if ("layout/alchemist_bar_button_0".equals(tag2)) {
                    return new AlchemistBarButtonBindingImpl(component, view);
                }
                // The message names the layout that was expected and shows the tag that was
                // received, e.g. 'The tag for alchemist_bar_button is invalid. Received:
                // layout/alchemist_chip_0'.
                throw new IllegalArgumentException("The tag for alchemist_bar_button is invalid. Received: " + tag2);
            case 2:
                if ("layout/alchemist_card_view_0".equals(tag2)) {
                    return new AlchemistCardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_card_view is invalid. Received: " + tag2);
            case 3:
                if ("layout/alchemist_carousel_view_0".equals(tag2)) {
                    return new AlchemistCarouselViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_carousel_view is invalid. Received: " + tag2);
            case 4:
                if ("layout/alchemist_chip_0".equals(tag2)) {
                    return new AlchemistChipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_chip is invalid. Received: " + tag2);
            case 5:
                if ("layout/alchemist_divider_view_0".equals(tag2)) {
                    return new AlchemistDividerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_divider_view is invalid. Received: " + tag2);
            case 6:
                if ("layout/alchemist_empty_view_0".equals(tag2)) {
                    return new AlchemistEmptyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_empty_view is invalid. Received: " + tag2);
            case 7:
                if ("layout/alchemist_flex_box_view_0".equals(tag2)) {
                    return new AlchemistFlexBoxViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_flex_box_view is invalid. Received: " + tag2);
            case 8:
                if ("layout/alchemist_group_container_0".equals(tag2)) {
                    return new AlchemistGroupContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_group_container is invalid. Received: " + tag2);
            case 9:
                if ("layout/alchemist_icon_view_0".equals(tag2)) {
                    return new AlchemistIconViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_icon_view is invalid. Received: " + tag2);
            // Cases 10 and 11 share a long prefix, but equals needs the whole string to match. So
            // a view tagged 'layout/alchemist_image_avatar_view_0' but passed with the gray
            // layout's id throws instead of binding the other class.
            case 10:
                if ("layout/alchemist_image_avatar_gray_view_0".equals(tag2)) {
                    return new AlchemistImageAvatarGrayViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_image_avatar_gray_view is invalid. Received: " + tag2);
            case 11:
                if ("layout/alchemist_image_avatar_view_0".equals(tag2)) {
                    return new AlchemistImageAvatarViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_image_avatar_view is invalid. Received: " + tag2);
            case 12:
                if ("layout/alchemist_image_button_0".equals(tag2)) {
                    return new AlchemistImageButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_image_button is invalid. Received: " + tag2);
            case 13:
                if ("layout/alchemist_image_clickarea_0".equals(tag2)) {
                    return new AlchemistImageClickareaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_image_clickarea is invalid. Received: " + tag2);
            case 14:
                if ("layout/alchemist_image_generic_0".equals(tag2)) {
                    return new AlchemistImageGenericBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_image_generic is invalid. Received: " + tag2);
            case 15:
                if ("layout/alchemist_image_link_0".equals(tag2)) {
                    return new AlchemistImageLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_image_link is invalid. Received: " + tag2);
            case 16:
                if ("layout/alchemist_image_radio_button_0".equals(tag2)) {
                    return new AlchemistImageRadioButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_image_radio_button is invalid. Received: " + tag2);
            case 17:
                if ("layout/alchemist_large_button_0".equals(tag2)) {
                    return new AlchemistLargeButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_large_button is invalid. Received: " + tag2);
            // Large button (17) and large image button (18) are separate layouts with separate
            // tags and classes; a view from one passed with the other's id throws.
            case 18:
                if ("layout/alchemist_large_image_button_0".equals(tag2)) {
                    return new AlchemistLargeImageButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_large_image_button is invalid. Received: " + tag2);
            case 19:
                if ("layout/alchemist_list_container_0".equals(tag2)) {
                    return new AlchemistListContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_list_container is invalid. Received: " + tag2);
            case 20:
                if ("layout/alchemist_list_view_0".equals(tag2)) {
                    return new AlchemistListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_list_view is invalid. Received: " + tag2);
            case 21:
                if ("layout/alchemist_medium_button_0".equals(tag2)) {
                    return new AlchemistMediumButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_medium_button is invalid. Received: " + tag2);
            case 22:
                if ("layout/alchemist_messagebox_0".equals(tag2)) {
                    return new AlchemistMessageboxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_messagebox is invalid. Received: " + tag2);
            case 23:
                if ("layout/alchemist_new_card_view_0".equals(tag2)) {
                    return new AlchemistNewCardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_new_card_view is invalid. Received: " + tag2);
            case 24:
                if ("layout/alchemist_new_portrait_card_view_0".equals(tag2)) {
                    return new AlchemistNewPortraitCardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_new_portrait_card_view is invalid. Received: " + tag2);
            case 25:
                if ("layout/alchemist_paging_component_0".equals(tag2)) {
                    return new AlchemistPagingComponentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_paging_component is invalid. Received: " + tag2);
            case 26:
                if ("layout/alchemist_portrait_card_view_0".equals(tag2)) {
                    return new AlchemistPortraitCardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_portrait_card_view is invalid. Received: " + tag2);
            case 27:
                if ("layout/alchemist_radio_button_0".equals(tag2)) {
                    return new AlchemistRadioButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_radio_button is invalid. Received: " + tag2);
            case 28:
                if ("layout/alchemist_radio_group_0".equals(tag2)) {
                    return new AlchemistRadioGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_radio_group is invalid. Received: " + tag2);
            case 29:
                if ("layout/alchemist_see_all_card_view_0".equals(tag2)) {
                    return new AlchemistSeeAllCardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_see_all_card_view is invalid. Received: " + tag2);
            case 30:
                if ("layout/alchemist_single_line_group_container_0".equals(tag2)) {
                    return new AlchemistSingleLineGroupContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_single_line_group_container is invalid. Received: " + tag2);
            case 31:
                if ("layout/alchemist_small_header_0".equals(tag2)) {
                    return new AlchemistSmallHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_small_header is invalid. Received: " + tag2);
            case 32:
                if ("layout/alchemist_space_large_view_0".equals(tag2)) {
                    return new AlchemistSpaceLargeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_space_large_view is invalid. Received: " + tag2);
            case 33:
                if ("layout/alchemist_stack_view_0".equals(tag2)) {
                    return new AlchemistStackViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_stack_view is invalid. Received: " + tag2);
            case 34:
                if ("layout/alchemist_swimlane_nxm_view_0".equals(tag2)) {
                    return new AlchemistSwimlaneNxmViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_swimlane_nxm_view is invalid. Received: " + tag2);
            case 35:
                if ("layout/alchemist_tag_view_0".equals(tag2)) {
                    return new AlchemistTagViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_tag_view is invalid. Received: " + tag2);
            case 36:
                if ("layout/alchemist_text_view_0".equals(tag2)) {
                    return new AlchemistTextViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_text_view is invalid. Received: " + tag2);
            // The only case whose binding class name adds 'View' to the layout name:
            // alchemist_unknown binds to AlchemistUnknownViewBindingImpl.
            case 37:
                if ("layout/alchemist_unknown_0".equals(tag2)) {
                    return new AlchemistUnknownViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_unknown is invalid. Received: " + tag2);
            case 38:
                if ("layout/alchemist_view_0".equals(tag2)) {
                    return new AlchemistViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_view is invalid. Received: " + tag2);
            // Highest index in layoutIndexes, so a new layout would take 40 both here and in the
            // table.
            case 39:
                if ("layout/alchemist_widget_card_view_0".equals(tag2)) {
                    return new AlchemistWidgetCardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alchemist_widget_card_view is invalid. Received: " + tag2);
            default:
                return null;
        }
    }

    /**
     * Overload for a layout given as several root views. It never returns a binding. It returns
     * null for an empty array, for an id not in layoutIndexes, and whenever the first view has a
     * tag, and it throws only when the id is known and views[0] has no tag. Example:
     * R.layout.alchemist_chip with an untagged first view throws RuntimeException, while the same
     * call with a tagged first view returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is always in bounds.
        if (views.length == 0) {
            return null;
        }
        // Uses the same rule as the single-view overload, where 0 means an unknown layout.
        int index = layoutIndexes.get(layoutId);
        // The || short-circuits, so views[0].getTag() is read only for a known layout; a null
        // element at index 0 would throw NullPointerException at that point.
        if (index <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Same message as the single-view overload, so an untagged root fails the same way on both
        // paths.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Every id other than 0, negative or positive, maps to null.
     */
    @Override
    public final String convertBrIdToString(int brId) {
        // The module's bindings declare no variables, so only BR._all (0) has a name.
        return brId == 0 ? "_all" : null;
    }

    /**
     * The reverse of the tag checks in getDataBinder: 'layout/alchemist_chip_0' returns
     * R.layout.alchemist_chip. A null tag, an unknown tag or a known name with another suffix
     * returns 0, the same value layoutIndexes gives for a missing id.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Declared outside the condition so that the assignment inside it can both test the
        // looked-up value and keep it.
        Integer num;
        // Null is tested first, so the result for a null tag is 0 whatever the map holds; the
        // lookup and assignment run only for a non-null tag.
        if (tag == null || (num = LayoutIdLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        // Unboxing is reached only for a non-null Integer, so it cannot throw
        // NullPointerException.
        return num.intValue();
    }

    /**
     * Kept as a separate static class, so its initializer runs the first time LayoutIdLookup is
     * used, not when DataBinderMapperImpl loads; in the shown code, getLayoutId is what triggers
     * the 39 puts.
     */
    public static final class LayoutIdLookup {
        /**
         * Keys are the exact tag strings that getDataBinder compares against, and values are the
         * layout resource ids that getLayoutId unboxes and returns.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // Thirty-nine entries follow, one for each layout in layoutIndexes.
            HashMap<String, Integer> hashMap = new HashMap<>(39);
            // As with layoutIndexes, filling the map after assigning it is fine, because class
            // initialization finishes before any other thread can read the field.
            tagToLayoutId = hashMap;
            // Four tag-to-layout entries per group, in the order of the index table.
            hashMap.put("layout/alchemist_bar_button_0", Integer.valueOf(R.layout.alchemist_bar_button));
            // Each value is the same R.layout constant used as a key in layoutIndexes, so an id
            // from getLayoutId, passed to getDataBinder, reaches the case that expects the tag it
            // came from.
            hashMap.put("layout/alchemist_card_view_0", Integer.valueOf(R.layout.alchemist_card_view));
            hashMap.put("layout/alchemist_carousel_view_0", Integer.valueOf(R.layout.alchemist_carousel_view));
            hashMap.put("layout/alchemist_chip_0", Integer.valueOf(R.layout.alchemist_chip));
            // Layouts here follow the same alphabetical order as the index table, so indices 5 to
            // 8 are registered here.
            hashMap.put("layout/alchemist_divider_view_0", Integer.valueOf(R.layout.alchemist_divider_view));
            hashMap.put("layout/alchemist_empty_view_0", Integer.valueOf(R.layout.alchemist_empty_view));
            hashMap.put("layout/alchemist_flex_box_view_0", Integer.valueOf(R.layout.alchemist_flex_box_view));
            hashMap.put("layout/alchemist_group_container_0", Integer.valueOf(R.layout.alchemist_group_container));
            // From this entry through the text view, the entries match indices 9 to 36 of
            // layoutIndexes one for one.
            hashMap.put("layout/alchemist_icon_view_0", Integer.valueOf(R.layout.alchemist_icon_view));
            hashMap.put("layout/alchemist_image_avatar_gray_view_0", Integer.valueOf(R.layout.alchemist_image_avatar_gray_view));
            hashMap.put("layout/alchemist_image_avatar_view_0", Integer.valueOf(R.layout.alchemist_image_avatar_view));
            hashMap.put("layout/alchemist_image_button_0", Integer.valueOf(R.layout.alchemist_image_button));
            hashMap.put("layout/alchemist_image_clickarea_0", Integer.valueOf(R.layout.alchemist_image_clickarea));
            hashMap.put("layout/alchemist_image_generic_0", Integer.valueOf(R.layout.alchemist_image_generic));
            hashMap.put("layout/alchemist_image_link_0", Integer.valueOf(R.layout.alchemist_image_link));
            hashMap.put("layout/alchemist_image_radio_button_0", Integer.valueOf(R.layout.alchemist_image_radio_button));
            hashMap.put("layout/alchemist_large_button_0", Integer.valueOf(R.layout.alchemist_large_button));
            hashMap.put("layout/alchemist_large_image_button_0", Integer.valueOf(R.layout.alchemist_large_image_button));
            hashMap.put("layout/alchemist_list_container_0", Integer.valueOf(R.layout.alchemist_list_container));
            hashMap.put("layout/alchemist_list_view_0", Integer.valueOf(R.layout.alchemist_list_view));
            hashMap.put("layout/alchemist_medium_button_0", Integer.valueOf(R.layout.alchemist_medium_button));
            hashMap.put("layout/alchemist_messagebox_0", Integer.valueOf(R.layout.alchemist_messagebox));
            hashMap.put("layout/alchemist_new_card_view_0", Integer.valueOf(R.layout.alchemist_new_card_view));
            hashMap.put("layout/alchemist_new_portrait_card_view_0", Integer.valueOf(R.layout.alchemist_new_portrait_card_view));
            hashMap.put("layout/alchemist_paging_component_0", Integer.valueOf(R.layout.alchemist_paging_component));
            hashMap.put("layout/alchemist_portrait_card_view_0", Integer.valueOf(R.layout.alchemist_portrait_card_view));
            hashMap.put("layout/alchemist_radio_button_0", Integer.valueOf(R.layout.alchemist_radio_button));
            hashMap.put("layout/alchemist_radio_group_0", Integer.valueOf(R.layout.alchemist_radio_group));
            hashMap.put("layout/alchemist_see_all_card_view_0", Integer.valueOf(R.layout.alchemist_see_all_card_view));
            // Each tag is the layout name with 'layout/' added in front and '_0' added at the end,
            // with the underscores kept, as in this longest key.
            hashMap.put("layout/alchemist_single_line_group_container_0", Integer.valueOf(R.layout.alchemist_single_line_group_container));
            hashMap.put("layout/alchemist_small_header_0", Integer.valueOf(R.layout.alchemist_small_header));
            hashMap.put("layout/alchemist_space_large_view_0", Integer.valueOf(R.layout.alchemist_space_large_view));
            hashMap.put("layout/alchemist_stack_view_0", Integer.valueOf(R.layout.alchemist_stack_view));
            hashMap.put("layout/alchemist_swimlane_nxm_view_0", Integer.valueOf(R.layout.alchemist_swimlane_nxm_view));
            hashMap.put("layout/alchemist_tag_view_0", Integer.valueOf(R.layout.alchemist_tag_view));
            hashMap.put("layout/alchemist_text_view_0", Integer.valueOf(R.layout.alchemist_text_view));
            // The groups of four cover 36 layouts (9 times 4); the remaining 3 of the 39 follow. Their keys and values must match the last three entries
            // in layoutIndexes.
            hashMap.put("layout/alchemist_unknown_0", Integer.valueOf(R.layout.alchemist_unknown));
            // Like every key, these end in '_0', the only suffix that getDataBinder accepts for a
            // layout.
            hashMap.put("layout/alchemist_view_0", Integer.valueOf(R.layout.alchemist_view));
            hashMap.put("layout/alchemist_widget_card_view_0", Integer.valueOf(R.layout.alchemist_widget_card_view));
        }
    }
}
