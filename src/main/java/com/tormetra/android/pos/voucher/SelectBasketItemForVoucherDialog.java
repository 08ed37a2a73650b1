/*
 * Hosts the basket-item selection for a coupon inside a dialog shell. It inflates a shared dialog
 * layout, sets a title and the cancel/OK buttons, and puts a
 * SelectBasketItemForVoucherDialogFragment into the layout's dialogFragment container. The child
 * does the actual selection: OK only forwards to the child's onOk, and cancel dismisses the
 * dialog.
 */
package com.tormetra.android.pos.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.view.OnSingleClickListener;

@Deprecated
public class SelectBasketItemForVoucherDialog extends DialogFragment {

    /**
     * The "Voucher" key is read back in onCreateView when no child has been restored. The Coupon
     * travels as a Serializable in the arguments Bundle.
     */
    public static SelectBasketItemForVoucherDialog newInstance(Coupon voucher) {
        SelectBasketItemForVoucherDialog f = new SelectBasketItemForVoucherDialog();

        Bundle args = new Bundle();
        args.putSerializable("Voucher", voucher);
        f.setArguments(args);

        return f;
    }

    /**
     * The window exists by onStart, so the size is set here: width wraps the content and height
     * fills the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        int dialogWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
        int dialogHeight = LinearLayout.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dialog, container, false);

        // After recreation the child fragment manager has already restored the child into the
        // container. Reusing that child keeps the OK button wired to the fragment that is actually
        // on screen.
        final SelectBasketItemForVoucherDialogFragment restored = (SelectBasketItemForVoucherDialogFragment) getChildFragmentManager().findFragmentById(R.id.dialogFragment);
        final SelectBasketItemForVoucherDialogFragment fragment = restored != null ? restored : SelectBasketItemForVoucherDialogFragment.newInstance((Coupon) getArguments().getSerializable("Voucher"));

        final LinearLayout dialogButtons = (LinearLayout) rootView.findViewById(R.id.dialog_buttons);
        dialogButtons.setVisibility(View.VISIBLE);

        final Button dialogButtonCancel = (Button) dialogButtons.findViewById(R.id.dialog_buttons_cancel);
        dialogButtonCancel.setText(R.string.cancel);
        dialogButtonCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getDialog().dismiss();
            }
        });

        final Button dialogButtonOk = (Button) dialogButtons.findViewById(R.id.dialog_buttons_ok);
        dialogButtonOk.setText(R.string.ok);
        dialogButtonOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // OK does not dismiss the dialog. It hands off to the child, which gathers the
                // checked rows and passes them to its view model.
                fragment.onOk();
            }
        });

        final TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialogTitle);
        // The title is a fixed literal rather than a string resource, so it does not change with
        // the device locale.
        dialogTitle.setText("Gutschein einlösen");

        // The child is added only when no restored child is already present.
        if (restored == null) {
            // commit only schedules the add, so the child's view is created after this method
            // returns rootView, which must contain R.id.dialogFragment.
            getChildFragmentManager().beginTransaction().add(R.id.dialogFragment, fragment).commit();
        }
        return rootView;

    }

}
