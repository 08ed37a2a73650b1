/*
 * Shows a discount-entry child fragment in the shared dialog frame, with a fixed title and Cancel
 * and Create buttons below it. The child is first looked up in the child fragment manager and is
 * only added when none is found. After recreation the restored child is therefore kept, and the
 * Create button talks to that same instance. Create asks the child whether its input is valid,
 * lets it apply the discount, then dismisses. Invalid input leaves the dialog open and shows a
 * long toast.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.fragments.AddDiscountFragment;
import com.tormetra.android.view.BaseClickListener;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AddDiscountDialog extends Hilt_AddDiscountDialog {

    public static AddDiscountDialog newInstance() {
        return new AddDiscountDialog();
    }

    public static final String FRAGTAG = AddDiscountDialog.class.getCanonicalName();


    /**
     * Runs after super.onStart, when the dialog and its window exist, so the size set here applies
     * to the shown window: as wide as its content and full height.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.dialog_fragment, container, false);

        // Reuses the child restored by the fragment manager, if any, so the OK listener and the
        // attached child share the same instance.
        final AddDiscountFragment restoredFragment =
                (AddDiscountFragment) getChildFragmentManager().findFragmentById(R.id.dlg_frame);
        final AddDiscountFragment discountFragment =
                restoredFragment != null ? restoredFragment : AddDiscountFragment.newInstance();

        LinearLayout btnlayout = (LinearLayout) v.findViewById(R.id.dlg_btn_layout);
        btnlayout.setVisibility(View.VISIBLE);

        final Button btnCancel = (Button) btnlayout.findViewById(R.id.dlg_btn_left);
        btnCancel.setText(R.string.empty_cancel);
        btnCancel.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View arg0) {
                AddDiscountDialog.this.getDialog().dismiss();
            }
        });

        final Button btnOk = (Button) btnlayout.findViewById(R.id.dlg_btn_right);
        btnOk.setText(R.string.empty_create);
        btnOk.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // The child decides validity, and onAddDiscountDialogOk is called only when the
                // check passes. The dialog is dismissed after the child has handled it, never
                // before.
                if (discountFragment.isValid()) {
                    discountFragment.onAddDiscountDialogOk();
                    // getDialog() can return null once the fragment is detached, and the check
                    // keeps dismiss from failing in that case.
                    if(getDialog() != null) {
                        getDialog().dismiss();
                    }
                } else {
                    Toast.makeText(getContext(), "Bitte wählen Sie einen Rabtt.", Toast.LENGTH_LONG).show();
                }
            }
        });

        TextView titleView = (TextView) v.findViewById(R.id.dlg_title);
        titleView.setText("Rabatt hinzufügen");

        // Adding on every call would put a second child into dlg_frame next to the restored one
        // after recreation.
        if (restoredFragment == null) {
            getChildFragmentManager().beginTransaction().add(R.id.dlg_frame, discountFragment).commit();
        }

        return v;
    }
}
