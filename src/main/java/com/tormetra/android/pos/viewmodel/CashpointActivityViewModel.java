/*
 * Holds the cashpoint screen's one-shot UI requests as LiveData that the activity observes, and
 * answers the lookups the activity needs before acting on them. Menu and dialog handlers call the
 * show and hide methods, which post to the LiveData from any thread. The activity observes the
 * matching getters and opens the search fragment, the receipt dialog, the loyalty card scan or the
 * cash transit dialog. Product view, last order and self-picker lookups go to the repositories,
 * and cash transits are booked on the current cashbook for the session's active user. Only the
 * application and the preferences repository arrive through the constructor, so every other
 * repository is null until the fields are injected after construction.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.pojo.SelfpickerScan;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CashdesknumberstateRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productview;
import com.tormetra.base.pojo.Selfpicker;
import com.tormetra.android.pos.view.adapter.CashpointGridItemViewDataModelMapper;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Shared view model of the cashpoint screen: which product grid it shows, the product search, and
 * the requests from its menu and dialogs that the cashpoint activity carries out.
 */
public class CashpointActivityViewModel extends AndroidViewModel {

    /**
     * Passed to the constructor, so unlike the injected fields it is already set while the
     * constructor runs; here it only supplies the currency code for cash transits.
     */
    private final WicashPreferencesRepository preferencesRepository;

    /**
     * The injected fields are package-visible so that the members injector can assign them
     * directly; each stays null until that injection has run.
     */
    @Inject
    CashbookRepository cashbookRepository;
    @Inject
    SettingsDao settingsDao;
    @Inject
    CashdeskRepository cashdeskRepository;
    @Inject
    PrincipalRepository principalRepository;
    @Inject
    WibaseMultiSessionController sessionController;
    @Inject
    CashtransitRepository cashtransitRepository;
    @Inject
    TSETransactionDataDao tseTransactionDataDao;
    @Inject
    ProductorderRepository productorderRepository;
    @Inject
    ProductviewRepository productviewRepository;
    @Inject
    SelfpickerRepository selfpickerRepository;
    @Inject
    PriceRepository priceRepository;
    @Inject
    OfferRepository offerRepository;
    @Inject
    CashdesknumberstateRepository cashdesknumberstateRepository;
    @Inject
    CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository;
    @Inject
    WorkflowRepository workflowRepository;

    /**
     * LiveData keeps the last posted value, so an observer that subscribes again later receives
     * the last request once more, for example true after the search was opened.
     */
    private final MutableLiveData<Boolean> showProductSearchFragment = new MutableLiveData<>();
    /**
     * Holds the order whose receipt dialog was last requested; this class never sets it back to
     * null.
     */
    private final MutableLiveData<Productorder> showOnlineReceiptDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoyaltyCardScanDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCreateCashtransitDialog = new MutableLiveData<>();
    /**
     * Carries a scan after the cashier has chosen its product, so the observer can hand both on to
     * the basket.
     */
    private final MutableLiveData<SelfpickerScan> selfpickerProductSelected = new MutableLiveData<>();

    /**
     * The Application goes to AndroidViewModel, which makes getApplication() available for the
     * grid item mapping in getSelfpickerScan.
     */
    @Inject
    public CashpointActivityViewModel(@NonNull Application application, WicashPreferencesRepository preferencesRepository) {
        super(application);
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * A product view that sets how many groups to show is shown as a hierarchy, otherwise in tabs.
     */
    public boolean isHierarchicalProdcutview() {
        // Resolves the current product view id and loads that view; a missing view makes the
        // method return false, so the grid falls back to tabs.
        Productview productview = productviewRepository.getProductviewById(productviewRepository.getCurrentProductviewId(false), false);
        // A count of 3 gives true and a hierarchy; a count of 0 or null gives false and tabs.
        return productview != null && productview.getHierarchicalgroupscount() != null && productview.getHierarchicalgroupscount() > 0;
    }

    public MutableLiveData<Boolean> getShowProductSearchFragment() {
        return showProductSearchFragment;
    }

    public void showProductSearchFragment() {
        // postValue hands the value to the main thread later, and when several posts arrive before
        // that, observers receive only the last one.
        showProductSearchFragment.postValue(true);
    }

    public void hideSearchFragment() {
        showProductSearchFragment.postValue(false);
    }

    /**
     * Asks for the online receipt dialog of the last order, from which it is printed or sent.
     */
    public void printLastReceiptBtnClicked() {
        // Each click asks the repository again, so the dialog always shows the order that is the
        // latest at that moment.
        Productorder lastProductorder = productorderRepository.getLastProductorder();
        // With no previous order nothing is posted, and the observer sees no change at all.
        if (lastProductorder != null) {
            showOnlineReceiptDialog.postValue(lastProductorder);
        }
    }

    public MutableLiveData<Productorder> getShowOnlineReceiptDialog() {
        return showOnlineReceiptDialog;
    }

    public void showLoyaltyCardScanDialog() {
        showLoyaltyCardScanDialog.postValue(true);
    }

    public MutableLiveData<Boolean> getShowLoyaltyCardScanDialog() {
        return showLoyaltyCardScanDialog;
    }

    public void showCreateCashtransitDialog() {
        showCreateCashtransitDialog.postValue(true);
    }

    public MutableLiveData<Boolean> getShowCreateCashtransitDialog() {
        return showCreateCashtransitDialog;
    }

    /** Books cash put into or taken from the cash desk on the current cashbook, for the active user. */
    public Cashtransit bookCashtransit(double amount, Cashtransit.Transittype transittype, boolean wagePayment) {
        // Expects a current cashbook to be stored, because its id is read without a null check.
        Cashbook cashbook = cashbookRepository.getCurrentCashbookFromPrefs();
        // Reads the LiveData's current value directly instead of observing it; when no user is
        // active the value is null and user id 0 is booked instead.
        Long userId = sessionController.getActiveUserId().getValue();
        return cashtransitRepository.createCashtransit(amount, cashbook.getId(), userId != null ? userId : 0L,
                preferencesRepository.getIsoCurrencyCode(), transittype, false, wagePayment);
    }

    /**
     * The product chosen for a scanned selfpicker goes with the scan to the basket, which takes the
     * selfpicker's tare.
     */
    public void onSelfpickerProductSelected(CashpointGridItemViewDataModel item, SelfpickerScan selfpickerScan) {
        // Replaces the scan's product with the full group item found by the grid item's object id;
        // the scan passed in is changed in place and then posted.
        selfpickerScan.setProductviewgroupitem(productviewRepository.getProductviewgroupitemById(item.getObjectId()));
        selfpickerProductSelected.postValue(selfpickerScan);
    }

    /**
     * A self-picker box scanned without its product: the open box with this barcode, offered with
     * the product view's manual tare products to choose from; null when no box with it is open.
     */
    public SelfpickerScan getSelfpickerScan(String barcode) {
        // Only boxes that are still open are searched, so a barcode from a closed box also gives
        // null.
        Selfpicker box = selfpickerRepository.getOpenSelfpickerByBarcode(barcode);
        if (box == null) {
            return null;
        }
        // One mapper serves every product in the stream below.
        CashpointGridItemViewDataModelMapper mapper = new CashpointGridItemViewDataModelMapper();
        // read again by id, so that each comes with its packing unit and price
        List<CashpointGridItemViewDataModel> products = productviewRepository.getProductsFromProductView(false).stream()
                .map(item -> productviewRepository.getProductviewgroupitemById(item.getId()))
                .filter(item -> item.getPackingunit() != null && item.getPackingunit().isManualtare())
                .map(item -> mapper.fromProductviewgroupitem(item, false, getApplication(), false))
                .collect(Collectors.toList());
        // The second argument is null because no product has been chosen yet. If the view has 5
        // products and 2 of them have manual-tare packing units, the scan offers those 2, and it
        // offers an empty list when none qualify.
        return new SelfpickerScan(box, null, products);
    }

    /**
     * The activity observes this to receive the scan after onSelfpickerProductSelected has set its
     * product.
     */
    public MutableLiveData<SelfpickerScan> getSelfpickerProductSelected() {
        return selfpickerProductSelected;
    }
}
