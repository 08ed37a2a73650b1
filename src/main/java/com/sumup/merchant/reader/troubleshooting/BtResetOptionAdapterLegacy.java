/*
 * Shows Bluetooth reset options as RecyclerView rows. Each row is an OptionView whose card, icon,
 * name and checkmark the ViewHolder looks up, and bind() fills them from the option's resource
 * ids. Tapping a card reports that option to the Listener given at construction. The list is kept
 * by reference, not copied.
 */
package com.sumup.merchant.reader.troubleshooting;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sumup.merchant.reader.R;
import com.sumup.merchant.reader.troubleshooting.model.BtResetOptionLegacy;
import com.sumup.merchant.reader.ui.views.OptionView;

import java.util.List;

public class BtResetOptionAdapterLegacy
        extends RecyclerView.Adapter<BtResetOptionAdapterLegacy.ViewHolder> {

    /**
     * In each pair, first is the option to show and second says whether its checkmark is visible;
     * the list may be null.
     */
    private final List<Pair<BtResetOptionLegacy, Boolean>> mOptions;
    private Listener mListener;

    public BtResetOptionAdapterLegacy(final List<Pair<BtResetOptionLegacy, Boolean>> options,
                                      Listener listener) {
        mOptions = options;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter shows nothing instead of throwing.
        return mOptions == null ? 0 : mOptions.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Pair<BtResetOptionLegacy, Boolean> option = mOptions.get(position);

        // A null entry skips binding, so a recycled holder keeps showing the row it last
        // displayed.
        if (option != null) {
            holder.bind(option, mListener);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Each row is a new OptionView built in code; viewType is ignored because all rows share
        // one layout.
        return new ViewHolder(new OptionView(parent.getContext()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        MaterialCardView mBtResetOptionCardView;
        ImageView mBtResetOptionImage;
        TextView mBtResetOptionName;
        ImageView mBtResetOptionCheckmark;

        public ViewHolder(final View itemView) {
            super(itemView);

            mBtResetOptionCardView = itemView.findViewById(R.id.option_card_view);
            mBtResetOptionImage = itemView.findViewById(R.id.iv_option_image);
            mBtResetOptionName = itemView.findViewById(R.id.tv_option_name);
            mBtResetOptionCheckmark = itemView.findViewById(R.id.iv_option_checkmark);
        }

        public void bind(final Pair<BtResetOptionLegacy, Boolean> option, final Listener listener) {
            final BtResetOptionLegacy btResetOptionLegacy = option.first;

            mBtResetOptionName.setText(btResetOptionLegacy.getText());
            mBtResetOptionImage.setImageResource(btResetOptionLegacy.getIcon());
            // Unchecked rows use INVISIBLE rather than GONE, so the checkmark keeps its space and
            // names stay aligned.
            mBtResetOptionCheckmark.setVisibility(option.second
                    ? View.VISIBLE : View.INVISIBLE);
            // Each bind replaces the click listener, so a recycled holder reports the option it
            // was most recently bound to.
            mBtResetOptionCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBtResetOptionSelected(btResetOptionLegacy);
                }
            });
        }
    }

    public interface Listener {
        void onBtResetOptionSelected(BtResetOptionLegacy option);
    }
}
