/*
 * Loads the orderings once in init and publishes them as LiveData. When a row is selected, it
 * loads that ordering's item goods and publishes a display model built from the location, the
 * order type, the reformatted dates and the item rows sorted by name. Display models are cached by
 * ordering id. The four repositories are set by field injection after construction, and init must
 * run before onItemSelected so row positions have a list to index.
 */
package com.tormetra.android.pos.locationorder.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.common.pojo.IdentityBase;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.OrderingViewDataModel;
import com.tormetra.android.pos.locationorder.pojo.OrderitemgoodViewDataModel;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.base.pojo.Location;
import com.tormetra.base.pojo.Ordering;
import com.tormetra.base.pojo.Orderitemgood;
import com.tormetra.base.pojo.Packingunit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class OrderingOverviewViewModel extends ViewModel {

    /**
     * Built display models keyed by ordering id; nothing removes entries, so the first model built
     * for an id is returned on every later selection of it, even though onItemSelected reloads the
     * item goods each time.
     */
    private final Map<Long, OrderingViewDataModel> orderingViewDataModelMap = new HashMap<>();
    private final MutableLiveData<List<Ordering>> orderingsLive = new MutableLiveData<>();
    private final MutableLiveData<OrderingViewDataModel> activeOrdering = new MutableLiveData<>();
    /**
     * onItemSelected indexes this list by row position, so it must be the same list posted to
     * orderingsLive.
     */
    private List<Ordering> orderings = new ArrayList<>();
    private Map<Long, Ordering> orderingMap = new HashMap<>();

    @Inject
    PackingunitRepository packingunitRepository;

    @Inject
    ProductviewRepository productviewRepository;

    @Inject
    OrderingRepository orderingRepository;

    @Inject
    LocationRepository locationRepository;

    @Inject
    public OrderingOverviewViewModel() {
    }

    public void init() {
        // Until this runs, orderings is empty and any onItemSelected call throws
        // IndexOutOfBoundsException.
        orderings = orderingRepository.getOrderings();
        // Collectors.toMap throws IllegalStateException if two orderings share an id.
        orderingMap = orderingRepository.getOrderings().stream().collect(Collectors.toMap(IdentityBase::getId, ordering-> ordering));
        // postValue hands the list to the main thread later, so init may run off the main thread
        // and observers see the list after it returns.
        orderingsLive.postValue(orderings);
    }

    public MutableLiveData<List<Ordering>> getOrderingsLive() {
        return orderingsLive;
    }

    public MutableLiveData<OrderingViewDataModel> getActiveOrdering() {
        return activeOrdering;
    }

    /**
     * The item goods are stored on the Ordering before mapping because createViewDataModel reads
     * them from that object rather than from the repository.
     */
    public void onItemSelected(int position){
        Ordering ordering = orderings.get(position);
        ordering.setOrderitemgoods(orderingRepository.getOrderitemgoodsByOrderingId(ordering.getId()));
        activeOrdering.postValue(mapToViewDataModel(ordering));
    }

    private OrderingViewDataModel mapToViewDataModel(Ordering ordering) {
        OrderingViewDataModel model = orderingViewDataModelMap.get(ordering.getId());
        if (model == null) {
            model = createViewDataModel(ordering);
            orderingViewDataModelMap.put(ordering.getId(), model);
        }
        return model;
    }

    private OrderingViewDataModel createViewDataModel(Ordering ordering) {
        Location location = locationRepository.getLocationById(ordering.getLocation_id());
        String locationTitle = location != null ? location.getName() : "";
        // Order type id 2 selects the first label, and the storefront icon on the next line; every
        // other id gets the grocery label and icon.
        String orderingTypeLabel = ordering.getOrdertype_id() == 2 ? "Materialbestellung" : "Verkaufswarenbestellung";
        int imageId = ordering.getOrdertype_id() == 2 ? R.drawable.ic_outline_storefront_24 : R.drawable.ic_outline_local_grocery_store_24;
        // Rows are sorted by product name, so display order does not follow the order the
        // repository returned.
        List<OrderitemgoodViewDataModel> orderitemgoods = ordering.getOrderitemgoods().stream().map(this::createOrderitemgoodViewDataModel).sorted(Comparator.comparing(OrderitemgoodViewDataModel::getProductName)).collect(Collectors.toList());
        return new OrderingViewDataModel(locationTitle, ordering.getDescription(), convertSQLDateToGermanDate(ordering.getDeliverydate()), convertSQLDateToGermanDate(ordering.getOrderdate()), imageId, ordering.getId(), orderingTypeLabel, orderitemgoods);
    }

    /**
     * Turns yyyy-MM-dd text into dd.MM.yyyy; on a ParseException the input is returned unchanged,
     * so an unparsable date is shown as stored.
     */
    private String convertSQLDateToGermanDate(String sqlDate){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY);
        try{
            // parse reads from the start of the text and ignores trailing characters, so a value
            // with a time after the date still yields just the date.
            return simpleDateFormat.format(simpleDateFormat2.parse(sqlDate));
        }catch (ParseException ex){
            ex.printStackTrace();
            return sqlDate;
        }
    }

    /**
     * The quantity goes in twice, as a number and as text, and both the packing unit and the
     * product label are looked up by the packing unit id.
     */
    private OrderitemgoodViewDataModel createOrderitemgoodViewDataModel(Orderitemgood orderitemgood){
        Packingunit packingunit = packingunitRepository.getPackingunitById(orderitemgood.getPackingunit_id());
        String productName = productviewRepository.getProductDisplayLabel(orderitemgood.getPackingunit_id());
        String orderitemstatusString = getOrderitemstatusLabel(orderitemgood.getOrderitemstatus_id());
        return new OrderitemgoodViewDataModel(packingunit.getName(), orderitemgood.getQuantity(), String.valueOf(orderitemgood.getQuantity()), productName, orderitemstatusString, orderitemgood.getId());
    }

    private String getOrderitemstatusLabel(long id){
        return orderingRepository.getOrderitemstatusById(id);
    }

}
