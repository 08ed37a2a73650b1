/*
 * Lets the user enter or scan a loyalty card ID, hosting LoyaltyCardScanInfoFragment and routing
 * its events through LoyaltyCardScanDialogViewModel. A scanned code goes to the view model, whose
 * LiveData then fills the info fragment with card details, passes a requested card to the host and
 * closes, or shows an error. If the basket already has an active loyalty entry, that card's id is
 * shown when the dialog opens. The coupons action closes this dialog and asks CashpointActivity to
 * open its coupon dialog.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.error.IShowableError;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.view.activities.CashpointActivity;
import com.tormetra.android.pos.view.fragments.LoyaltyCardScanInfoFragment;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.Productorderloyalty;

import javax.inject.Inject;

public class LoyaltyCardScanDialog extends Hilt_LoyaltyCardScanDialog implements LoyaltyCardScanInfoFragment.Listener{

    public final static String FRAGTAG = LoyaltyCardScanDialog.class.getName();

    public interface Listener {
        void onCardRequested(CustomerCard card);
    }
    /**
     * Set in onAttach; the host context must implement Listener, otherwise attaching throws
     * ClassCastException.
     */
    private Listener listener;

    private LoyaltyCardScanDialogViewModel viewModel;
    /**
     * Created in onCreateView; the send button and the card-info handler both act on this
     * instance.
     */
    private LoyaltyCardScanInfoFragment scanInfoFragment;

    @Inject
    BasketRepository basketRepository;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof Listener) {
            listener = (Listener)context;
        } else {
            throw new ClassCastException(
                    context.getClass().getName() +
                            " must implement " +
                            Listener.class.getName());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only outside touches are ignored; the cancel button still closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.loyaltycard_scan_dialogfragment, container, false);

        viewModel = new ViewModelProvider(this).get(LoyaltyCardScanDialogViewModel.class);
        // Each LiveData emission is passed to a private handler: show details, hand the card to
        // the host, or show an error.
        viewModel.getOnShowCardInfo().observe(this, card -> onShowCardInfo(card));
        viewModel.getOnCardRequested().observe(this, card -> onCardRequested(card));
        viewModel.getOnError().observe(this, error -> onError(error));

        scanInfoFragment = new LoyaltyCardScanInfoFragment();

        LinearLayout layoutBtnBar = rootView.findViewById(R.id.layout_buttons);
        layoutBtnBar.setVisibility(View.VISIBLE);

        Button btnClose = (Button) layoutBtnBar.findViewById(R.id.btn_close);
        btnClose.setText(R.string.cancel);
        btnClose.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View view) {
                getDialog().dismiss();
            }
        });

        Button btnMultiUse = (Button) layoutBtnBar.findViewById(R.id.btn_close_coupon);
        btnMultiUse.setVisibility(View.VISIBLE);
        btnMultiUse.setText(R.string.send);
        btnMultiUse.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The entered ID lives in the child fragment, so the send click is passed to it
                // rather than handled here.
                scanInfoFragment.onSendButtonClick(view);
            }
        });

        ((TextView)rootView.findViewById(R.id.txt_title)).setText(getString(R.string.loyaltycard_enter_id_title));

        // The commit runs asynchronously, so the child fragment is attached after onCreateView
        // returns.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frame, scanInfoFragment, "LoyaltyCardScanFragment")
                .commit();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the basket already has an active loyalty entry, its card is loaded at once, without
        // a new scan.
        Productorderloyalty activeProductorderloyalty = basketRepository.getActiveProductorderloyalty();
        if(activeProductorderloyalty != null) {
            viewModel.showCardInfo(activeProductorderloyalty.getCardid());
        }
    }

    @Override
    public void onCodeScanned(String code) {
        viewModel.onCodeScanned(code);
    }

    @Override
    public void onCoupons() {
        // The dialog closes first; the coupon dialog opens only if the activity is still attached,
        // and the host must be a CashpointActivity for the cast.
        getDialog().dismiss();
        CashpointActivity activity = (CashpointActivity) getActivity();
        if(activity != null) {
            activity.showCouponDialog();
        }
    }

    private void onShowCardInfo(CustomerCard card) {
        scanInfoFragment.applyLoyaltyCard(card);
    }

    private void onCardRequested(CustomerCard card) {
        // The host is notified before dismissing, so it gets the card while this dialog is still
        // attached.
        listener.onCardRequested(card);
        dismiss();
    }

    private void onError(IShowableError error) {
        final Activity activity = getActivity();
        // The error is shown on the activity's UI thread, with null as the second argument to
        // show.
        activity.runOnUiThread(() -> {
            error.show(activity, null);
        });
    }
}
