/*
 * Builds and holds the ordered row models for a shop's menu screen in two layouts. The flat list
 * (populateProductsMenuList) holds section headers followed by product rows, and the shelf layout
 * (populateShelveMenuViewModelList) holds one shelf row per section. Both paths append rows to the
 * shared productsUiModels list and then put extra rows at the front, so the order of those front
 * insertions decides the final top of the screen. A best-seller carousel is then slotted in at a
 * computed index. Both paths also fill productsAux and menuSections, which the lookups, favourites
 * methods and discount section read later. Neither populate method clears productsUiModels, and
 * both change the MenuProduct objects they receive (discount, section, measurement unit, favourite
 * flag).
 */
package com.renretix.shopdetail.presenter;

import androidx.annotation.NonNull;

import com.renretix.R;
import com.renretix.agevalidation.AgeValidationViewModel;
import com.renretix.baseui.models.ImageResource;
import com.renretix.baseui.utils.ui.ResourceHelper;
import com.renretix.detail.businesslogic.extensions.UiModelExtensionsKt;
import com.renretix.detail.entities.ui.BannerCarouselUiModel;
import com.renretix.detail.entities.ui.BannerOrigin;
import com.renretix.detail.entities.ui.BannerUiModel;
import com.renretix.detail.entities.ui.ProductListUiModel;
import com.renretix.detail.entities.ui.ReadMoreUiModel;
import com.renretix.detail.entities.ui.ShopDemandUIModelRenderer;
import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselUIModelRender;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.bannerpromo.BannerPromoTrackingEnum;
import com.renretix.listadapters.items.RestaurantMenuItem;
import com.renretix.listadapters.items.SectionHeaderListUiModel;
import com.renretix.models.enums.ProductClickedSection;
import com.renretix.models.extensions.MenuProductUtils;
import com.renretix.models.models.Session;
import com.renretix.models.models.banner.BannerProduct;
import com.renretix.models.models.banner.MenuBanner;
import com.renretix.models.models.ncr.CampaignItem;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.MeasurementUnit;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.MenuProductExtensionsKt;
import com.renretix.models.models.shopping.shop.MenuSection;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner;
import com.renretix.ncr_banners.view.uimodels.BrandedBannerCarruselUIModel;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.shopdetail.ShelveMenuItemClickedListener;
import com.renretix.shopdetail.cells.discountproducts.DiscountProductSectionViewModel;
import com.renretix.shopdetail.cells.discountproducts.DiscountProductViewModel;
import com.renretix.shopdetail.cells.feedbackbutton.FeedbackButtonSectionUIModel;
import com.renretix.shopdetail.cells.highDemand.HighDemandAlertViewModel;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionViewModel;
import com.renretix.shopdetail.cells.lastproducts.LastProductViewModel;
import com.renretix.shopdetail.cells.persuasion.PersuasionSectionViewModel;
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionUIModel;
import com.renretix.shopdetail.cells.populardishes.PopularDishesViewModel;
import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesSectionViewModel;
import com.renretix.shopdetail.cells.sectionslist.SectionListViewModel;
import com.renretix.shopdetail.cells.shelve.ShelveSectionViewModel;
import com.renretix.shopdetail.navigationsection.NavigationSection;
import com.renretix.shopdetail.navigationsection.NavigationSectionHandler;
import com.renretix.shopdetail.persuasion.PersuasionHandler;
import com.renretix.shopdetail.viewmodel.ProductListData;
import com.renretix.shopdetail.viewmodel.ProductListExtraData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MenuItemListHelper {

    /**
     * The discount section is added only when at least this many discounted products are found, so
     * a single discounted product never gets its own carousel.
     */
    private static final int MIN_DISCOUNT_PRODUCT_QTY = 2;

    /**
     * Mixed row models in display order. getProductsUiModels and populateShelveMenuViewModelList
     * return this same instance, while the favourites methods replace the field with whatever list
     * FavouritesHelper returns.
     */
    private ArrayList<Object> productsUiModels = new ArrayList<>();
    private List<MenuSection> menuSections = new ArrayList<>();
    /**
     * Products handled by the latest populate call, in processing order. It is recreated at the
     * start of each populate call and is the input to the discount section.
     */
    private ArrayList<MenuProduct> productsAux;
    /**
     * Filled only by the flat-list path; it stays null until that path has run once.
     */
    private ArrayList<MenuProduct> totalProducts;
    /**
     * Holds only SectionListViewModel entries, which is what lets the lookups below cast it. No
     * method shown here empties it.
     */
    private ArrayList<Object> sectionListViewModels = new ArrayList<>();
    /**
     * Rebuilt on every getSectionTabUiModels call, which hands back this same instance each time.
     */
    private ArrayList<Object> sectionListTabUiModels = new ArrayList<>();
    /**
     * Null until populateSectionNavigationList has run.
     */
    private ArrayList<NavigationSection> sectionNavigations;
    private NavigationSectionHandler navigationSectionHandler;
    private PersuasionHandler persuasionHandler;
    private FavouritesHelper favouritesHelper;
    private ResourceHelper resourceHelper;

    private ImageUrlProvider imageUrlProvider;

    /**
     * Set only when the extra data carries menu sections and a banner URL. Otherwise the value
     * from an earlier call is kept.
     */
    private MenuBanner menuBanner;
    /**
     * In the flat list the carousel is placed just before the third section header.
     */
    private static final int BEST_SELLER_POSITION = 3;
    /**
     * Alias of menuSections that the flat-list loop iterates. It is assigned only when the extra
     * data carries sections, so an earlier call must have set it otherwise.
     */
    private List<MenuSection> sections;

    /**
     * The two handlers come from injection, while the resource helper, image URL provider and
     * favourites helper are pulled from the Koin container at construction.
     */
    @Inject
    public MenuItemListHelper(NavigationSectionHandler navigationSectionHandler, PersuasionHandler persuasionHandler) {
        resourceHelper = PeyaKoinJavaComponent.get(ResourceHelper.class);
        imageUrlProvider = PeyaKoinJavaComponent.get(ImageUrlProvider.class);
        favouritesHelper = PeyaKoinJavaComponent.get(FavouritesHelper.class);
        this.navigationSectionHandler = navigationSectionHandler;
        this.persuasionHandler = persuasionHandler;
    }

    /**
     * Counts section headers while advancing bestSellerPosition and stops on the third header,
     * leaving the index of that header. Example: rows [persuasion, H1, p, p, H2, p, H3, p] stop at
     * index 6, so the carousel goes in before H3. With fewer than three headers the index ends
     * equal to the size, and nothing is inserted. The boolean only goes into the model; it never
     * decides whether the carousel is added.
     */
    private void addBestSellerCarouselItemList(boolean showDemandFlag) {
        int bestSellerPosition = 0;
        int sectionFlag = 0;
        for (int i = 0; i < productsUiModels.size(); i++) {
            if (productsUiModels.get(i) instanceof SectionHeaderListUiModel) {
                sectionFlag++;
            }

            if (sectionFlag == BEST_SELLER_POSITION) {
                break;
            }

            bestSellerPosition++;
        }

        // Skips the insert if the slot already holds a carousel, so a second pass over the same
        // rows does not add a duplicate.
        if (productsUiModels.size() > bestSellerPosition && !(productsUiModels.get(bestSellerPosition) instanceof BestSellerCarouselUIModelRender)) {
            productsUiModels.add(bestSellerPosition, new BestSellerCarouselUIModelRender(resourceHelper.getString(R.string.tab_menu_best_seller), showDemandFlag));
        }
    }

    /**
     * Starts at 2 and adds the number of rows before the first shelf, so the carousel lands two
     * rows after the first shelf. Example: [demand, popular, shelf1, shelf2, shelf3] gives 2 + 2 =
     * 4, which places it before shelf3. With no shelf the index passes the size and nothing is
     * inserted.
     */
    private void addBestSellerCarouselItemShelves(boolean showDemandFlag) {
        int bestSellerPosition = 2;
        for (int i = 0; i < productsUiModels.size(); i++) {
            if (productsUiModels.get(i) instanceof ShelveSectionViewModel) {
                break;
            }

            bestSellerPosition++;
        }

        if (productsUiModels.size() > bestSellerPosition && !(productsUiModels.get(bestSellerPosition) instanceof BestSellerCarouselUIModelRender)) {
            productsUiModels.add(bestSellerPosition, new BestSellerCarouselUIModelRender(resourceHelper.getString(R.string.tab_menu_best_seller), showDemandFlag));
        }
    }

    /**
     * Toggles the demand row at index 0: it removes the row when present and now off, and adds it
     * when absent and on. Only index 0 is checked, so this must run before anything else is put in
     * front of the row.
     */
    private void addDemandComponent(boolean showShopDemand, Long shopId) {
        if (!productsUiModels.isEmpty() && productsUiModels.get(0) instanceof ShopDemandUIModelRenderer) {
            if (!showShopDemand) {
                productsUiModels.remove(0);
            }
        } else if (showShopDemand) {
            productsUiModels.add(0, new ShopDemandUIModelRenderer(shopId));
        }
    }

    /**
     * Same toggle at index 0 for the high-demand alert. Both layouts call this last, so the alert
     * ends up as the very first row.
     */
    private void addHighDemandAlertDemandComponent(boolean showHighDemandAlert) {
        if (!productsUiModels.isEmpty() && productsUiModels.get(0) instanceof HighDemandAlertViewModel) {
            if (!showHighDemandAlert) {
                productsUiModels.remove(0);
            }
        } else if (showHighDemandAlert) {
            productsUiModels.add(0, new HighDemandAlertViewModel());
        }
    }

    private void addPagingItems(List<RestaurantMenuItem> productList, int pageLimit) {
        int missingPages = pageLimit - productList.size();
        if (missingPages == 1) {
            productList.add(createPagingMenuItem());
        } else {
            productList.add(createPagingMenuItem());
            productList.add(createPagingMenuItem());
        }
    }

    /**
     * Percentage off the subsidized original price. Example: price 80 with original 100 gives 100
     * - 8000 / 100 = 20. The caller checks through validateSubsidizedProduct that the original
     * price is above zero first.
     */
    private double calculateSubsidizedDiscountPercent(MenuProduct product) {
        return 100 - ((product.getPrice() * 100) / product.getSubsidizedProduct().getOriginalPrice());
    }

    /**
     * Shelf-path conversion. It copies the shop discount onto the product, records the product in
     * productsAux and picks the pricing: a discount campaign price first, then a before-price
     * campaign, then the shop discount. On the result, price is the price to charge and discount
     * is the higher reference price; zero in either means no discounted display.
     */
    private RestaurantMenuItem convertMenuProductToRestaurantMenuItem(MenuProduct product, MenuSection menuSection, Shop shop, Session session, Map<Long, MeasurementUnit> measurementUnitMap) {
        if (shop.getDiscount() > 0) {
            product.setDiscount(shop.getDiscount());
        }

        productsAux.add(product);
        if (menuSection != null) {
            // Each product gets its own shallow copy of the section rather than a shared
            // reference.
            final MenuSection menuSectionCopy = MenuProductUtils.shallowCopy(menuSection);
            product.setSection(menuSectionCopy);
        }
        MeasurementUnit measurementUnit = null;
        double discount = 0;
        double price = 0;
        boolean isBeforePrice = false;
        boolean isDiscount = false;

        final CampaignItem beforePriceCampaign = MenuProductExtensionsKt.getBeforePriceCampaign(product);
        final Double discountCampaignValue = MenuProductExtensionsKt.getDiscountCampaignPrice(product);

        // The campaign value is used directly as the selling price, and the product's own price
        // becomes the reference price.
        if (discountCampaignValue != null) {
            price = discountCampaignValue;
            discount = product.getPrice();
            isDiscount = true;
        } else if (beforePriceCampaign != null && beforePriceCampaign.getValue() != null) {
            price = product.getPrice();
            discount = beforePriceCampaign.getValue();
            isBeforePrice = true;
        } else if (product.isAppliesDiscount()) {
            price = getDiscountedPrice(product.getPrice(), shop.getDiscount());
            if (product.getPrice() > price) {
                discount = product.getPrice();
            } else {
                price = 0;
            }
        }

        // The product's unit is replaced by the map entry with the same id, which is null when the
        // map lacks that id.
        if (product.getMeasurementUnit() != null && measurementUnitMap != null) {
            measurementUnit = measurementUnitMap.get(product.getMeasurementUnit().getId());
            product.setMeasurementUnit(measurementUnit);
        }

        String section = menuSection == null ? "" : menuSection.getSectionName();
        boolean hasRating = product.getRating() != null && product.getRating() > 0;

        return new RestaurantMenuItem(product.getId(), product.getName(), product.getPrice(), price, discount, isBeforePrice, isDiscount, product.getDescription(), hasRating, section, menuSection, product.isPriceFrom(), getProductImageUrl(product), product, measurementUnit, product.getPricePerMeasurementUnit());
    }

    private RestaurantMenuItem createPagingMenuItem() {
        return new RestaurantMenuItem(5);
    }

    /**
     * Returns an empty string, not null, when the section has no banner image. This differs from
     * getProductImageUrl.
     */
    @NonNull
    private String getBannerImageUrl(MenuSection menuSection) {
        return menuSection.getBannerImage() != null && !menuSection.getBannerImage().isEmpty() ? imageUrlProvider.getDHBannerPhotos(menuSection.getBannerImage()) : "";
    }

    /**
     * Keeps only the entries of productsAux that isDiscountProduct accepts, so it reflects the
     * discounts written onto products during the population loop. Each item's favourite toggle
     * follows showBookmark.
     */
    private DiscountProductSectionViewModel getDiscountProductSection(Boolean showBookmark) {
        final List<DiscountProductViewModel> discountProductList = new ArrayList<>();

        for (MenuProduct menuProduct : productsAux) {

            if (isDiscountProduct(menuProduct)) {
                DiscountProductViewModel model = new DiscountProductViewModel(menuProduct);
                model.setShowFavourite(showBookmark);
                discountProductList.add(model);
            }
        }

        final String title = resourceHelper.getString(R.string.tab_discount_products);
        return new DiscountProductSectionViewModel(discountProductList, title);
    }

    /**
     * Widens the int shop discount so both call sites share one formula.
     */
    private double getDiscountedPrice(Double price, int discount) {
        return getDiscountedPrice(price, Double.valueOf(discount));
    }

    /**
     * Treats discount as a percentage. Example: price 200 with discount 15 gives 200 - 3000 / 100
     * = 170.
     */
    private double getDiscountedPrice(Double price, double discount) {
        return price - ((price * discount) / 100);
    }

    /**
     * Null when the product has no image.
     */
    private String getProductImageUrl(MenuProduct product) {
        return product.getImage() != null && !product.getImage().isEmpty() ? imageUrlProvider.getDHCustomPhotos(product.getImage()) : null;
    }

    /**
     * Returns the image type of the first matching section entry that has a custom image, and an
     * empty string when none matches.
     */
    @Nullable
    private String getSectionImageTypeFromSections(Long sectionId) {
        for (SectionListViewModel sectionListViewModel : (ArrayList<SectionListViewModel>) (ArrayList) sectionListViewModels) {
            if (sectionListViewModel.getSectionId() == sectionId) {
                if (sectionListViewModel.getCustomSectionImage() != null) {

                    return sectionListViewModel.getCustomSectionImage().getImageType();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup over menuSections, used when no section list entries exist.
     */
    @Nullable
    private String getSectionImageTypeFromShelves(Long sectionId) {
        for (MenuSection menuSection : menuSections) {
            if (java.util.Objects.equals(menuSection.getId(), sectionId)) {
                if (menuSection.getCustomSectionImage() != null) {
                    return menuSection.getCustomSectionImage().getImageType();
                }
            }
        }
        return "";
    }

    /**
     * Flat-list builder. It resets the product lists, takes sections and banner data from the
     * extra data, and then for each section adds a header (plus an age-validation row when needed)
     * followed by one row per product with its discount resolved. It then builds the front rows in
     * this order: popular dishes, persuasion, demand, best-seller carousel, feedback button
     * (appended at the end), discount section, and high-demand alert. Because each front row goes
     * to index 0, the final top reads: alert, discount, demand, persuasion, popular dishes.
     */
    private void internalPopulateProductsMenuList(ProductListData listData, ProductListExtraData extraData, Long shopId, boolean showShopDemand, boolean showBestSeller, boolean showDiscountSection, boolean showHighDemandAlert, boolean showFoodDiscountTag, boolean showBookmark, boolean hideDiscounts, boolean showReadMore) {
        totalProducts = new ArrayList<>();
        final ArrayList<MenuProduct> topProductList;

        topProductList = new ArrayList<>();
        productsAux = new ArrayList<>();

        // The section list is replaced here, not appended. A banner without a product banner gets
        // product id 0.
        if (extraData.getMenuSections() != null) {
            this.menuSections = extraData.getMenuSections();
            sections = menuSections;

            final String bannerUrl = extraData.getBannerUrl();
            final BannerProduct productBanner = extraData.getProductBanner();
            if (bannerUrl != null && productBanner != null) {
                menuBanner = new MenuBanner(bannerUrl, productBanner.getProductId());

            } else if (bannerUrl != null) {

                menuBanner = new MenuBanner(bannerUrl, 0L);
            }
        }

        final BusinessType businessType = listData.getBusinessType();
        // Bookmarks are offered only for restaurant and coffee shops; for every other type the
        // flag is forced off.
        if (!businessType.equals(BusinessType.RESTAURANT) && !businessType.equals(BusinessType.COFFEE)) {
            showBookmark = false;
        }

        for (MenuSection menuSection : sections) {
            final ArrayList<MenuProduct> currentMenuProducts = menuSection.getProducts();
            final boolean areProductsAvailable = !currentMenuProducts.isEmpty();

            // Sections with no products get no header.
            if (areProductsAvailable) {
                SectionHeaderListUiModel sectionHeaderListUiModel = new SectionHeaderListUiModel(menuSection.getId(), menuSection.getSectionName(), menuSection.getSectionImage(), businessType, listData.getHideSectionHeader(), discountVoucherAmount(menuSection), menuSection.getTotalProducts());
                productsUiModels.add(sectionHeaderListUiModel);
                totalProducts.addAll(currentMenuProducts);

                // The age-validation row sits directly under its section header.
                if (menuSection.getRequiresAgeCheck()) {
                    productsUiModels.add(new AgeValidationViewModel());
                }
            }

            for (int j = 0; j < currentMenuProducts.size(); j++) {
                final MenuProduct product = currentMenuProducts.get(j);

                final int shopDiscount = listData.getDiscount();

                // With the joker on, the shop and subsidized discounts are cleared. The campaign
                // branches further down still apply.
                if (listData.isJokerAvailable()) { // brute force apply none discounts when joker is available
                    product.setDiscount(0);
                    product.setAppliesDiscount(false);
                } else {
                    // When hideDiscounts is set, the product keeps whatever discount it already
                    // had. Otherwise a valid subsidy takes precedence over the shop discount.
                    if (!hideDiscounts) {
                        if (validateSubsidizedProduct(product)) { // Check for subsidized discounts
                            product.setDiscount(calculateSubsidizedDiscountPercent(product));
                        } else if (shopDiscount > 0) {
                            product.setDiscount(shopDiscount);
                        }
                    }
                }

                final MenuSection menuSectionCopy = MenuProductUtils.shallowCopy(menuSection);
                product.setSection(menuSectionCopy);
                productsAux.add(product);

                double price = product.getPrice();
                double discount = 0;
                boolean isDiscount = false;
                boolean isBeforePrice = false;
                String discountTag = "";

                final CampaignItem beforePriceCampaign = MenuProductExtensionsKt.getBeforePriceCampaign(product);
                final CampaignItem discountCampaign = MenuProductExtensionsKt.getDiscountCampaign(product);

                // Here the campaign value is a percentage applied to the price. Example: price 300
                // with value 20 gives 240 and a reference price of 300. isDiscount stays false on
                // this branch.
                if (discountCampaign != null && discountCampaign.getValue() != null) {
                    price = getDiscountedPrice(product.getPrice(), discountCampaign.getValue());
                    discount = product.getPrice();
                    discountTag = discountCampaign.getTag();
                } else if (beforePriceCampaign != null && beforePriceCampaign.getValue() != null) {
                    discount = beforePriceCampaign.getValue();
                    isBeforePrice = true;
                } else if (product.isAppliesDiscount()) {
                    // Example: price 300 with shop discount 10 gives 270, reference 300 and
                    // isDiscount true. A discount of 0 gives the same price, so no discount is
                    // shown.
                    price = this.getDiscountedPrice(product.getPrice(), shopDiscount);

                    if (product.getPrice() > price) {
                        discount = product.getPrice();
                        isDiscount = true;
                    } else {
                        price = product.getPrice();
                    }
                }

                MeasurementUnit measurementUnit = null;
                // Unlike the shelf path, the looked-up unit is only passed to the row and is not
                // written back onto the product.
                if (product.getMeasurementUnit() != null && extraData.getMeasurementUnits() != null) {
                    measurementUnit = extraData.getMeasurementUnits().get(product.getMeasurementUnit().getId());
                }

                ProductListUiModel productListUiModel = new ProductListUiModel(
                        product.getId(),
                        product.getItemId(),
                        listData.getShopId(),
                        product.getName(),
                        price,
                        discount,
                        isDiscount,
                        discountTag,
                        isBeforePrice,
                        product.getDescription(),
                        product.getRating() != null && product.getRating() > 0,
                        menuSection.getSectionName(),
                        product.isPriceFrom(),
                        getProductImageUrl(product),
                        product,
                        businessType,
                        listData.getHidePrices(),
                        product.isRequiresAgeCheck(),
                        measurementUnit,
                        product.getPricePerMeasurementUnit(),
                        listData.getEnableOneClick(),
                        isLastItem(j, currentMenuProducts.size()),
                        listData.getCurrency(),
                        shouldShowFoodDiscountTag(showFoodDiscountTag, product, businessType),
                        product.getFavourite(),
                        showBookmark,
                        UiModelExtensionsKt.asSimpleMenuSection(menuSection),
                        showReadMore,
                        new ReadMoreUiModel());
                productsUiModels.add(productListUiModel);

                // The contains check keeps a product listed in two sections from appearing twice
                // among popular dishes.
                if ((product.hasCustomPhoto()) && (!topProductList.contains(product))) {
                    topProductList.add(product);
                }
            }
        }

        // Popular dishes are shown only for restaurants, and only when the list data does not
        // exclude them.
        if (topProductList.size() > 0 && businessType.equals(BusinessType.RESTAURANT) && !listData.getExcludeProductsDishes()) {
            List<PopularDishesViewModel> popularDishesViewModels = new ArrayList<>();
            for (MenuProduct productDetail : topProductList) {
                PopularDishesViewModel popularDishesViewModel = new PopularDishesViewModel(productDetail);
                popularDishesViewModel.setShowBookmark(showBookmark);
                popularDishesViewModels.add(popularDishesViewModel);
            }

            PopularDishesSectionUIModel popularDishesSectionUIModel = new PopularDishesSectionUIModel(popularDishesViewModels, resourceHelper.getString(R.string.tab_menu_popular_dishes), true);
            productsUiModels.add(0, popularDishesSectionUIModel);
        }

        // Set by populateProductsMenuList just before this method runs.
        PersuasionSectionViewModel persuasionSectionViewModel = listData.getPersuasionSectionViewModel();
        if (persuasionSectionViewModel != null) {
            productsUiModels.add(0, persuasionSectionViewModel);
        }

        addDemandComponent(showShopDemand, shopId);

        // Runs after the front insertions, so the index it finds already accounts for them.
        addBestSellerCarouselItemList(showBestSeller);

        if (extraData.getFeedbackButtonFwfResult() != null) {
            productsUiModels.add(new FeedbackButtonSectionUIModel(extraData.getFeedbackButtonFwfResult()));
        }

        // Needs restaurant type, products processed, and at least MIN_DISCOUNT_PRODUCT_QTY
        // qualifying products.
        if (showDiscountSection && productsAux.size() > 0 && businessType.equals(BusinessType.RESTAURANT)) {
            DiscountProductSectionViewModel discountProductSectionViewModel = getDiscountProductSection(showBookmark);
            if (discountProductSectionViewModel.getDiscountProductList().size() >= MIN_DISCOUNT_PRODUCT_QTY) {
                productsUiModels.add(0, discountProductSectionViewModel);

            }
        }
        if (businessType.equals(BusinessType.RESTAURANT) || businessType.equals(BusinessType.COFFEE)) {
            addHighDemandAlertDemandComponent(showHighDemandAlert);
        }
    }

    /**
     * Example: a restaurant product with a 10 percent discount that applies the shop discount
     * shows the tag, while the same product at 3 percent does not. Percentages are accepted from 5
     * to 100 inclusive.
     */
    private boolean shouldShowFoodDiscountTag(boolean showFoodDiscountTag, MenuProduct product, BusinessType businessType) {
        return showFoodDiscountTag && businessType == BusinessType.RESTAURANT && product.getDiscount() >= 5 && product.getDiscount() <= 100 && (validateSubsidizedProduct(product) || product.isAppliesDiscount());

    }

    /**
     * Example: j = 4 with size 5 is the last product of the section.
     */
    private boolean isLastItem(int j, int size) {
        return j + 1 == size;
    }

    /**
     * Marks every product with this id as favourite, in every section that contains it.
     */
    private void updateProductInSection(Long productId) {
        for (MenuSection section : menuSections) {
            for (MenuProduct product : section.getProducts()) {
                if (java.util.Objects.equals(product.getId(), productId)) {
                    product.setFavourite(true);
                }
            }
        }
    }

    /**
     * True only when a subsidy exists, its original price differs from the current price, and that
     * original price is above zero. Example: original 100 with price 80 passes, and original 80
     * with price 80 does not.
     */
    private boolean validateSubsidizedProduct(MenuProduct product) {
        return product.getSubsidizedProduct() != null && product.getSubsidizedProduct().getOriginalPrice() != product.getPrice().doubleValue() && product.getSubsidizedProduct().getOriginalPrice() > 0;
    }

    /**
     * The field is replaced by the list the favourites helper returns.
     */
    public void addFavouritesSection() {
        productsUiModels = favouritesHelper.addFavouritesSection(productsUiModels);
    }

    /**
     * Inserts one carousel built from the given products at index. Per ArrayList, index must lie
     * between 0 and the current size.
     */
    public void addListLastProducts(ArrayList<MenuProduct> menuProductsList, int index) {
        List<LastProductViewModel> viewModels = new ArrayList<>();
        for (MenuProduct menuProduct : menuProductsList) {
            viewModels.add(new LastProductViewModel(menuProduct));
        }
        productsUiModels.add(index, new LastProductSectionViewModel(viewModels));
    }

    /**
     * Besides updating the rows, this flags the matching products inside menuSections as
     * favourites.
     */
    public void addProductToFavouritesSection(ProductListUiModel product) {
        productsUiModels = favouritesHelper.addProductToSection(productsUiModels, product);
        updateProductInSection(product.getId());
    }

    public void addRepeatDishesSection(RepeatDishesSectionViewModel repeatDishesSectionViewModel, int index) {
        productsUiModels.add(index, repeatDishesSectionViewModel);
    }

    /**
     * Only the rows are cleared; section lists, product lists and the banner are kept.
     */
    public void clearList() {
        productsUiModels.clear();
    }

    /**
     * Returns the first section with an equal id. It returns null when none matches, when
     * sectionId is null, or when an exception is caught and printed.
     */
    public MenuSection findSectionById(Long sectionId) {
        try {
            if (menuSections != null) {
                for (MenuSection menuSection : menuSections) {
                    if (menuSection != null && sectionId != null && java.util.Objects.equals(menuSection.getId(), sectionId)) {
                        return menuSection;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public Integer getFavouritesProductPosition() {
        return favouritesHelper.getFavouritesProductPosition(productsUiModels);
    }

    public SectionHeaderListUiModel getFavouritesSection() {
        return favouritesHelper.getFavouritesSection();
    }

    public Integer getFavouritesSectionPosition() {
        return favouritesHelper.getFavouritesSectionPosition(productsUiModels);
    }

    public MenuBanner getMenuBanner() {
        return menuBanner;
    }

    public List<MenuSection> getMenuSections() {
        return menuSections;
    }

    public ProductListUiModel getProduct(Long productId) {
        return favouritesHelper.getProduct(productsUiModels, productId);
    }

    /**
     * Null until a populate method has run.
     */
    public ArrayList<MenuProduct> getProductsAux() {
        return productsAux;
    }

    @NotNull
    public ArrayList<Object> getProductsUiModels() {
        return productsUiModels;
    }

    /**
     * Prefers the section list entries whenever any exist, and falls back to menuSections
     * otherwise.
     */
    public String getSectionImageTypeAtPosition(Long sectionId) {
        if (sectionListViewModels.isEmpty()) {
            return getSectionImageTypeFromShelves(sectionId);
        } else {
            return getSectionImageTypeFromSections(sectionId);
        }
    }

    /**
     * Returns the stored index of the matching entry. It returns 0 when none matches, which looks
     * the same as the first entry.
     */
    public int getSectionListPosition(Long sectionId) {
        for (SectionListViewModel sectionListViewModel : (ArrayList<SectionListViewModel>) (ArrayList) sectionListViewModels) {
            if (sectionListViewModel.getSectionId() == sectionId) {
                return sectionListViewModel.getIndex();
            }
        }
        return 0;
    }

    public ArrayList<Object> getSectionListViewModels() {
        return sectionListViewModels;
    }

    public ArrayList<NavigationSection> getSectionNavigations() {
        return sectionNavigations;
    }

    /**
     * Rebuilds the tab rows in this order: demand row (only when both flags are set, which needs a
     * non-null shop), branded carousel, then every section list entry.
     */
    public ArrayList<Object> getSectionTabUiModels(boolean showShopDemand, boolean showDemandFlag, Shop shop, boolean showBrandedBanners, List<BrandedBanner> brandedBanners) {
        sectionListTabUiModels.clear();

        if (showShopDemand && showDemandFlag) {
            sectionListTabUiModels.add(new ShopDemandUIModelRenderer(shop.getId()));
        }

        if (showBrandedBanners) {
            sectionListTabUiModels.add(new BrandedBannerCarruselUIModel(brandedBanners));
        }

        sectionListTabUiModels.addAll(sectionListViewModels);

        return sectionListTabUiModels;
    }

    public ArrayList<MenuProduct> getTotalProducts() {
        return totalProducts;
    }

    /**
     * Example: a product that applies the shop discount and has discount 10 qualifies. The same
     * product with discount 0 qualifies only through a valid subsidy.
     */
    public boolean isDiscountProduct(MenuProduct menuProduct) {
        return validateSubsidizedProduct(menuProduct) || (menuProduct.isAppliesDiscount() && menuProduct.getDiscount() > 0);
    }

    /**
     * Builds one banner per section and appends the whole carousel at the end of the rows. The
     * sections are then appended to menuSections so later id lookups find them. trackingCell is
     * used as each banner's title, while the tracking cell proper is the branded-banner prefix
     * plus the index.
     */
    public void populateBrandedBanners(@NonNull Long shopId, List<MenuSection> brandedBanners, String trackingCell) {
        final List<BannerUiModel> bannersList = new ArrayList<>();
        final int length = brandedBanners.size();

        for (MenuSection menuSection : brandedBanners) {
            // indexOf returns the first occurrence, so a section listed twice gets the same index
            // both times.
            final int index = brandedBanners.indexOf(menuSection);
            final String imageUrl = getBannerImageUrl(menuSection);
            // A banner is marked single only when exactly one section was given.
            final BannerUiModel.Builder builder = new BannerUiModel.Builder(menuSection.getId())
                    .withTitle(trackingCell)
                    .withIndex(index)
                    .withShopId(shopId)
                    .withSectionId(menuSection.getId())
                    .withSectionName(menuSection.getSectionName())
                    .withTrackingCell(ProductClickedSection.BRANDED_BANNER.getValue() + index)
                    .withBannerType(BannerPromoTrackingEnum.VAR_BRANDED_SHELVES.getValue())
                    .withSingle(length == 1)
                    .withOrigin(BannerOrigin.BRANDED)
                    .withImage(new ImageResource(imageUrl, R.drawable.no_photo_placeholder_75, R.drawable.no_photo_placeholder_75));
            bannersList.add(builder.buid());

        }

        if (!bannersList.isEmpty()) {
            final BannerCarouselUiModel bannerCarouselUiModel = new BannerCarouselUiModel(bannersList);
            productsUiModels.add(bannerCarouselUiModel);
            menuSections.addAll(brandedBanners);
        }

    }

    public void populateBrandedBannersPcmShelve(List<BrandedBanner> brandedBanners) {
        if (brandedBanners != null && brandedBanners.size() > 0) {
            productsUiModels.add(new BrandedBannerCarruselUIModel(brandedBanners));
        }
    }

    /**
     * The persuasion row must be stored in listData before the internal builder runs, because the
     * builder reads it from there.
     */
    public void populateProductsMenuList(ProductListData listData, Shop shop, CurrentState currentState, ProductListExtraData extraData, boolean showShopDemand, boolean showBestSeller, boolean showDiscountSection, boolean showHighDemandAlert, boolean showFoodDiscountTag, boolean showBookmark, boolean hideDiscounts, boolean showReadMore) {
        final PersuasionSectionViewModel persuasionSectionViewModel = persuasionHandler.getPersuasionSectionViewModel(shop, currentState);
        listData.setPersuasionSectionViewModel(persuasionSectionViewModel);
        internalPopulateProductsMenuList(listData, extraData, shop.getId(), showShopDemand, showBestSeller, showDiscountSection, showHighDemandAlert, showFoodDiscountTag, showBookmark, hideDiscounts, showReadMore);
    }

    /**
     * Built from the rows as they are now, so it should run after populating and after any later
     * insertions.
     */
    public void populateSectionNavigationList() {
        sectionNavigations = navigationSectionHandler.getNavigationSectionList(productsUiModels);
    }

    /**
     * Appends to menuSections and creates one entry per section, with its index taken from the
     * first occurrence in the given list.
     */
    public void populateSectionsListViewModelList(List<MenuSection> checkedSectionList, ShelveMenuItemClickedListener listener, @Nullable String backgroundColor, boolean ncrUx2RequiresAgeCheck) {
        menuSections.addAll(checkedSectionList);

        for (MenuSection menuSection : checkedSectionList) {
            SectionListViewModel sectionListViewModel = new SectionListViewModel(checkedSectionList.indexOf(menuSection), menuSection.getId(), menuSection.getSectionName(), (long) menuSection.getTotalProducts(), menuSection.getCustomSectionImage(), false, listener, imageUrlProvider, backgroundColor, ncrUx2RequiresAgeCheck);
            sectionListViewModels.add(sectionListViewModel);
        }
    }

    /**
     * Shelf builder. It appends the sections, turns each product into a menu item through the
     * shelf pricing rules, and adds one shelf per non-empty section. It then puts popular dishes
     * in front for restaurants and applies the demand, best-seller and alert steps in that order.
     * It returns the shared rows list itself.
     */
    public List<Object> populateShelveMenuViewModelList(Session session, Shop shop, List<MenuSection> menuSections, Map<Long, MeasurementUnit> measurementUnitMap, boolean showDemandFlag, boolean showShopDemand, ShelveMenuItemClickedListener listener, boolean requiresAgeCheck, boolean showHighDemandAlert) {
        productsAux = new ArrayList<>();
        this.menuSections.addAll(menuSections);
        final ArrayList<MenuProduct> topProductList = new ArrayList<>();
        // populate Popular dishes and Other dishes
        for (MenuSection menuSection : menuSections) {
            final ArrayList<MenuProduct> currentMenuProducts = menuSection.getProducts();
            List<RestaurantMenuItem> productList = new ArrayList<>();
            for (MenuProduct product : currentMenuProducts) {
                productList.add(convertMenuProductToRestaurantMenuItem(product, menuSection, shop, session, measurementUnitMap));
                // Unlike the flat path there is no duplicate check, so a product in two sections
                // appears twice among popular dishes.
                if (product.hasCustomPhoto()) {
                    topProductList.add(product);
                }
            }

            if (productList.isEmpty()) {
                continue;
            }
            // The final argument is the negation of requiresAgeCheck.
            ShelveSectionViewModel shelveSectionViewModel = new ShelveSectionViewModel(menuSection.getId(), menuSection.getSectionName(), productList, (long) menuSection.getTotalProducts(), menuSection.getSectionImage(), menuSection.isBranded(), menuSection.isVoucherProducts(), discountVoucherAmount(menuSection), showDemandFlag, listener, menuSection.getRequiresAgeCheck(), !requiresAgeCheck);
            shelveSectionViewModel.setViewType(2);
            productsUiModels.add(shelveSectionViewModel);
        }

        //Add Popular Dishes
        if (topProductList.size() > 0) {
            List<PopularDishesViewModel> popularDishesViewModels = new ArrayList<>();
            for (MenuProduct productDetail : topProductList) {
                PopularDishesViewModel popularDishesViewModel = new PopularDishesViewModel(productDetail);
                popularDishesViewModels.add(popularDishesViewModel);
            }

            if (shop.getBusinessType().equals(BusinessType.RESTAURANT)) {
                PopularDishesSectionUIModel popularDishesSectionUIModel = new PopularDishesSectionUIModel(popularDishesViewModels, resourceHelper.getString(R.string.tab_menu_popular_dishes));
                productsUiModels.add(0, popularDishesSectionUIModel);
            }
        }

        // Runs after popular dishes are put in front, so the demand row sits above them. The alert
        // step below then puts its row above the demand row.
        addDemandComponent(showShopDemand, shop.getId());

        addBestSellerCarouselItemShelves(showDemandFlag);

        if (shop.getBusinessType().equals(BusinessType.RESTAURANT)) {
            addHighDemandAlertDemandComponent(showHighDemandAlert);
        }

        return productsUiModels;
    }

    public void removeFavouritesSection() {
        productsUiModels = favouritesHelper.removeFavouritesSection(productsUiModels);
    }

    public void removeProductFromFavouritesSection(ProductListUiModel product) {
        productsUiModels = favouritesHelper.removeProductFromSection(productsUiModels, product);
    }

    /**
     * True when any section with this id requires an age check.
     */
    public boolean sectionListRequiresAgeCheck(Long sectionId) {
        for (MenuSection menuSection : menuSections) {
            if (java.util.Objects.equals(menuSection.getId(), sectionId) && menuSection.getRequiresAgeCheck()) {
                return true;
            }
        }

        return false;
    }

    public void updateSectionNavigationList(int position) {
        navigationSectionHandler.updateNavigationSectionList(sectionNavigations, position);
    }

    /**
     * The section's voucher discount as the service sends it (a number in text); none when it is
     * missing or not a number.
     */
    private static Double discountVoucherAmount(MenuSection menuSection) {
        String discountVoucher = menuSection.getDiscountVoucher();
        if (discountVoucher == null) {
            return null;
        }
        try {
            // Example: "12.5" becomes 12.5, and text that is not a number falls through to null.
            return Double.valueOf(discountVoucher);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
