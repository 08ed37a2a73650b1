/*
 * Holds one new location order and the pool of products that can still be added to it, and
 * publishes both through LiveData. The order type from parseFragmentArgs picks a product view of
 * the current booth, and that view's products fill the pool. applySelectedItems moves chosen
 * entries from the pool into the order, and removeItem moves them back. The delivery date is
 * stored as a yyyy-MM-dd string. save stamps creator, order time and location, validates, maps the
 * order and items for OrderingRepository, and then signals either success or an error text.
 */
package com.tormetra.android.pos.locationorder.view;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.locationorder.pojo.ListItemType;
import com.tormetra.android.pos.locationorder.pojo.LocationOrder;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderItem;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderType;
import com.tormetra.android.pos.locationorder.pojo.SimpleListItem;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.base.pojo.Ordering;
import com.tormetra.base.pojo.Orderitemgood;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class NewLocationOrderFragmentViewModel extends ViewModel {

    /**
     * updateOrder posts this same LocationOrder object each time, so observers see its contents as
     * they were at the last post.
     */
    private final MutableLiveData<LocationOrder> orderLive = new MutableLiveData<>();
    private final MutableLiveData<List<SimpleListItem>> selectableItems = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onSaveDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onShowSelectDateDialog = new MutableLiveData<>();
    private final MutableLiveData<String> onSaveError = new MutableLiveData<>();
    /**
     * SimpleDateFormat is not thread-safe, and this one instance is shared by updateDeliverydate
     * and getPreselectedDate.
     */
    private final SimpleDateFormat sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY);

    private final LocationOrder order;
    private final List<SimpleListItem> allSelectableItems = new ArrayList<>();
    /**
     * Together with loadedOrderType, records which order type's products are already in
     * allSelectableItems.
     */
    private boolean selectableItemsLoaded;
    private LocationOrderType loadedOrderType;

    @Inject PackingunitRepository packingunitRepository;
    @Inject SettingsDao settingsDao;
    @Inject ProductviewRepository productviewRepository;
    @Inject OrderingRepository orderingRepository;
    @Inject WibaseMultiSessionController sessionController;
    @Inject WicashPreferencesRepository preferencesRepository;
    @Inject BoothRepository boothRepository;

    /**
     * Runs before field injection, so it may use only the fields set up here. Posting the empty
     * order and pool gives observers an initial value.
     */
    @Inject
    public NewLocationOrderFragmentViewModel() {
        this.order = new LocationOrder();
        updateOrder();
        updateSelectableItemList();
    }

    private void updateOrder() {
        this.orderLive.postValue(order);
    }

    private void updateSelectableItemList() {
        this.selectableItems.postValue(allSelectableItems);
    }

    public MutableLiveData<List<SimpleListItem>> getSelectableItems() {
        return selectableItems;
    }

    public MutableLiveData<LocationOrder> getOrderLive() {
        return orderLive;
    }

    /**
     * Each selected entry becomes an order item with the same label, object id, type and amount.
     * Its packing unit name is looked up by the object id, which for pool entries is the packing
     * unit id set in getAllSelectableItemsByOrderType. Both lists are then republished.
     */
    public void applySelectedItems(List<SimpleListItem> selectedItems) {

        selectedItems.forEach(simpleListitem -> {
            LocationOrderItem locationOrderItem = new LocationOrderItem(
                    simpleListitem.getLabel(),
                    simpleListitem.getObjectId(),
                    simpleListitem.getType(),
                    simpleListitem.getAmount()
            );

            locationOrderItem.setPackingunitLabel(packingunitRepository.getPackingunitById(simpleListitem.getObjectId()).getName());

            order.addItem(locationOrderItem);
        });

        // Matching uses SimpleListItem.equals.
        allSelectableItems.removeAll(selectedItems);

        updateOrder();
        updateSelectableItemList();
    }

    public void removeItem(LocationOrderItem item) {
        order.removeItem(item);
        updateOrder();
        // The list holds SimpleListItem, so this compiles only because LocationOrderItem is a
        // SimpleListItem subtype.
        allSelectableItems.add(item);
        updateSelectableItemList();
    }

    public MutableLiveData<Boolean> getOnSaveDone() {
        return onSaveDone;
    }

    /**
     * Returns null when the order may be saved, otherwise a German message listing each problem on
     * its own line. For example, no date and an empty item list give "Folgende Fehler:" followed
     * by both bullet lines.
     */
    private String isFormValid() {
        boolean isValid = true;
        StringBuilder sb = new StringBuilder("Folgende Fehler:");

        if(this.order.getDeliverydate() == null) {
            sb.append("\n* Kein Bestelldatum gesetzt.");
            isValid = false;
        }
        if(order.getItems() != null && order.getItems().isEmpty()) {
            sb.append("\n* Keine Positionen in Bestellung vorhanden.");
            isValid = false;
        }

        if(!isValid) {
            return sb.toString();
        }

        return null;
    }

    public void save() {

        // These stamps are written into the order before validation, so they stay set even when
        // validation fails.
        order.setCreatorPersonId(sessionController.getActiveUserId().getValue());
        order.setOrderdate(WicashDatetimeUtils.getNowFormatted("yyyy-MM-dd HH:mm:ss"));
        order.setCreatorPersonId(sessionController.getActiveUserId().getValue());
        order.setLocationId(preferencesRepository.getLocationId());

        String validationResult = isFormValid();
        if(validationResult == null) {
            // The repository call runs before true is posted, so an exception here means no
            // success signal.
            orderingRepository.saveOrdering(createOrdering(), createOrderitems());
            onSaveDone.postValue(true);
        }
        else {
            onSaveError.postValue(validationResult);
        }
    }

    private Ordering createOrdering() {
        LocationOrderToOrderingMapper mapper = new LocationOrderToOrderingMapper();
        return mapper.mapToOrdering(order);
    }

    /**
     * Sets status 1 on every order item itself before mapping, so the order's own items are
     * changed too.
     */
    private List<Orderitemgood> createOrderitems() {
        LocationOrderitemToOrderitemgoodMapper mapper = new LocationOrderitemToOrderitemgoodMapper();
        return order.getItems().stream().map(locationOrderItem -> {
            locationOrderItem.setOrderitemStatus(1L);
            return mapper.mapToOrderitemgood(locationOrderItem);
        }).collect(Collectors.toList());

    }

    /**
     * A null bundle leaves the order type and the pool untouched.
     */
    public void parseFragmentArgs(Bundle args) {
        if(args != null) {
            LocationOrderType type = (LocationOrderType) args.getSerializable("order_type");
            setCurrentOrderType(type);
        }
    }

    /**
     * Adds the items for this type to the existing list; calling it again with the same type
     * does not add them again.
     */
    public void setCurrentOrderType(LocationOrderType type) {
        order.setLocationOrderType(type);
        // Enum values are compared by identity; after the first load, a repeated call with the
        // same type only updates the order's type.
        if(selectableItemsLoaded && loadedOrderType == type) {
            return;
        }
        selectableItemsLoaded = true;
        loadedOrderType = type;
        getAllSelectableItemsByOrderType(type);
    }

    private void getAllSelectableItemsByOrderType(LocationOrderType type) {
        ListItemType listItemType;
        long productviewIdForListItems;
        // Only INVENTORY selects the booth's inventory product view; any other value, including
        // null, selects its goods product view. The booth is the one whose id is in preferences.
        if(type == LocationOrderType.INVENTORY) {
            listItemType = ListItemType.INVENTORY;
            productviewIdForListItems = boothRepository.getBooth(preferencesRepository.getBoothId()).getInventoryorderproductview_id();
        }
        else {
            listItemType = ListItemType.GOODS;
            productviewIdForListItems = boothRepository.getBooth(preferencesRepository.getBoothId()).getGoodsorderproductview_id();
        }


        List<Productviewgroupitem> products = productviewRepository.getProductsFromProductView(productviewIdForListItems);
        ListItemType finalListItemType = listItemType;

        // Each product becomes an entry with its label, its packing unit id as object id, the
        // chosen list type and amount 1.
        allSelectableItems.addAll(products.stream().map(
                productviewgroupitem -> new SimpleListItem(
                        productviewgroupitem.getLabel(),
                        productviewgroupitem.getPackingunit_id(),
                        finalListItemType,
                        1
                )).collect(Collectors.toList()));

        updateSelectableItemList();
    }

    /**
     * The Date is formatted in the default time zone as yyyy-MM-dd, so the time of day is dropped.
     */
    public void updateDeliverydate(Date date) {
        order.setDeliverydate(this.sqlDateFormat.format(date));
        updateOrder();
    }

    public MutableLiveData<String> getOnSaveError() {
        return onSaveError;
    }

    /**
     * The item is changed in place and nothing is posted, so orderLive observers are not notified
     * by this call.
     */
    public void increaseItem(LocationOrderItem item) {
        item.setAmount(item.getAmount() + 1);
    }

    /**
     * Keeps the amount at least 1: at 1 the call does nothing.
     */
    public void reduceItem(LocationOrderItem item) {
        if(item.getAmount() > 1) {
            item.setAmount(item.getAmount() - 1);
        }
    }

    public MutableLiveData<Boolean> getOnShowSelectDateDialog() {
        return onShowSelectDateDialog;
    }

    /**
     * Asks for the date dialog only while no date is set, so once a date exists a recreated view
     * does not ask again.
     */
    public void init() {
        if(order.getDeliverydate() == null) {
            onShowSelectDateDialog.postValue(true);
        }
    }

    public void setDeliverydateToTomorrow() {
        // Start of today in UTC plus one day; updateDeliverydate then formats it in the default
        // time zone.
        long todayUTC = WicashDatetimeUtils.getFirstMillisecondOfDayUTC(WicashDatetimeUtils.currentTimeMillisUTC());
        Calendar cal = WicashDatetimeUtils.getCalendar(todayUTC);
        cal.add(Calendar.DAY_OF_YEAR, 1);
        updateDeliverydate(cal.getTime());
    }

    /**
     * Parses the stored string back into a Date. Returns null when no date is set or the string
     * cannot be parsed.
     */
    public Date getPreselectedDate() {
        if(order.getDeliverydate() == null) {
            return null;
        }
        try {
            Date date = sqlDateFormat.parse(order.getDeliverydate());
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void updateDescription(String s) {
        order.setDescription(s);
        updateOrder();
    }
}
