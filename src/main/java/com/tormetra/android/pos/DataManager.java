/*
 * Connects the point-of-sale screens to the local database. init builds DAOs on one SQLite helper
 * and wires them into repositories. The UI then calls in for four jobs: basket editing of the
 * product order and preorder kept in singleton holders; entering and confirming transfer lines,
 * with the stock changes they cause; login, logout and shift change through the session
 * controller; and the daily closing, which closes the cashbook, logs everyone out and gathers
 * Z-bons. Results reach views mostly as broadcasts whose actions are the INTENTFILTER strings.
 * Both constructors set sqlHelper and the session controller before init runs.
 */
package com.tormetra.android.pos;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.CashdeskCountingProtocolDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.CountryDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.DailyClosingDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.LicenceDao;
import com.tormetra.android.pos.dao.LocationStockDao;
import com.tormetra.android.pos.dao.OfferDao;
import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.PaymentServiceProviderDao;
import com.tormetra.android.pos.dao.PaymentservicetransactionDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.dao.ProductorderDaoImpl;
import com.tormetra.android.pos.dao.ProductviewDao;
import com.tormetra.android.pos.dao.ProductviewgroupDao;
import com.tormetra.android.pos.dao.ProductviewgroupitemDao;
import com.tormetra.android.pos.dao.ReceiptLayoutDao;
import com.tormetra.android.pos.dao.RoundingmodeDao;
import com.tormetra.android.pos.dao.SCUTransactionDataDao;
import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.android.pos.dao.SelfpickerDao;
import com.tormetra.android.pos.dao.SelfpickerpackDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.TransfertypeTransferconfirmationtypeDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.pos.dao.WorktimeDAO;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.android.pos.fiscalisation.de.bundesdruckerei.BundesdruckereiTSE;
import com.tormetra.android.pos.fiscalisation.de.swissbit.SwissbitTSE;
import com.tormetra.android.pos.helper.BundleHelper;
import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.helper.CancellationOrderHolder;
import com.tormetra.android.pos.helper.CashbookHelper;
import com.tormetra.android.pos.helper.CashdesknumberHelper;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.helper.EspressoIdlingResource;
import com.tormetra.android.pos.helper.OfferHelper;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.PreorderHelper;
import com.tormetra.android.pos.helper.PreorderHolder;
import com.tormetra.android.pos.helper.ProductorderHelper;
import com.tormetra.android.pos.helper.ProductviewHelper;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.helper.WicashCouponHelper;
import com.tormetra.android.pos.helper.WiposDialogHelper;
import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.law.CashpointDataByLawManager;
import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.pos.law.wicash.WicashDataByLawHelper;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.pojo.BasketItem;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.SCUTransactionDataRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.TseUsageRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorktimeRepository;
import com.tormetra.android.pos.repository.ZbonPrintRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.service.ProcessService;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeV2Dao;
import com.tormetra.android.pos.util.SerialnumberHelper;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.pos.util.WiposDB;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.activities.CashpointActivity;
import com.tormetra.android.pos.view.activities.POSLoginActivity;
import com.tormetra.android.pos.view.fragments.LoginFragment;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog;
import com.tormetra.android.pos.view.fragments.dialog.ProductorderScaleDialog;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.ProductEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.TransferamountEnterAmountFragment;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;
import com.tormetra.android.pos.voucher.ApplyBasketPercentageVoucher;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.android.wiegen.dto.WeighingResult;
import com.tormetra.base.BarcodeUtils;
import com.tormetra.base.WibaseDatabaseController;
import com.tormetra.base.db.PersonDAO;
import com.tormetra.base.poji.Order;
import com.tormetra.base.poji.OrderItem;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.TSETransactionData;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;
import com.tormetra.base.pojo.simple.workflow.ShiftChangeV2;
import com.tormetra.base.pojo.system.Businesscasetype;
import com.tormetra.base.pojo.voucher.Voucher;
import com.tormetra.pos.calc.PosCalculationException;
import com.tormetra.pos.calc.PosCalculator;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import java9.util.concurrent.CompletableFuture;

/**
 * Implements Closeable only to release the TSE service connection. Owners should call close when
 * done, so that a connection opened in init or by getTseConnection is not left open.
 */
public class DataManager implements Closeable {

    private static final String LOGTAG = DataManager.class.getName();

    /**
     * Context used for broadcasts, toasts, preferences and string lookups. getAndPrintZbons checks
     * whether it is an Activity to choose between showing a dialog and only logging.
     */
    private final Context mContext;
    /**
     * Set by either constructor before init. getSessionController falls back to the singleton for
     * sqlHelper if it is still null.
     */
    private WibaseMultiSessionController sessionController;
    /**
     * Filled by the second constructor, or lazily by getDatabaseController, which the first
     * constructor calls to obtain sqlHelper.
     */
    private WibaseDatabaseController dbc;
    /**
     * Shared SQLite helper handed to the DAOs built in init. It is also used directly to save and
     * delete transferamounts and transfers and to save confirmed transfers.
     */
    private WiSQLiteOpenHelper sqlHelper;
    private ProcessService processService;
    private CashdesknumberstateDao cashdesknumberstateDao;
    private PaymentHelper paymentHelper;
    private TransferRepository transferRepository;
    private LocationStockRepository locationStockRepository;
    private ShiftChangeRepository shiftChangeRepository;
    private PriceRepository priceRepository;
    private PersonMobileRepository personMobileRepository;
    private ProductorderRepository productorderRepository;
    private CashbookRepository cashbookRepository;
    private OfferRepository offerRepository;
    private ProductviewRepository productviewRepository;
    private CancellationHelper cancellationHelper;
    private TransferHelper transferHelper;
    private SelfpickerRepository selfpickerRepository;
    /**
     * Maps the order's active basket voucher into the form that ApplyBasketPercentageVoucher
     * applies to each newly added order item.
     */
    private WicashCouponHelper couponHelper = new WicashCouponHelper();
    private CashdeskRepository cashdeskRepository;
    private CashtransitRepository cashtransitRepository;
    private SharedPreferences sharedPreferences;
    private SettingsDao settingsDao;
    private CashdeskCountingProtocolRepository ccpRepository;
    private DailyClosingRepository dailyClosingRepository;
    private ProductorderHelper productorderHelper;
    private PackingunitRepository packingunitRepository;
    private LicenceRepository licenceRepository;
    private ZbonPrintRepository zbonPrintRepository;
    private WicashPreferencesRepository preferencesRepository;
    private WorktimeViewHelper worktimeViewHelper;
    /**
     * Single calculator instance passed to ProductorderRepository in init, so order calculations
     * made through that repository share it.
     */
    private final PosCalculator posCalculator = new PosCalculator();

    /**
     * Public so callers can reach the TSE. init opens it only when preferences say a TSE is used;
     * otherwise getTseConnection creates it on first need. close releases whichever exists.
     */
    public TSEServiceConnection tseConnection;

    /**
     * Standard constructor. It resolves the database controller from WiposDB, takes its SQL
     * helper, creates a fresh ProcessService and the session controller singleton for that helper,
     * then wires the repositories through init with the given cloud and fiskaly services.
     */
    public DataManager(Context mContext, WicloudApiServiceFactory wicloudApiServiceFactory, FiskalyApiControllerAT fiskalyApiController) {
        this.mContext = mContext;
        // Must come first: getDatabaseController fills dbc, and the resulting sqlHelper is needed
        // by the session controller on the next lines and by the DAOs in init.
        this.sqlHelper = getDatabaseController().getSqlHelper();
        this.processService = new ProcessService();
        this.sessionController = WibaseMultiSessionController.getInstance(sqlHelper);
        this.init(wicloudApiServiceFactory, fiskalyApiController);
    }

    /**
     * constructor with externally provided database controller, session controller and process service
     */
    public DataManager(Context context, WibaseDatabaseController databaseController,
                       WibaseMultiSessionController sessionController, ProcessService processService){
        // Injected collaborators replace the lazy defaults. init receives null for the cloud API
        // factory and the fiskaly controller, so FiskalyATRepository and CashdeskRepository are
        // built without them.
        this.mContext = context;
        this.dbc = databaseController;
        this.sqlHelper = databaseController.getSqlHelper();
        this.sessionController = sessionController;
        this.processService = processService;
        this.init(null, null);
    }

    /**
     * Frees TSE connection
     */
    public void close(){
        // Only the TSE connection is released; repositories and the SQL helper are left as they
        // are.
        if(tseConnection != null){
            tseConnection.close();
        }
    }

    public void onTransferConfirmation(FragmentManager fragmentManager, Long transferId,
                                       boolean isShiftchange, boolean isSecondConfirmation,Long transferconfirmationtypeId,
                                       Long personId) {

        // Opens the login dialog carrying the transfer id, shift change flag, second-confirmation
        // flag, confirmation type and person id. The credentials entered there are later matched
        // against this transfer in handleTransferConfirmation.
        DialogFragment dialog = LoginFragment.newInstance(false, transferId, isShiftchange,
                true, isSecondConfirmation, transferconfirmationtypeId, personId);
        dialog.show(fragmentManager, LoginFragment.FRAGTAG);


    }

    /**
     * Tells whether the transfer is the pickup transfer or the stock transfer of the current daily
     * closing. With no current daily closing the result is false.
     */
    private boolean isTransferOfDailyClosing(Long transferId){
        DailyClosing currentDailyClosing = dailyClosingRepository.getCurrentDailyClosing();
        boolean isTransferOfDailyClosing = false;
        if(currentDailyClosing != null){
            // The pickup transfer id is compared directly. The stock transfer id may be null and
            // is checked before equals.
            isTransferOfDailyClosing = currentDailyClosing.getPickupTransferId().equals(transferId) ||
                    (currentDailyClosing.getStockTransferId() != null && currentDailyClosing.getStockTransferId().equals(transferId));
        }

        return isTransferOfDailyClosing;
    }

    /**
     * Only confirms the transfer.
     */
    private void onTransferConfirmationDone(FragmentManager fragmentManager, Long transferId, Long transferconfirmationtypeId) {
        // Ends the transfer through TransferRepository, books its stock effects and broadcasts the
        // action that matches its type. Any exception is logged twice, once with the tag and once
        // wrapped in a RuntimeException, and nothing is shown to the user.
        try {
            // The daily-closing check decides the last flag of the first endTransferById call.
            // That flag is true only for transfers that do not belong to the current daily
            // closing.
            boolean isNotTransferOfDailyClosing = !isTransferOfDailyClosing(transferId);

            Transfer transfer = transferRepository.endTransferById(transferId,
                    transferconfirmationtypeId, isNotTransferOfDailyClosing);
            // The type is read from the transfer returned by the first call and selects the
            // branch. Each branch calls endTransferById again with its own flag and uses that
            // result for the stock operations and broadcasts.
            long transfertypeId = transfer.getTransfertype_id();
            Transfer _transfer;
            // Shift change transfers (type 3) end with the flag true, and the shift change screen
            // is notified through SHIFT_CHANGE_TRANSFER_CONFIRMATION_DONE.
            if(transfertypeId == 3){//shift change
                _transfer = transferRepository.endTransferById(transferId,
                        transferconfirmationtypeId, true);
                handleInventoryOperationsFromTransfer(_transfer);
                sendTransferConfirmationDoneBroadcast(INTENTFILTER.SHIFT_CHANGE_TRANSFER_CONFIRMATION_DONE, _transfer.getId());
            }else if(transfertypeId == 6){ //daily closing
                _transfer = transferRepository.endTransferById(transferId,
                        transferconfirmationtypeId, false);
                handleInventoryOperationsFromTransfer(_transfer);
                sendTransferConfirmationDoneBroadcast(INTENTFILTER.DAILY_CLOSEING_TRANSFER_CONFIRMATION_DONE, _transfer.getId());
            }else{ //all other
                // For all other types the flag follows whether any daily closing references this
                // transfer id: false when it is referenced, true otherwise.
                if(dailyClosingRepository.isReferencedByDailyClosing(transfer.getId())){
                    _transfer = transferRepository.endTransferById(transferId,
                            transferconfirmationtypeId, false);
                }else{
                    _transfer = transferRepository.endTransferById(transferId,
                            transferconfirmationtypeId, true);
                }
                // After the stock update, three broadcasts refresh the transfer tab, refresh the
                // tour stop list and show the tour stop list fragment. Then the open confirmation
                // dialog, if found by its tag, is dismissed.
                handleInventoryOperationsFromTransfer(_transfer);
                sendTransferConfirmationDoneBroadcast(INTENTFILTER.UPDATE_TRANSFER_TAB, _transfer.getId());
                Intent intent = new Intent();
                intent.setAction(INTENTFILTER.UPDATE_TOURSTOP_LIST);
                mContext.sendBroadcast(intent);
                sendTransferConfirmationDoneBroadcast(INTENTFILTER.SHOW_TOURSTOP_LIST_FRAGMENT, _transfer.getId());
                TransferConfirmationDialog fragment = (TransferConfirmationDialog) fragmentManager.findFragmentByTag(TransferConfirmationDialog.FRAGTAG);
                if (fragment != null)
                    fragment.dismiss();
            }

        } catch (Exception e){
            String errorMessage = "onTransferConfirmationDone: transferId = " + transferId + ", transferconfirmationtypeId = " + transferconfirmationtypeId;
            WiLog.e(LOGTAG, errorMessage, e);
            WiLog.e(new RuntimeException(errorMessage, e));
        }
    }

    /**
     * Each confirmation broadcast carries transfer_confirmation_done=true and the transfer id, so
     * receivers can tell a finished confirmation apart from other updates that use the same
     * action.
     */
    private void sendTransferConfirmationDoneBroadcast(String action, Long transferId){
        Intent intent = new Intent();
        intent.putExtra("transfer_confirmation_done", true);
        intent.putExtra("transfer_id", transferId);
        intent.setAction(action);
        mContext.sendBroadcast(intent);
    }

    /**
     * Handles the positive button of the transfer confirmation. It confirms at once when the
     * transfer meets the confirm type configured for its transfer type, and otherwise asks first.
     * An unknown transfer id does nothing.
     */
    public void onTransferConfirmationPositivBtnClick(Activity activity, FragmentManager fragmentManager ,Long transferId, Long transferconfirmationtypeId ){

        final Transfer transfer  = transferRepository.getTransferById(transferId);
        // The anonymous listener below captures these final copies of the parameters.
        final FragmentManager _fragmentManager = fragmentManager;
        final Long _transferId = transferId;
        final Long _transferconfirmationtypeId = transferconfirmationtypeId;

        if(transfer != null){

            // The confirm type is looked up from the transfer's type, not taken from the
            // transferconfirmationtypeId parameter. The parameter is only passed on to
            // onTransferConfirmationDone.
            Long transferconfirmtypeId = transferRepository.getTransferconfirmtypeIdByTransfertypeId(
                    transfer.getTransfertype_id());

            if(transferHelper.isTransferConfirmtypeFulfilled(transfer,transferconfirmtypeId)){
                onTransferConfirmationDone(fragmentManager ,transferId, transferconfirmationtypeId);
            } else{
                // Yes confirms anyway with the same arguments; No leaves the transfer open and
                // unchanged.
                showConfirmationWarningMessage(activity, new YesNoDialogListener() {
                    @Override
                    public void onYes() {
                        onTransferConfirmationDone(_fragmentManager, _transferId, _transferconfirmationtypeId);
                    }

                    @Override
                    public void onNo() {
                        // do nothing
                    }
                });
            }

        }
    }

    /**
     * Books stock for a finished cancellation. Every item of the cancellation order, and of the
     * result order when there is one, that did not come from a preorder reduces stock at the
     * cancellation order's location.
     */
    public void afterCancellationDone(Productordercancellation cancellation){
        Productorder cancellationOrder = cancellation.getCancellationOrder();
        // The double cast through a raw List lets the untyped list from getOrderItems be iterated
        // as Productorderitem.
        for(Productorderitem item : (List<Productorderitem>) (List) cancellationOrder.getOrderItems()){

            if(!item.isFrompreorder()){
                handleInventoryByTransfertype(item, cancellationOrder.getLocation_id());
            }

        }
        // The result order is optional. When present, its items are also booked against the
        // cancellation order's location, not the result order's own.
        if(cancellation.getResultOrder() != null){
            for(Productorderitem item : (List<Productorderitem>) (List) cancellation.getResultOrder().getOrderItems()){

                if(!item.isFrompreorder()){
                    handleInventoryByTransfertype(item, cancellationOrder.getLocation_id());
                }
            }
        }
    }

    /**
     * Passes the whole item and the given location to the repository. Unlike the one-argument
     * overload further down, the location here does not come from preferences.
     */
    private void handleInventoryByTransfertype(Productorderitem item, long locationId) {
        WiLog.d(LOGTAG,"reduceInventory");
        locationStockRepository.reduceStockWithBaseunitConversion(
                item, locationId);
    }

    /**
     * Yes/no warning that the transfer was not confirmed as configured; the listener decides what
     * each answer does.
     */
    private void showConfirmationWarningMessage(Activity activity, YesNoDialogListener listener) {
        Dialog.yesNo(activity, "Warnung!",
                "Der Transfer wurde nicht wie vorgegeben bestätigt. Möchtest du trotzdem fortfahren?",
                listener);
    }

    /**
     * Builds the DAOs on the shared sqlHelper and wires them into repositories and helpers. DAOs
     * that are only needed as constructor arguments stay local; the repositories and helpers the
     * other methods use are stored in fields. The TSE connection and the worktime view helper are
     * set up last.
     */
    private void init(WicloudApiServiceFactory wicloudApiServiceFactory, FiskalyApiControllerAT fiskalyApiController){
        this.settingsDao = new SettingsDao(sqlHelper);
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        this.preferencesRepository = new WicashPreferencesRepository(mContext);
        BoothDao boothDao = new BoothDao(sqlHelper);
        PackingunitDao packingunitDao = new PackingunitDao(sqlHelper);
        OfferDao offerDao = new OfferDao(sqlHelper);
        SelfpickerDao selfpickerDao = new SelfpickerDao(sqlHelper);
        CashbookDao cashbookDao = new CashbookDao(sqlHelper);
        CashdeskDao cashdeskDao = new CashdeskDao(sqlHelper);
        PaymenttypeDao paymenttypeDao = new PaymenttypeDao(sqlHelper);
        DiscountDao discountDao = new DiscountDao(sqlHelper);
        TransferDao transferDao = new TransferDao(sqlHelper);
        ProductBaseunitDao productBaseunitDao = new ProductBaseunitDao(sqlHelper);
        PriceDao priceDao = new PriceDao(sqlHelper);
        DailyClosingDao dailyClosingDao = new DailyClosingDao(sqlHelper);
        ShiftChangeDao shiftChangeDao = new ShiftChangeDao(sqlHelper);
        LocationStockDao locationStockDao = new LocationStockDao(sqlHelper);
        PersonDao personDao = new PersonDao(sqlHelper);
        ProductviewDao productviewDao = new ProductviewDao(sqlHelper);
        TransfertypeTransferconfirmationtypeDao transfertypeTransferconfirmationtypeDao = new TransfertypeTransferconfirmationtypeDao(sqlHelper);
        CashdeskCountingProtocolDao cashdeskCountingProtocolDao = new CashdeskCountingProtocolDao(sqlHelper);
        CountryDao countryDao = new CountryDao(sqlHelper);
        // This DAO gets its own CashdesknumberstateDao, separate from the instance stored in the
        // field on the next lines. ProductorderRepository later gets another ProductorderDaoImpl
        // built with the field instance.
        ProductorderDaoImpl productorderDao = new ProductorderDaoImpl(sqlHelper, new CashdesknumberstateDao(sqlHelper));
        VatvalueDao vatvalueDao = new VatvalueDao(sqlHelper);
        // Stored because closeCashbook and updateZbonnumber read and write receipt numbers and
        // Z-bon numbers through it.
        this.cashdesknumberstateDao = new CashdesknumberstateDao(sqlHelper);
        HashDao hashDao = new HashDao(sqlHelper);
        TourstopDao tourstopDao = new TourstopDao(sqlHelper);
        TSETransactionDataDao tseTransactionDataDao = new TSETransactionDataDao(sqlHelper);
        CashtransitDao cashtransitDao = new CashtransitDao(sqlHelper);
        WorkflowlogDao workflowlogDao = new WorkflowlogDao(sqlHelper);
        this.productorderHelper = new ProductorderHelper();
        this.selfpickerRepository = new SelfpickerRepository(selfpickerDao, preferencesRepository, new CustomerDao(sqlHelper), new SelfpickerpackDao(sqlHelper));
        this.offerRepository = new OfferRepository(offerDao, priceDao, new OfferHelper(), preferencesRepository);
        this.dailyClosingRepository = new DailyClosingRepository(dailyClosingDao, transferDao, settingsDao, cashtransitDao, cashbookRepository, workflowlogDao);
        BoothconfigRepository boothconfigRepository = new BoothconfigRepository(preferencesRepository,
                new BoothconfigDao(sqlHelper),
                new PaymenttypeconfigDao(sqlHelper),
                paymenttypeDao,
                boothDao);
        this.packingunitRepository = new PackingunitRepository(
                packingunitDao,
                settingsDao,
                boothconfigRepository,
                new UnitDao(sqlHelper)
                );
        // TransferHelper is built on packingunitRepository, and the same instance goes to
        // TransferRepository and LocationStockRepository below and is kept for the completeness
        // checks in the transfer methods.
        this.transferHelper = new TransferHelper(packingunitRepository);
        this.transferRepository = new TransferRepository(
                transferDao,
                transfertypeTransferconfirmationtypeDao,
                dailyClosingRepository,
                boothDao,
                transferHelper,
                hashDao,
                tourstopDao);
        this.locationStockRepository = new LocationStockRepository(
                locationStockDao,
                packingunitRepository,
                productBaseunitDao,
                transferDao,
                shiftChangeDao,
                transferHelper,
                dailyClosingRepository
                );
        this.shiftChangeRepository = new ShiftChangeRepository(shiftChangeDao, new ShiftChangeV2Dao(sqlHelper), settingsDao);
        priceRepository = new PriceRepository(priceDao,
                preferencesRepository);
        // Person lookups for login and transfer confirmation use this repository. It receives the
        // session controller, which both constructors set before init.
        personMobileRepository = new PersonMobileRepository(personDao, sessionController, settingsDao);
        this.cashbookRepository = new CashbookRepository(cashbookDao,
                preferencesRepository,
                new CashbookHelper(),
                this.cashdesknumberstateDao,
                cashdeskDao,
                productorderDao,
                new PrincipalDao(sqlHelper), settingsDao);
        this.productviewRepository = new ProductviewRepository(
                productviewDao,
                boothDao,
                preferencesRepository,
                new ProductviewHelper(),
                transferDao,
                packingunitRepository,
                productBaseunitDao,
                settingsDao,
                new ProductviewgroupDao(sqlHelper),
                new ProductviewgroupitemDao(sqlHelper),
                new ProductBaseunitRepository(new ProductBaseunitDao(sqlHelper)),
                offerRepository,
                boothconfigRepository,
                priceRepository
                );
        this.cancellationHelper = new CancellationHelper();
        PrincipalDao principalDao = new PrincipalDao(sqlHelper);
        licenceRepository = new LicenceRepository(new LicenceDao(sqlHelper));
        CustomerDao customerDao = new CustomerDao(sqlHelper);
        TseUsageDao tseUsageDao = new TseUsageDao(sqlHelper);
        DfkaTaxonomieV2DAO dfkaTaxonomieV2DAO = new DfkaTaxonomieV2DAO(sqlHelper);
        DfkaTransactionDAO dfkaTransactionDAO = new DfkaTransactionDAO(sqlHelper);
        DfkaSummaryDAO dfkaSummaryDAO = new DfkaSummaryDAO(sqlHelper);
        BasketRepository basketRepository = new BasketRepository(personDao);
        ReceiptLayoutDao receiptLayoutDao = new ReceiptLayoutDao(sqlHelper);
        // The weighing, payment-provider and fiscal-data repositories are built only to feed
        // ZbonPrintRepository and ProductorderRepository below; they are not kept in fields.
        WeighRepository weighRepository = new WeighRepository(preferencesRepository, basketRepository, personDao, boothDao, settingsDao, receiptLayoutDao);
        PrincipalRepository principalRepository = new PrincipalRepository(principalDao, boothDao);
        PaymentServiceProviderDao paymentServiceProviderDao = new PaymentServiceProviderDao(sqlHelper);
        PaymentservicetransactionDao paymentservicetransactionDao = new PaymentservicetransactionDao(sqlHelper);
        PaymentServiceProviderRepository paymentServiceProviderRepository = new PaymentServiceProviderRepository(paymentServiceProviderDao, paymentservicetransactionDao, preferencesRepository, principalRepository, new PaymentServiceProviderFactory(licenceRepository, preferencesRepository));

        this.zbonPrintRepository = new ZbonPrintRepository(preferencesRepository,
                cashdeskDao, cashbookDao, cashdesknumberstateDao, paymenttypeDao, principalDao,
                customerDao, tseUsageDao, boothDao, vatvalueDao, dfkaTaxonomieV2DAO, dfkaTransactionDAO, dfkaSummaryDAO, weighRepository, paymentServiceProviderRepository);
        SCUTransactionDataRepository scuTransactionDataRepository = new SCUTransactionDataRepository(new SCUTransactionDataDao(sqlHelper));
        FiskalyATRepository fiskalyATRepository = new FiskalyATRepository(wicloudApiServiceFactory, fiskalyApiController, scuTransactionDataRepository, preferencesRepository);
        // ProductorderRepository receives the calculator, packing unit, offer, price and fiskaly
        // repositories. It performs the price lookups, calculations and recalculations that the
        // basket methods call.
        this.productorderRepository = new ProductorderRepository(new ProductorderDaoImpl(sqlHelper, cashdesknumberstateDao),
                preferencesRepository,
                settingsDao,
                packingunitRepository,
                new RoundingmodeDao(sqlHelper),
                discountDao,
                posCalculator,
                vatvalueDao,
                countryDao,
                cashbookDao,
                cashdeskDao,
                cashdesknumberstateDao,
                boothDao,
                paymentHelper,
                tseTransactionDataDao,
                licenceRepository,
                productorderHelper,
                offerRepository,
                priceRepository,
                paymenttypeDao
                , fiskalyATRepository);

        this.cashdeskRepository = new CashdeskRepository(cashdeskDao,
                cashbookDao,
                wicloudApiServiceFactory,
                preferencesRepository,
                licenceRepository,
                new TseUsageRepository(tseUsageDao),
                new SerialnumberHelper());

        this.paymentHelper = new PaymentHelper(preferencesRepository);

        this.cashtransitRepository = new CashtransitRepository(cashtransitDao,
                preferencesRepository,
                tseTransactionDataDao);

        this.ccpRepository = new CashdeskCountingProtocolRepository(cashdeskCountingProtocolDao,
                cashdeskDao,
                cashdesknumberstateDao,
                settingsDao,
                cashbookDao,
                preferencesRepository,
                new CashconfigDao(sqlHelper),
                new SafebagprotocolDao(sqlHelper),
                hashDao);

        // The TSE connection is opened eagerly only when the preference says a TSE is used;
        // otherwise getTseConnection opens it on first use.
        if(preferencesRepository.isTSEUsed()){
            tseConnection = new TSEServiceConnection(mContext);
        }

        // The worktime view helper is used by doLogoutUser when timekeeping is active.
        this.worktimeViewHelper = new WorktimeViewHelper(new WorktimeRepository(preferencesRepository, new WorktimeDAO(sqlHelper)), new WorktimeHelper());

    }

    /**
     * Shows an info dialog with the failure text appended. Its callback sends a basket update
     * broadcast, so the basket view redraws the order that was not saved.
     */
    public void onSaveOrderFailed(Activity activity, String message) {
        String messageString = "Der Verkauf konnte nicht gespeichert werden. Bitte versuchen sie erneut den Verkauf abzuschließen. \n" + message;

        Dialog.info(activity, "Fehler beim Speichern des Verkaufes!",
                messageString, () -> sendUpdateBasketViewBroadcast(false, false));
    }

    /**
     * Broadcast action names shared with receivers elsewhere. Receivers match the string values,
     * and some values differ from their constant names (SHOW_FINISH_ORDER_BTN is "finish_basket",
     * UPDATE_PRODUCTGRID is "update_cashpoint_prices"). Change a value only together with every
     * place that registers for it.
     */
    public static class INTENTFILTER{
        public static final String ACTION_CLOSE_NUMPAD = "CLOSE_NUMPAD";
        public static final String UPDATE_BASKET_FRAGMENT = "update_basket_fragment";
        public static final String UPDATE_TRANSFER_TAB = "update_tansfer_tab";
        public static final String SHOW_TRANSFER_TAB_FRAGMENT = "show_transfer_tab_fragment";
        // Shift Change
        public static final String SHIFT_CHANGE_TRANSFER_CONFIRMATION_DONE = "shift_change_transfer_confirmation";
        public static final String ACTION_PUBLISH_PRICE_EVENT_TO_ACTIVITY = "publish_price_event_to_activity";
        public static final String DAILY_CLOSEING_TRANSFER_CONFIRMATION_DONE = "daily_closing_transfer_confirmation";
        public static final String SHOW_SHIFT_CHANGE = "show_shift_change";
        public static final String LOGIN_SUCCESS = "login_success";
        public static final String LOGIN_PERSON_ID = "LOGIN_PERSON_ID";
        public static final String SHOW_TOURSTOP_LIST_FRAGMENT = "show_tourstop_list_fragment";
        public static final String UPDATE_TOURSTOP_LIST = "update_tourstop_list";

        public static final String SHOW_CASHPOINT_FRAGMENGT = "show_cashpoint_fragment";
        public static final String HIDE_FINISH_BUY_BTN = "hide_finish_buy_btn";
        public static final String SHOW_FINISH_ORDER_BTN = "finish_basket";
        public static final String FLUSH_ORDER = "FLUSH_ORDER";
        public static final String SHOW_LAST_Z_BON = "SHOW_LAST_Z_BON";
        public static final String CASHCOUNTING_FINISHED = "CASHCOUNTING_FINISHED";
        public static final String UPDATE_PRODUCTGRID = "update_cashpoint_prices";
        public static final String TSE_NEEDS_REMOUNT = "TSE_NEEDS_REMOUNT";
        public static final String START_TR_ACTIVITY = "start_tr_ac";

        public static final String UPDATE_PRICES = "update_prices";
        public static final String CLEAR_BIG_CONTAINER = "clear_big_container";
        //transfer fragment
        public static final String ENTER_AMOUNT_ERROR = "enter_amount_error";
        public static final String CLOSE_ENTER_AMONT_FRAGMENT = "close_enter_amount_fragment";
        public static final String LOGIN_FRAGMENT_ERROR = "login_fragment_error";

        public static final String SHOW_CANCELLATION_REASON_DIALOG = "show_cancellation_reason_dialog";
        public static final String SHOW_NEW_BASKET_CHECK_DIALOG = "show_new_basket_check_dialog";

        public static final String NEW_POP_UP_NEWS = "NEW_POP_UP_NEWS";
        public static final String UPDATE_NEWS_BADGE = "UPDATE_NEWS_BADGE";
        public static final String ONLINERECEIPT_ERROR = "ONLINERECEIPT_ERROR";
        public static final String ONLINERECEIPT_SUCCESS = "ONLINERECEIPT_SUCCESS";

        public static final String UPDATE_TIMERECORD_GRID = "update_timerecord_grid";
        public static final String CREATE_SELFPICKER = "CREATE_SELFPICKER";

        public static final String ACTION_DELETE_TRANSFERAMOUNT_DONE = "delete_transferamount_done";
        public static final String ACTION_UPDATE_SELECT_PRODUCT_LIST = "update_select_product_list";
        public static final String UPDATE_ACTIVE_PREORDER_TAB = "update_active_preorder_tab";

        public static final String UPDATE_TRANSFER_CONFIRMATION_DIALOG = "update_transfer_confirmation_dialog";
    }

    /**
     * Lazy getter. With the first constructor dbc is still null here, so it is fetched from
     * WiposDB using the context.
     */
    private WibaseDatabaseController getDatabaseController() {
        if (this.dbc == null){
            this.dbc = WiposDB.getDatabaseController(mContext);
        }
        return this.dbc;
    }

    /**
     * Lazily obtains the singleton for sqlHelper. The logout paths use this getter, while
     * validatePerson, createAndValidateSessionContext and handleTransferConfirmation read the
     * field directly.
     */
    private WibaseMultiSessionController getSessionController(){
        if (sessionController == null) {
            sessionController = WibaseMultiSessionController.getInstance(sqlHelper);
        }
        return sessionController;
    }

    /**
     * Creates a ProcessService on demand when none was injected. Login and logout timekeeping go
     * through it.
     */
    private ProcessService getProcessService(){
        if(processService == null){
            processService = new ProcessService();
        }
        return this.processService;
    }

    /**
     * Reduces stock for one item at the location stored in preferences. It passes the item's
     * packing unit, quantity and business case type and no transfer id.
     */
    private void handleInventoryByTransfertype(Productorderitem item) {
        WiLog.d(LOGTAG,"reduceInventory");
        locationStockRepository.reduceStockWithBaseunitConversion(
                item.getPackingunit_id(), item.getQuantity(), null,
                item.getBusinesscasetype_id(), preferencesRepository.getLocationId());
    }

    /*Inform the user about an toast wenn the Order was null*/
    private void showErrorToast() {
        // Generic long toast used when the cashpoint order holder has no order to work on.
        Toast.makeText(mContext, "Es ist ein Fehler aufgetreten.", Toast.LENGTH_LONG).show();
    }

    /**
     * Tapping a basket line lowers it by one unit. A line with a special price is dropped
     * outright. Otherwise quantity 3 becomes 2, while quantity 1 becomes 0 and is handed to
     * removeBasketItem. The order is then written back to its holder and the basket view updated.
     */
    public void onBasketItemClick(boolean isPreorder, int pos, Context context) {

        Order order = getProductorderFromHolder(isPreorder);
        if(order != null){
            OrderItem orderItem;
            List orderItems = order.getOrderItems();
            // An empty list or a position at or past the end is only logged. The basket update
            // broadcast at the end still runs.
            if(!orderItems.isEmpty() && pos < orderItems.size()){
                orderItem = (OrderItem) orderItems.get(pos);
                if(orderItem != null){
                    if(orderItem.getSpecialprice() != null){
                        // Special-price lines are removed from the list directly, with no
                        // cancellation line and no voucher or self-picker handling.
                        orderItems.remove(pos);
                    } else{

                        double newQuantity = orderItem.getQuantity() - 1.0;
                        // Zero or below goes through removeBasketItem. For product orders that
                        // cancels the line instead of deleting it, and it sends its own broadcast.
                        if (newQuantity <= 0.0) {
                            removeBasketItem(pos, isPreorder, context);
                        } else {
                            orderItem.setQuantity(newQuantity);
                        }
                    }
                }

                // Preorders are only written back. Product orders are repriced and recalculated
                // before being stored; on a calculation error the holder is not updated and a
                // dialog shows the message.
                if(isPreorder){
                    PreorderHolder.getInstance().setPreorder((Preorder) order);
                } else{
                    Productorder productorder = (Productorder) order;
                    Productorderitem productorderItem = (Productorderitem) orderItem;
                    getPricesForOrderItems(productorder);
                    try {
                        productorderRepository.calculate(productorder);
                        CashpointOrderHolder.getInstance().setProductorder(productorder);
                    } catch (PosCalculationException e) {
                        e.printStackTrace();
                        Dialog.info(context, "Kauf konnte nicht berechnet werden!", "Bei der Berechnung der Werte für den Kauf ist ein Fehler aufgetreten: "+ e.getMessage());
                    }
                }
            } else{
                WiLog.e(LOGTAG, "try to remove basketposition: " + pos + " but size is only: " + orderItems.size());
            }
            sendUpdateBasketViewBroadcast(isPreorder, false);
        }
    }

    /**
     * Picks the preorder or the cashpoint product order from its singleton holder; either may be
     * null.
     */
    private Order getProductorderFromHolder(boolean isPreorder){
        Order order;
        if(isPreorder){
            order = PreorderHolder.getInstance().getPreorder();
        } else{
            order = CashpointOrderHolder.getInstance().getProductorder();
        }
        return order;
    }

    /**
     * Sets one discount id and percentage on each given item and recalculates each item's
     * discount, then recalculates the whole cashpoint order. The numpad is told to close even when
     * a calculation fails.
     */
    public void setDiscountForOrderItems(List<Productorderitem> orderItems, long discountId, Double discountvalue, Context context) {
        try {
            for (Productorderitem item : orderItems) {
                item.setDiscount_id(discountId);
                item.setDiscountPercentage(discountvalue);

                productorderRepository.calculateDiscount(item);
            }

            // If the holder has no order, only a toast is shown; the item discounts set above stay
            // on the items.
            Productorder orderHolder = CashpointOrderHolder.getInstance().getProductorder();
            if(orderHolder == null){
                showErrorToast();
            } else{
                productorderRepository.calculate(orderHolder);

                sendUpdateBasketViewBroadcast(false, false);
            }
        } catch(PosCalculationException e){
            WiLog.e(e, false);
            Dialog.info(context, "Kauf konnte nicht berechnet werden!", "Bei der Berechnung der Werte für den Kauf ist ein Fehler aufgetreten: "+ e.getMessage());
        }
        sendCloseNumpadBroadcast();
    }

    public void sendCloseNumpadBroadcast() {
        Intent intent = new Intent(INTENTFILTER.ACTION_CLOSE_NUMPAD);
        mContext.sendBroadcast(intent);
    }

    /**
     * Chooses between adding the product at once and asking for a weight or amount first. When
     * asking, preorders get the enter-amount fragment and product orders get the scale dialog.
     */
    public void onScaleProductSelected(Activity activity, FragmentManager fragmentManager, boolean isPreorder, Productviewgroupitem productviewgroupitem,
                                       String quantity, Double tara, Long selfpickerId){

        Packingunit packingunit = productviewgroupitem.getPackingunit();
        // && binds tighter than ||, so this reads (quantity typed and weighing inactive) or not a
        // scale product. A scale product with weighing active therefore always goes to a dialog.
        if (!quantity.isEmpty() && !preferencesRepository.isWeighingActive() || !packingunit.isScale()) {
            proceedOnCashpointGridItemClicked(activity, fragmentManager, isPreorder, productviewgroupitem, quantity, null, tara, selfpickerId, null, null);
        } else{
            if(isPreorder){
                ProductEnterAmountFragment fragment = ProductEnterAmountFragment.newInstance(productviewgroupitem, packingunit, selfpickerId, tara, isPreorder);

                fragment.show(fragmentManager, EnterAmountFragment.FRAGTAG);
            } else{
                DialogFragment dialog = ProductorderScaleDialog.newInstance(productviewgroupitem.getId(), selfpickerId,
                        tara);
                dialog.show(fragmentManager, ProductorderScaleDialog.FRAGTAG);
            }
        }
    }

    public void proceedOnCashpointGridItemClicked(Activity activity, FragmentManager fragmentManager, boolean isPreorder, Productviewgroupitem productviewgroupitem,
                                                  String enteredAmount, Double enterAmountValue, Double tara, Long selfpickerId, Double specialPrice, WeighingResult weighingResult){

        // Comma decimals are accepted by replacing "," with ".", so "1,25" parses to 1.25. A
        // string that is still not a number makes parseDouble throw NumberFormatException.
        double quantity = Double.parseDouble(enteredAmount.replace(",","."));
        onBeforeAddProductToBasket(activity, fragmentManager, quantity, tara, productviewgroupitem, isPreorder, selfpickerId, enterAmountValue, specialPrice, weighingResult);
    }

    /**
     * Validates and normalises a quantity before it enters the basket. The tara is subtracted;
     * zero, negative and fractional piece quantities are rejected with a dialog; a valid quantity
     * is added together with a derived special price.
     */
    public void onBeforeAddProductToBasket(Activity activity, FragmentManager fragmentManager, double quantity, Double tara,
                                           Productviewgroupitem productviewgroupitem, boolean isPreorder, Long selfpickerId, Double enterAmountValue,
                                           Double specialPrice,WeighingResult weighingResult){

        // Tara is subtracted in BigDecimal and rounded to three decimals with HALF_UP, which
        // removes binary noise. Example: 1.5 minus a tara of 0.2 is exactly 1.29999999999999998…
        // and becomes 1.300.
        if(tara != null){
            BigDecimal quantityBD = new BigDecimal(quantity);
            BigDecimal taraBD = new BigDecimal(tara);
            BigDecimal result = quantityBD.subtract(taraBD).setScale(3, RoundingMode.HALF_UP);
            quantity = result.doubleValue();
        }
        String title = "";
        String message = "";
        boolean showErrorDialog = false;

        // The packing unit is loaded by id when the group item has none, because the checks below
        // call isScale on it.
        if(productviewgroupitem.getPackingunit() == null){
            productviewgroupitem.setPackingunit(packingunitRepository.getPackingunitById(productviewgroupitem.getPackingunit_id()));
        }
        // Exact zero is checked first, then negative values, such as those produced when the tara
        // exceeds the weight.
        if(quantity == 0){
            title = "Gewicht/Menge 0 nicht zulässig";
            message = "Es kann kein Produkt mit der Menge 0 in den Warenkorb gelegt werden.";
            showErrorDialog = true;

        } else if(quantity < 0){
            title = "Negatives Gewicht!";
            message = "Negatives Gewicht nach Abzug des Taras. Bitte geben Sie das Gewicht erneut ein.";
            showErrorDialog = true;
        } else if(!productviewgroupitem.getPackingunit().isScale() && quantity % 1 != 0){
            title = "Kein Wiegeprodukt";
            message = "Bei dem ausgewählten Produkt handelt es sich um ein Stückprodukt. Es sind daher nur ganzzahlige Werte erlaubt.";
            showErrorDialog = true;

        }

        if(showErrorDialog){
            Dialog.info(activity, title, message);
        } else{
            // Value passed on as the special price. An explicit special price wins, scale products
            // use 1, and piece products use the quantity itself, so 3 pieces give 3.0.
            double specialPrice_;
            if(specialPrice != null){
                specialPrice_ = specialPrice;
            } else if(productviewgroupitem.getPackingunit().isScale()){
                specialPrice_ = 1d;
            } else {
                specialPrice_ = quantity;
            }

            addProductToBasketSimple(isPreorder, productviewgroupitem, quantity, null, tara, selfpickerId, enterAmountValue, specialPrice_, null, null, null, weighingResult, activity);
        }
        // For preorders, or when an entered amount was passed, the enter-amount fragment is closed
        // and the basket view refreshed; this also happens after an error dialog.
        if(isPreorder || enterAmountValue != null){
            EnterAmountFragment scaleDialog = (EnterAmountFragment) fragmentManager.findFragmentByTag(EnterAmountFragment.FRAGTAG);
            if(scaleDialog != null){
                scaleDialog.dismiss();
            }
            sendUpdateBasketViewBroadcast(true, false);
        }
    }

    /**
     * Sends Intent to update BasketView
     * @param withPreorder, with or without updating the PreorderTab
     */
    public void sendUpdateBasketViewBroadcast(boolean withPreorder, boolean isNewOrder) {

        // In testing builds, EspressoIdlingResource.decrementIfNotIdle runs before each basket
        // update broadcast, so UI tests can synchronise on it.
        if(BuildConfig.IS_TESTING.get()){
            EspressoIdlingResource.decrementIfNotIdle();
        }

        // The extras is_preorder and is_new_order travel with the UPDATE_BASKET_FRAGMENT action to
        // the basket view.
        Intent updateBasketIntent = new Intent();
        updateBasketIntent.putExtra("is_preorder", withPreorder);
        updateBasketIntent.putExtra("is_new_order", isNewOrder);
        updateBasketIntent.setAction(INTENTFILTER.UPDATE_BASKET_FRAGMENT);
        updateBasketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.sendBroadcast(updateBasketIntent);
    }

    /**
     * Merges into an existing preorder line when hasPositionWithSameProduct finds one with the
     * same packing unit and label (it returns -1 otherwise), adding the quantities. Otherwise a
     * new preorder item is built from the basket item and appended.
     */
    private void addProductToPreorder(Preorder preorder, BasketItem basketItem) {

        List basket = preorder.getOrderItems();
        int position = preorder.hasPositionWithSameProduct(basketItem.getPackingunitId(), basketItem.getBasketItemLabel());

        boolean alreadyInBasket = position != -1;
        //The same product was found. Change the quantity of this basketItem.
        if(alreadyInBasket){
            Preorderitem item = (Preorderitem) (basket).get(position);
            item.setQuantity(item.getQuantity() + basketItem.getQuantity());
        }else { //not already in basket -> add new basketItem
            PreorderHelper helper = new PreorderHelper();
            Preorderitem orderItem = helper.createPreorderitemFromBasketItem(basketItem);
            basket.add(orderItem);
        }
        // The preorder is written back so the holder keeps the changed list.
        PreorderHolder.getInstance().setPreorder(preorder);
    }

    /**
     * Adds basket items to the cashpoint product order. Each item becomes an order item that may
     * pick up the basket voucher and mark its self-picker, then it is merged into a matching line
     * or appended. Afterwards the order is priced, calculated, stored and broadcast once.
     */
    private void addBasketItemsToProductorder(final Productorder productorder, List<BasketItem> basketItems, Context context) {


        // Captured before anything is added, so the order-begin and TSE-start block below runs once,
        // for the first item of the call that fills an empty basket.
        boolean isBasketEmpty = productorder.getOrderItems().isEmpty();
        Productorderitem orderItem;
        if(basketItems != null && !basketItems.isEmpty()){
            for(BasketItem item : basketItems){
                // Items whose cashdesk id is 0 are skipped without any message.
                if(item.getCashdeskId() != 0){
                    orderItem  = productorderHelper.createProductorderitemFromBasketItem(item);
                    try {
                        // When the order carries an active basket voucher, its percentage is
                        // applied to the new item before it is merged or appended.
                        if(productorder.getActiveBasketVoucher() != null)
                            new ApplyBasketPercentageVoucher().apply(couponHelper.map(productorder.getActiveBasketVoucher()), orderItem);

                        // Self-picker items mark their self-picker state with true;
                        // handleSelfPickerState sets it back with false when the line is removed.
                        if (orderItem.getSelfpicker_id() != null) {
                            selfpickerRepository.handleSelfPickerState(orderItem.getSelfpicker_id(), true);
                        }
                        // isAlreadyInBasket returns the index of a matching line or -1. On a match
                        // only the quantity is added to the existing line (2 + 1 gives 3), and the
                        // newly built item is dropped.
                        int alreadyInBasketPosition = productorderHelper.isAlreadyInBasket(productorder.getOrderItems(),orderItem);
                        boolean alreadyInBasket = alreadyInBasketPosition != -1;
                        if(alreadyInBasket){
                            Productorderitem existingItem = (Productorderitem) productorder.getOrderItems().get(alreadyInBasketPosition);
                            existingItem.setQuantity(existingItem.getQuantity() + (item.getQuantity()));
                        } else{
                            // Only new lines are prepared for calculation before they join the
                            // order; merged lines keep their earlier preparation.
                            productorderRepository.fillOrderitemForCalc(orderItem);
                            productorder.addOrderItem(orderItem);
                        }
                    } catch (PosCalculationException e) {
                        e.printStackTrace();
                        Dialog.info(context, "Kauf konnte nicht berechnet werden!", "Bei der Berechnung der Werte für den Kauf ist ein Fehler aufgetreten: "+ e.getMessage());
                    }

                    // The serial number comes from preferences, and the TSE start runs
                    // asynchronously, so this method does not wait for it.
                    if (isBasketEmpty){
                        productorder.setOrderbegin(DatetimeUtils.currentTimeMillisUTC());
                        productorder.setCashdeskSerialNumber(preferencesRepository.getCashdeskSerialnumber());
                        if(preferencesRepository.isTSEUsed()){
                            createTSEStartTransaction(productorder);
                        }
                        isBasketEmpty = false;
                    }
                }
            }

            // Pricing and calculation run once after the loop, not per item. With a null or empty
            // list nothing is added, but the order is still stored and broadcast below.
            calculateOrder(productorder, context);
        }
        onAddProductToProductorderDone(productorder);
    }

    /**
     * Fetches prices for all items, then calculates. A calculation error is logged and shown, and
     * the caller still stores the order.
     */
    private void calculateOrder(Productorder productorder , Context context){
        getPricesForOrderItems(productorder);
        try{
            productorderRepository.calculate(productorder);
        }catch (PosCalculationException e) {
            WiLog.e(e);
            Dialog.info(context, "Kauf konnte nicht berechnet werden!", "Bei der Berechnung der Werte für den Kauf ist ein Fehler aufgetreten: "+ e.getMessage());
        }

    }

    /**
     * Stores the order in the cashpoint holder, closes the numpad and refreshes the basket view,
     * in that order.
     */
    private void onAddProductToProductorderDone(Productorder productorder) {
        CashpointOrderHolder.getInstance().setProductorder(productorder);

        sendCloseNumpadBroadcast();
        sendUpdateBasketViewBroadcast(false, false);
    }

    /**
     * Opens the TSE connection on first use when init did not open it.
     */
    private TSEServiceConnection getTseConnection() {
        if(tseConnection == null){
            tseConnection = new TSEServiceConnection(mContext);
        }
        return tseConnection;
    }

    /**
     * Starts the TSE transaction asynchronously. After a ping, the order starts itself on the
     * returned TSE, in practice mode when that preference is set. On any failure the error is
     * recorded on the order as a TSETransactionData with operation "Start", and the order's
     * transaction future is completed exceptionally, so code waiting on that future sees the
     * failure.
     */
    private void createTSEStartTransaction(Productorder productorder){
        getTseConnection().ping().thenCompose(iTse -> {
            WiLog.d("TSE-DEBUG", "DataManager:addProductToBasketSimple:productorder.startOnTSE");
            return productorder.startOnTSE(iTse, preferencesRepository.isPractisemode());
        }).exceptionally(throwable -> {

            TSETransactionData tseTransactionData = new TSETransactionData();
            tseTransactionData.setObjectType(TSETransactionData.Objecttype.PRODUCTORDER.getName());
            tseTransactionData.setError(throwable.getMessage());
            tseTransactionData.setTseOperation("Start");
            productorder.addTSETransaction(tseTransactionData);

            productorder.getTransactionFuture().completeExceptionally(throwable);

            return null;
        });
    }

    /**
     * Entry point for adding a list of basket items. Preorders merge each item through
     * addProductToPreorder; product orders go through addBasketItemsToProductorder. If the holder
     * has no order, nothing happens and no broadcast is sent.
     */
    public void addProductToBasketSimple(boolean isPreorder, List<BasketItem> basketItems, Context context){
        if(isPreorder){
            Preorder preorder = PreorderHolder.getInstance().getPreorder();
            if(preorder != null){
                for(BasketItem item : basketItems){
                    addProductToPreorder(preorder, item);
                }
            }

        } else{
            Productorder productorder = CashpointOrderHolder.getInstance().getProductorder();
            if (productorder != null) {
                addBasketItemsToProductorder(productorder, basketItems, context);
            }
        }
    }

    /**
     * Returns the packing unit's business case type, or 0 when the group item has no packing unit
     * loaded.
     */
    public long getBusinessCaseTypeId(Productviewgroupitem productviewgroupitem) {
        long businesscasetypeId = 0;
        if(productviewgroupitem.getPackingunit() != null){
            businesscasetypeId = productviewgroupitem.getPackingunit().getBusinesscasetype_id();
        }
        return businesscasetypeId;
    }

    /**
     * Stock and calculation use the base unit's packing unit when the group item has a base unit;
     * otherwise they use the sold packing unit itself.
     */
    public Packingunit getInventoryPackingunit(Productviewgroupitem productviewgroupitem) {
        Packingunit inventoryPackingunit;
        if (productviewgroupitem.getBaseunit() == null){
            inventoryPackingunit = productviewgroupitem.getPackingunit();
        } else {
            inventoryPackingunit = productviewgroupitem.getBaseunit().getBasePackingunit();
        }
        return inventoryPackingunit;
    }

    /**
     * Builds a basket item from the group item like a direct add, but appends it to the caller's
     * list. Several items can then be collected and added in one call to
     * addProductToBasketSimple(boolean, List, Context).
     */
    public void addBasketItemToList(Productviewgroupitem productviewgroupitem, double quantity, Double tara, Double price,
                                    Long selfpickerId, Double specialPrice, Double discountPerValue, String voucherId,
                                    String voucherCode, Integer voucherOrigin, WeighingResult weighingResult, ArrayList<BasketItem> list){

        Packingunit packingunit = productviewgroupitem.getPackingunit();
        long businesscasetypeId = getBusinessCaseTypeId(productviewgroupitem);
        String label = productviewgroupitem.getLabel();
        String receiptName = productviewRepository.getReceiptProductName(packingunit, false);
        Packingunit inventoryPackingunit = getInventoryPackingunit(productviewgroupitem);

        createBasketItem(
                packingunit,
                inventoryPackingunit,
                businesscasetypeId,
                label,
                receiptName,
                quantity,
                tara,
                price,
                selfpickerId,
                specialPrice,
                discountPerValue,
                voucherId,
                voucherCode,
                voucherOrigin,
                weighingResult,
                list
        );
    }

    private void createBasketItem(Packingunit packingunit, Packingunit inventoryPackingunit, long businesscasetypeId, String label, String receiptProductName,
                                  double quantity, Double tara, Double price, Long selfpickerId, Double specialPrice, Double discountPercValue,
                                  String voucherId, String voucherCode, Integer voucherOrigin, WeighingResult weighingResult, ArrayList<BasketItem> list) {

        // Unlike the single-item add below, items built here are marked as belonging to a voucher,
        // and setIsRoundingItem is not called.
        BasketItem basketItem = new BasketItem.BasketItemBuilder(preferencesRepository.getCashdeskId(), quantity, packingunit.getId(),
                tara, businesscasetypeId, price, discountPercValue, label, receiptProductName, packingunit, inventoryPackingunit)
                .setSelfPickerId(selfpickerId)
                .setSpecialPrice(specialPrice)
                .setVoucherId(voucherId)
                .setVoucherCode(voucherCode)
                .setVoucherOrigin(voucherOrigin)
                .setBelongsToVoucher(true)
                .setWeighingResult(weighingResult)
                .build();

        // The caller owns the list; nothing reaches the basket until the caller passes the list
        // on.
        list.add(basketItem);

    }

    /**
     * Resolves packing unit, business case type, label, receipt name and inventory packing unit
     * from the group item. It then forwards to the overload that builds the basket item, with the
     * rounding flag false. The second voucher string is passed on as the voucher code.
     */
    public void addProductToBasketSimple(boolean isPreorder, Productviewgroupitem productviewgroupitem, double quantity, Double tara, Double price,
                                         Long selfpickerId, Double specialPrice, Double discountPercValue, String voucherId, String voucherId1,
                                         Integer voucherOrigin,
                                         WeighingResult weighingResult, Context context){

        Packingunit packingunit = productviewgroupitem.getPackingunit();
        long businesscasetypeId = getBusinessCaseTypeId(productviewgroupitem);
        String label = productviewgroupitem.getLabel();
        String receiptProductName = productviewRepository.getReceiptProductName(packingunit, false);

        //if the inventory and the calculations are now based on the baseunit we take the baseunitpackingunit instead of the packingunit.
        Packingunit inventoryPackingunit = getInventoryPackingunit(productviewgroupitem);

        addProductToBasketSimple(
                isPreorder,
                packingunit,
                inventoryPackingunit,
                businesscasetypeId,
                label,
                receiptProductName,
                quantity,
                tara,
                price,
                selfpickerId,
                specialPrice,
                discountPercValue,
                voucherId,
                voucherId1,
                voucherOrigin,
                weighingResult,
                context,
                false
        );
    }

    /**
     * Adds RoundingItem as simple Basketitem
     */
    public void addRoundingItemToBasket(Productviewgroupitem productviewgroupitem, Double roundValue, Context context){
        // Rounding lines always go to the product order, never a preorder, with quantity 1 and the
        // rounding value as special price. Tara, price, self-picker, discount, voucher and
        // weighing data stay null.
        Packingunit packingunit = productviewgroupitem.getPackingunit();
        long businesscasetypeId = getBusinessCaseTypeId(productviewgroupitem);
        String label = productviewgroupitem.getLabel();
        String receiptProductName = productviewRepository.getReceiptProductName(packingunit, false);

        //if the inventory and the calculations are now based on the baseunit we take the baseunitpackingunit instead of the packingunit.
        Packingunit inventoryPackingunit = getInventoryPackingunit(productviewgroupitem);

        addProductToBasketSimple(
                false,
                productviewgroupitem.getPackingunit(),
                inventoryPackingunit,
                businesscasetypeId,
                label,
                receiptProductName,
                1.0,
                null,
                null,
                null,
                roundValue,
                null,
                null,
                null,
                null,
                null,
                context,
                true
        );

    }

    public void addProductToBasketSimple(boolean isPreorder, Packingunit packingunit, Packingunit inventoryPackingunit, long businesscasetypeId, String label, String receiptProductName, double quantity,
                                          Double tara, Double price, Long selfpickerId, Double specialPrice, Double discountPercValue,
                                         String voucherId, String voucherCode, Integer voucherOrigin, WeighingResult weighingResult, Context context, boolean isRoundingItem){

        // Builds one item and wraps it in a list, so single adds and batch adds share the same
        // path through addProductToBasketSimple(boolean, List, Context).
        BasketItem basketItem = new BasketItem.BasketItemBuilder(preferencesRepository.getCashdeskId(), quantity, packingunit.getId(),
                tara, businesscasetypeId, price, discountPercValue, label, receiptProductName, packingunit, inventoryPackingunit)
                .setSelfPickerId(selfpickerId)
                .setSpecialPrice(specialPrice)
                .setVoucherId(voucherId)
                .setVoucherCode(voucherCode)
                .setVoucherOrigin(voucherOrigin)
                .setWeighingResult(weighingResult)
                .setIsRoundingItem(isRoundingItem)
                .build();

        List<BasketItem> basketItems = new ArrayList<>();
        basketItems.add(basketItem);

        addProductToBasketSimple(isPreorder, basketItems, context);
    }

    /**
     * Pass-through; ProductorderRepository fills in the prices on the order's items.
     */
    public void getPricesForOrderItems(Productorder productorder){
        productorderRepository.getPricesForOrderItems(productorder);
    }

    /**
     * Cancels a product order line by position, then recalculates and stores the order. A position
     * outside 0..size-1 only logs a warning, yet the order is still recalculated and stored.
     */
    private void removeBasketItemFromPreorderAndRecalculateOrder(Productorder orderHolder, int pos, Context context) {
        List orderitems = orderHolder.getOrderItems();
        if(!orderitems.isEmpty() && pos >= 0 && pos < orderitems.size()){
            OrderItem orderItem = (OrderItem) orderitems.get(pos);
            // The line is not deleted: after self-picker and voucher handling it is marked
            // canceled and a cancellation line is appended.
            removeBasketItemFromProductorder(orderitems, orderItem, orderHolder.getActiveBasketVoucher());
        } else{
            WiLog.w(LOGTAG, "Orderitems: " + orderitems.size() + "| position removed: "+ pos);
        }
        orderHolder.setOrderItems(orderitems);

        try {
            // recalculate is used here rather than calculate. A failure leaves the holder
            // untouched and shows a dialog.
            productorderRepository.recalculate(orderHolder);
            CashpointOrderHolder.getInstance().setProductorder(orderHolder);
        } catch (PosCalculationException e) {
            e.printStackTrace();
            Dialog.info(context, "Kauf konnte nicht berechnet werden!",
                    "Bei der Berechnung der Werte für den Kauf ist ein Fehler aufgetreten: "+ e.getMessage());
        }
    }

    /**
     * Preorder lines are deleted by position; product order lines are cancelled by appending a
     * cancellation line. The basket view is refreshed in every case, even when the holder had no
     * order.
     */
    public void removeBasketItem(int pos, boolean isPreorder, Context context) {
        if(isPreorder){
            removeBasketItemFromPreorder(pos);
        } else{
            Productorder orderHolder = CashpointOrderHolder.getInstance().getProductorder();
            if(orderHolder == null){
                showErrorToast();
            } else{
                removeBasketItemFromPreorderAndRecalculateOrder(orderHolder, pos, context);
            }
        }
        sendUpdateBasketViewBroadcast(isPreorder, false);
    }

    /**
     * Unlike other lines, a rounding line is deleted from the list outright, with no cancellation
     * line, and the order is then recalculated and stored. The error dialog uses mContext, not a
     * caller-supplied context.
     */
    public void removeRoundingItem(int pos) {
            Productorder orderHolder = CashpointOrderHolder.getInstance().getProductorder();
            if(orderHolder == null){
                showErrorToast();
            } else{
                orderHolder.getOrderitemList().remove(pos);
                try {
                    productorderRepository.recalculate(orderHolder);
                    CashpointOrderHolder.getInstance().setProductorder(orderHolder);
                } catch (PosCalculationException e) {
                    e.printStackTrace();
                    Dialog.info(mContext, "Kauf konnte nicht berechnet werden!",
                            "Bei der Berechnung der Werte für den Kauf ist ein Fehler aufgetreten: "+ e.getMessage());
                }
            }

        sendUpdateBasketViewBroadcast(false, false);
    }

    //when a orderitem with a basketvoucher is levealed remove the voucher from all orderitems
    private void removeVoucherFromAllBasketItems(List<Productorderitem> items, String voucherCodeToBeRemoved) {
        // Clears voucher id, code, origin and the belongs-to-voucher flag on every item that
        // carries the given code, except EINZWECKGUTSCHEINEINLOESUNG items, which keep their code.
        items.stream()
                .filter(productorderitem -> (productorderitem.getVouchercode() != null && productorderitem.getVouchercode().equals(voucherCodeToBeRemoved) &&
                        productorderitem.getBusinesscasetype_id() != Businesscasetype.EINZWECKGUTSCHEINEINLOESUNG.getId()))
                .forEach(x -> {
                    x.setVoucherid(null);
                    x.setVouchercode(null);
                    x.setVoucherOrigin(null);
                    x.setBelongsToVoucher(false);
                });
    }

    /**
     * Callers pass a non-null code; a missing basket voucher counts as no match.
     */
    private boolean isBasketVoucher(String voucherCode, Voucher basketVoucher) {
        return basketVoucher != null && voucherCode.equals(basketVoucher.getVoucherCode());
    }

    /**
     * Runs when a line with a voucher code is removed, unless that code belongs to the order's
     * basket voucher. Example: an UMSATZ line and an EINZWECKGUTSCHEINEINLOESUNG line share code
     * X. Removing the UMSATZ line marks the other line canceled, appends its cancellation line and
     * clears X from the remaining non-EINZWECKGUTSCHEINEINLOESUNG lines. Removing the
     * EINZWECKGUTSCHEINEINLOESUNG line instead only clears X from those lines.
     */
    public void handleVoucherRemoval(Productorderitem basketItem, List<Productorderitem> orderitems, Voucher basketVoucher){
        // if basketItem contains voucher
        boolean itemHasVoucher = basketItem.getVouchercode() != null;
        if(itemHasVoucher && !(isBasketVoucher(basketItem.getVouchercode(), basketVoucher))){
            // if basket item from deleted line is type umsatz
            boolean isUmsatzCode = basketItem.getBusinesscasetype_id() == Businesscasetype.UMSATZ.getId();
            // if item is umsatz and has voucher, find the orderitem that was voucher only in this basket previously
            if(isUmsatzCode){
                // find all vouchers code in basket to be removed with type "Einzweckgutscheineinlösung"
                List<Productorderitem> itemsWithVoucherToBeCanceled = orderitems.stream()
                        .filter((Productorderitem product)-> (product.getVouchercode() != null) &&
                                (product.getVouchercode().equals(basketItem.getVouchercode()) &&
                                        (product.getBusinesscasetype_id() == Businesscasetype.EINZWECKGUTSCHEINEINLOESUNG.getId())))
                        .collect(Collectors.toList());
                // for every voucher item in basket -> cancel orderitem
                itemsWithVoucherToBeCanceled.forEach(productorderitem -> {
                    // Each matched line is cancelled over its full quantity with the basket-line
                    // origin. Because the matches were collected into their own list first,
                    // appending cancellation lines to orderitems here does not disturb the stream.
                    Productorderitem cancelVoucherOrderItem = cancellationHelper.createCancelOrderitem(productorderitem, productorderitem.getQuantity(), productorderitem.getCashdesk_id(), Productorderitem.CancellationOrigin.BASKET_LINE_CANCELLATION);
                    productorderitem.setIs_canceled(true);
                    productorderitem.setCancellationOrigin(Productorderitem.CancellationOrigin.BASKET_LINE_CANCELLATION.getId());
                    orderitems.add(cancelVoucherOrderItem);
                });
                removeVoucherFromAllBasketItems(orderitems, basketItem.getVouchercode());
            } else if ((basketItem.getBusinesscasetype_id() == Businesscasetype.EINZWECKGUTSCHEINEINLOESUNG.getId())){
                removeVoucherFromAllBasketItems(orderitems, basketItem.getVouchercode());
            }
        }
    }

    /**
     * Releases the self-picker state (false) that adding the line had set to true.
     */
    private void handleSelfPickerState(Productorderitem orderitem) {
        if (orderitem.getSelfpicker_id() != null) {
            selfpickerRepository.handleSelfPickerState(orderitem.getSelfpicker_id(), false);
        }
    }

    /**
     * The original line stays in the list, flagged canceled with origin BASKET_LINE_CANCELLATION.
     * A cancellation line for its full quantity and cashdesk is appended after it.
     */
    private void createBasketLineCancellation(Productorderitem item, List<Productorderitem> orderItems){
        final Productorderitem cancelOrderitem = cancellationHelper.createCancelOrderitem(item, item.getQuantity(), item.getCashdesk_id(), Productorderitem.CancellationOrigin.BASKET_LINE_CANCELLATION);
        item.setIs_canceled(true);
        item.setCancellationOrigin(Productorderitem.CancellationOrigin.BASKET_LINE_CANCELLATION.getId());
        orderItems.add(cancelOrderitem);
    }

    /**
     * Deletes the preorder line by list position; List.remove throws for a position outside the
     * list. The holder is set again even when the preorder was null.
     */
    public void removeBasketItemFromPreorder(int pos){
        Preorder preorder = PreorderHolder.getInstance().getPreorder();
        if(preorder != null){
            List orderitems = preorder.getOrderItems();
            orderitems.remove(pos);
        }
        PreorderHolder.getInstance().setPreorder(preorder);
    }

    /**
     * Order matters: the self-picker is released and voucher effects are resolved before this
     * line's own cancellation line is appended.
     */
    public void removeBasketItemFromProductorder(List<Productorderitem> orderItems, OrderItem orderItem, Voucher basketVoucher){
        Productorderitem orderitem = (Productorderitem) orderItem;
        handleSelfPickerState(orderitem);
        handleVoucherRemoval(orderitem, orderItems, basketVoucher);
        createBasketLineCancellation(orderitem, orderItems);
    }

    /**
     * Applies a numpad amount as a cash payment and tells the finish button whether the order is
     * fully paid. An empty basket only shows a toast. Product order type 3 only broadcasts the
     * finish-button action with its type and books no payment.
     */
    public void numpadEnter(Double enterAmount) {

        if(CashpointOrderHolder.getInstance().getProductorder().getOrderItems().isEmpty()){
            Toast.makeText(mContext, "Es sind keine Produkte im Warenkorb", Toast.LENGTH_LONG).show();
        } else{
            Productorder order = CashpointOrderHolder.getInstance().getProductorder();
            if(order.getProductordertype_id() == 3L){
                final Intent intent = new Intent();
                intent.setAction(INTENTFILTER.SHOW_FINISH_ORDER_BTN);
                intent.putExtra("productordertype_id", order.getProductordertype_id());
                mContext.sendBroadcast(intent);
            } else {
                //if the value of the numpad wasnt used - use the total as given_amount
                Double total = order.getTotal();
                // Without a numpad value the order total is used as the given amount, so pressing
                // enter alone pays exactly the total.
                Double given_amount;
                if(enterAmount == null){
                    given_amount = total;
                } else{
                    given_amount = enterAmount;
                }

                //set current amut as given_amount
                order.setGiven(given_amount);

                //check if the productorder has any productorderpayments
                List paymentList = order.getProductorderpayments();
                ProductorderPaymenttype payment = new ProductorderPaymenttype();

                //if the cashdesk id was not checked correctly dont proceed
                long cashdeskId = preferencesRepository.getCashdeskId();
                // A cashdesk id of 0 returns before any payment is created or any broadcast is
                // sent. The given amount set above stays on the order.
                if (cashdeskId == 0)
                    return;

                payment.setCashdesk_id(cashdeskId);
                if(paymentList != null){

                    boolean newTransaction = true;
                    // An existing payment of type 1 (cash) is reused and updated instead of adding
                    // a second cash payment.
                    if(!paymentList.isEmpty()){
                        for(Object paymentObj : paymentList) {
                            //check if cash payment exists
                            ProductorderPaymenttype existingPayment = (ProductorderPaymenttype) paymentObj;
                            if (existingPayment.getPaymenttype_id() == 1L) {
                                payment = existingPayment;
                                newTransaction = false;
                                break;
                            }
                        }
                    }


                    // The payment total is capped at the order total. With a total of 12.50,
                    // handing over 20 books 12.50 with given 20; handing over 10 books 10 with
                    // given 10.
                    if(given_amount != null && total != null && given_amount >= total){
                        payment.setTotal(total);
                    } else {
                        payment.setTotal(given_amount);
                    }
                    payment.setGiven(given_amount);

                    // A new cash payment is appended only when no cash payment was found.
                    if(newTransaction){
                        payment.setPaymenttype_id(1L); //cash
                        paymentList.add(payment);
                    }
                    order.setProductorderpayments(paymentList);

                    //create NumberFormat for given Amount
                    NumberFormat currencyInstance = WiposUtils.getCurrencyFormatter(mContext.getResources().getConfiguration());
                    //get ActiveProductorder payments
                    Double paidTotal = order.getPaidTotal();
                    // The drawback is the total minus the order's given amount, so it is negative
                    // when more is handed over. If the order reports 20 against 12.50, the
                    // drawback is -7.50.
                    double _given_amount = order.getGivenAmount();
                    double drawbackAmount = total - _given_amount;

                    Intent intent = new Intent();
                    intent.setAction(INTENTFILTER.SHOW_FINISH_ORDER_BTN);
                    intent.putExtra("given_amount", _given_amount);
                    intent.putExtra("productordertype_id", order.getProductordertype_id());
                    // If the payments still fall short, a toast shows the missing amount and the
                    // finish button is flagged hidden. Otherwise the drawback travels with the
                    // intent and the button is flagged shown. In both cases the basket view is
                    // updated before this intent is sent.
                    if (paidTotal < total) {
                        Toast.makeText(mContext, "Es fehlen noch: " + currencyInstance.format(total - paidTotal), Toast.LENGTH_LONG).show();
                        intent.putExtra("show_finish_buy_btn", false);
                    } else {
                        intent.putExtra("drawback_amount", drawbackAmount);
                        intent.putExtra("show_finish_buy_btn", true);
                    }
                    sendUpdateBasketViewBroadcast(false, false);
                    mContext.sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * Confirms a transfer line with its quota as the amount, by passing a null amount.
     */
    public void setTransferamountCorrect(Activity activity, FragmentManager fragmentManager, Transferamount transferamount, boolean isShiftChange) {
        setAmountOfTransferamount(activity, fragmentManager, transferamount, null, isShiftChange);
    }

    /**
     * Sets the line's amount (the quota when amount is null), stamps the confirm time and saves
     * the line excluded from sync. It then starts the transfer's clock if not started and offers
     * to finish once every line is filled.
     */
    private void setAmountOfTransferamount(final Activity activity, final FragmentManager fragmentManager, Transferamount transferamount, Double amount, boolean isShiftChange) {

        if(amount == null){
            transferamount.setAmount(transferamount.getQuota());
        } else{
            transferamount.setAmount(amount);
        }
        transferamount.setConfirmtime(DatetimeUtils.currentTimeMillisUTC());
        transferamount.setSyncExcluded(true);
        SyncUtils.save(sqlHelper, transferamount, false);

        long transfer_id = transferamount.getTransfer_id();
        long finalTransferId;
        // During a shift change the transfer comes from the active shift change record (the V2
        // record when that licence is active), not from the line's own transfer id.
        if(isShiftChange){
            if(licenceRepository.isShiftChangeV2Active()){
                finalTransferId = shiftChangeRepository.getShiftChangeV2().getTransfer_id();
            } else{
                finalTransferId = shiftChangeRepository.getShiftChange().getTransfer_id();
            }
        } else{
            finalTransferId = transfer_id;
        }

        Transfer finalTransfer = transferRepository.getTransferById(finalTransferId);
        // The transfer's start is set only once, from the confirm time of the first confirmed
        // line.
        if(finalTransfer.getStart() == null){
            finalTransfer.setStart(transferamount.getConfirmtime());
        }
        final Transfer transfer = transferRepository.excludeTransferFromSnycSave(finalTransfer);
        //check if all postions are filled
        if(transferHelper.isTransferComplete(transfer)){
            Dialog.yesNo(activity, "Transfer vollständig.",
                    "Alle Positionen im Lieferschein wurden ausgefüllt. Soll der Lieferschein nun abgeschlossen werden?", new YesNoDialogListener() {
                        @Override
                        public void onYes() {
                            showTransferConfirmationDialog(activity, fragmentManager, finalTransferId, isShiftChange);
                        }

                        @Override
                        public void onNo() {
                            // do nothing
                        }
                    });
        }
    }

    /**
     * Entry point for finishing a transfer. A transfer without lines is refused unless empty is
     * true. An incomplete transfer asks whether to fill the missing amounts from their quotas, and
     * a complete one opens the confirmation dialog. An unknown id shows a toast and logs an error.
     */
    public void onStartTransferConfirmationDialog(final Activity activity, final FragmentManager fragmentManager, Long transferId, boolean isShiftChange, boolean empty) {

        Transfer transfer = transferRepository.getTransferById(transferId);

        if(transfer != null){
            if(transfer.getTransferamountList().isEmpty() && !empty){
                Dialog.info(activity, "Lieferschein ist Leer", "Der Lieferschein hat keine Lieferpositionen und kann daher nicht abgeschlossen werden.");
            } else{
                // Yes fills the remaining lines from their quotas but does not open the
                // confirmation dialog itself. Each filled line may instead trigger the
                // completeness prompt in setAmountOfTransferamount.
                if(!transferHelper.isTransferComplete(transfer)){
                    new WiposDialogHelper().showAlertDialog(activity, activity.getString(R.string.transfer_not_completed_warning_dialog_title),
                            activity.getString(R.string.transfer_not_completed_warning_dialog_message_text),
                            activity.getString(R.string.transfer_not_completed_warning_dialog_yes_btn_text),
                            null,
                            activity.getString(R.string.cancel),
                            new WiposDialogHelper.AlertDialogClickListener() {
                                @Override
                                public void onYesBtnClicked() {
                                    setAmountToQuotaOfLeftTransferamounts(activity, fragmentManager, transferId, isShiftChange);
                                }

                                @Override
                                public void onNeutralBtnClicked() {
                                    // do nothing
                                }

                                public void onNoBtnClicked() {
                                    // do nothing
                                }

                            });
                } else{
                    showTransferConfirmationDialog(activity, fragmentManager, transferId, isShiftChange);
                }
            }
        } else{
            Toast.makeText(activity, "Der zu bestätigende Transfer konnte nicht gefunden werden.", Toast.LENGTH_LONG).show();
            WiLog.e(new RuntimeException("Transfer zur Bestätigung ist null!"));
        }
    }

    //set Transferamount amount to quota
    private void setAmountToQuotaOfLeftTransferamounts(Activity activity, FragmentManager fragmentManager, Long transferId, boolean isShiftChange) {
        // Fills each line that has a quota but no amount with its quota and refreshes the transfer
        // tab for it. Each line without a quota shows its own toast, so several such lines give
        // several toasts.
        Transfer transfer = transferRepository.getTransferById(transferId);

        if (transfer != null) {
            for (Transferamount transferamount : (List<Transferamount>) (List) transfer.getTransferamountList()) {
                if (transferamount.getQuota() != null) {
                    if (transferamount.getAmount() == null) {
                        setAmountOfTransferamount(activity, fragmentManager, transferamount, null, isShiftChange);
                        sendUpdateTransferTabBroadcast(transferamount);
                    }
                } else
                    Toast.makeText(activity, "Es wurde kein Sollwert zum Übernehmen gefunden.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens the transfer confirmation for the confirm type configured for the transfer's type. No
     * configured type shows a settings error and logs it. Type 1 (noConfirmation) ends the
     * transfer at once. Any other type opens the dialog with the transmitter and acceptor persons
     * and whether each has already confirmed.
     */
    public void showTransferConfirmationDialog(final Activity activity, final FragmentManager fragmentManager, Long transferId, boolean isShiftChange) {

        final Transfer transfer = transferRepository.getTransferById(transferId);
        if(transfer != null){
            long transfertypeId = transfer.getTransfertype_id();

            Long transferconfirmtypeId = transferRepository.getTransferconfirmtypeIdByTransfertypeId(transfertypeId);

            if(transferconfirmtypeId == null){
                Dialog.info(activity, "Transfer-Bestätigungstyp fehlt", "Es konnte kein Transfer-Bestätigungstyp gefunden werden. Bitte die wishop-Einstellungen prüfen.");
                WiLog.e(new RuntimeException("no transferconfirmtype for transfertype_id " + transfertypeId + " found!"));
            } else{
                if(transferconfirmtypeId.equals(1L)){//noConfirmation
                    onTransferConfirmationDone(fragmentManager, transferId, transferconfirmtypeId);
                }else{

                    Long transmitterpersonId = transfer.getTransmitterperson_id();
                    Long acceptorpersonId = transfer.getAcceptorperson_id();

                    PersonMobile transmitterPerson;
                    PersonMobile acceptorPerson;

                    // In a shift change the ending-shift person is the transmitter and the
                    // starting-shift person the acceptor. They are read from the V2 or the old
                    // record depending on the licence.
                    if(isShiftChange){
                        if(licenceRepository.isShiftChangeV2Active()){
                            ShiftChangeV2 shiftChange = shiftChangeRepository.getShiftChangeV2();
                            transmitterPerson = personMobileRepository.getPersonById(shiftChange.getEndShiftPersonId());
                            acceptorPerson = personMobileRepository.getPersonById(shiftChange.getStartShiftPersonId());
                        } else{
                            ShiftChange shiftChange = shiftChangeRepository.getShiftChange();
                            transmitterPerson = personMobileRepository.getPersonById(shiftChange.getEndShiftPersonId());
                            acceptorPerson = personMobileRepository.getPersonById(shiftChange.getStartShiftPersonId());
                        }
                    } else{
                        transmitterPerson = personMobileRepository.getPersonById(transmitterpersonId);
                        acceptorPerson = personMobileRepository.getPersonById(acceptorpersonId);
                    }

                    Bundle confirmationDialogBundle = BundleHelper.getTransferConfirmationBundle(
                            transferconfirmtypeId, transferId, transmitterPerson, acceptorPerson, isShiftChange
                    );

                    // A stored person id counts as already confirmed. This also holds in a shift
                    // change, where the persons shown come from the shift change record instead.
                    boolean providerAlreadyConfirmed = transmitterpersonId != null;
                    boolean recipientAlreadyConfirmed = acceptorpersonId != null;
                    confirmationDialogBundle.putBoolean("provider_has_confirmed", providerAlreadyConfirmed);
                    confirmationDialogBundle.putBoolean("recipient_has_confirmed", recipientAlreadyConfirmed);
                    WiposDialogHelper.showTransferConfirmationDialog(fragmentManager, confirmationDialogBundle);
                }
            }

        }

    }

    /**
     * Applies each transfer line to stock at the location from preferences. A null transfer or one
     * without lines only logs a warning.
     */
    public void handleInventoryOperationsFromTransfer(Transfer _transfer) {

        if( _transfer != null && _transfer.getTransferamountList() != null && !_transfer.getTransferamountList().isEmpty()){
            long locationId = preferencesRepository.getLocationId();
            for(Transferamount item : (List<Transferamount>) (List) _transfer.getTransferamountList()){
                handleInventoryByTransfertype(item ,_transfer.getId(), _transfer.getTransfertype_id(), locationId);
            }
        } else{
            WiLog.w(LOGTAG, "handleInventoryOperationsFromTransfer: couldn't do Inventory-Operations because transfer is null or empty.");
        }
    }

    // the stock operation depends on the transfer type
    public void handleInventoryByTransfertype(Transferamount item, long _id, long transfertypeId, long locationId) {
        // Maps transfer type to a stock operation. Type 1 calls updateInventoryItem with operation
        // 2. Types 2 and 8 reduce stock by the amount. Types 3 (shift change), 6 (daily closing)
        // and 9 call updateInventoryItem with operation 4 for a zero amount and 1 otherwise. Any
        // other type changes nothing.
        if(transfertypeId == 1){
            locationStockRepository.updateInventoryItem(2L,
                    item.getPackingunit_id(), item.getAmount(), _id, locationId);
        } else if(transfertypeId == 2 || transfertypeId == 8){
            locationStockRepository.reduceStockWithBaseunitConversion(
                    item.getPackingunit_id(), item.getAmount(), _id, null, locationId);
        } else if(transfertypeId == 3 || transfertypeId == 6 || transfertypeId == 9){
            if(item.getAmount() == 0){
                locationStockRepository.updateInventoryItem(4L,
                        item.getPackingunit_id(), item.getAmount(), _id, locationId);
            } else{
                locationStockRepository.updateInventoryItem(1L,
                        item.getPackingunit_id(), item.getAmount(), _id, locationId);
            }
        }
    }

    /**
     * Sets a line to an explicitly entered amount. A line without a quota first gets the same
     * value as quota, so amount and quota match. A null id does nothing; an unknown line or a null
     * amount shows an info dialog.
     */
    public void setCorrectAmountOfTransferamount(Activity activity, FragmentManager fragmentManager, Double correctAmount, boolean isShiftChange, Long transferamountId){

        if (transferamountId != null) {
            Transferamount transferamount = transferRepository.getTransferamountById(transferamountId);

            if(transferamount != null && correctAmount != null){
                if(transferamount.getQuota() == null){
                    transferamount.setQuota(correctAmount);
                }

                setAmountOfTransferamount(activity, fragmentManager, transferamount, correctAmount, isShiftChange);
                sendUpdateTransferTabBroadcast(transferamount);
            } else{
                Dialog.info(activity, "Die ausgewählte Lieferposition konnte nicht aktualisiert werden werden.", "Bitte wählen sie die Position erneut aus.");
            }
        }
    }

    /**
     * Uses the same UPDATE_TRANSFER_TAB action as onProductviewgroupitemSelected, but with
     * clear_confirmation=true and without tfa_item_added.
     */
    private void sendUpdateTransferTabBroadcast(Transferamount transferamount) {
        Intent transferAmountIntent = new Intent();
        transferAmountIntent.putExtra("transfer_id", transferamount.getTransfer_id());
        transferAmountIntent.putExtra("clear_confirmation", true);
        transferAmountIntent.putExtra("tfa_packingunit_id", transferamount.getPackingunit_id());
        transferAmountIntent.setAction(INTENTFILTER.UPDATE_TRANSFER_TAB);
        mContext.sendBroadcast(transferAmountIntent);
    }

    /**
     * Common tail of both login paths. It records the login in the process service, then either
     * continues into the shift change or refreshes the time record grid and closes the dialog.
     */
    private void handleLoginResult(PersonMobile person, SessionContext context, DialogInterface dialogInterface, boolean isShiftchange, Long transferId) {
        getProcessService().onLoginSuccess(mContext, context.getUserid());

        if (isShiftchange) {
            handleShiftChange(person, context, transferId);
        } else {
            updateTimeRecordAndDismiss(dialogInterface);
        }
    }

    /**
     * With shift change V2 the flow is handed to the SHOW_SHIFT_CHANGE receiver together with the
     * logged-in user id. Otherwise startShiftChange creates the shift change here.
     */
    private void handleShiftChange(PersonMobile person, SessionContext context, Long transferId) {
        if(licenceRepository.isShiftChangeV2Active()){
            final Intent showShiftChangeIntent = new Intent(INTENTFILTER.SHOW_SHIFT_CHANGE);
            showShiftChangeIntent.putExtra(INTENTFILTER.LOGIN_PERSON_ID, context.getUserid());
            showShiftChangeIntent.putExtra(INTENTFILTER.LOGIN_SUCCESS, true);
            mContext.sendBroadcast(showShiftChangeIntent);
        } else{
            startShiftChange(context, transferId, person);
        }
    }

    private void updateTimeRecordAndDismiss(DialogInterface dialogInterface) {
        final Intent updateTimeRecordGridIntent = new Intent(INTENTFILTER.UPDATE_TIMERECORD_GRID);
        mContext.sendBroadcast(updateTimeRecordGridIntent);

        dialogInterface.dismiss();
    }

    /**
     * Username/password login. The person is looked up by the trimmed username. An unknown person
     * marks both fields with one shared message; an already logged-in person marks only the
     * username field.
     */
    public void onLoginFragmentOk(String username, String password, DialogInterface dialogInterface, boolean isShiftchange, Long transferId) {
        PersonMobile person = personMobileRepository.getPersonMobileByUsername(username.trim());
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        TextInputLayout usernameInputLayout = alertDialog.findViewById(R.id.usernameInputLayout);
        TextInputLayout passwordInputLayout = alertDialog.findViewById(R.id.passwordInputLayout);

        if (validatePerson(person, () -> {
            String errorMessage = mContext.getString(R.string.error_username_or_password_incorrect);
            setError(usernameInputLayout, errorMessage);
            setError(passwordInputLayout, errorMessage);
            sendErrorBroadcast();
        }, () -> {
            setError(usernameInputLayout, mContext.getString(R.string.person_already_logged_in));
            sendErrorBroadcast();
        })) {
            // The session is created from the username as typed, not trimmed, plus the password. A
            // null context shows its error on the username field.
            SessionContext context = createAndValidateSessionContext(person, username, password, null, usernameInputLayout);
            if (context != null) {
                handleLoginResult(person, context, dialogInterface, isShiftchange, transferId);
                return;
            }
        }
    }

    /**
     * Employee card login. The person id is read from the scanned code, and failures are shown as
     * info dialogs in the login dialog's context instead of as field errors.
     */
    public void onLoginFragmentCardScanned(String qrCode, DialogInterface dialogInterface, boolean isShiftchange, Long transferId) {
        Context dialogContext = ((AlertDialog) dialogInterface).getContext();
        Long personId = BarcodeUtils.getPersonId(qrCode);
        PersonMobile person = personMobileRepository.getPersonById(personId);

        if (validatePerson(person, () -> showErrorDialog(dialogContext, R.string.no_person_found_for_employee_card),
                () -> showErrorDialog(dialogContext, R.string.person_already_logged_in))) {
            SessionContext context = createAndValidateSessionContext(person, null, null, dialogContext, null);
            if (context != null) {
                handleLoginResult(person, context, dialogInterface, isShiftchange, transferId);
                return;
            }
        }
    }

    /**
     * Runs the matching callback and returns false for a missing person or for a person already
     * logged in, checked in that order. True means the login may proceed.
     */
    private boolean validatePerson(PersonMobile person, Runnable onNullPerson, Runnable onLoggedInPerson) {
        if (person == null) {
            onNullPerson.run();
            return false;
        } else if (sessionController.isLoggedIn(person)) {
            onLoggedInPerson.run();
            return false;
        }
        return true;
    }

    /**
     * The session is created from credentials when both are given; otherwise it is created from
     * the person id alone, as for card login. A null result is reported on the username field when
     * one is given, and as a dialog otherwise.
     */
    private SessionContext createAndValidateSessionContext(PersonMobile person, String username, String password, Context dialogContext, TextInputLayout usernameInputLayout) {
        SessionContext context = (username != null && password != null)
                ? sessionController.createContextByCredentials(username, password)
                : sessionController.createContext(person.getId());

        if (context == null) {
            if (usernameInputLayout != null) {
                setError(usernameInputLayout, mContext.getString(R.string.failure_with_session_context));
                sendErrorBroadcast();
            } else {
                showErrorDialog(dialogContext, R.string.failure_with_session_context);
            }
            return null;
        }
        return context;
    }

    /**
     * Shows an info dialog and also sends the login error broadcast, so the login fragment learns
     * about the failure.
     */
    private void showErrorDialog(Context dialogContext, int messageResId) {
        Dialog.info(dialogContext, dialogContext.getString(R.string.error_title), dialogContext.getString(messageResId)).show();
        sendErrorBroadcast();
    }

    /**
     * Enables the error slot before setting the text.
     */
    private void setError(TextInputLayout inputLayout, String message) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(message);
    }

    /**
     * Shift change without V2. It snapshots current stock into a new transfer of type 3, then
     * records a shift change that links the person, the passed transfer id and the new transfer.
     */
    public void startShiftChange(SessionContext context, Long _transferId, PersonMobile person){

        long currentTime = DatetimeUtils.currentTimeMillisUTC();
        // The stock hash is rebuilt first, because the transfer is created from getStockHash on
        // the next lines.
        locationStockRepository.initCurrentStockHash();

        long locationId = preferencesRepository.getLocationId();
        Transfer transferDone = transferRepository.createTransfer(locationStockRepository.getStockHash(), locationId, currentTime, 3L, false, false);
        //noTransfer
        if(transferDone == null){
            // Without a transfer the session just created is destroyed again, so the person does
            // not stay logged in without a shift change.
            sessionController.destroyContext(context);
            Toast.makeText(mContext, "Der Bestand für den Schichtwechsel konnte nicht berechnet werden.", Toast.LENGTH_LONG).show();
            WiLog.w(LOGTAG, "handleShiftChange: noTransferId");
        }else {
            ShiftChange shiftChange = shiftChangeRepository.createShiftChangeObject(
                    _transferId,
                    person.getId(),
                    currentTime,
                    transferDone,
                    locationId,
                    preferencesRepository.getDeviceId()
            );

            // A cash counting protocol is attached only when counting at shift change is enabled
            // and a counting config exists. If none can be obtained, the protocol id stays as it
            // was.
            if(settingsDao.getCashCountAtShiftChange() && settingsDao.getCashcountingConfigId() != null){
                Cashdeskcountingprotocol ccp = ccpRepository.getOrCreateCountingProtocol(
                        shiftChange.getCashcountingprotocol_id(),
                        shiftChange.getEndShiftPersonId(),
                        1L);

                if(ccp != null){
                    shiftChange.setCashcountingprotocol_id(ccp.getId());
                }
            }

            shiftChangeRepository.updateOrInsert(shiftChange);

            final Intent showShiftChangeIntent = new Intent(INTENTFILTER.SHOW_SHIFT_CHANGE);
            showShiftChangeIntent.putExtra(INTENTFILTER.LOGIN_SUCCESS, true);
            // context may be null here; the broadcast then goes out without a person id.
            if(context != null){
                showShiftChangeIntent.putExtra(INTENTFILTER.LOGIN_PERSON_ID, context.getUserid());
            }
            mContext.sendBroadcast(showShiftChangeIntent);
        }
    }

    /**
     * Records one side of a transfer confirmation from the login dialog. Returns true when the
     * dialog stays open with an error, and false after saving, broadcasting and dismissing it.
     */
    public boolean handleTransferConfirmation(Long transferId, Long acceptorPersonId, DialogInterface dialogInterface,
                                              String username, String password, boolean isAcceptorPerson,
                                              boolean isShiftChange){

        // In a shift change the passed transfer and person ids are replaced from the shift change
        // record. The acceptor side uses the starting-shift person and the transmitter side the
        // ending-shift person.
        if(isShiftChange){
            if(licenceRepository.isShiftChangeV2Active()){
                ShiftChangeV2 shiftChange = shiftChangeRepository.getShiftChangeV2();
                transferId = shiftChange.getTransfer_id();
                acceptorPersonId = isAcceptorPerson ? shiftChange.getStartShiftPersonId() : shiftChange.getEndShiftPersonId();
            } else{
                ShiftChange shiftChange = shiftChangeRepository.getShiftChange();
                transferId = shiftChange.getTransfer_id();
                acceptorPersonId = isAcceptorPerson ? shiftChange.getStartShiftPersonId() : shiftChange.getEndShiftPersonId();
            }
        }

        PersonMobile person;
        // Without a known person id the person is looked up by username.
        if(acceptorPersonId == null){
            person = personMobileRepository.getPersonMobileByUsername(username);
        } else {
            person = personMobileRepository.getPersonById(acceptorPersonId);
        }
        Transfer transfer = transferRepository.getTransferById(transferId);

        // Outside shift changes one person may not confirm both sides. Confirming as acceptor is
        // refused when that person is already the transmitter, and the other way round.
        boolean isTransferVerifiedBySamePerson = false;
        //check if Person isnt the same person for both confirmations (quelle + ziel)
        if(!isShiftChange && person != null){
            if(isAcceptorPerson){
                isTransferVerifiedBySamePerson = transfer.getTransmitterperson_id() != null && transfer.getTransmitterperson_id().equals(person.getId());
            } else{
                isTransferVerifiedBySamePerson = transfer.getAcceptorperson_id() != null && transfer.getAcceptorperson_id().equals(person.getId());
            }
        }

        if(isTransferVerifiedBySamePerson){
            TextInputLayout passwordInputLayout = ((AlertDialog)dialogInterface).findViewById(R.id.passwordInputLayout);
            if(passwordInputLayout != null){
                setError(passwordInputLayout, "Der Transfer kann nicht von der gleichen Person zwei mal Bestätigt werden.");
            }
            return true;
        }

        // A person is valid only with a matching password. When both username and password are
        // null, the confirmation is accepted without any person, which is the no-confirmation
        // choice.
        boolean isPersonValid = person != null && sessionController.verifyPassword(person, password);
        if(!isPersonValid && password == null && username == null){
            isPersonValid = true;
            person = null;
        }

        if(isPersonValid){

            if(person != null){ //if person is null the user chosed "no confirmation"
                if(isAcceptorPerson){
                    transfer.setAcceptorperson_id(person.getId());
                } else{
                    transfer.setTransmitterperson_id(person.getId());
                }
            }
            // The transfer is saved even when no person was set, so the no-confirmation choice
            // still reaches the dialog through the same broadcast.
            SyncUtils.save(sqlHelper, transfer, false);



            Intent intent = new Intent();
            intent.putExtra("person_mobile", person);
            intent.putExtra("transfer_id", transfer.getId());
            intent.putExtra("is_shift_change", isShiftChange);
            intent.putExtra("is_acceptor_person", isAcceptorPerson);
            // is_complete is true only when the transfer reports both acceptor and transmitter
            // confirmation after this step.
            intent.putExtra("is_complete", transfer.isConfirmedByAcceptorPerson() && transfer.isConfirmedByTransmitterPerson() ? true : false);
            intent.setAction(INTENTFILTER.UPDATE_TRANSFER_CONFIRMATION_DIALOG);

            mContext.sendBroadcast(intent);

            dialogInterface.dismiss();
        } else{
            TextInputLayout passwordInputLayout = ((AlertDialog)dialogInterface).findViewById(R.id.passwordInputLayout);
            if(passwordInputLayout != null){
                setError(passwordInputLayout, "Das Passwort ist fehlerhaft.");
            }
            return true;
        }
        return false;

    }

    /**
     * Tells the login fragment that the attempt failed.
     */
    private void sendErrorBroadcast() {
        Intent intent = new Intent();
        intent.putExtra("error", true);
        intent.setAction(INTENTFILTER.LOGIN_FRAGMENT_ERROR);
        mContext.sendBroadcast(intent);
    }

    /**
     * Finds the person's active session and hands it to the main logout. A person without an
     * active session ends in onLogoutDone(false) with an IllegalStateException.
     */
    public void logoutUser(Activity activity, long personId, final Long finalEndtime, final boolean isPOSLoginVisible, LogoutCallback logoutCallback) {
        WibaseMultiSessionController controller = getSessionController();
        SessionContext context = controller.getActiveContextByUserId(personId);
        logoutUser(activity, context, finalEndtime, isPOSLoginVisible, logoutCallback);
    }

    /**
     * Handles logout of a user
     */
    public void logoutUser(Activity activity, final SessionContext sessionContext, final Long endtime, final boolean isPOSLoginVisible, final LogoutCallback logoutCallback){


        // A null session is reported through onLogoutDone(false, IllegalStateException) without
        // any dialog.
        if(sessionContext != null){

            if(getActiveContextsCount() == 1 && !cashbookRepository.isCurrentCashbookInStateForLogout()){
                // last active user: ask before logging out while the cashbook is not ready for logout
                Dialog.yesNo(
                        activity,
                        mContext.getString(R.string.check_open_cashbook_dialog_title),
                        mContext.getString(R.string.check_open_cashbook_dialog_message),
                        mContext.getString(R.string.check_open_cashbook_dialog_yeslabel),
                        mContext.getString(R.string.check_open_cashbook_dialog_nolabel),
                        new YesNoDialogListener() {
                            @Override
                            public void onYes() {
                                doLogoutUser(activity, sessionContext, endtime, isPOSLoginVisible, logoutCallback);
                            }

                            @Override
                            public void onNo() {
                                // Declining leaves the user logged in and reports onLogoutAborted.
                                logoutCallback.onLogoutAborted();
                            }
                        }
                );
            } else {
                doLogoutUser(activity, sessionContext, endtime, isPOSLoginVisible, logoutCallback);
            }


        } else {
            logoutCallback.onLogoutDone(false, new IllegalStateException("sessionContext must not be null!"));
        }
    }

    /**
     * Number of sessions currently active in the session controller.
     */
    private int getActiveContextsCount() {
        return getSessionController().getActiveContexts().size();
    }

    /**
     * Handles logout of a user, with timekeeping if it is active
     */
    private void doLogoutUser(Activity activity, final SessionContext sessionContext, Long endtime, final boolean isPOSLoginVisible, final LogoutCallback logoutCallback){
        // With timekeeping active, the worktime helper may ask about the active booth and return
        // its own end time, which then replaces the given one. Without timekeeping no time record
        // is closed.
        if (getProcessService().isTimekeepingActive(mContext)) {
            worktimeViewHelper.checkLogoutForActiveBooth(activity, endtimeFromBoothActiveDialog -> {
                Long finalEndtime = endtimeFromBoothActiveDialog != null ? endtimeFromBoothActiveDialog : endtime;
                doTimekeepingAndFinishLogoutUser(activity, sessionContext, finalEndtime, isPOSLoginVisible, logoutCallback);
            });
        } else {
            finishLogoutUser(activity, sessionContext, isPOSLoginVisible, logoutCallback);
        }
    }

    /**
     * Closes the user's last time record at the end time (now when null), then finishes the
     * logout. Drivers are asked first: Yes just logs out, while No records continued work at the
     * same end time before logging out. Any exception ends in onLogoutDone(false).
     */
    private void doTimekeepingAndFinishLogoutUser(Activity activity, final SessionContext sessionContext, Long endtime, final boolean isPOSLoginVisible, final LogoutCallback logoutCallback) {

        ProcessService processService = getProcessService();
        long userId = sessionContext.getUserid();
        final long finalEndtime = endtime != null ? endtime : DatetimeUtils.currentTimeMillisUTC();

        try {

            processService.endLastTimerecord(mContext, userId, finalEndtime, 7L, WicashDatetimeUtils.currentTimeMillisUTC());

            if (PersonDAO.isDriver(mContext, userId)){
                final String br = System.lineSeparator();
                PersonMobile person = personMobileRepository.getPersonById(userId);
                String message = mContext.getString(R.string.driver_logout_title);
                String text = mContext.getString(R.string.driver_logout_message_prefix, person.getFirstname(), person.getLastname()) + br + br + mContext.getString(R.string.driver_logout_message_suffix);
                Dialog.yesNo(activity, message, text, new YesNoDialogListener() {
                    @Override
                    public void onYes() {
                        finishLogoutUser(activity, sessionContext, isPOSLoginVisible, logoutCallback);
                    }

                    @Override
                    public void onNo() {
                        try {
                            processService.onContinuesWork(mContext, userId, finalEndtime);
                            finishLogoutUser(activity, sessionContext, isPOSLoginVisible, logoutCallback);
                        } catch (Exception e) {
                            logoutCallback.onLogoutDone(false, e);
                        }
                    }
                });
            } else {
                finishLogoutUser(activity, sessionContext, isPOSLoginVisible, logoutCallback);
            }

        } catch (Exception e){
            logoutCallback.onLogoutDone(false, e);
        }
    }

    /**
     * Destroys the session, then decides what the screen does. With no sessions left it ends the
     * active process, clears the active user in the controller and the order holder, and opens the
     * POS login with a sync start. Otherwise it either switches the cashpoint to the first
     * remaining user or only refreshes the time record grid.
     */
    private void finishLogoutUser(final Activity activity, final SessionContext sessionContext, final boolean isPOSLoginVisible, final LogoutCallback logoutCallback) {
        try {
            WibaseMultiSessionController controller = getSessionController();
            controller.destroyContext(sessionContext);

            List<SessionContext> activeContexts = controller.getActiveContexts();
            if(activeContexts.isEmpty()){
                getProcessService().endActiveProcess(mContext);
                controller.setActiveUserId(null);
                CashpointOrderHolder.getInstance().setActiveUserId(null);
                startPOSLoginActivity(activity, true);
            } else if(isPOSLoginVisible){
                //switch to the cashpoint for the first remaining active user
                controller.setActiveUserId(((SessionContext)activeContexts.get(0)).getUserid());
                CashpointOrderHolder.getInstance().setActiveUserId( ((SessionContext)activeContexts.get(0)).getUserid());
                startCashpointActivity(activity);
            } else {
                //else just notify to update GridView
                final Intent intent = new Intent();
                intent.setAction(INTENTFILTER.UPDATE_TIMERECORD_GRID);
                mContext.sendBroadcast(intent);
            }
            // Success is reported after the screen change has been started; an exception anywhere
            // above reports failure instead.
            logoutCallback.onLogoutDone(true, null);
        } catch (Exception e){
            logoutCallback.onLogoutDone(false, e);
        }
    }

    private void startPOSLoginActivity(Activity activity, boolean initSync) {
        Intent intent = new Intent(activity, POSLoginActivity.class);
        intent.putExtra("start_sync_now_task", initSync);
        activity.startActivity(intent);
    }

    public void startCashpointActivity(Activity activity){
        Intent intent = new Intent(activity, CashpointActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Adds an empty line for the chosen packing unit to the transfer: deletable, excluded from
     * sync and saved without amount or quota. The transfer tab is then told that a line was added.
     */
    public void onProductviewgroupitemSelected(Long packingunitId, Long transferId) {

        // create new transferamount
        final Transferamount transferamount = new Transferamount();
        transferamount.setTransfer_id(transferId);
        transferamount.setPackingunit_id(packingunitId);
        transferamount.setDeletable(true);
        transferamount.setSyncExcluded(true);

        SyncUtils.save(sqlHelper, transferamount, false);

        final Intent transferedAmountIntent = new Intent();
        transferedAmountIntent.setAction(INTENTFILTER.UPDATE_TRANSFER_TAB);
        transferedAmountIntent.putExtra("clear_confirmation", false);
        transferedAmountIntent.putExtra("tfa_item_added", true);
        transferedAmountIntent.putExtra("tfa_packingunit_id", packingunitId);
        mContext.sendBroadcast(transferedAmountIntent);
    }

    /**
     * Clears discount id, value and percentage on the line and recalculates the cashpoint order.
     * The basket view is refreshed only when the calculation succeeds.
     */
    public void removeDiscount(Productorderitem orderItem, Context context) {
        orderItem.setDiscount_id(null);
        orderItem.setDiscountvalue(null);
        orderItem.setDiscountPercentage(null);

        // send update order
            Productorder productorder = CashpointOrderHolder.getInstance().getProductorder();
            if(productorder == null){
                showErrorToast();
            } else{
                try {
                    productorderRepository.calculate(productorder);
                    sendUpdateBasketViewBroadcast(false, false);

                } catch (PosCalculationException e) {
                    e.printStackTrace();
                    Dialog.info(context, "Kauf konnte nicht berechnet werden!", "Bei der Berechnung der Werte für den Kauf ist ein Fehler aufgetreten: "+ e.getMessage());
                }
            }
    }

    /**
     * Daily closing in three steps. First the cashbook is closed with the data-by-law save and
     * sync, booking the difference when full counting is set. Then every user is logged out, and
     * once logout reports back the Z-bons are gathered. The context parameter is used for the
     * Z-bon dialogs, while the cashbook close uses mContext.
     */
    public void endDailyClosing(Activity activity, Long personId, Context context){
        closeCashbook(true, true, cashbookRepository.isCashCountingFullCounting(), personId, mContext);

        logoutAllUsers(activity, new LogoutCallback() {
                    @Override
                    public void onLogoutDone(boolean success, Throwable throwable) {
                        if(throwable != null){
                            WiLog.e(throwable);
                        }
                        // Z-bons are produced whether or not the logout succeeded; a failure is
                        // only logged.
                        getAndPrintZbons(context);
                    }

                    @Override
                    public void onLogoutAborted() {
                        // Reached only if a logout is aborted; here that is only logged and no
                        // Z-bons are produced.
                        WiLog.e(new IllegalStateException("endDailyClosing.onLogoutAborted should never have been called"));
                    }
                });
    }

    /**
     * Gets the Z-bons and decides by their count. None or more than ten is an error; one, or two
     * to ten, are printed when automatic printing is set. Every path, including an exception, ends
     * in proceedEndDailyClosingAfterZBons, either directly or from the error dialog's callback.
     */
    public void getAndPrintZbons(Context context) {

        try {
            List<ZbonPrint> zbonPrintList = zbonPrintRepository.getZbonPrints(false);
            int size = zbonPrintList.size();
            if (size == 0){
                String errorMessage = "Es konnte kein Z-Bon erstellt werden.";
                // A dialog is shown on the passed context only when mContext is an Activity;
                // otherwise the error is logged and the closing continues at once.
                if (mContext instanceof Activity) {
                    Dialog.info(context, "Z-Bon Fehler", errorMessage,() -> proceedEndDailyClosingAfterZBons());
                }else{
                    WiLog.e(LOGTAG, "Z-Bon Fehler: " + errorMessage);
                    proceedEndDailyClosingAfterZBons();

                }
            } else if(size == 1) {
                boolean shouldPrintAutomatically = settingsDao.printZBonAutomaticallyAfterDailyCloseing();
                if(shouldPrintAutomatically){
                    zbonPrintRepository.printZbon(mContext, zbonPrintList.get(0));
                }
                proceedEndDailyClosingAfterZBons();
            } else if (size <= 10){
                boolean shouldPrintAutomatically = settingsDao.printZBonAutomaticallyAfterDailyCloseing();
                if(shouldPrintAutomatically){
                    for (ZbonPrint zbon: zbonPrintList) {
                        zbonPrintRepository.printZbon(mContext, zbon);
                    }
                }
                proceedEndDailyClosingAfterZBons();
            } else {
                String errorMessage = "Es wurden zu viele Z-Bons erstellt ("+ size +").";
                if (mContext instanceof Activity) {
                    Dialog.info(context, "Z-Bon Fehler", errorMessage,() -> proceedEndDailyClosingAfterZBons());
                }else{
                    WiLog.e(LOGTAG, "Z-Bon Fehler: " + errorMessage);
                    proceedEndDailyClosingAfterZBons();
                }
            }
        } catch (Exception e) {
            // Any exception while fetching or printing lands here, after which the closing still
            // continues.
            WiLog.e(LOGTAG, "getAndPrintZbon", e, true);
            String errorMessage = "Fehler bei der Erstellung / beim Drucken von Z-Bons.";
            if (mContext instanceof Activity) {
                Dialog.info(context, "Z-Bon Fehler", errorMessage,() -> proceedEndDailyClosingAfterZBons());
            }else{
                WiLog.e(LOGTAG, "Z-Bon Fehler: " + errorMessage);
                proceedEndDailyClosingAfterZBons();
            }
        }
    }

    /**
     * Finishes the daily closing. It saves the current cashbook's Z-bon number and clears the
     * daily closing, with errors only logged. Then, when no order is held and a TSE is used, it
     * closes every transaction still open on the TSE.
     */
    private void proceedEndDailyClosingAfterZBons(){
        //save the z-bon number and clear the daily closing
        try {
            Cashbook cashbook = cashbookRepository.getCurrentCashbookFromPrefs();
            updateZbonnumber(cashbook);
            dailyClosingRepository.clearDailyClosing();
        } catch (Exception e){
            WiLog.e(e);
        }

        // Open TSE transactions are cleaned up only when the cashpoint holder has no order, so an
        // order in progress keeps its TSE transaction.
        if(CashpointOrderHolder.getInstance().isEmtpy()){
            if(preferencesRepository.isTSEUsed()){
                getTseConnection().ping().thenComposeAsync(tse -> {
                    // Only the two TSE types checked here are asked for open transactions; other
                    // TSE types complete at once with null.
                    if (tse instanceof BundesdruckereiTSE
                            || tse instanceof SwissbitTSE) {
                        String tseSerial = tse.getCashdeskSerial();

                        // Each open transaction id is closed using the TSE's cashdesk serial, and
                        // allOf completes once all closings are done. With no open ids the array
                        // is empty and allOf completes immediately.
                        return tse.getOpenedTransactionIDs()
                                .thenComposeAsync(openedTransactionIDs -> {
                                    // finish all open transactions in the tse
                                    CompletableFuture[] futures = new CompletableFuture[openedTransactionIDs.size()];
                                    for (int i = 0; i < openedTransactionIDs.size(); i++) {
                                        futures[i] = tse.closeOpenedTransactionByID(tseSerial, openedTransactionIDs.get(i));
                                    }
                                    return CompletableFuture.allOf(futures);
                                });
                    }

                    return CompletableFuture.completedFuture(null);
                }).exceptionallyAsync(throwable -> {
                    WiLog.e(LOGTAG, "endDailyClosing.finishAllOpenTransactions", throwable, true);
                    return null;
                });
            }
        }
    }

    /**
     * Z-bon numbers are persisted only for cashbooks outside practice mode.
     */
    private void updateZbonnumber(Cashbook currentCashbook) {
        if(!currentCashbook.isPractisemode()){
            CashdesknumberHelper.saveZbonnumber(cashdesknumberstateDao, preferencesRepository.getCashdesknumberstateId(), currentCashbook.getZbonnumber());
        }
    }

    /**
     * Logs out every active session with one shared end time, without switching to the cashpoint.
     * The outer callback gets success once a per-session success leaves no active session, and a
     * failure for each failed session. With no active sessions it succeeds at once.
     */
    private void logoutAllUsers(Activity activity, LogoutCallback logoutCallback){
        if(getActiveContextsCount() > 0){
            long currentTime = DatetimeUtils.currentTimeMillisUTC();
            long boothTeardownTime = settingsDao.getBoothTeardownTime();
            // The end time is now plus the booth teardown time, computed once before the loop and
            // used for every session.
            long endtime = currentTime + boothTeardownTime;


            // Example with two sessions: after the first succeeds, one session is still active and
            // nothing is reported; after the second succeeds, the count is zero and success is
            // reported.
            for(SessionContext sessionContext : (List<SessionContext>) (List) getSessionController().getActiveContexts()){
                logoutUser(activity, sessionContext, endtime, false, new LogoutCallback() {
                    @Override
                    public void onLogoutDone(boolean success, Throwable throwable) {
                        if(success){
                            if(getActiveContextsCount() == 0){
                                logoutCallback.onLogoutDone(true, throwable);
                            }
                        } else {
                            logoutCallback.onLogoutDone(false, throwable);
                        }
                    }

                    @Override
                    public void onLogoutAborted() {
                        logoutCallback.onLogoutAborted();
                    }
                });
            }

        } else {
            logoutCallback.onLogoutDone(true, null);
        }
    }

    /**
     * Result of a logout: onLogoutDone(success, error) after finishing or failing, onLogoutAborted
     * when the user declines the logout.
     */
    public interface LogoutCallback {
        void onLogoutDone(boolean success, Throwable throwable);
        void onLogoutAborted();
    }

    /**
     * ends current cashbook
     */
    public void closeCashbook(boolean withAuthenticityGuardImprintRechner, boolean syncCashbook, boolean bookDifference, Long idOfLastActivePerson, Context context) {
        // Closes the current cashbook only if one exists and has no end time yet; otherwise the
        // call only logs.
        Cashbook currentCashbook = cashbookRepository.getCurrentCashbookFromPrefs();

        WiLog.d(LOGTAG, "Try to close Cashbook");
        if(currentCashbook != null && currentCashbook.getEndtime() == null){
            WiLog.d(LOGTAG, "Try to close Cashbook with id:" + currentCashbook.getId());

            // The end receipt number is set only when the cashbook has a start receipt number. It
            // is taken from the practice-mode counter or the normal counter, matching the
            // cashbook's mode.
            if(currentCashbook.getStartreceiptnumber() != null){
                if(currentCashbook.isPractisemode()){
                    currentCashbook.setEndreceiptnumber(
                            CashdesknumberHelper.getLastPractisemodeReceiptnumber(
                                    cashdesknumberstateDao,
                                    preferencesRepository.getCashdesknumberstateId()
                            ));

                } else {
                    currentCashbook.setEndreceiptnumber(
                            CashdesknumberHelper.getLastReceiptnumber(
                                    cashdesknumberstateDao,
                                    preferencesRepository.getCashdesknumberstateId()
                            ));
                }
            }


            currentCashbook.setEndtime(WicashDatetimeUtils.currentTimeMillisUTC());
            // Saved with the caller's sync flag; daily closing passes true. The end time set just
            // before is part of this save.
            cashbookRepository.save(currentCashbook, syncCashbook, true, true);
            updateZbonnumber(currentCashbook);

            // The difference is booked only when requested and when the last active person is
            // known. Daily closing derives the request from full cash counting.
            if(bookDifference && idOfLastActivePerson != null){
                //books the calculated debit value as a difference cashtransit
                calculateAndBookCashbookDifference(currentCashbook, idOfLastActivePerson);
            }

            // The data-by-law save runs last, after the cashbook and any difference transit are
            // stored.
            if(withAuthenticityGuardImprintRechner){
               saveDataByLaw(currentCashbook, context);
            }
        } else{
            WiLog.d(LOGTAG, "Cashbook not found. Pref-Value: " + preferencesRepository.getCurrentCashbookId());
        }
    }

    /**
     * Stores the cashbook's data through CashpointDataByLawManager, then lets
     * WicashDataByLawHelper send it if sending is active.
     */
    public void saveDataByLaw(Cashbook currentCashbook, Context context) {
        CashpointDataByLawManager.getInstance(sqlHelper).save(currentCashbook);

        WicashDataByLawHelper.sendToServerIfActive(context, false, false);
    }

    /**
     * Books the debit value computed for the cashbook as a DIFFERENCE cash transit for the last
     * active person, in the currency from preferences. An IOException leaves the value null, and
     * then nothing is booked.
     */
    private void calculateAndBookCashbookDifference(Cashbook currentCashbook, Long idOfLastActivePerson){
        BigDecimal debitValue = null;
        try {
            debitValue = zbonPrintRepository.calcDebitValue(currentCashbook);
        } catch (IOException e) {
            WiLog.e(e);
        }

        WiLog.d("[TSE]", "closeCashbook: Differenz-Bestand: " + debitValue);

        if(debitValue != null){
            cashtransitRepository.createCashtransit(debitValue.doubleValue(),
                    currentCashbook.getId(),
                    idOfLastActivePerson,
                    preferencesRepository.getIsoCurrencyCode(),
                    Cashtransit.Transittype.DIFFERENCE,
                    true,
                    false);
        }
    }

    /**
     * Adds a cancellation line with the given quantity to the cancellation result order for each
     * selected line not yet canceled, then prices and calculates that order. Only when the
     * calculation succeeds are the selected lines flagged canceled with NORMAL_CANCELLATION.
     */
    public void cancelOrderItems(List<Productorderitem> selectedOrderItems, double quantityForCancellation, Context context){

        Productorder resultOrder = CancellationOrderHolder.getInstance().getResultOrder();//resultOrder from cancellationOrder

        for(Productorderitem item : selectedOrderItems){
            // Lines already canceled get no second cancellation line, but the loop after the
            // calculation flags them again.
            if(!item.is_canceled()){
                Productorderitem cancelOrderItem = cancellationHelper.createCancelOrderitem(item, quantityForCancellation, item.getCashdesk_id(),
                        Productorderitem.CancellationOrigin.NORMAL_CANCELLATION);
                resultOrder.getOrderItems().add(cancelOrderItem);
            }
        }

        getPricesForOrderItems(resultOrder);
        try {
            productorderRepository.calculate(resultOrder);
            for(Productorderitem item : selectedOrderItems){
                item.setIs_canceled(true);
                item.setCancellationOrigin(Productorderitem.CancellationOrigin.NORMAL_CANCELLATION.getId());
            }
            sendUpdateBasketViewBroadcast(false, false);

        } catch (PosCalculationException e) {
            e.printStackTrace();
            Dialog.info(context, "Kauf konnte nicht berechnet werden!",
                    "Bei der Berechnung der Werte für den Kauf ist ein Fehler aufgetreten: "+ e.getMessage());
        }
    }

    /**
     * Opens the add-line dialog with transfer_id and is_stock_transfer in its arguments.
     */
    public void addTransferamountBtnClicked(FragmentManager fragmentManager, long transferId, boolean isStockTransfer){
        Bundle bundle = new Bundle();
        bundle.putLong("transfer_id", transferId);
        bundle.putBoolean("is_stock_transfer", isStockTransfer);

        AddTransferamountDialog fragment = new AddTransferamountDialog();
        fragment.setArguments(bundle);

        fragment.show(fragmentManager, AddTransferamountDialog.FRAGTAG);
    }

    public void deleteTransfermount(Transferamount transferamount) {

        // The transfer id is read before the delete, so both broadcasts can still name the
        // transfer.
        long transfer_id = transferamount.getTransfer_id();
        sqlHelper.delete(transferamount);

        final Intent transferAmountIntent = new Intent();
        transferAmountIntent.setAction(INTENTFILTER.ACTION_DELETE_TRANSFERAMOUNT_DONE);
        transferAmountIntent.putExtra("transfer_id", transfer_id);
        mContext.sendBroadcast(transferAmountIntent);

        Intent intent = new Intent();
        intent.setAction(INTENTFILTER.ACTION_UPDATE_SELECT_PRODUCT_LIST);
        intent.putExtra("transfer_id", transfer_id);
        mContext.sendBroadcast(intent);
    }

    /**
     * Deletes a transfer together with all its lines; lines that have a quota first reduce stock
     * by their amount for this transfer. The tour stop list fragment is shown afterwards, even for
     * a null transfer.
     */
    public void deleteTransfer(Transfer transfer) {
        if(transfer != null){
            long transferId = transfer.getId();
            List<Transferamount> transferamountList = transferRepository.getTransferamoutByTransferId(transferId);
            for(Transferamount item : transferamountList){
                if(item.getQuota() != null){
                    locationStockRepository.reduceStockWithBaseunitConversion(
                            item.getPackingunit_id(), item.getAmount(), transferId, null, preferencesRepository.getLocationId());
                }
            }
            // Lines are deleted before the transfer itself.
            sqlHelper.deleteList(transferamountList);
            sqlHelper.delete(transfer);
        }
        Intent intent = new Intent();
        intent.setAction(INTENTFILTER.SHOW_TOURSTOP_LIST_FRAGMENT);

        mContext.sendBroadcast(intent);
    }

    //Transfer
    public void showEnterAmountFragment(FragmentManager fragmentManager, Transferamount transferamount, boolean allowZero, String fragtag){
        // Loads the line's packing unit and transfer to build the product description. It then
        // opens the amount entry with whether zero is allowed and whether the packing unit is a
        // scale product.
        Packingunit packingunit = packingunitRepository.getPackingunitById(transferamount.getPackingunit_id());

        Transfer transfer = transferRepository.getTransferById(transferamount.getTransfer_id());

        String productDescription = productviewRepository.getProductdescription(transferamount, packingunit, transfer.getTransfertype());

        TransferamountEnterAmountFragment fragment = TransferamountEnterAmountFragment.newInstance(
                transferamount.getId(),
                allowZero,
                fragtag,
                productDescription,
                packingunit.getName(),
                packingunit.getId(),
                packingunit.isScale()
        );

        fragment.show(fragmentManager, EnterAmountFragment.FRAGTAG);
    }

    //sets the amount of all unsynced, non-deletable transferamounts without quota to 0
    public void setAllNegativePostionsToZero(Activity activity, FragmentManager fragmentManager, Long transferId, boolean isShiftChange){

        // Each qualifying line goes through setCorrectAmountOfTransferamount with 0, so it also
        // gets 0 as its quota and may trigger the completeness prompt.
        Transfer transfer = transferRepository.getTransferById(transferId);

        if (transfer != null && transfer.getTransferamountList() != null && !transfer.getTransferamountList().isEmpty()) {
            Long tfaId;
            for (Transferamount transferamount : (List<Transferamount>) (List) transfer.getTransferamountList()) {
                if(transferamount.getQuota() == null && !transferamount.isSynced() && !transferamount.isDeletable()){
                    tfaId = transferamount.getId();
                    setCorrectAmountOfTransferamount(activity, fragmentManager, 0d, isShiftChange, tfaId);
                }
            }
        }

    }
}
