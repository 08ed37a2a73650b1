/*
 * Shows preorders as cards in a RecyclerView, with one nested row per order item built by hand,
 * and filters the cards by buyer info. Two lists are kept: mBaseDataset is the unfiltered source
 * and mDataset is what is displayed. updateDataset writes to mDataset and can also write to
 * mBaseDataset. The Filter reads a locked snapshot of mBaseDataset on a worker thread and then
 * writes its result only into mDataset. The view model must be set through
 * setPreorderOverviewViewmodel before binding, because every item row queries it for its product
 * label, packing unit and selling order.
 */
package com.tormetra.android.pos.view.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.databinding.PreorderCardViewBinding;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class PreorderCardAdapter extends RecyclerView.Adapter<PreorderCardAdapter.PreorderCardViewHolder> implements Filterable {

    private static final String LOGTAG = "com.tormetra.android.pos.view.adapter.PreorderCardAdapter";

    /**
     * Optional arguments; only the "show_card_button_bar" flag is read, when view holders are
     * created.
     */
    private final Bundle mArgs;
    private final List<Preorder> mDataset = new ArrayList<>();
    private PreorderOverviewViewModel preorderOverviewViewModel;
    /**
     * Unfiltered source for filtering; it is locked whenever it is written or copied, because
     * filtering reads it off the main thread.
     */
    private final List<Preorder> mBaseDataset = new ArrayList<>();


    /**
     * Both lists receive their own copy of the given list, so filtering mDataset later never
     * shrinks the base list.
     */
    public PreorderCardAdapter(List<Preorder> list, Bundle args) {
        mDataset.clear();
        mDataset.addAll(list);
        mArgs = args;
        mBaseDataset.clear();
        mBaseDataset.addAll(mDataset);

    }

    /**
     * Fills one preorder card's container with one inflated card_preorder_item view per order
     * item, looking up the product label and packing unit by each item's packing unit id.
     */
    private static void setItemViewData(
            LayoutInflater layoutInflater,
            LinearLayout preorderCardDetails,
            Preorder preorder,
            PreorderOverviewViewModel viewModel,
            Boolean showButtonBar) {
        // The container belongs to a recycled holder, so without clearing it the rows of the
        // previously bound preorder would stay and the new rows would be appended after them.
        preorderCardDetails.removeAllViews();
        NumberFormat currencyFormatter = WiposUtils.getCurrencyFormatter(preorderCardDetails.getContext().getResources().getConfiguration());
        NumberFormat quantityFormatter = WiposUtils.getWeightFormatter();
        for(Preorderitem preorderitem : preorder.getOrderItems()) {
            if(preorder.isSold()) {
                // The selling order is looked up lazily from the first item's id; once set, the
                // remaining items of the same preorder skip the lookup.
                if (preorder.getSellingOrder() == null) {
                    preorder.setSellingOrder(viewModel.getSellingOrderForPreorder(preorderitem.getId()));
                }
            }
            Productviewgroupitem productviewgroupitem = viewModel.getProductviewgroupitemByPackingunitId(preorderitem.getPackingunit_id());
            Packingunit packingunit = viewModel.getPackingunitById(preorderitem.getPackingunit_id());
            View card = layoutInflater.inflate(R.layout.card_preorder_item, preorderCardDetails, false);
            TextView quantityValue = card.findViewById(R.id.quantity_value);
            TextView productviewgroupText = card.findViewById(R.id.productviewgroupitem_text);
            TextView priceValue = card.findViewById(R.id.price_value);
            ImageView isPackedImg = card.findViewById(R.id.isPackedImg);
            MaterialButton changePreorditemWeightBtn = card.findViewById(R.id.changePreorditemWeightBtn);

            String formattedPrice = "";
            // The special price takes precedence over the unit price; when both are null the price
            // text stays empty.
            Double price = preorderitem.getSpecialprice() != null ? preorderitem.getSpecialprice() : preorderitem.getUnitprice();
            if(price != null) {
                formattedPrice = currencyFormatter.format(price) + " /" + packingunit.getName();
            }

            // With a tare the shown weight is gross: quantity 1.5 with tare 0.2 is displayed as
            // 1.7 in the packing unit's name.
            if(preorderitem.getTare() == null) {
                quantityValue.setText(String.format("%s %s", quantityFormatter.format(preorderitem.getQuantity()), packingunit.getName()));
            } else {
                quantityValue.setText(String.format("Gesamtgewicht inkl. Tara: %s %s", quantityFormatter.format(preorderitem.getQuantity() + preorderitem.getTare()), packingunit.getName()));
            }

            if (productviewgroupitem == null) {
                productviewgroupText.setText(R.string.productviewgroupitem_error);
            }
            else {
                productviewgroupText.setText(productviewgroupitem.getLabel());
            }
            if(preorderitem.isPacked()) {
                isPackedImg.setVisibility(View.VISIBLE);
            } else {
                isPackedImg.setVisibility(View.GONE);
            }
            priceValue.setText(formattedPrice);
            // When the button bar is off, the button keeps the visibility it has in the freshly
            // inflated layout.
            if(showButtonBar) {
                // Change Button here
                if (!preorder.isSold() && preorder.isPacked() && packingunit.isScale()) {
                    changePreorditemWeightBtn.setVisibility(View.VISIBLE);
                    changePreorditemWeightBtn.setOnClickListener(new BaseClickListener() {
                        @Override
                        public void onHandleClick(View view) {
                            viewModel.startEditItem(preorderitem.getId());
                        }
                    });
                } else {
                    changePreorditemWeightBtn.setVisibility(View.GONE);
                }
            }
            preorderCardDetails.addView(card);
        }
    }

    /**
     * Must be called before the first bind, since onBindViewHolder passes this view model to every
     * holder.
     */
    public void setPreorderOverviewViewmodel(PreorderOverviewViewModel preorderOverviewViewModel){
        this.preorderOverviewViewModel = preorderOverviewViewModel;
    }

    /**
     * Replaces the contents of the target list in place rather than swapping references, so the
     * final list fields keep pointing at the same objects.
     */
    private void updateDataset(List<Preorder> newDataSet, List<Preorder> newDatasetSource) {
        newDataSet.clear();
        newDataSet.addAll(newDatasetSource);
    }
    /**
     * The displayed list is always replaced. The base list is replaced only when requested, so
     * filter results never overwrite the unfiltered source.
     */
    public void updateDataset(List<Preorder> newDataset, boolean updateBaseDataset) {
        updateDataset(mDataset, newDataset);
        if (updateBaseDataset) {
            synchronized (mBaseDataset) {
                updateDataset(mBaseDataset, newDataset);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public PreorderCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PreorderCardViewBinding binding = PreorderCardViewBinding.inflate(layoutInflater, parent, false);
        // The button bar defaults to hidden and is shown only when the arguments carry the flag
        // set to true.
        binding.setShowButtonBar(false);
        if(mArgs != null && mArgs.containsKey("show_card_button_bar")) {
            binding.setShowButtonBar(mArgs.getBoolean("show_card_button_bar", false));
        }
        return new PreorderCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PreorderCardViewHolder holder, int position) {
        final Preorder preorder = mDataset.get(position);
        holder.bind(preorder, preorderOverviewViewModel);
    }


    public static class PreorderCardViewHolder extends RecyclerView.ViewHolder{

        private final PreorderCardViewBinding binding;
        PreorderCardViewHolder(PreorderCardViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the binding variables first, then builds the item rows using the button bar flag
         * already stored on the binding.
         */
        public void bind(Preorder item, PreorderOverviewViewModel viewModel)
        {
            binding.setItem(item);
            binding.setViewmodel(viewModel);
            LayoutInflater layoutInflater = LayoutInflater.from(binding.getRoot().getContext());
            PreorderCardAdapter.setItemViewData(
                    layoutInflater,
                    binding.preorderCardDetailsContainer,
                    item,
                    viewModel,
                    binding.getShowButtonBar());
            // Forces the binding to apply now, so a recycled card shows the new preorder
            // immediately instead of on the next frame.
            binding.executePendingBindings();
        }
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public Filter getFilter() {
        return new Filter() {
            // Runs on a background thread. It copies the base list under the lock, so concurrent
            // updateDataset calls cannot change it while it is being iterated.
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List result = new ArrayList();
                String lowercase = constraint.toString().toLowerCase();
                List<Preorder> base;
                synchronized (mBaseDataset) {
                    base = new ArrayList<>(mBaseDataset);
                }
                for(Preorder item : base)
                {
                    // The match is a case-insensitive substring test; an empty constraint is
                    // contained in every buyer string, so all preorders are kept.
                    if(item.getBuyerinfo().toLowerCase().contains(lowercase))
                    {
                        result.add(item);
                    }
                }
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;
            }


            /* Is only called in main thread so no synchronized access required
             *
             */
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Passing false keeps the base list intact, so a later, broader query can bring
                // back preorders that this one hid.
                updateDataset((List<Preorder>)results.values, false);
                notifyItemRangeChanged(0, ((List<Preorder>)results.values).size());
            }
        };
    }
}
