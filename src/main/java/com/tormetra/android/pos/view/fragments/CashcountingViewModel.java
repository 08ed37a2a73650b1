/*
 * Drives the cash counting screen. init loads a protocol by id and computes its sums, the grid
 * reports the chosen item through onItemSelected, and updateSums runs again as counts change.
 * onSaveProtocol then checks the wallet code, stores a safe bag entry when there is one, and saves
 * the protocol. Results reach the view only through LiveData: the loaded protocol, the numpad
 * label, a finished flag and errors to show. Every method acts on the one protocol loaded by init
 * and does nothing without it.
 */
package com.tormetra.android.pos.view.fragments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.error.IShowableError;
import com.tormetra.android.pos.error.ShowableMessageError;
import com.tormetra.android.pos.helper.WalletCodeValidator;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashdeskcountingprotocolitem;
import com.tormetra.base.pojo.Currencyitemtype;
import com.tormetra.base.pojo.Safebagprotocol;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * View model of the cash counting screen: loads a counting protocol, keeps its coin, note and total
 * sums up to date as the counts change, and saves it together with its safe bag (wallet code).
 */
@HiltViewModel
public class CashcountingViewModel extends ViewModel {

    private final CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository;
    private final SettingsDao settingsDao;
    private final SafebagprotocolRepository safebagprotocolRepository;
    private final WalletCodeValidator walletCodeValidator;

    /**
     * Null until init finds a protocol; after that it is shared by all methods and also published
     * through countingProtocolLive.
     */
    private Cashdeskcountingprotocol countingProtocol;
    private final MutableLiveData<Cashdeskcountingprotocol> countingProtocolLive = new MutableLiveData<>();
    private final MutableLiveData<String> numpadExtraText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> countingProtocolFinished = new MutableLiveData<>();
    private final MutableLiveData<IShowableError> showableError = new MutableLiveData<>();

    @Inject
    public CashcountingViewModel(CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository, SettingsDao settingsDao,
                                 SafebagprotocolRepository safebagprotocolRepository, WalletCodeValidator walletCodeValidator) {
        this.cashdeskCountingProtocolRepository = cashdeskCountingProtocolRepository;
        this.settingsDao = settingsDao;
        this.safebagprotocolRepository = safebagprotocolRepository;
        this.walletCodeValidator = walletCodeValidator;
    }

    /**
     * Sums are computed before the protocol is published, so the first value observers get already
     * holds them; an unknown id publishes nothing.
     */
    public void init(long protocolId) {
        countingProtocol = cashdeskCountingProtocolRepository.getCountingProtocolById(protocolId);
        if (countingProtocol != null) {
            updateSums();
            countingProtocolLive.setValue(countingProtocol);
        }
    }

    public Cashdeskcountingprotocol getCountingProtocol() {
        return countingProtocol;
    }

    public LiveData<Cashdeskcountingprotocol> getCountingProtocolLive() {
        return countingProtocolLive;
    }

    /**
     * Sums the counted coins and notes (count times the currency item's value, the currencyvalue
     * its table is ordered by); the interleaved item list holds null gaps, which are skipped.
     */
    public void updateSums() {
        if (countingProtocol == null || countingProtocol.getCountingItems() == null) {
            return;
        }
        double coinsum = 0;
        double notesum = 0;
        for (Cashdeskcountingprotocolitem item : countingProtocol.getCountingItems()) {
            if (item == null || item.getCurrencyitem() == null) {
                continue;
            }
            Double currencyvalue = item.getCurrencyitem().getCurrencyvalue();
            if (currencyvalue == null) {
                continue;
            }
            // Example: 3 coins of value 2.0 give 6.0 and 4 notes of 5.0 give 20.0, so coin, note
            // and total sums become 6.0, 20.0 and 26.0.
            double amount = item.getItemcount() * currencyvalue;
            // Any type other than COIN is counted as a note.
            if (item.getCurrencyitem().getCurrencyitemtype_id() == Currencyitemtype.Values.COIN.getId()) {
                coinsum += amount;
            } else {
                notesum += amount;
            }
        }
        // Each sum is rounded on its own, and the total is rounded from the raw sums, not from the
        // two rounded ones.
        countingProtocol.setCoinsum(round(coinsum));
        countingProtocol.setNotesum(round(notesum));
        countingProtocol.setTotalsum(round(coinsum + notesum));
        // Bindings that observe the protocol learn of the new sums through this call;
        // countingProtocolLive is not set again here.
        countingProtocol.notifyChange();
    }

    private static double round(double value) {
        // Rounds half up to two decimals: 3.456 becomes 345.6, then 346, then 3.46.
        return Math.round(value * 100) / 100.0;
    }

    /**
     * The item chosen in the grid: its label is shown beside the numpad.
     */
    public void onItemSelected(Cashdeskcountingprotocolitem item) {
        // A missing item, currency item or label clears the text.
        numpadExtraText.setValue(item != null && item.getCurrencyitem() != null && item.getCurrencyitem().getLabel() != null
                ? item.getCurrencyitem().getLabel() : "");
    }

    /**
     * Saves the protocol once its wallet code is valid; a wallet code (unless the handling hides it)
     * is stored as a safe bag protocol linked to the counting protocol. Then the counting is finished.
     */
    public void onSaveProtocol() {
        if (countingProtocol == null) {
            return;
        }
        // Sums are recomputed first so that the saved protocol matches its counts.
        updateSums();
        // A null bag number counts as empty, and surrounding blanks are dropped before the code is
        // checked and saved.
        String bagnumber = countingProtocol.getBagnumber() != null ? countingProtocol.getBagnumber().trim() : "";
        // With handling 1, no check is made and no safe bag entry is created.
        if (getWalletCodeHandling() != 1) {
            if (!walletCodeValidator.isWalletCodeValid(bagnumber)) {
                // Returning here leaves the protocol unsaved and the finished flag unset; the
                // message text comes from the settings.
                showableError.setValue(new ShowableMessageError(R.string.error_title_general, settingsDao.getInvalidWalletCodeMessage()));
                return;
            }
            // An empty code that passed the check saves the protocol without a safe bag link.
            if (!bagnumber.isEmpty()) {
                Safebagprotocol safebagprotocol = safebagprotocolRepository.createProtocolEntry(bagnumber,
                        countingProtocol.getLocation_id(), countingProtocol.getPerson_id());
                // The entry is inserted before its id is read and linked to the protocol.
                safebagprotocolRepository.insert(safebagprotocol, false);
                countingProtocol.setSafebagprotocol_id(safebagprotocol.getId());
            }
        }
        // The trimmed code is written back in every case, also when handling is 1.
        countingProtocol.setBagnumber(bagnumber);
        cashdeskCountingProtocolRepository.saveProtocol(countingProtocol, true);
        // Set only after the save call has returned.
        countingProtocolFinished.setValue(true);
    }

    public LiveData<String> getNumpadExtraText() {
        return numpadExtraText;
    }

    public LiveData<Boolean> getCountingProtocolFinished() {
        return countingProtocolFinished;
    }

    /**
     * 1: no wallet code, 2: optional, 3: mandatory (see WalletCodeValidator).
     */
    public int getWalletCodeHandling() {
        return settingsDao.getWalletCodeHandling();
    }

    public LiveData<IShowableError> getShowableError() {
        return showableError;
    }
}
