/*
 * Shows transfer amounts in a RecyclerView grid, each with product label, target amount (Soll),
 * actual amount (Ist) and buttons to confirm, reject or delete. onBindViewHolder first resets the
 * recycled row, then picks one of four looks: confirmed transfer, deleted target, missing actual
 * amount, or both amounts present. Packing units and labels come from the listener, and each
 * button click goes back to it with the row position read from the button's tag. Action buttons
 * depend on the confirmed flag fixed at construction and on mHideActionBtn, which setHideActionBtn
 * changes for later binds.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Transferamount;

import java.util.List;

public class TransferGridAdapter extends RecyclerView.Adapter<TransferGridAdapter.ViewHolder> {

    private static final String LOGTAG = "com.tormetra.android.pos.view.adapter.TransferGridAdapter";

    /**
     * May become null through setDataset(null); getItemCount then reports 0.
     */
    private List<Transferamount> mDataset;
    private final Context mContext;
    private final TransferGridAdapterListener mListener;
    /**
     * Stored on the confirm and reject buttons as a tag at each bind; this class never reads it
     * back itself.
     */
    private final boolean mShiftChange;
    /**
     * Changing it through setHideActionBtn triggers no redraw, so it applies only to rows bound
     * afterwards.
     */
    private boolean mHideActionBtn;
    /**
     * When true, every row gets the read-only confirmed look and all action buttons are hidden.
     */
    private final boolean isTransferConfirmed;

    /**
     * Returns the index of the first element equal to the one at position, which is position
     * itself unless an equal element sits earlier in the list.
     */
    @Override
    public long getItemId(int position)
    {
        return mDataset.indexOf(mDataset.get(position));
    }

    @NonNull
    @Override
    public TransferGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View item =  LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_item, parent, false);
        return new ViewHolder(item);
    }

    public TransferGridAdapter(Context context, List<Transferamount> data, TransferGridAdapterListener listener, boolean isShiftChange, boolean hideActionBtns, boolean isTransferConfirmed) {
        mContext = context;
        mDataset = data;
        mListener = listener;
        mShiftChange = isShiftChange;
        mHideActionBtn = hideActionBtns;
        this.isTransferConfirmed = isTransferConfirmed;
    }

    public Transferamount getItem(int position)
    {
        return mDataset.get(position);
    }
    /**
     * Replaces the list and redraws every row.
     */
    public void setDataset(List<Transferamount> data)
    {
        mDataset = data;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull TransferGridAdapter.ViewHolder holder, int position)
    {
        Transferamount transferamount = mDataset.get(position);
        // The packing unit name follows each amount; e.g. quota 10 with a unit named "crate" gives
        // "Soll: 10 crate".
        Packingunit pu = mListener.getPackingunitById(transferamount.getPackingunit_id());

        holder.trasferItemLabel.setText(mListener.getProductDisplayLabel(transferamount.getPackingunit_id()));
        holder.targetAmountTV.setText(String.format("Soll: %s %s", transferamount.getQuota(), pu.getName()));
        // recycled views may still carry the strike-through of a previous item
        holder.targetAmountTV.setPaintFlags(holder.targetAmountTV.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Light background is the default for a recycled row; the branches below override it where
        // needed.
        holder.item.setBackgroundColor(mContext.getResources().getColor(android.R.color.background_light));

        // Confirmed rows turn green, hide confirm and delete, show a grey reject icon, and strike
        // out the target when the actual amount differs. E.g. Soll 10 with Ist 8 is struck, while
        // 10 and 10 stay plain.
        if (isTransferConfirmed)
        {
            holder.item.setBackgroundColor(mContext.getResources().getColor(R.color.assignedcount_quota_actualcount_equal_color));
            holder.correntAmountBtn.setVisibility(View.GONE);
            holder.wrongAmountBtn.setImageResource(R.drawable.thumb_down_solid_grey_294_294);
            holder.deleteItemBtn.setVisibility(View.GONE);
            if (transferamount.getAmount() != null)
            {
                //Ziel/Ist manchmal gleich
                if(!transferamount.getAmount().equals(transferamount.getQuota()))
                    holder.targetAmountTV.setPaintFlags(holder.targetAmountTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.actualAmountTV.setText(String.format("Ist: %s %s", transferamount.getAmount(), pu.getName()));
            }
            else
            {
                // No actual amount recorded, so a fixed string replaces the Ist text.
                holder.actualAmountTV.setText(R.string.wi_postransferlist_item_transeferamount_amount_NULL);
            }
        }
        else
        {
            //Sollwert gelöscht
            if(transferamount.getQuota() == null)
            {
                // Target removed: both amount texts are cleared and only a black reject icon is
                // shown; the delete button and background then depend on the sync and deletable
                // state.
                holder.correntAmountBtn.setVisibility(View.INVISIBLE);
                holder.wrongAmountBtn.setVisibility(View.VISIBLE);
                holder.wrongAmountBtn.setImageResource(R.drawable.thumb_down_solid_black_294_294);
                holder.targetAmountTV.setText(null);
                holder.actualAmountTV.setText(null);

                // Unsynced deletable rows offer delete on a light background, unsynced rows that
                // cannot be deleted turn orange with explanatory texts, and synced rows never
                // offer delete.
                if(!transferamount.isSynced())
                {
                    if(transferamount.isDeletable()) {
                        holder.deleteItemBtn.setVisibility(View.VISIBLE);
                        holder.item.setBackgroundColor(mContext.getResources().getColor(android.R.color.background_light));
                    }
                    else
                    {
                        holder.item.setBackgroundColor(mContext.getResources().getColor(android.R.color.holo_orange_light));
                        holder.targetAmountTV.setText(R.string.wi_postransferlist_item_transeferamount_quota_NULL);
                        holder.actualAmountTV.setText(R.string.wi_postransferlist_item_transeferamount_amout_hint_non_deletable);
                        holder.deleteItemBtn.setVisibility(View.GONE);
                    }
                }
                else
                {
                    holder.deleteItemBtn.setVisibility(View.GONE);
                }

            }
            //Istwert gelöscht
            else if (transferamount.getAmount() == null)
            {
                // Actual amount missing: a deletable row turns orange with a hint and a delete
                // button. Otherwise delete is INVISIBLE, which keeps its layout space, and the
                // text is cleared.
                if(transferamount.isDeletable()) {
                    holder.deleteItemBtn.setVisibility(View.VISIBLE);
                    holder.actualAmountTV.setText(R.string.wi_postransferlist_item_transeferamount_amout_hint);
                    holder.item.setBackgroundColor(mContext.getResources().getColor(android.R.color.holo_orange_light));
                }
                else
                {
                    holder.deleteItemBtn.setVisibility(View.INVISIBLE);
                    holder.actualAmountTV.setText(null);
                    holder.item.setBackgroundColor(mContext.getResources().getColor(android.R.color.background_light));
                }

                // This case is the only one in which the confirm button becomes visible.
                holder.correntAmountBtn.setVisibility(View.VISIBLE);
                holder.wrongAmountBtn.setVisibility(View.VISIBLE);
                holder.wrongAmountBtn.setImageResource(R.drawable.thumb_down_solid_grey_294_294);
            }
            else
            {
                // Both amounts present: the row turns green, reject stays available, and the
                // target is struck out when it differs from the actual amount.
                if(transferamount.isDeletable())
                    holder.deleteItemBtn.setVisibility(View.VISIBLE);
                else
                    holder.deleteItemBtn.setVisibility(View.INVISIBLE);

                holder.item.setBackgroundColor(mContext.getResources().getColor(R.color.assignedcount_quota_actualcount_equal_color));
                holder.correntAmountBtn.setVisibility(View.INVISIBLE);
                holder.wrongAmountBtn.setVisibility(View.VISIBLE);
                //Ziel/Ist manchmal gleich
                if(!transferamount.getAmount().equals(transferamount.getQuota()))
                    holder.targetAmountTV.setPaintFlags(holder.targetAmountTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.actualAmountTV.setText(String.format("Ist: %s %s", transferamount.getAmount(), pu.getName()));
                holder.wrongAmountBtn.setImageResource(R.drawable.thumb_down_solid_grey_294_294);
            }

        }

        //Save transfeamount position inside tags, will be used by btn listeners
        holder.correntAmountBtn.setTag(R.id.transfer_item_pos_for_tag, position);
        holder.wrongAmountBtn.setTag(R.id.transfer_item_pos_for_tag, position);
        // The shift-change flag travels with both buttons as a second tag.
        holder.correntAmountBtn.setTag(R.id.transfer_item_is_shiftchange, mShiftChange);
        holder.wrongAmountBtn.setTag(R.id.transfer_item_is_shiftchange, mShiftChange);

        // Applied after the branches so it overrides whatever they made visible.
        if(mHideActionBtn || isTransferConfirmed) {
            holder.correntAmountBtn.setVisibility(View.GONE);
            holder.wrongAmountBtn.setVisibility(View.GONE);
            holder.deleteItemBtn.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, and it reads the position from the tag written
        // above, so the value matches the latest bind.
        holder.correntAmountBtn.setOnClickListener(new OnSingleClickListener(3000)
        {
            @Override
            public void onSingleClick(View correctAmountBtn)
            {
                mListener.correctAmountBtnClicked((int) correctAmountBtn.getTag(R.id.transfer_item_pos_for_tag));
            }
        });

        holder.wrongAmountBtn.setOnClickListener(new OnSingleClickListener(3000)
        {
            @Override
            public void onSingleClick(View wrongAmountBtn)
            {
                mListener.wrongAmountBtnClicked((int) wrongAmountBtn.getTag(R.id.transfer_item_pos_for_tag));
            }
        });

        // The delete handler resolves the item from the current dataset by the tagged position and
        // passes both to the listener; the adapter removes nothing itself.
        holder.deleteItemBtn.setTag(R.id.transfer_item_pos_for_tag, position);
        holder.deleteItemBtn.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View view) {
                int pos = (int) view.getTag(R.id.transfer_item_pos_for_tag);
                Transferamount transferamount = getItem(pos);
                mListener.removeTransferamount(transferamount, pos);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // Null-safe, so an adapter without data shows an empty grid.
        return mDataset == null ? 0: mDataset.size();
    }


    /**
     * Looks up the row's views once per holder so binds can reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView targetAmountTV, actualAmountTV, trasferItemLabel;
        ImageButton correntAmountBtn, wrongAmountBtn, deleteItemBtn;
        ConstraintLayout item;


        public ViewHolder(View v) {
            super(v);
            wrongAmountBtn = v.findViewById(R.id.wrong_amount_btn);
            deleteItemBtn = v.findViewById(R.id.delete_item_btn);
            correntAmountBtn = v.findViewById(R.id.correct_amount_btn);
            trasferItemLabel = v.findViewById(R.id.transfer_item_label);
            targetAmountTV = v.findViewById(R.id.transfer_item_target_amount);
            actualAmountTV = v.findViewById(R.id.transfer_item_actual_amount);
            item = v.findViewById(R.id.transfer_item);
        }
    }

    /**
     * Rows already on screen keep their buttons until they are bound again.
     */
    public void setHideActionBtn(boolean value)
    {
        mHideActionBtn = value;
    }

    /**
     * Implemented by the owner, which supplies packing units and labels and handles the button
     * actions by position.
     */
    public interface TransferGridAdapterListener
    {
        void correctAmountBtnClicked(int position);
        void wrongAmountBtnClicked(int position);
        void removeTransferamount(Transferamount transferamount, int position);
        Packingunit getPackingunitById(long packingunit_id);
        String getProductDisplayLabel(long packingunit_id);
    }
}
