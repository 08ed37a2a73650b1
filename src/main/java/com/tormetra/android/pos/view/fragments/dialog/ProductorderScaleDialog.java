/*
 * Scale dialog for putting one weighed product into the basket. newInstance stores the product
 * view group item id and the optional self-picker id and tare, and onViewCreated hands them to the
 * view model's init once the base class has wired its views. OK weighs using any hand-typed
 * weight, tare and pack count; each non-null result goes to the host activity before the view
 * model handles the self-picker state, and a successful finish closes the dialog.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.scale.ScaleResult;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel;
import com.tormetra.android.view.OnSingleClickListener;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Weighs one product for the basket through ProductorderScaleDialogViewModel. The weighing result
 * goes to the host activity, which puts the product into the basket.
 */
@AndroidEntryPoint
public class ProductorderScaleDialog extends Hilt_ProductorderScaleDialog<ProductorderScaleDialogViewModel> {

    public static final String FRAGTAG = "com.tormetra.android.pos.view.fragments.dialog.ProductorderScaleDialog";

    /**
     * Bundle keys shared by newInstance and onViewCreated.
     */
    private static final String ARG_PRODUCTVIEWGROUPITEM_ID = "productviewgroupitem_id";
    private static final String ARG_SELFPICKER_ID = "selfpicker_id";
    private static final String ARG_TARA = "tara";

    /**
     * Host of the dialog: receives the weighing result.
     */
    public interface ProductorderScaleDialogListener {
        void onScaleResult(ScaleResult scaleResult);
    }

    @Override
    Class<ProductorderScaleDialogViewModel> getViewModelClass() {
        return ProductorderScaleDialogViewModel.class;
    }

    /**
     * A null self-picker id or tare is left out of the bundle, so it is read back as null.
     */
    public static ProductorderScaleDialog newInstance(long productviewgroupitemId, @Nullable Long selfpickerId, @Nullable Double tara) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_PRODUCTVIEWGROUPITEM_ID, productviewgroupitemId);
        if (selfpickerId != null) {
            bundle.putLong(ARG_SELFPICKER_ID, selfpickerId);
        }
        if (tara != null) {
            bundle.putDouble(ARG_TARA, tara);
        }
        ProductorderScaleDialog dialog = new ProductorderScaleDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        // Must run first: the base class finds the inputs and observes the view model, which the
        // click handlers below rely on.
        super.onViewCreated(view, bundle);

        ((TextView) view.findViewById(R.id.preorderdialog_weighting_title)).setText(R.string.scale_dialog_title);
        Button positiveButton = view.findViewById(R.id.preorderdialog_scale_positive_btn);
        Button negativeButton = view.findViewById(R.id.preorderdialog_scale_negative_btn);

        // The 3000 ms single-click window stops a double tap from weighing twice.
        positiveButton.setOnClickListener(new OnSingleClickListener(3000) {
            @Override
            public void onSingleClick(View v) {
                // Each value is null when its input is hidden, empty or not a number.
                scaleViewModel.weighActiveItem(getManualWeight(), getManualTareValue(), getManualPackCount());
            }
        });
        // Cancel only dismisses; no result reaches the host.
        negativeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        scaleViewModel.getScaleResult().observe(getViewLifecycleOwner(), this::onScaleResult);

        Bundle args = requireArguments();
        // containsKey turns a missing key into null rather than getLong's 0; e.g. newInstance(7,
        // null, 0.5) leads to init(7, null, 0.5).
        scaleViewModel.init(args.getLong(ARG_PRODUCTVIEWGROUPITEM_ID),
                args.containsKey(ARG_SELFPICKER_ID) ? args.getLong(ARG_SELFPICKER_ID) : null,
                args.containsKey(ARG_TARA) ? args.getDouble(ARG_TARA) : null);
    }

    private void onScaleResult(ScaleResult scaleResult) {
        // Null results are ignored; a host that does not implement the listener gets nothing, and
        // the self-picker state is then not handled.
        if (scaleResult != null && requireActivity() instanceof ProductorderScaleDialogListener) {
            ((ProductorderScaleDialogListener) requireActivity()).onScaleResult(scaleResult);
            scaleViewModel.handleSelfpickerState();
        }
    }

    @Override
    protected void onViewModelFinished(boolean viewModelSuccessValue) {
        // A finish without success leaves the dialog open.
        if (viewModelSuccessValue) {
            dismiss();
        }
    }
}
