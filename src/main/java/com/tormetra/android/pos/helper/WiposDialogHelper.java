/*
 * Static helpers create a specific DialogFragment, attach its arguments and show it under that
 * fragment's FRAGTAG. An instance method builds a Material alert dialog with up to three buttons
 * from a shared layout. Only the price-changed helper uses the tag to check for an existing
 * dialog, so the other helpers show a new instance on every call. The alert dialog reports which
 * button was pressed through AlertDialogClickListener and then dismisses itself.
 */
package com.tormetra.android.pos.helper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.infoFragments.AppInfoFragment;
import com.tormetra.android.pos.infoFragments.PriceChangedDialogFragment;
import com.tormetra.android.pos.view.fragments.LoginFragment;
import com.tormetra.android.pos.view.fragments.dialog.BeforeCreateTransferDialog;
import com.tormetra.android.pos.view.fragments.dialog.CreatePreorderDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.PreorderScaleDialog;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog;
import com.tormetra.android.view.OnSingleClickListener;

/**
 * Diese Klasse erleichtert den Umgang mit Dialog-Fragmenten.
 */
public class WiposDialogHelper {


    /**
     * Arguments are set before show so the fragment can read them when it creates its view. There
     * is no tag check here, so repeated calls stack login dialogs.
     */
    public static void showLoginDialog(FragmentManager fragmentManager, Bundle args){
        DialogFragment loginDialog = new LoginFragment();
        loginDialog.setArguments(args);
        loginDialog.show(fragmentManager, LoginFragment.FRAGTAG);

    }

    public static void showNewPreorderDialog(FragmentManager manager){
        DialogFragment newPreorderDialog = (DialogFragment) CreatePreorderDialogFragment.newInstance();
        newPreorderDialog.show(manager, CreatePreorderDialogFragment.FRAGTAG);
    }

    public static void showInfoDialog(FragmentManager manager, Bundle bundle){
        DialogFragment infoDialog = new AppInfoFragment();
        infoDialog.setArguments(bundle);
        infoDialog.show(manager, AppInfoFragment.FRAGTAG);
    }

    /**
     * Both ids are boxed Longs and are passed to newInstance unchanged, null included.
     */
    public static void showScaleDialog(FragmentManager fragmentManager, Long packingunitId, Long productorderitemId){
        DialogFragment scaleDialog = PreorderScaleDialog.newInstance(packingunitId, productorderitemId);
        scaleDialog.show(fragmentManager, PreorderScaleDialog.FRAGTAG);
    }

    /**
     * Shows the dialog only when no fragment has this tag or the tagged one is not visible.
     * Example: if a price dialog is already on screen, the new instance is built but never shown
     * and is discarded.
     */
    public static void showPriceChangedFragment(FragmentManager manager, Bundle arguments){
        DialogFragment priceChangedFrag = new PriceChangedDialogFragment();
        priceChangedFrag.setArguments(arguments);
        Fragment showingFragment = manager.findFragmentByTag(PriceChangedDialogFragment.FRAGTAG);
        if(showingFragment == null || !showingFragment.isVisible()){
            priceChangedFrag.show(manager, PriceChangedDialogFragment.FRAGTAG);
        }
    }

    public static void showTransferConfirmationDialog(FragmentManager manager, Bundle bundle) {
        DialogFragment transferConfirmationDialog = new TransferConfirmationDialog();
        transferConfirmationDialog.setArguments(bundle);
        transferConfirmationDialog.show(manager, TransferConfirmationDialog.FRAGTAG);
    }

    public static void showBeforeCreateTransferDialog(FragmentManager manager, Bundle bundle) {
        DialogFragment beforeCreateTransferDialog = new BeforeCreateTransferDialog();
        beforeCreateTransferDialog.setArguments(bundle);
        beforeCreateTransferDialog.show(manager, BeforeCreateTransferDialog.FRAGTAG);
    }

    /**
     * A null label hides the button with GONE, so it takes no space. Otherwise the button gets its
     * text and listener and is made visible. A missing button view is ignored.
     */
    private void initButton(Button btn, String content, View.OnClickListener listener) {
        if (btn != null) {
            if (content == null) {
                btn.setVisibility(View.GONE);
            } else {
                btn.setText(content);
                btn.setOnClickListener(listener);
                btn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so only a button closes it. Views are looked up only after
     * show(), once the template layout is part of the dialog. listener is called without a null
     * check, so it must be non-null whenever any label is non-null.
     */
    public void showAlertDialog(Context context, String title, String message, String yesBtnLabel, String neutralBtnLabel, String noBtnLabel, AlertDialogClickListener listener) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(R.layout.alert_dialog_template)
            .setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        TextView alertdialog_message = (TextView) alertDialog.findViewById(R.id.alertdialog_message);
        if(alertdialog_message != null) alertdialog_message.setText(message);

        Button btnYes = alertDialog.findViewById(R.id.button_yes);
        Button btnNeutral = alertDialog.findViewById(R.id.button_neutral);
        Button btnNo = alertDialog.findViewById(R.id.button_no);

        // Each button first calls its listener method and then dismisses the dialog, so the
        // listener runs while the dialog is still showing.
        initButton(btnYes, yesBtnLabel, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                listener.onYesBtnClicked();
                alertDialog.dismiss();
            }
        });
        initButton(btnNeutral, neutralBtnLabel, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                listener.onNeutralBtnClicked();
                alertDialog.dismiss();
            }
        });
        initButton(btnNo, noBtnLabel, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                listener.onNoBtnClicked();
                alertDialog.dismiss();
            }
        });

        // Example: a screen 1280 px wide gives 768 px, and the cast drops any fraction. The height
        // wraps the content.
        int dialogWidth = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.6); // 60% of screen width
        alertDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * All three methods must be implemented, even though a button with a null label is hidden and
     * never fires its method.
     */
    public interface AlertDialogClickListener{
        void onYesBtnClicked();
        void onNoBtnClicked();
        void onNeutralBtnClicked();
    }
}
