/*
 * Drives a payment type dialog. init stores the title and the negative button label, then sets
 * three ObservableField flags from the payment types the repository returns. The listener from
 * onPaymenttypeSelected looks up the chosen id again and sets it on selectedPaymenttype. The flags
 * start false, so every button stays off until init runs.
 */
package com.tormetra.android.pos.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.repository.PaymentRepository;
import com.tormetra.base.pojo.Paymenttype;

import java.util.List;

import javax.inject.Inject;

/**
 * Payment type chooser: a button for cash (id 1), EC card (9) and coupon (8), each shown only when
 * that payment type exists; a tap posts the chosen payment type.
 */
public class SelectPaymentDialogViewModel extends ViewModel {

    private final PaymentRepository paymentRepository;

    private final ObservableField<Boolean> cashEnabled = new ObservableField<>(false);
    private final ObservableField<Boolean> ecCardEnabled = new ObservableField<>(false);
    private final ObservableField<Boolean> couponEnabled = new ObservableField<>(false);
    private final MutableLiveData<Paymenttype> selectedPaymenttype = new MutableLiveData<>();

    private String title;
    private String negBtnLabel;

    @Inject
    public SelectPaymentDialogViewModel(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }

    public void init(String title, String negBtnLabel) {
        this.title = title;
        this.negBtnLabel = negBtnLabel;
        List<Paymenttype> paymenttypes = paymentRepository.getPaymenttypes();
        // For example, if the repository returns ids 1 and 8, cash is true, EC card is false and
        // coupon is true.
        cashEnabled.set(contains(paymenttypes, 1L));
        ecCardEnabled.set(contains(paymenttypes, 9L));
        couponEnabled.set(contains(paymenttypes, 8L));
    }

    private static boolean contains(List<Paymenttype> paymenttypes, long id) {
        // With a null list no type matches, so all three flags become false.
        return paymenttypes != null && paymenttypes.stream().anyMatch(paymenttype -> paymenttype.getId() == id);
    }

    public String getTitle() {
        return title;
    }

    public String getNegBtnLabel() {
        return negBtnLabel;
    }

    public ObservableField<Boolean> getCashEnabled() {
        return cashEnabled;
    }

    public ObservableField<Boolean> getEcCardEnabled() {
        return ecCardEnabled;
    }

    public ObservableField<Boolean> getCouponEnabled() {
        return couponEnabled;
    }

    public MutableLiveData<Paymenttype> getSelectedPaymenttype() {
        return selectedPaymenttype;
    }

    public View.OnClickListener onPaymenttypeSelected(long paymenttypeId) {
        // The lookup runs at click time and setValue runs on the main thread, where click
        // listeners are called. Whatever getPaymenttypeById returns, null included, is set as the
        // value.
        return v -> selectedPaymenttype.setValue(paymentRepository.getPaymenttypeById(paymenttypeId));
    }
}
