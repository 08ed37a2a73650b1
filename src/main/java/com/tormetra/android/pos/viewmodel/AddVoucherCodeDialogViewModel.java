/*
 * Checks a voucher code entered in the dialog and reports the result through two LiveData streams.
 * onVoucher posts an error message for blank input. Otherwise it clears the error and posts the
 * trimmed code.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.dao.SettingsDao;

import javax.inject.Inject;

/**
 * Voucher code dialog of a multi purpose voucher: an entered code is posted for the basket to
 * redeem, an empty one is refused with an error at the input field.
 */
public class AddVoucherCodeDialogViewModel extends ViewModel {

    private final SettingsDao settingsDao;

    private final MutableLiveData<String> onError = new MutableLiveData<>();
    private final MutableLiveData<String> onVoucherCode = new MutableLiveData<>();

    @Inject
    public AddVoucherCodeDialogViewModel(SettingsDao settingsDao) {
        this.settingsDao = settingsDao;
    }

    public String getTitle() {
        return "Gutscheincode eingeben";
    }

    public MutableLiveData<String> getOnError() {
        return onError;
    }

    public MutableLiveData<String> getOnVoucherCode() {
        return onVoucherCode;
    }

    public void onVoucher(String voucher) {
        // Whitespace-only input counts as empty: "  " is refused, while " AB12 " is posted as
        // "AB12".
        if (voucher == null || voucher.trim().isEmpty()) {
            onError.postValue("Bitte einen Gutscheincode eingeben.");
        } else {
            // Posting null clears an earlier error before the code goes out. postValue delivers
            // later on the main thread, so observers see only the latest value.
            onError.postValue(null);
            onVoucherCode.postValue(voucher.trim());
        }
    }
}
