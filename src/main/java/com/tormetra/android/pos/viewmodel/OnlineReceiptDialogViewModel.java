/*
 * Backs the online receipt dialog for one order: it builds the QR code images, lets the user
 * switch between them, and handles the e-mail address the user enters. init must run first. It
 * stores the order, renders up to two QR bitmaps into a map, and then uses the show-QR-code
 * setting to decide whether the switch is visible and which bitmap is posted first. onClick checks
 * the entered e-mail and sends it through the online receipt repository. The dialog observes the
 * LiveData fields and reacts to errors, responses and spinner state.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Patterns;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.WiposPrintUtils;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.BarcodeHelper;
import com.tormetra.android.pos.print.OnlineReceiptAPIController;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.base.pojo.Productorder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OnlineReceiptDialogViewModel  extends AndroidViewModel {
    private static final String LOGTAG = OnlineReceiptDialogViewModel.class.getCanonicalName();

    /**
     * These two constants are keys into qrCodeBitmaps and are unrelated to the numeric values of
     * the show-QR-code setting.
     */
    private static final int ONLINE_RECEIPT = 0;
    private static final int FISCAL = 1;

    @Inject
    OnlinereceiptRepository onlinereceiptRepository;

    @Inject
    LicenceRepository licenceRepository;


    @Inject
    SettingsDao settingsDao;

    @Inject
    ReceiptPrintRepository receiptPrintRepository;

    private final MutableLiveData<Productorder> currentItem = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showNoReceiptLayoutErrorDialog = new MutableLiveData<>();
    private final MutableLiveData<Integer> emailError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> closeDialog = new MutableLiveData<>();
    private final MutableLiveData<String> emailResponse = new MutableLiveData<>();
    /**
     * onClick posts true here on every call, and hideWaitSpinner is the only method that posts
     * false.
     */
    private final MutableLiveData<Boolean> showWaitSpinner = new MutableLiveData<>();

    private final MutableLiveData<Bitmap> currentBitmap = new MutableLiveData<>();
    /**
     * Filled once by createQRCodeBitmap during init. A key can map to null when there was no data
     * to encode, or be missing entirely when the fiscal code was skipped.
     */
    private final Map<Integer, Bitmap> qrCodeBitmaps = new HashMap<>();
    private final MutableLiveData<Boolean> isQRCodeSwitchVisibile = new MutableLiveData<>();
    private final MutableLiveData<Boolean> switchQRCodeState = new MutableLiveData<>();
    private final BarcodeHelper barcodeHelper = new BarcodeHelper();

    @Inject
    public OnlineReceiptDialogViewModel(Application application) {
        super(application);
    }


    public void init(Productorder currentbill) {
        // setValue updates the value synchronously, so createQRCodeBitmap can read it through
        // getValue right away; postValue would defer the update and leave getValue still null at
        // that point.
        currentItem.setValue(currentbill);
        createQRCodeBitmap();
        initQRCodeSwitchState();
    }

    public MutableLiveData<Productorder> getCurrentItem() {
        return this.currentItem;
    }

    public Productorder getCurrentItemValue() {
        return this.currentItem.getValue();
    }

    public MutableLiveData<Integer> getEmailError() {
        return emailError;
    }

    public void onClick(String email) {
        showWaitSpinner.postValue(true);
        String emailTrimmed = email.trim();
        // A blank address means no e-mail is wanted. The dialog can then only finish if a receipt
        // layout exists to fall back on, so otherwise the layout error is raised.
        if (emailTrimmed.isEmpty()) {
            if (receiptPrintRepository.getReceiptLayout() == null) {
                showNoReceiptLayoutErrorDialog.postValue(true);
            } else {
                // An empty string posted as the response tells observers that no address was
                // given.
                emailResponse.postValue(emailTrimmed);
            }
        } else if (isValidEmail(emailTrimmed)) {
            // The trimmed text is only used for the checks; the original untrimmed string is what
            // gets sent and posted on success.
            onlinereceiptRepository.updateEMail(email, getCurrentItemValue().getId(), new OnlineReceiptAPIController.Callback() {
                @Override
                public void onSuccess() {
                    emailResponse.postValue(email);
                    WiLog.d(LOGTAG, "postUpdateEmail.Callback.onSuccess :)");
                }

                @Override
                public void onError(Long id, Throwable t) {
                    // Posts a string resource id rather than text, so the observer resolves the
                    // message itself.
                    emailError.postValue(R.string.dialog_onlinereceipt_api_updateemail_error);
                    WiLog.d(LOGTAG, "postUpdateEmail.Callback.onError :)");
                }
            });
        } else {
            emailError.postValue(R.string.validation_errormessage_invalidemail);
        }
    }

    public MutableLiveData<Boolean> getShowNoReceiptLayoutErrorDialog() {
        return showNoReceiptLayoutErrorDialog;
    }

    public MutableLiveData<String> getEmailResponse() {
        return emailResponse;
    }

    private boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public MutableLiveData<Boolean> getCloseDialog() {
        return closeDialog;
    }

    public void hideWaitSpinner() {
        showWaitSpinner.postValue(false);
    }

    public MutableLiveData<Boolean> getShowWaitSpinner() {
        return showWaitSpinner;
    }

    public MutableLiveData<Bitmap> getQrCodeBitmap() {
        return currentBitmap;
    }

    private String getFiscalQrCodeData() {
        // Fiscal data exists only when the order has an SCU transaction or at least one TSE
        // transaction. Otherwise this returns null, and the fiscal bitmap ends up null.
        if (currentItem != null
                && currentItem.getValue() != null
                && (currentItem.getValue().getScuTransaction() != null
                || (currentItem.getValue().getTseTansactions() != null
                && !currentItem.getValue().getTseTansactions().isEmpty()))) {
            return currentItem.getValue().buildQRCodeString();
        }
        return null;
    }

    private boolean isQRCodeSwitchVisibile() {
        // Mode 1 hides the switch, so only the online receipt code can be seen.
        return settingsDao.getShowQrCodeMode() != 1;
    }

    private void initQRCodeSwitchState() {
        isQRCodeSwitchVisibile.postValue(isQRCodeSwitchVisibile());
        // mode 0 shows no QR code, mode 3 starts with the fiscal code, all others with the online receipt code
        switch (settingsDao.getShowQrCodeMode()) {
            case 0:
                break;
            case 3:
                switchQRCodeState.postValue(true);
                // In mode 3 the switch starts checked, matching onQRSwitchChanged(true), which
                // also shows the fiscal bitmap.
                currentBitmap.postValue(qrCodeBitmaps.get(FISCAL));
                break;
            default:
                currentBitmap.postValue(qrCodeBitmaps.get(ONLINE_RECEIPT));
        }
    }

    public MutableLiveData<Boolean> getIsQRCodeSwitchVisibile() {
        return isQRCodeSwitchVisibile;
    }

    private void createQRCodeBitmap() {
        if (currentItem != null && currentItem.getValue() != null) {
            qrCodeBitmaps.put(ONLINE_RECEIPT, createQrCodeFromString(getOnlineReceiptQRCodeString(getCurrentItemValue().getReceiptref())));
            // In mode 0 the FISCAL key is never stored, so later lookups for it return null.
            if (settingsDao.getShowQrCodeMode() != 0) {
                qrCodeBitmaps.put(FISCAL, createQrCodeFromString(getFiscalQrCodeData()));
            }
        }
    }

    private String getOnlineReceiptQRCodeString(String receiptRef) {
        return WiposPrintUtils.getOnlineReceiptQRCodeString(licenceRepository, receiptRef);
    }

    /**
     * Returns a 300 by 300 pixel QR bitmap, or null when the input is null or encoding throws a
     * WriterException, which is logged.
     */
    private Bitmap createQrCodeFromString(String dataString) {
        if (dataString != null) {
            try {
                return barcodeHelper.encodeAsBitmap(dataString,
                        BarcodeFormat.QR_CODE, 300, 300);
            } catch (WriterException writerException) {
                WiLog.e(writerException, true);
            }
        }
        return null;
    }

    public MutableLiveData<Boolean> getSwitchQRCodeState() {
        return switchQRCodeState;
    }

    private void handleQRCodeSwitchChange(boolean isReceiptQRCodeChecked) {
        // A true switch state selects the FISCAL bitmap and false selects ONLINE_RECEIPT, matching
        // the mode 3 start state.
        if (isReceiptQRCodeChecked) {
            currentBitmap.postValue(qrCodeBitmaps.get(FISCAL));
        } else {
            currentBitmap.postValue(qrCodeBitmaps.get(ONLINE_RECEIPT));
        }
    }

    public void onQRSwitchChanged(boolean isReceiptQRCodeChecked) {
        // Posting the state first lets the switch view stay in step with changes that come from
        // the model, as in initQRCodeSwitchState.
        switchQRCodeState.postValue(isReceiptQRCodeChecked);
        handleQRCodeSwitchChange(isReceiptQRCodeChecked);
    }
}
