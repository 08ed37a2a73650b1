/*
 * Feeds a RecyclerView with either coupons grouped under label headers or coupon templates that
 * can be redeemed for points. The constructor picks the mode from the first list element: coupons
 * are sorted and interleaved with String header entries, while templates are kept as given,
 * together with the available coin count. getItemViewType tells headers from cards by checking for
 * String, and onBindViewHolder fills header rows or cards and wires card clicks to
 * OnCouponClickListener. buildProductsString makes the product text, short on the card and longer
 * on click.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponTemplate;
import com.tormetra.android.pos.wicloud.model.coupon.SalesUnit;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.OnSingleClickListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_COUPON = 0;
    /**
     * Header rows are the String elements of itemList; getItemViewType returns this value for
     * them.
     */
    public static final int TYPE_SEPARATOR = 1;

    /**
     * In coupon mode this list holds coupons plus header strings, so its elements at runtime are
     * not all of type T.
     */
    private List<T> itemList;
    private OnCouponClickListener listener;

    /**
     * Stays 0 in coupon mode, because only the template branch sets it.
     */
    private int availableCoins;

    /**
     * An empty list, or a first element of any other type, leaves itemList null, so getItemCount
     * reports 0. In coupon mode the caller's list is sorted in place before the grouped copy is
     * built.
     */
    public CouponAdapter(List<T> itemList, OnCouponClickListener listener, int availableCoins) {
        if (!itemList.isEmpty() && itemList.get(0) instanceof Coupon) {
            this.itemList = sortAndGroupItems(itemList);
        } else if (!itemList.isEmpty() && itemList.get(0) instanceof CouponTemplate) {
            this.itemList = itemList;
            this.availableCoins = availableCoins;
        }

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEPARATOR) {
            View view =  LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_grid_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_grid_coupon, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows are bound in the else branch; every other row is treated as a Coupon or
        // CouponTemplate card.
        if (getItemViewType(position) == TYPE_COUPON) {
            ViewHolder couponHolder = (ViewHolder) holder;
            T item = itemList.get(position);

            if (item instanceof Coupon) {
                Coupon coupon = (Coupon) item;
                couponHolder.couponlabel.setText(coupon.getLabel());

                // The card preview is capped at four products; the click handlers below rebuild
                // the text with a limit of 100.
                String productLabels = buildProductsString(item, 4);
                couponHolder.purposeProductsTV.setText(productLabels);

                // Coupon cards get a white stroke and a visible status icon on every bind.
                couponHolder.card.setStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.etWhite));
                couponHolder.statusIcon.setVisibility(View.VISIBLE);
            } else if (item instanceof CouponTemplate) {
                CouponTemplate couponTemplate = (CouponTemplate) item;
                couponHolder.couponlabel.setText(couponTemplate.getLabel());

                String productLabels = buildProductsString(item, 4);
                couponHolder.purposeProductsTV.setText(productLabels);

                // The button state is set on every bind, so a recycled holder does not keep the
                // state of the item it showed before.
                if (availableCoins < couponTemplate.getNeededCoins()) {
                    // With 30 available coins and a template needing 50, the button is disabled
                    // and grey; with 50 or more it is enabled and gets back the tint captured in
                    // the holder's constructor.
                    couponHolder.useBtn.setEnabled(false);
                    couponHolder.useBtn.setBackgroundColor(Color.LTGRAY);
                } else {
                    couponHolder.useBtn.setEnabled(true);
                    couponHolder.useBtn.setBackgroundColor(couponHolder.defaultBtnTint.getDefaultColor());
                }

                // The label shows the template's point cost, e.g. a cost of 50 gives "Für 50
                // Punkte einlösen".
                couponHolder.useBtn.setText("Für " + couponTemplate.getNeededCoins() + " Punkte einlösen");
            }

            // Both text views pass the same longer product list, up to 100 entries, to
            // onSalesUnitClick; salesUnitsTV gets only this listener here and no text.
            couponHolder.purposeProductsTV.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    listener.onSalesUnitClick(buildProductsString(item, 100));
                }
            });

            couponHolder.salesUnitsTV.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    listener.onSalesUnitClick(buildProductsString(item, 100));
                }
            });

            // Clearing the tag and listener first makes a recycled button report only the item
            // bound now; the new listener captures that item and passes it on as an Object.
            couponHolder.useBtn.setTag(null);
            couponHolder.useBtn.setOnClickListener(null);
            couponHolder.useBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    listener.onUseCouponClick(item);
                }
            });
        } else {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // Header entries are the strings made by sortAndGroupItems, e.g. "Coffee (2)", shown
            // as "Coffee (2):" and underlined from the first character to the last.
            String header = itemList.get(position).toString();
            SpannableString spannableString = new SpannableString(header + ":");
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
            headerHolder.gridHeader.setText(spannableString);
        }
    }

    /**
     * Takes the purpose sales units of a Coupon or CouponTemplate and lists their labels one per
     * line, each with the prefix "- ". With 6 units and a limit of 4 the result has four lines
     * plus a final "- ..." without a newline; with 3 units it has three lines and no ellipsis. A
     * null or empty list, or an item of another type, gives an empty string.
     */
    private String buildProductsString(T item, int limit) {
        List<SalesUnit> salesUnits = new ArrayList<>();

        if (item instanceof Coupon) {
            salesUnits = ((Coupon) item).getPurposeSalesUnits();
        } else if (item instanceof CouponTemplate) {
            salesUnits = ((CouponTemplate) item).getPurposeSalesUnits();
        }

        if (salesUnits != null && !salesUnits.isEmpty()) {
            StringBuilder productsString = new StringBuilder();

            int maxEntries = Math.min(salesUnits.size(), limit);

            for (int i = 0; i < maxEntries; i++) {
                SalesUnit salesUnit = salesUnits.get(i);
                productsString.append("- ").append(salesUnit.getLabel()).append("\n");
            }

            if (salesUnits.size() > maxEntries) {
                productsString.append("- ...");
            }

            return productsString.toString();
        }

        return "";
    }

    // Sorts coupons by label and puts a header string with the group size before each label group.
    private List<T> sortAndGroupItems(List<T> itemList) {
        List<T> sortedList = new ArrayList<>();
        Map<String, Integer> labelCountMap = new HashMap<>();

        // Sorts by label in String order; a null key makes the comparison throw once the list
        // holds two or more elements.
        itemList.sort(Comparator.comparing(item -> {
            if (item instanceof Coupon) {
                return ((Coupon) item).getLabel();
            }
            return null;
        }));

        // The first pass counts items per label, e.g. labels A, A, B give A=2 and B=1.
        for (T item : itemList) {
            String label;
            if (item instanceof Coupon) {
                label = ((Coupon) item).getLabel();
            } else {
                CouponTemplate template = (CouponTemplate) item;
                label = template.getLabel();
            }
            labelCountMap.put(label, labelCountMap.getOrDefault(label, 0) + 1);
        }

        // The second pass adds a header whenever the label changes, and since the list is sorted
        // each label gets one header: sorted labels A, A, B give "A (2)", A, A, "B (1)", B.
        String currentLabel = "";
        for (T item : itemList) {
            String label = null;
            if (item instanceof Coupon) {
                label = ((Coupon) item).getLabel();
            }

            if (!currentLabel.equals(label)) {
                // The header String goes into the T list through an unchecked cast;
                // getItemViewType later recognises it with instanceof String.
                sortedList.add((T) (label + " (" + labelCountMap.get(label) + ")"));
                currentLabel = label;
            }
            sortedList.add(item);
        }

        return sortedList;
    }

    @Override
    public int getItemViewType(int position) {
        return (itemList.get(position) instanceof String) ? TYPE_SEPARATOR : TYPE_COUPON;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the constructor left itemList null.
        return itemList != null ? itemList.size() : 0;
    }

    /**
     * In coupon mode this returns the grouped list with its header strings, so its positions match
     * the adapter's.
     */
    public List<T> getItemList() {
        return itemList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView couponlabel;
        TextView purposeProductsTV;
        TextView salesUnitsTV;
        MaterialButton useBtn;
        ColorStateList defaultBtnTint;
        MaterialCardView card;
        ImageView statusIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            couponlabel = itemView.findViewById(R.id.coupon_label);
            purposeProductsTV = itemView.findViewById(R.id.purpose_products_tv);
            salesUnitsTV = itemView.findViewById(R.id.sales_units_tv);
            useBtn = itemView.findViewById(R.id.btn_use);
            // Read before any bind changes the background, so it keeps the layout's original
            // colour, which is used to re-enable the button.
            defaultBtnTint = useBtn.getBackgroundTintList();
            card = itemView.findViewById(R.id.card_coupon);
            statusIcon = itemView.findViewById(R.id.status_icon);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView gridHeader;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            gridHeader = itemView.findViewById(R.id.grid_header);
        }
    }

    /**
     * onUseCouponClick receives the bound Coupon or CouponTemplate as an Object; onSalesUnitClick
     * receives the product text built with a limit of 100.
     */
    public interface OnCouponClickListener {
        void onUseCouponClick(Object item);
        void onSalesUnitClick(String salesUnits);
    }
}
