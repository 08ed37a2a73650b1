/*
 * Looks up a stored product order for an online receipt and prints it. The order is found either
 * by receipt number at this device's cash desk or by a receipt reference inside a payment time
 * window. Both send methods pass their result to onProductorder, which reports through two
 * LiveData streams the dialog observes: onError gets a message when no order matches, and onDone
 * gets true after the print call returns. Lookup and printing run on the calling thread, and
 * postValue lets the results be posted from a background thread.
 */
package com.tormetra.android.pos.print;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.pojo.Productorder;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class OnlineReceiptSettingDialogViewModel extends AndroidViewModel {

    private final WicashPreferencesRepository prefRepo;
    private final ReceiptPrintRepository receiptPrintRepository;
    private final ProductorderRepository productorderRepository;
    /**
     * Set to true only after a print request; this class never sets it to false.
     */
    private final MutableLiveData<Boolean> onDone = new MutableLiveData<>();
    /**
     * Carries the not-found message, which is the only error this class posts.
     */
    private final MutableLiveData<String> onError = new MutableLiveData<>();

    @Inject
    public OnlineReceiptSettingDialogViewModel(Application application, WicashPreferencesRepository prefRepo,
                                               ReceiptPrintRepository receiptPrintRepository,
                                               ProductorderRepository productorderRepository) {
        super(application);
        this.prefRepo = prefRepo;
        this.receiptPrintRepository = receiptPrintRepository;
        this.productorderRepository = productorderRepository;
    }

    public MutableLiveData<Boolean> getOnDone() {
        return onDone;
    }

    public MutableLiveData<String> getOnError() {
        return onError;
    }

    public void sendByReceiptnumber(long receiptNumber) {
        // The cash desk ID comes from stored preferences, so this lookup only matches receipts of
        // this device's desk.
        long cashDeskId = prefRepo.getCashdeskId();
        Productorder o = productorderRepository.getProductorderByReceiptData(cashDeskId, receiptNumber);
        onProductorder(o);
    }

    public void sendByReceiptref(String receiptref, long minPayTimeStamp, long maxPayTimeStamp) {
        // The two timestamps bound the payment time, so a reference that recurs outside the window
        // does not match.
        Productorder o = productorderRepository.getProductorderByReceiptrefAndTimestampInterval(receiptref, minPayTimeStamp, maxPayTimeStamp);
        onProductorder(o);
    }

    private void onProductorder(Productorder o) {
        // A null order means the lookup found nothing; the dialog then sees only the error, and
        // onDone stays unset.
        if(o == null) {
            onError.postValue("Der Bon wurde nicht gefunden!");
            return;
        }
        // The application context is passed, which outlives any Activity; both flags are passed as
        // false.
        receiptPrintRepository.printReceipt(getApplication().getApplicationContext(), o, false, false);
        onDone.postValue(true);

    }
}
