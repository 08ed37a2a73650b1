/*
 * Lists the price changes not yet shown for the current location and price category as a single
 * text block. On confirmation it hands the same list to the host activity, which marks the events
 * as shown. The host must implement PriceChangedFragmentListener, which onAttach checks. Events
 * are loaded once in onCreateView. Each line shows the new price, plus the old price in
 * parentheses for product-view items, or an offer description.
 */
package com.tormetra.android.pos.infoFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.Price;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.events.ChangePriceEvent;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Zeigt die noch nicht angezeigten Preisänderungen an.
 * Bestätigt man die Veränderungen, werden die Datensätze als angezeigt markiert.
 */

@AndroidEntryPoint
public class PriceChangedFragment extends Hilt_PriceChangedFragment {

    private final static String LOGTAG = PriceChangedFragment.class.getName();

    /**
     * Host activity set in onAttach. Only the confirm button uses it.
     */
    private PriceChangedFragmentListener mListener;
    @Inject
    WicashPreferencesRepository preferencesRepository;
    @Inject
    LocationRepository locationRepository;
    @Inject
    ProductviewRepository productviewRepository;
    @Inject
    OfferRepository offerRepository;
    @Inject
    ChangePriceEventRepository changePriceEventRepository;
    @Inject
    PriceRepository priceRepository;


    public interface PriceChangedFragmentListener {
        void markPriceEventsAsShown(List<ChangePriceEvent> changePriceEvents, boolean priceWasViewedForCompletePayment);
    }

    /**
     * The context in onAttach is the host activity even when this fragment is nested in
     * PriceChangedDialogFragment, so the activity itself must implement the listener. The rethrown
     * exception names the context to make a missing implementation obvious.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (PriceChangedFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PriceChangedFragmentListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.price_changed_info, container, false);
        StringBuilder priceEventStringBuilder = new StringBuilder();
        NumberFormat numberFormat = WiposUtils.getCurrencyFormatter(getResources().getConfiguration());
        DateFormat dateFormat = WiposUtils.getDateTimeFormatter();
        // Final, so the click handler captures exactly the list that was displayed. Events that
        // arrive after the view was built are therefore not marked as shown. The repository must
        // return a non-null list, because isEmpty is called directly on it.
        final List<ChangePriceEvent> priceEvents = getData();
        if (priceEvents.isEmpty()) {
            priceEventStringBuilder.append("Es gibt keine neuen Preise.");
        } else {
            priceEventStringBuilder.append("Neue Preise:");
            // Each event starts with a line separator before its price is looked up. An event
            // whose new price is missing therefore leaves an empty line and only a debug log
            // entry.
            for (ChangePriceEvent priceEvent : priceEvents) {
                priceEventStringBuilder.append(System.getProperty("line.separator"));
                Price price = priceRepository.getPriceById(priceEvent.getNewPriceId());
                if (price != null) {
                    priceEventStringBuilder.append("Ab: ");
                    // Line format is "Ab: <date-time> <label> <new price>(<old price>)". Example:
                    // label "Brot" with new price 2.5 and old price 2.2 shows the label followed
                    // by both amounts formatted in the device's currency style.
                    priceEventStringBuilder.append(dateFormat.format(priceEvent.getPointOfDisplayedToUser()));
                    priceEventStringBuilder.append(" ");
                    // Looks up the product-view item by the price's packing unit first. If there
                    // is none, it falls back to an offer tied to the price id. If neither exists,
                    // it shows a resource message formatted with the price id.
                    Productviewgroupitem productviewgroupitem = productviewRepository.getProductviewgroupitemByPackingunitId(price.getPackingunit_id(), false);
                    if (productviewgroupitem == null) {
                        Offer offer = offerRepository.getOfferByPriceId(price.getId());
                        if (offer == null) {
                            String errorMsg = getString(R.string.change_price_productviewgroupitem_not_found);
                            priceEventStringBuilder.append(String.format(errorMsg, price.getId()));
                        } else {
                            priceEventStringBuilder.append(offer.getDescription());
                            // Offer lines have no space before "(Angebot)" and never show an old
                            // price.
                            priceEventStringBuilder.append("(Angebot) ");
                            priceEventStringBuilder.append(numberFormat.format(price.getUnitprice()));
                        }
                    } else {
                        priceEventStringBuilder.append(productviewgroupitem.getLabel());
                        priceEventStringBuilder.append(" ");
                        priceEventStringBuilder.append(numberFormat.format(price.getUnitprice()));
                        // The old price is appended only when the event carries an old id and that
                        // price is found.
                        if (priceEvent.getOldPriceId() != null) {
                            Price oldPrice = priceRepository.getPriceById(priceEvent.getOldPriceId());
                            if (oldPrice != null) {
                                priceEventStringBuilder.append("(");
                                priceEventStringBuilder.append(numberFormat.format(oldPrice.getUnitprice()));
                                priceEventStringBuilder.append(")");
                            }
                        }
                    }
                } else {
                    WiLog.d(LOGTAG, "Es konnte kein Preis zu der ID " + String.valueOf(priceEvent.getNewPriceId()) + " gefunden werden.");
                }
            }
        }
        TextView txt_changed_price_event = view.findViewById(R.id.price_changed_info_text);
        txt_changed_price_event.setText(priceEventStringBuilder.toString());
        Button btn_price_changed_next = view.findViewById(R.id.price_changed_info_dialog_btn_positiv);
        // The confirm button is looked up under the dialog layout's id first, then under the
        // fragment layout's id.
        if(btn_price_changed_next == null) btn_price_changed_next = view.findViewById(R.id.price_changed_info_fragment_next);
        btn_price_changed_next.setText(R.string.confirm);
        btn_price_changed_next.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // Reads this fragment's own arguments, not those of an enclosing dialog. The flag
                // is false when there are no arguments or the key is missing.
                Bundle bundle = getArguments();
                boolean priceWasViewedForCompletePayment = false;
                if (bundle != null) priceWasViewedForCompletePayment = bundle.getBoolean("goToCashOnDiscard", false);
                mListener.markPriceEventsAsShown(priceEvents, priceWasViewedForCompletePayment);
            }

        });
        return view;
    }

    /**
     * Location and price category both come from preferences, and the repository filters the
     * not-yet-shown events by both.
     */
    private List<ChangePriceEvent> getData() {
        long locationId = preferencesRepository.getLocationId();
        long pricecategoryId = preferencesRepository.getPricecategoryId();
        return changePriceEventRepository.getNotShownChangePriceEvents(locationId, pricecategoryId);
    }

}
