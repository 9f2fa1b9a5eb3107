/*
 * Lists shop detail flag constants, each holding a fixed string in flagName that often differs
 * from the constant name.
 */
package com.renretix.detail.entities.flags

/**
 * flagName is set once per constant and cannot change, and renaming a constant leaves its string
 * untouched.
 */
enum class ShopDetailFlags(val flagName: String) {
    AND_SHOPDETAIL_FREE_DELIVERY_COUNTDOWN("and-shopdetails-deliveryfee-countdown"),
    AND_SHOP_DETAILS_BIG_BRANDED_BANNER("and-shopdetails-bigbrandedbanner"),
    SHOP_DETAILS_NO_RESULTS_SUGGESTION("and-shopdetails-no-results-suggestions"),
    SECOND_LAYER("and-shopdetails-secondlayer"),
    SHOP_DETAILS_CONTROL_CAPACITY("and-shopdetails-controlcapacity"),
    SECTION_DETAIL_HIDESEARCHBAR("and-sectiondetail-hidesearchbar"),
    /**
     * The two best seller constants carry separate strings.
     */
    BEST_SELLER_CAROUSEL_AB("and-shopdetails-mostorderedsection"),
    BEST_SELLER_CAROUSEL_FIREWALL("and-shopdetails-mostordered-firewall"),
    BRANDED_BANNERS_PCM("and-shopdetails-brandedbanners-pcm"),
    GROCERIES_ONE_CLICK_TO_ADD("and-groceries-oneclicktoadd"),
    AND_SHOPDETAILS_SAVE_CART("and-shopdetails-savecart"),
    AND_SHOP_DETAILS_BRANDED_SHELVE("and-shopdetails-brandedshelve"),
    AND_SHOPDETAIL_TAG_BEFORE_PRICE("and-shopdetail-tagbeforeprice"),
    /**
     * The string here differs in wording from the constant name, so searching for one will not
     * find the other.
     */
    AND_SHOPDETAIL_TAG_COLOR("and-groceries-nmr-nuevos-colores-tags"),
    AND_SHOP_DETAILS_SECTION_TAB_IMAGE("and-shopdetail-sectiontabimage"),
    SHOP_DETAILS_GRID_VIEW("and-groceries-px-shopdetails-gridview"),
    AND_GROCERIES_PX_SHOPDETAILS_DEFAULTSECTION("and-groceries-px-shopdetails-defaultsection"),
    AND_GROCERIES_PX_SHOPDETAILS_HEADER("and-groceries-px-shopdetails-header"),
    AND_NEED_RELIABLE_VALIDATION("and-need-reliable-age-validation"),
    AND_FOOD_OX_NILES_MENU_INTEGRATION("and-food-ox-niles-menu-integration"),
    /**
     * This string mixes hyphens and underscores, and flagName holds it exactly as written.
     */
    AND_FOOD_OX_SHOPDETAIL_MENU_SECTION_NAVIGATION("and-food-ox-shopdetail-menu_section_navigation"),
    AND_GROCERIES_PX_POPULAR_SECTION("and-groceries-px-popular-section"),
}
