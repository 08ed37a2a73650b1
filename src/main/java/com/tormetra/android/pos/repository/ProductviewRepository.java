/*
 * Builds the product views a point-of-sale terminal shows and the product items inside them,
 * drawing on several DAOs and repositories. `getCurrentProductviewId` chooses the active view from
 * the settings and from the booth bound to the configured location. Lookups search that view's
 * items by packing unit, fall back from one view to the other, and then attach packing units. Grid
 * groups are laid out by row and column with placeholder items in free cells. `fillItem` adds
 * packing unit, base unit, price, offers and picture to each item, either from lists loaded once
 * per call or from lists loaded per item.
 */
package com.tormetra.android.pos.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.dao.ProductviewDao;
import com.tormetra.android.pos.dao.ProductviewgroupDao;
import com.tormetra.android.pos.dao.ProductviewgroupitemDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.exception.BarcodeException;
import com.tormetra.android.pos.helper.ProductviewHelper;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Boothconfig;
import com.tormetra.base.pojo.Custompackingunitconfigitem;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Price;
import com.tormetra.base.pojo.Product;
import com.tormetra.base.pojo.ProductBaseunit;
import com.tormetra.base.pojo.Productview;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.Transfertype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProductviewRepository {

    /**
     * Every dependency arrives through the injected constructor and is never reassigned, so the
     * singleton keeps no mutable state of its own between calls.
     */
    private final ProductviewDao productviewDao;
    private final BoothDao boothDao;
    private final WicashPreferencesRepository preferencesRepository;
    private final ProductviewHelper productviewHelper;
    private final TransferDao transferDao;
    private final PackingunitRepository packingunitRepository;
    private final ProductBaseunitDao productBaseunitDao;
    private final SettingsDao settingsDao;
    private final ProductviewgroupDao productviewgroupDao;
    private final ProductviewgroupitemDao productviewgroupitemDao;
    private final ProductBaseunitRepository productBaseunitRepository;
    private final OfferRepository offerRepository;
    private final BoothconfigRepository boothconfigRepository;
    private final PriceRepository priceRepository;

    @Inject
    public ProductviewRepository(ProductviewDao productviewDao,
                                 BoothDao boothDao, WicashPreferencesRepository preferencesRepository, ProductviewHelper productviewHelper, TransferDao transferDao, PackingunitRepository packingunitRepository, ProductBaseunitDao productBaseunitDao, SettingsDao settingsDao, ProductviewgroupDao productviewgroupDao, ProductviewgroupitemDao productviewgroupitemDao, ProductBaseunitRepository productBaseunitRepository, OfferRepository offerRepository, BoothconfigRepository boothconfigRepository, PriceRepository priceRepository) {
        this.productviewDao = productviewDao;
        this.boothDao = boothDao;
        this.preferencesRepository = preferencesRepository;
        this.productviewHelper = productviewHelper;
        this.transferDao = transferDao;
        this.packingunitRepository = packingunitRepository;
        this.productBaseunitDao = productBaseunitDao;
        this.settingsDao = settingsDao;
        this.productviewgroupDao = productviewgroupDao;
        this.productviewgroupitemDao = productviewgroupitemDao;
        this.productBaseunitRepository = productBaseunitRepository;
        this.offerRepository = offerRepository;
        this.boothconfigRepository = boothconfigRepository;
        this.priceRepository = priceRepository;
    }

    /**
     * Throws unless exactly one packing unit matches the code, so an unknown code (empty or null
     * list) fails the same way as an ambiguous one. The match is looked up in the cash-point view
     * and then in the preorder view.
     */
    public Productviewgroupitem getProductviewgroupitemByGtinOrBarcode(String gtinOrBarcode) throws BarcodeException {
        List<Packingunit> packingunitList = packingunitRepository.getPackingunitsByGtinOrBarcode(gtinOrBarcode);
        if (packingunitList == null || packingunitList.size() != 1) {
            throw new BarcodeException("Barcode für mehrere Produkte registriert");
        }
        Productviewgroupitem productviewgroupitem = getProductviewgroupitemByPackingunitId(packingunitList.get(0).getId(), false);
        if (productviewgroupitem != null) {
            // The lookup above attaches only the packing unit, so the item is read again by id to
            // run `fillItem` and get price, offers, base unit and picture.
            productviewgroupitem = getProductviewgroupitemById(productviewgroupitem.getId());
        }
        return productviewgroupitem;
    }

    /**
     * Searches the view chosen by `preorder` and, if no item matches, the other view. In each list
     * the first item with the packing unit id wins. Only a found item gets its packing unit
     * attached; null means the id is in neither view.
     */
    public Productviewgroupitem getProductviewgroupitemByPackingunitId(long packingunitId, boolean preorder) {
        List<Productviewgroupitem> productviewgroupitems = getProductsFromProductView(preorder);
        Productviewgroupitem productviewgroupitem = productviewgroupitems.stream().filter(pgi -> pgi.getPackingunit_id() == packingunitId).findFirst().orElse(null);
        if (productviewgroupitem == null) {
            productviewgroupitems = getProductsFromProductView(!preorder);
            productviewgroupitem = productviewgroupitems.stream().filter(pgi -> pgi.getPackingunit_id() == packingunitId).findFirst().orElse(null);
        }
        if(productviewgroupitem != null) {
            productviewgroupitem.setPackingunit(packingunitRepository.getPackingunitById(productviewgroupitem.getPackingunit_id()));
        }
        return productviewgroupitem;
    }

    /**
     * Uses the caller's preloaded lists instead of querying views. A match in the location list
     * takes priority over one in the price-category list, and either list may be null.
     */
    public Productviewgroupitem getProductviewgroupitemByPackingunitId(List<Productviewgroupitem> locationProductviewgroupitems, List<Productviewgroupitem> pricecategoryProductviewgroupitems,
                                                                       long packingunitId, boolean preorder) {
        Productviewgroupitem productviewgroupitem = null;
        if (locationProductviewgroupitems != null) {
            productviewgroupitem = locationProductviewgroupitems.stream().filter(pgi -> pgi.getPackingunit_id() == packingunitId).findFirst().orElse(null);
        }
        if (productviewgroupitem == null && pricecategoryProductviewgroupitems != null) {
            productviewgroupitem = pricecategoryProductviewgroupitems.stream().filter(pgi -> pgi.getPackingunit_id() == packingunitId).findFirst().orElse(null);
        }
        if(productviewgroupitem != null) {
            productviewgroupitem.setPackingunit(packingunitRepository.getPackingunitById(productviewgroupitem.getPackingunit_id()));
        }
        return productviewgroupitem;
    }

    /**
     * True if the packing unit appears in either the cash-point view or the preorder view.
     */
    public boolean isInProductview(long packingunitId) {
        return getProductviewgroupitemByPackingunitId(packingunitId, false) != null || getProductviewgroupitemByPackingunitId(packingunitId, true) != null;
    }

    public List<Productviewgroupitem> getProductsFromProductView(boolean preorder) {
        long productviewid = getCurrentProductviewId(preorder);
        return getProductsFromProductView(productviewid);
    }

    public List<Productviewgroupitem> getProductsFromProductView(long productviewid) {
        // Items are filtered against the current UTC time, so the same view can give different
        // lists as time passes.
        return productviewgroupitemDao.getProductsFromProductView(productviewid, false, WicashDatetimeUtils.currentTimeMillisUTC());
    }

    /**
     * With `preorder`, the preorder view id comes from settings, and the booth's own preorder view
     * replaces it when set. If that gives 0, or `preorder` is false, the same rule picks the
     * cash-point view. Example: `preorder` true, settings preorder id 0 and booth preorder view
     * null give 0, so the cash-point id is used. The result can still be 0 when nothing is
     * configured.
     */
    public long getCurrentProductviewId(boolean preorder) {
        Booth booth = boothDao.getBoothByLocationId(preferencesRepository.getLocationId());
        long productviewId = 0;
        if (preorder) {
            productviewId = settingsDao.getProductviewIdForPreorder();
            if (booth != null && booth.getPreorderproductview_id() != null) {
                productviewId = booth.getPreorderproductview_id();
            }
        }
        if (productviewId == 0) {
            productviewId = settingsDao.getProductviewIdForCashPoint();
            if (booth != null && booth.getProductview_id() != null) {
                productviewId = booth.getProductview_id();
            }
        }
        return productviewId;
    }

    /**
     * Collects the items a transfer could still take. It keeps cash-point view items, plus load
     * units of products that have a base unit, whose packing unit is not yet an amount of the
     * transfer. Returns an empty list when the transfer does not exist.
     */
    public List<Productviewgroupitem> getNotListedProductviewgroupitems(long transferId, boolean preorder){
        List<Productviewgroupitem> productviewgroupitemResult = new ArrayList<>();
        Transfer transfer = transferDao.getObjectById(transferId);

            if (transfer != null) {
                List<Transferamount> transferamountList = transfer.getTransferamountList();
                // The cash-point view is always used here. The `preorder` argument only affects
                // the `isListable` check further down.
                long productviewId = getCurrentProductviewId(false);
                List<Productviewgroupitem> productviewgroupitemList = productviewgroupitemDao.getProductsFromProductView(productviewId, true, WicashDatetimeUtils.currentTimeMillisUTC());

                List<ProductBaseunit> productBaseunitList = productBaseunitDao.getAllProductBaseunits();
                if(productBaseunitList != null && !productBaseunitList.isEmpty()) {
                    for(ProductBaseunit productBaseunit : productBaseunitList) {
                        // Load-unit items can repeat items already in the list. The duplicate
                        // check in the loop below keeps only the first one per packing unit.
                        productviewgroupitemList.addAll(getLoadunitsForProduct(productBaseunit.getProduct_id(), productviewId));
                    }
                }
                Boothconfig boothconfig = boothconfigRepository.getCurrentBoothConfig(false);
                // Packing unit ids are sent as strings, and all needed packing units are loaded in
                // one call instead of once per item.
                List<String> ids = productviewgroupitemList.stream().map(productviewgroupitem -> String.valueOf(productviewgroupitem.getPackingunit_id())).collect(Collectors.toList());
                List<Packingunit> packingunitList = packingunitRepository.getPackingunitsByIds(boothconfig, ids, true, false);

                for(Productviewgroupitem productviewgroupitem : productviewgroupitemList) {
                    if(productviewgroupitem != null && productviewgroupitem.getPackingunit_id() != null) {
                        final long packingunitId = productviewgroupitem.getPackingunit_id();
                        if (!productviewHelper.isInList(transferamountList, productviewgroupitem.getPackingunit_id())) {
                            if(!productviewHelper.isAlreadyAddedToList(productviewgroupitemResult, productviewgroupitem.getPackingunit_id())) {
                                // Items whose packing unit was not returned for the booth config
                                // are dropped, as are those the helper does not find listable for
                                // the transfer's type.
                                Packingunit packingunit = packingunitList.stream().filter(p -> p.getId() == packingunitId).findFirst().orElse(null);
                                if(packingunit != null) {
                                    if (productviewHelper.isListable(preorder, packingunit, transfer.getTransfertype_id())) {
                                        productviewgroupitemResult.add(productviewgroupitem);
                                    }
                                }
                            }
                        }
                    }
                }

            }
        return productviewgroupitemResult;
    }

    /**
     * Looks up, for each load-unit packing unit of the product, its item in the given view. Load
     * units with no item in the view are skipped, so the result may be empty.
     */
    protected List<Productviewgroupitem> getLoadunitsForProduct(long productId, long productviewId) {
        List<Packingunit> loadunitPackingunitList = packingunitRepository.getLoadunitsByProductId(productId);
        List<Productviewgroupitem> productviewgroupitemList = new ArrayList<>();
        for(Packingunit packingunit : loadunitPackingunitList) {
            Productviewgroupitem productviewgroupitem = productviewgroupitemDao.getProductviewItem(productviewId, packingunit.getId());
            if(productviewgroupitem != null) {
                productviewgroupitemList.add(productviewgroupitem);
            }
        }
        return productviewgroupitemList;
    }


    public List<Productviewgroupitem> getActiveProductviewGroupitemsByProductviewgroupId(long productviewgroup_id) {
        long time = WicashDatetimeUtils.currentTimeMillisUTC();
        List<Productviewgroupitem> productviewgroupitemList;
        // The group must exist and, with exact positioning, each item needs a row and column,
        // because these values are read without null checks.
        Productviewgroup productviewgroup = getProductviewgroup(productviewgroup_id);
        if (productviewgroup.isUseexactpositioning()) {
            productviewgroupitemList = productviewgroupitemDao.getProductviewgroupitemsByProductviewgroupId(productviewgroup_id, true, time, true);
            if (productviewgroup.getTemplate() != null) {
                // Grid size comes from the template. Without a template, positioned items are
                // returned as loaded, with no placeholders.
                int maxcolumns = (int) productviewgroup.getTemplate().getMaxcolumns();
                int maxrows = (int) productviewgroup.getTemplate().getMaxrows();
                Productviewgroupitem[][] gridPositionArray = new Productviewgroupitem[maxrows][maxcolumns];
                for (Productviewgroupitem productviewgroupitem : productviewgroupitemList) {
                    int row = (int) productviewgroupitem.getPosrow().longValue();
                    int column = (int) productviewgroupitem.getPoscolumn().longValue();

                    // Items outside the template's grid are dropped. Two items on the same cell
                    // leave only the later one in the grid.
                    if (column < maxcolumns && row < maxrows) {
                        gridPositionArray[row][column] = productviewgroupitem;
                    }
                }

                productviewgroupitemList = fillEmptyPositionWithEmptyData(gridPositionArray, productviewgroup.isFillemptyrows());
            }
        } else {
            // Without exact positioning, the items are loaded with the last flag false and no grid
            // is built.
            productviewgroupitemList = productviewgroupitemDao.getProductviewgroupitemsByProductviewgroupId(productviewgroup_id, true, time, false);
        }

        return productviewgroupitemList;
    }

    // Flattens the grid row by row, putting empty placeholder items into free cells.
    // With fillemptyrows, rows without any item are skipped; otherwise the list is cut after the last row holding an item.
    private List<Productviewgroupitem> fillEmptyPositionWithEmptyData(Productviewgroupitem[][] gridPositionArray, boolean fillemptyrows) {
        List<Productviewgroupitem> productviewgroupitemList = new ArrayList<>();
        Point lastItemPosition = null;
        // Every row of the array has the same length, because it was created as `maxrows` by
        // `maxcolumns` in `getActiveProductviewGroupitemsByProductviewgroupId`.
        for (int row = 0; row <= gridPositionArray.length - 1; row++) {
            List<Productviewgroupitem> rowItemList = new ArrayList<>();
            boolean emptyRow = true;
            for (int column = 0; column <= gridPositionArray[row].length - 1; column++) {
                Productviewgroupitem productviewgroupitem = gridPositionArray[row][column];
                if (productviewgroupitem == null) {
                    productviewgroupitem = new Productviewgroupitem();
                } else {
                    emptyRow = false;
                    // This is overwritten by each item found, so after the loops it holds the last
                    // item in row-major order.
                    lastItemPosition = new Point(column, row);
                }
                rowItemList.add(productviewgroupitem);
            }

            if (fillemptyrows) {
                if (!emptyRow) {
                    productviewgroupitemList.addAll(rowItemList);
                }
            } else {
                productviewgroupitemList.addAll(rowItemList);
            }
        }
        // Example: 3 rows of 4 columns with the last item in row 1 gives `subList(0, 4 * 2)`,
        // keeping 8 cells and dropping empty row 2. With no item at all, every placeholder cell is
        // kept. With `fillemptyrows` and no item, the list is empty.
        if (lastItemPosition != null && !fillemptyrows) {
            productviewgroupitemList = productviewgroupitemList.subList(0, gridPositionArray[lastItemPosition.y].length * (lastItemPosition.y + 1));
        }
        return productviewgroupitemList;
    }

    /**
     * With groups, one timestamp is used for both the active groups and the active items of each
     * group, so all parts are filtered at the same moment. Without groups, only the view row is
     * read.
     */
    public Productview getProductviewById(long productviewId, boolean withProductviewgroups) {
        if (withProductviewgroups) {
            Productview productview = productviewDao.getProductviewById(productviewId, true);
            long time = WicashDatetimeUtils.currentTimeMillisUTC();
            List<Productviewgroup> productviewgroupList = productviewgroupDao.getActiveProductviewgroupByProductviewId(productviewId, time);
            for (Productviewgroup productviewgroup : productviewgroupList) {
                productviewgroup.setProductviewgroupitemList(productviewgroupitemDao.getActiveProductviewgroupitems(productviewgroup.getId(), time));

            }
            productview.setProductgroupList(productviewgroupList);
            return productview;
        } else {
            return productviewDao.getProductviewById(productviewId, false);
        }
    }

    /**
     * Returns null for an unknown id; otherwise the item comes back filled with the current
     * prices, offers and booth configuration.
     */
    public Productviewgroupitem getProductviewgroupitemById(long productviewgroupitemId) {
        final Productviewgroupitem productviewgroupitem = productviewgroupitemDao.getObjectById(productviewgroupitemId);
        if(productviewgroupitem != null) {
            fillItem(productviewgroupitem);
        }
        return productviewgroupitem;
    }

    /**
     * Only scale packing units with piece weighing get a base unit, and the base unit may be set
     * to null if the product has none. For any other packing unit, the item's base unit is left as
     * it was.
     */
    private void handleBaseunit(Packingunit packingunit, Productviewgroupitem productviewgroupitem) {
        if (packingunit != null && packingunit.isScale() && packingunit.isPieceweighing()) {
            ProductBaseunit productBaseunit = productBaseunitRepository.getProductBaseunitWeighingWithPiececount(packingunit.getProduct_id());
            if (productBaseunit != null) {
                productBaseunit.setBasePackingunit(packingunitRepository.getPackingunitById(productBaseunit.getPackingunit_id()));
            }
            productviewgroupitem.setBaseunit(productBaseunit);
        }
    }

    /**
     * Checks the cash-point view only, never the preorder view. A null or empty DAO result counts
     * as false.
     */
    public boolean hasManualTareItemInProductview() {
        long productviewId = getCurrentProductviewId(false);
        List<Packingunit> manualTarePackingunits = productviewDao.getManualTareItemsInProductview(productviewId);
        return (manualTarePackingunits != null && !manualTarePackingunits.isEmpty());
    }

    public List<Packingunit> getManualTareItemsInProductview() {
        long productviewId = getCurrentProductviewId(false);
        return productviewDao.getManualTareItemsInProductview(productviewId);
    }

    /**
     * Label resolution order: the preloaded lists, then the preorder view (which itself falls back
     * to the cash-point view), then the product name, and finally the fixed text for an unknown
     * product.
     */
    public String getProductDisplayLabel(List<Productviewgroupitem> locationProductviewgroupitems, List<Productviewgroupitem> pricecategoryProductviewgroupitems, long packingunitId) {
        String productLabel = "";
        Productviewgroupitem productviewgroupitem = getProductviewgroupitemByPackingunitId(locationProductviewgroupitems, pricecategoryProductviewgroupitems, packingunitId, false);
        if(productviewgroupitem != null) {
            productLabel = productviewgroupitem.getLabel();
        } else {
            productviewgroupitem = getProductviewgroupitemByPackingunitId(packingunitId, true);
            if(productviewgroupitem != null) {
                productLabel = productviewgroupitem.getLabel();
            } else {

                final Product product = packingunitRepository.getProductByPackingunitId(packingunitId);
                if(product != null) {
                    productLabel = product.getName();
                } else {
                    productLabel = "Unbekanntes Produkt";
                }
            }
        }
        return productLabel;
    }

    /**
     * Same resolution order as the overload above, except that the first lookup queries the
     * cash-point view instead of taking preloaded lists.
     */
    public String getProductDisplayLabel(long packingunitId) {
        String productLabel = "";
        Productviewgroupitem productviewgroupitem = getProductviewgroupitemByPackingunitId(packingunitId, false);
        if(productviewgroupitem != null) {
            productLabel = productviewgroupitem.getLabel();
        } else {
            productviewgroupitem = getProductviewgroupitemByPackingunitId(packingunitId, true);
            if(productviewgroupitem != null) {
                productLabel = productviewgroupitem.getLabel();
            } else {

                final Product product = packingunitRepository.getProductByPackingunitId(packingunitId);
                if(product != null) {
                    productLabel = product.getName();
                } else {
                    productLabel = "Unbekanntes Produkt";
                }
            }
        }
        return productLabel;
    }

    /**
     * Without a quota, the prompt asks for an amount, with wording chosen by transfer type id 2, 1
     * or any other. With a quota it shows the target first. Example: quota 5, packing unit name
     * "Kiste" and label "Apfel" give "Soll: 5 Kiste Apfel. Bitte geben Sie die tatsächliche Menge
     * ein:".
     */
    public String getProductdescription(Transferamount transferamount, Packingunit packingunit, Transfertype transfertype) {
        String productLabel = getProductDisplayLabel(transferamount.getPackingunit_id());
        StringBuilder builder = new StringBuilder();
        if (transferamount.getQuota() == null) {
            if (transfertype.getId() == 2) {
                builder.append("Bitte geben Sie die abgeholte Menge ");
            } else if (transfertype.getId() == 1) {
                builder.append("Bitte geben Sie die erhaltene Menge ");
            } else {
                builder.append("Bitte geben Sie die vorhandene Menge");
            }
            builder.append(productLabel);
            builder.append(" in ");
            builder.append(packingunit.getName());
            builder.append(" ein:");
        } else {
            builder.append("Soll: ");
            builder.append(transferamount.getQuota());
            builder.append(" ");
            builder.append(packingunit.getName());
            builder.append(" ");
            builder.append(productLabel);
            builder.append(". Bitte geben Sie die tatsächliche Menge ein:");
        }
        return builder.toString();
    }

    /**
     * The template is attached only when the group names one. The grid layout in
     * `getActiveProductviewGroupitemsByProductviewgroupId` depends on it.
     */
    public Productviewgroup getProductviewgroup(long productviewgroupId) {
        Productviewgroup productviewgroup = productviewDao.getProductviewGroup(productviewgroupId);
        if(productviewgroup != null && productviewgroup.getProductviewgrouptemplate_id() != null) {
            productviewgroup.setTemplate(productviewDao.getTemplateById(productviewgroup.getProductviewgrouptemplate_id()));
        }
        return productviewgroup;
    }

    public String getReceiptProductName(Packingunit packingunit, boolean preorder) {
        Productviewgroupitem productviewgroupitem = getProductviewgroupitemByPackingunitId(packingunit.getId(), preorder);
        // With no view item, a fresh item carries the product name. If the product is also
        // missing, that item's label is returned unset.
        if (productviewgroupitem == null) {
            productviewgroupitem = new Productviewgroupitem();
            Product product = productviewDao.getProductById(packingunit.getProduct_id());
            if (product != null) {
                productviewgroupitem.setLabel(product.getName());
            }
        }
        return productviewgroupitem.getLabel();
    }

    /**
     * Loads offers, prices and custom packing unit items for a single item. `getItems` loads these
     * once for a whole group and calls the public overload directly. The booth config must be
     * present, since its custom config id is read without a null check.
     */
    private void fillItem(Productviewgroupitem productviewgroupitem) {
        long time = DatetimeUtils.currentTimeMillisUTC();
        List<Offer> offerList = offerRepository.getActiveOffersForLocationAndPricecategory(time);
        List<Price> locationPriceList = priceRepository.getActiveLocationPrices(time);
        List<Price> pricecategoryPriceList = priceRepository.getActivePricecategoryPrices(time);
        Boothconfig boothconfig = boothconfigRepository.getCurrentBoothConfig(false);
        List<Custompackingunitconfigitem> custompackingunitconfigitemList = null;
        if(boothconfig.getCustompackingunitconfig_id() != null) {
            custompackingunitconfigitemList = boothconfigRepository.getCustompackingunitconfigitems(boothconfig.getCustompackingunitconfig_id());
        }
        fillItem(productviewgroupitem, offerList, locationPriceList, pricecategoryPriceList, custompackingunitconfigitemList);
    }

    public void fillItem(Productviewgroupitem productviewgroupitem, List<Offer> offerList, List<Price> locationPriceList, List<Price> pricecategoryPriceList, List<Custompackingunitconfigitem> custompackingunitconfigitemList) {
        // Items with id 0 or without a packing unit are left unchanged.
        if(productviewgroupitem.getId() != 0 && productviewgroupitem.getPackingunit_id() != null) {
            final long packingunitId = productviewgroupitem.getPackingunit_id();
            Packingunit packingunit = packingunitRepository.getPackingunitById(custompackingunitconfigitemList, packingunitId);
            // The base unit is resolved before the packing unit is stored on the item, because the
            // offer lookup below depends on whether a base unit was set.
            handleBaseunit(packingunit, productviewgroupitem);
            productviewgroupitem.setPackingunit(packingunit);
            Price price = findPriceForPackingunit(productviewgroupitem.getPackingunit_id(), locationPriceList, pricecategoryPriceList);
            productviewgroupitem.setPrice(price);
            if(productviewgroupitem.getBaseunit() != null) {
                // For piece-weighing items, offers are matched against the base unit's packing
                // unit instead of the item's own packing unit.
                productviewgroupitem.setOffers(offerRepository.getOffersForProduct(offerList, productviewgroupitem.getBaseunit().getPackingunit_id()));
            } else {
                productviewgroupitem.setOffers(offerRepository.getOffersForProduct(offerList, productviewgroupitem.getPackingunit_id()));
            }
            Product product = packingunitRepository.getProductByPackingunitId(productviewgroupitem.getPackingunit_id());
            if(product != null && product.getPictogram() != null) {
                // The pictogram bytes are decoded with `BitmapFactory`, which yields null for data
                // it cannot decode. That null is then stored as the picture.
                Bitmap bitmap = BitmapFactory.decodeByteArray(product.getPictogram(), 0, product.getPictogram().length);
                productviewgroupitem.setProductPicture(bitmap);
            }
        }
    }

    public List<Productviewgroupitem> getItems(long productviewgroupId, boolean loadAll) {
        List<Productviewgroupitem> productviewgroupitemList = getActiveProductviewGroupitemsByProductviewgroupId(productviewgroupId);
        long time = DatetimeUtils.currentTimeMillisUTC();
        // With `loadAll`, these stay empty lists, so every item gets a null price and offers
        // matched against nothing. Packing units, base units and pictures are still filled.
        List<Offer> offerList = Collections.EMPTY_LIST;
        List<Price> locationPriceList = Collections.EMPTY_LIST;
        List<Price> pricecategoryPriceList = Collections.EMPTY_LIST;
        if(!loadAll) {
            offerList = offerRepository.getActiveOffersForLocationAndPricecategory(time);
            locationPriceList = priceRepository.getActiveLocationPrices(time);
            pricecategoryPriceList = priceRepository.getActivePricecategoryPrices(time);
        }
        // The custom packing unit config is loaded in both modes, so packing units reflect the
        // booth's overrides even when prices are skipped.
        Boothconfig boothconfig = boothconfigRepository.getCurrentBoothConfig(false);
        List<Custompackingunitconfigitem> custompackingunitconfigitemList = null;
        if(boothconfig.getCustompackingunitconfig_id() != null) {
            custompackingunitconfigitemList = boothconfigRepository.getCustompackingunitconfigitems(boothconfig.getCustompackingunitconfig_id());
        }

        for(Productviewgroupitem productviewgroupitem : productviewgroupitemList) {
            fillItem(productviewgroupitem, offerList, locationPriceList, pricecategoryPriceList, custompackingunitconfigitemList);
        }
        return productviewgroupitemList;
    }

    /**
     * A location price wins over a price-category price, and within each list the first match in
     * list order is taken. Returns null when neither list holds the packing unit or both lists are
     * null.
     */
    public Price findPriceForPackingunit(long packingunitId, List<Price> locationPriceList, List<Price> pricecategoryPriceList) {
        if(locationPriceList != null) {
            List<Price> prices = locationPriceList.stream().filter(price -> price.getPackingunit_id() == packingunitId).collect(Collectors.toList());
            if (!prices.isEmpty()) {
                return prices.get(0);
            }
        }
        if(pricecategoryPriceList != null) {
            List<Price> prices = pricecategoryPriceList.stream().filter(price -> price.getPackingunit_id() == packingunitId).collect(Collectors.toList());
            if (!prices.isEmpty()) {
                return prices.get(0);
            }
        }
        return null;
    }
}
