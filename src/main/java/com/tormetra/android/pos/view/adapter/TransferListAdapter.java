/*
 * Renders a mixed list of news items and transfer groups from one FeedItemWrapper list, using one
 * of two row layouts for each position. getItemViewType picks the layout by whether the item
 * carries news, and getView hands off to a news or a transfer builder. Each builder reuses a
 * recycled row through a view holder kept in the row's tag. Transfer rows ask the injected
 * repositories for the tourstop and the finished state, then fold every transfer in the group into
 * icon flags. News rows check the session's active user to decide whether the unread badge shows.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.pojo.FeedItemWrapper;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TransferListAdapter extends ArrayAdapter<FeedItemWrapper> {

    /**
     * The same reference also goes to the super constructor. getCount, getItem and getItemViewType
     * all read this field.
     */
    private final ArrayList<FeedItemWrapper> mDataset;
    private final WibaseMultiSessionController sessionController;
    private final TourstopRepository tourstopRepository;
    private final TransferRepository transferRepository;
    /**
     * getItemViewType returns these values, so they must stay between 0 and getViewTypeCount() -
     * 1, because ListView uses them as indexes into its recycled-view pools.
     */
    public static final int VIEW_TYPE_TRANSFER = 0;
    public static final int VIEW_TYPE_NEWS = 1;

    /**
     * Formats the second line of transfer rows. News rows build their own UTC formatter instead.
     */
    private final DateFormat dateFormat = WiposUtils.getDateTimeFormatter();

    /**
     * Caches a transfer row's child views so a recycled row skips findViewById. It also keeps the
     * first line's original colors so the red pickup color can be undone when the row is reused.
     */
    private class TransferViewHolder {
        ImageView changeOfShift;
        TextView firstLine;
        TextView seconLine;
        RelativeLayout arrowDownward;
        RelativeLayout arrowUpward;
        ImageView supplyOrTakeCash;
        ImageView transfersConfirmed;
        View convertview;
        ColorStateList firstLineColors;

        public TransferViewHolder(View convertview) {
            this.supplyOrTakeCash = (ImageView) convertview.findViewById(R.id.content_end_cashpoint_supply_or_take_cash);
            this.firstLine = (TextView) convertview.findViewById(android.R.id.text1);
            // Read right after lookup, before any setTextColor call, so it still holds the colors
            // from the layout.
            this.firstLineColors = this.firstLine.getTextColors();
            this.seconLine = (TextView) convertview.findViewById(android.R.id.text2);
            this.arrowDownward = (RelativeLayout) convertview.findViewById(R.id.cashpoint_end_tour_item_data_supply_market);
            this.arrowUpward = (RelativeLayout) convertview.findViewById(R.id.cashpoint_end_tour_item_data_return_from_market);
            this.changeOfShift = (ImageView) convertview.findViewById(R.id.cashpoint_end_tour_item_data_change_of_shift);
            this.transfersConfirmed = (ImageView) convertview.findViewById(R.id.cashpoint_end_tour_item_data_transfer_finished);
            this.convertview = convertview;
        }
    }

    /**
     * Caches a news row's child views. A news row is only ever recycled into another news row,
     * because the view types differ.
     */
    private class NewsViewHolder {
        TextView firstLine;
        TextView seconLine;
        ImageView messageIcon;
        ImageView unreadBadge;

        public NewsViewHolder(View convertview) {
            this.firstLine = (TextView) convertview.findViewById(android.R.id.text1);
            this.seconLine = (TextView) convertview.findViewById(android.R.id.text2);
            this.messageIcon = (ImageView) convertview.findViewById(R.id.pos_listitem_tourstop_icon_message);
            this.unreadBadge = (ImageView) convertview.findViewById(R.id.pos_listitem_tourstop_icon_del);
        }
    }

    public TransferListAdapter(Context context, ArrayList<FeedItemWrapper> objects,
                               WibaseMultiSessionController sessionController,
                               TourstopRepository tourstopRepository,
                               TransferRepository transferRepository){
        // Passes resource id 0 because both builders inflate their own layouts and never use the
        // ArrayAdapter default row.
        super(context, 0, objects);
        this.mDataset = objects;
        this.sessionController = sessionController;
        this.tourstopRepository = tourstopRepository;
        this.transferRepository = transferRepository;
    }

    @Override
    public int getCount(){
        return mDataset.size();
    }

    @Override
    public FeedItemWrapper getItem(int position){
        return mDataset.get(position);
    }

    @Override
    public int getItemViewType(int position){
        // Any item with news becomes a news row. Every other item is a transfer row, including one
        // with a null or empty transfer list.
        if(mDataset.get(position).getNews() != null){
            return VIEW_TYPE_NEWS;
        }
        else{
            return VIEW_TYPE_TRANSFER;
        }
    }

    @Override
    public int getViewTypeCount(){
        // Must equal the number of distinct values that getItemViewType can return, which is two
        // here.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Gemischter Feed aus Nachrichten und Transfers
        FeedItemWrapper feedItem = getItem(position);
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_NEWS:
                return getNewsView(convertView, parent, feedItem);

            case VIEW_TYPE_TRANSFER:
                return getTransferView(convertView, parent, feedItem);

            default:
                // Cannot be reached while getItemViewType returns only the two constants.
                return convertView;
        }
    }

    private View getNewsView(View convertView, ViewGroup parent, FeedItemWrapper feedItem){

        NewsViewHolder newsViewHolder;
        View rowView;

        // The recycler only offers a convertView of the same view type, so its tag always holds a
        // NewsViewHolder.
        if (convertView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.pos_listitem_tourstop, parent, false);
            newsViewHolder = new NewsViewHolder(rowView);
            rowView.setTag(newsViewHolder);
        } else {
            rowView = convertView;
            newsViewHolder = (NewsViewHolder) convertView.getTag();
        }

        newsViewHolder.firstLine.setText(feedItem.getNews().getSubject());

        // simple datetimeformat
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        // Pins the formatter to UTC, so the news time shows in UTC rather than in the device zone,
        // as day.month.year plus 24-hour time.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        newsViewHolder.seconLine.setText(sdf.format(feedItem.getDatetime()));
        

        // Zeige dass die Nachricht noch nicht gelesen wurde
        Long userId = sessionController.getActiveUserId().getValue();
        // A null active user id counts as unread, so the badge shows. Both branches set the
        // visibility because a recycled row keeps the previous row's state.
        if (userId != null && feedItem.getNews().isReadByUser(userId)) {
            newsViewHolder.unreadBadge.setVisibility(View.GONE);
        }
        else{
            newsViewHolder.unreadBadge.setVisibility(View.VISIBLE);
        }
        return rowView;
    }

    private View getTransferView(View convertView, ViewGroup parent, FeedItemWrapper feedItem){

        TransferViewHolder transferViewHolder;
        View rowView;

        // Same recycling pattern as the news rows, here with the cash-point layout and a
        // TransferViewHolder.
        if (convertView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.view_cashpoint_end_tour_item, parent, false);
            transferViewHolder = new TransferViewHolder(rowView);
            rowView.setTag(transferViewHolder);
        } else {
            rowView = convertView;
            transferViewHolder = (TransferViewHolder) convertView.getTag();
        }

        // A missing item or an empty group returns the row without touching its views.
        if (feedItem == null || feedItem.getTransferList() == null || feedItem.getTransferList().isEmpty()) {
            return rowView;
        }

        //Gebe der View die Tourstop_ID und Transfer_ID mit
        Transfer firstTransfer = (Transfer) feedItem.getTransferList().get(0);
        if(firstTransfer != null){
            if(firstTransfer.getTourstop_id() != null){
                Tourstop tourstop = tourstopRepository.getTourstopById(firstTransfer.getTourstop_id());
                if(tourstop != null){
                    rowView.setTag(R.id.pos_listitem_tourstop_tourstop, tourstop.getId());
                }
            }
            rowView.setTag(R.id.pos_listitem_tourstop_transfer, firstTransfer.getId());
        }

        // Example: a group with one finished type-1 transfer and one type-5 transfer ends with
        // markForDelivery and showCashSettlement true and the confirmed flag still true. That
        // shows the downward arrow, the cash icon and the confirmed image, and hides the upward
        // arrow.
        boolean markForPickup = false;
        boolean markForDelivery = false;
        boolean showTransfersConfirmedImage = true;
        boolean showCashSettlement = false;

        // The double cast retypes the list without a check. An element that is not a Transfer
        // would throw ClassCastException inside this loop.
        for (Transfer transfer : (List<Transfer>) (List) feedItem.getTransferList()) {
            long transfertypeId = transfer.getTransfertype_id();

            // Lieferung (1) oder Abholung (2)
            if (transfertypeId == 2L || transfertypeId == 1L) {
                boolean transferFinished = transferRepository.isTransferFinished(transfer);
                boolean hasEnd = transfer.getEnd() != null;
                boolean oneTransferNotFinished = !transferFinished && !hasEnd;

                // Any unfinished type 1 or 2 transfer clears the flag. A transfer counts as done
                // if the repository says it is finished or if it has an end set. With no type 1
                // or 2 transfers the flag stays true.
                if (oneTransferNotFinished) {
                    showTransfersConfirmedImage = false;
                }
            }
            
            // The flags only accumulate, so a single transfer of a type is enough to turn its icon
            // on for the whole row.
            if(transfertypeId == 1L){
                markForDelivery = true;
            }
            if(transfertypeId == 2L){
                markForPickup = true;
            }
            // Either type 4 or type 5 turns on the cash icon.
            if(transfertypeId == 5L ||
                    transfertypeId == 4L){
                showCashSettlement = true;
            }
        }

        /* Icon Anzeigen */
        if (showCashSettlement) {
            // INVISIBLE keeps the icon's space in the layout. Only the confirmed image below uses
            // GONE and gives up its space.
            transferViewHolder.supplyOrTakeCash.setVisibility(View.VISIBLE);
        }
        else{
            transferViewHolder.supplyOrTakeCash.setVisibility(View.INVISIBLE);
        }

        if(markForPickup){
            transferViewHolder.arrowUpward.setVisibility(View.VISIBLE);
        }
        else{
            transferViewHolder.arrowUpward.setVisibility(View.INVISIBLE);
        }

        if(markForDelivery){
            transferViewHolder.arrowDownward.setVisibility(View.VISIBLE);
        }
        else{
            transferViewHolder.arrowDownward.setVisibility(View.INVISIBLE);
        }

        if(showTransfersConfirmedImage){
            transferViewHolder.transfersConfirmed.setVisibility(View.VISIBLE);
        }
        else{
            transferViewHolder.transfersConfirmed.setVisibility(View.GONE);
        }

        // The numberOfOrdersText string is used as a format pattern, with the delivery count as
        // its only argument.
        String messageText = String.format(getContext().getString(R.string.numberOfOrdersText), feedItem.getDeliveryCount());

        StringBuilder firstline = new StringBuilder(messageText);

        if (markForPickup) {
            // Pickup rows get a fixed suffix after the formatted count.
            firstline.append(" (Abholung!)");
            // Rows without a pickup get the layout's original text color back below.
            transferViewHolder.firstLine.setTextColor(getContext().getResources().getColor(android.R.color.holo_red_dark));
        }
        else {
            transferViewHolder.firstLine.setTextColor(transferViewHolder.firstLineColors);
        }

        transferViewHolder.firstLine.setText(firstline.toString());
        // With no datetime, the second line is not set and keeps whatever text it already had.
        if(feedItem.getDatetime() != null){
            transferViewHolder.seconLine.setText(dateFormat.format(feedItem.getDatetime()));
        }

        return rowView;
    }

}
