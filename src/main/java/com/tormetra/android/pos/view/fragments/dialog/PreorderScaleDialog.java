/*
 * Dialog that weighs the items of a preorder one at a time through PreorderScaleDialogViewModel.
 * newInstance puts the optional preorder and item ids into the arguments, and onViewCreated reads
 * them back, mapping a missing key to null, before calling the view model's init. The view model
 * publishes the current item's position and the item count; these set the title and, at position
 * 1, wire the next button to weigh with the manual weight, tare and pack count and the cancel
 * button to dismiss. On success the preorder overview's current tab is refreshed and the dialog
 * closes.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel;
import com.tormetra.android.view.OnSingleClickListener;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PreorderScaleDialog extends Hilt_PreorderScaleDialog<PreorderScaleDialogViewModel> {

    public static final String ARG_PREORDER_ID = "preorder_id";
    public static final String ARG_PREORDERITEM_ID = "preorderitem_id";
    public static final String FRAGTAG = "com.tormetra.android.pos.view.fragments.dialog.PreorderScaleDialog";

    private Button negativeButton;
    private Button positiveButton;
    private TextView dialogTitle;

    @Override
    Class<PreorderScaleDialogViewModel> getViewModelClass() {
        return PreorderScaleDialogViewModel.class;
    }

    /**
     * A null id is left out of the bundle, since putLong takes a primitive; onViewCreated turns
     * the missing key back into null.
     */
    public static PreorderScaleDialog newInstance(Long preorderId, Long preorderItemId) {
        Bundle bundle = new Bundle();
        if(preorderId != null) {
            bundle.putLong(ARG_PREORDER_ID, preorderId);
        }
        if(preorderItemId != null) {
            bundle.putLong(ARG_PREORDERITEM_ID, preorderItemId);
        }
        PreorderScaleDialog preorderScaleDialog = new PreorderScaleDialog();
        preorderScaleDialog.setArguments(bundle);
        return preorderScaleDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        dialogTitle = view.findViewById(R.id.preorderdialog_weighting_title);
        positiveButton = view.findViewById(R.id.preorderdialog_scale_positive_btn);
        negativeButton = view.findViewById(R.id.preorderdialog_scale_negative_btn);

        // Each position and count update rewrites the title and, at position 1, the button
        // listeners.
        scaleViewModel.getPosOfItemCount().observe(this, pair -> onPosOfItemCountChanged(pair));

        Bundle scaleDialogArgs = this.getArguments();
        if(scaleDialogArgs != null) {
            // getLong returns 0 for a missing key, so containsKey is checked first to keep an
            // absent id as null instead of 0.
            Long preorderId = scaleDialogArgs.containsKey(ARG_PREORDER_ID)
                    ? scaleDialogArgs.getLong(ARG_PREORDER_ID)
                    : null;

            Long preorderitemId = scaleDialogArgs.containsKey(ARG_PREORDERITEM_ID)
                    ? scaleDialogArgs.getLong(ARG_PREORDERITEM_ID)
                    : null;

            // Runs only when arguments exist; without them init is not called.
            scaleViewModel.init(preorderId, preorderitemId);
        }
    }

    private void onPosOfItemCountChanged(Pair<Integer, Integer> posAndCount) {
        int itemPos = posAndCount.first;
        int itemCount = posAndCount.second;

        // The title string receives position and count, for example 1 and 3 for the first of three
        // items.
        dialogTitle.setText(String.format(getString(R.string.preorder_dialog_scale_item_title), itemPos, itemCount));

        // Listeners are set only for position 1 and stay attached for the items after it.
        if (itemPos == 1) {
            positiveButton.setText(getResources().getString(R.string.preorderdialog_step_next_title));
            positiveButton.setOnClickListener(new OnSingleClickListener(3000) {
                @Override
                public void onSingleClick(View v) {
                    onScaleNext();
                }
            });

            negativeButton.setText(getResources().getString(R.string.dialog_button_cancel));
            negativeButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Weighs only while the fragment has a view, since the manual values are read from it.
     */
    private void onScaleNext() {
        View v = getView();
        if (v != null) {
            scaleViewModel.weighActiveItem(
                    getManualWeight(),
                    getManualTareValue(),
                    getManualPackCount()
            );
        }
    }

    @Override
    protected void onViewModelFinished(boolean viewModelSuccessValue) {
        if(viewModelSuccessValue) {

            PreorderOverviewViewModel overviewViewModel = new ViewModelProvider(requireActivity())
                    .get(PreorderOverviewViewModel.class);
            overviewViewModel.refreshCurrentTab();

            dismiss();
        }
    }

}
