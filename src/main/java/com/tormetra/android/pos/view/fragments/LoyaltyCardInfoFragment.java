/*
 * Shows one loyalty customer card: its code, type, practise mode, gender, birth year, postal code,
 * current points, and a single history of collected and redeemed points. The card comes from the
 * activity-scoped LoyaltyCardActivityViewModel. If the view model already holds an active card, it
 * is shown at once. Otherwise the card id of the basket's active Productorderloyalty is loaded on
 * a background thread, and the result arrives through the onCardLoaded observers. populateViews
 * fills every view from mCard and rebuilds the history table, where each collected group opens a
 * detail dialog. The host activity must implement LoyaltyCardInfoFragmentListener to receive back
 * clicks.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CollectedCoinGroup;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CollectedCoinGroupItem;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.pos.wicloud.model.loyaltycard.LoyaltyCardComparableBase;
import com.tormetra.android.pos.wicloud.model.loyaltycard.UsedCoin;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Productorderloyalty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoyaltyCardInfoFragment extends Hilt_LoyaltyCardInfoFragment {

    private TableLayout historyTable;
    private TextView codeTV;
    private TextView typeTV;
    private TextView practisemodeTV;
    private TextView genderTV;
    private TextView birthyearTV;
    private TextView postalcodeTV;
    private TextView currentPointsTV;
    private ProgressBar progressBar;
    private FloatingActionButton backFab;
    /**
     * Card currently on screen, set from the view model's active card or from an onCardLoaded
     * emission. Only populateViews reads it, and it does nothing while this is null.
     */
    private CustomerCard mCard;
    /**
     * Host activity, assigned by setListener in onCreateView; receives back clicks.
     */
    private LoyaltyCardInfoFragmentListener listener;
    /**
     * Obtained with requireActivity() as owner, so it is shared with other fragments of the same
     * activity and outlives this fragment's view.
     */
    private LoyaltyCardActivityViewModel viewModel;

    @Inject
    BasketRepository basketRepository;

    /**
     * Returns a new instance of this fragment.
     */
    public static LoyaltyCardInfoFragment newInstance() {
        // The bundle stays empty; everything shown comes from the shared view model and the
        // basket.
        Bundle args = new Bundle();
        LoyaltyCardInfoFragment fragment = new LoyaltyCardInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        viewModel = new ViewModelProvider(requireActivity())
                .get(LoyaltyCardActivityViewModel.class);

        // Each emission is cast to CustomerCard and rendered. Observing with the view lifecycle
        // owner stops delivery once this view is destroyed.
        viewModel.getOnCardLoaded().observe(getViewLifecycleOwner(), object -> {
            mCard = (CustomerCard) object;
            populateViews();
        });

        View rootView = inflater.inflate(R.layout.fragment_loyalty_card_info, container, false);

        codeTV = (TextView) rootView.findViewById(R.id.tv_code);
        typeTV = (TextView) rootView.findViewById(R.id.tv_type);
        practisemodeTV = (TextView) rootView.findViewById(R.id.tv_practisemode);
        genderTV = (TextView) rootView.findViewById(R.id.tv_gender);
        birthyearTV = (TextView) rootView.findViewById(R.id.tv_birthyear);
        postalcodeTV = (TextView) rootView.findViewById(R.id.tv_postalcode);
        currentPointsTV = (TextView) rootView.findViewById(R.id.tv_current_points);
        historyTable = (TableLayout) rootView.findViewById(R.id.historyTableTL);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // The spinner stays visible until populateViews runs with a non-null card and hides it.
        progressBar.setVisibility(View.VISIBLE);
        backFab = (FloatingActionButton) rootView.findViewById(R.id.backfab);
        backFab.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // While a loyalty entry is still in the basket, going back to scan another card is
                // refused. The toast says, in German, that a new card cannot be scanned while a
                // card is in the basket, and listener is not called.
                if (basketRepository.getActiveProductorderloyalty() != null) {
                    Toast.makeText(requireContext(), "Scan neuer Kundenkarte nicht möglich! Es ist noch eine Kundenkarte im Warenkorb.", Toast.LENGTH_SHORT).show();
                }else{
                    listener.onBackClick();
                }
            }
        });
       // Same rendering as the observer above, but afterwards asks the view model to reset the
       // card-loaded event through resetOnCardLoaded.
       viewModel.getOnCardLoaded().observe(getViewLifecycleOwner(), object -> {
            mCard = (CustomerCard) object;
            populateViews();
            viewModel.resetOnCardLoaded();
        });

        // setListener throws a ClassCastException when the activity does not implement
        // LoyaltyCardInfoFragmentListener, so a wrong host fails while the view is being created.
        FragmentActivity activity = getActivity();
        super.onAttach(activity);
        setListener(activity);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no active card, the card id comes from the basket's loyalty entry and
        // loadCustomerCard runs off the main thread. The loaded card is shown later through the
        // onCardLoaded observers registered in onCreateView.
        if (viewModel.getActiveCard() == null) {

            Productorderloyalty activeProductorderloyalty = basketRepository.getActiveProductorderloyalty();
            ExecutorService pool = Executors.newSingleThreadExecutor();
            pool.execute(() -> {
                String cardid = activeProductorderloyalty.getCardid();
                viewModel.loadCustomerCard(cardid);
            });

        } else {
            // A card the view model already holds is rendered immediately, without a fetch.
            mCard = viewModel.getActiveCard();
            populateViews();
        }
    }

    /**
     * Rebuilds the table from scratch on every call: it removes all rows, adds the header, then
     * merges collected groups and used coins into one list. Either list may be null, in which case
     * it is skipped.
     */
    private void buildCoinHistoryTable(Context context, CustomerCard card) {
        historyTable.removeAllViews();
        historyTable.addView(buildCoinHistoryTableHeader(context));
        List<LoyaltyCardComparableBase> allItems = new ArrayList<>();
        List<CollectedCoinGroup> collectedCoinGroups = card.getCollectedCoinGroups();
        if (collectedCoinGroups != null) {
            allItems.addAll(collectedCoinGroups);
        }
        List<UsedCoin> usedCoins = card.getUsedCoins();
        if (usedCoins != null) {
            allItems.addAll(usedCoins);
        }
        // Sorting by the natural order of LoyaltyCardComparableBase and then reversing gives
        // descending order. For example, items that compare as A < B < C are listed C, B, A.
        Collections.sort(allItems);
        Collections.reverse(allItems);
        for (LoyaltyCardComparableBase comparable : allItems) {
            historyTable.addView(buildCoinHistoryTableRow(context, comparable));
        }
    }

    /**
     * Four bold columns: date, action, points, and an empty header above the detail buttons.
     */
    private TableRow buildCoinHistoryTableHeader(Context context) {
        TableRow tr = new TableRow(context);
        tr.addView(createTextView(context, "Datum", true));
        tr.addView(createTextView(context, "Aktion", true));
        tr.addView(createTextView(context, "Pkt.", true));
        tr.addView(createTextView(context, "", true));
        return tr;
    }

    /**
     * A collected group shows its receipt date, "gesammelt" (collected), its coin sum and an info
     * button. A used coin shows its use date, "eingelöst" (redeemed), its coin count and an empty
     * cell, so both kinds have four cells. Any other subtype yields an empty row.
     */
    private TableRow buildCoinHistoryTableRow(Context context, LoyaltyCardComparableBase comparable) {
        TableRow tr = new TableRow(context);
        if (comparable instanceof CollectedCoinGroup) {
            CollectedCoinGroup group = (CollectedCoinGroup) comparable;
            tr.addView(createTextView(context, group.getReceiptDate(), false));
            tr.addView(createTextView(context, "gesammelt", false));
            tr.addView(createTextView(context, Integer.toString(group.getCoinSum()), false));
            tr.addView(createCollectedDetailButton(context, group));
        } else if (comparable instanceof UsedCoin) {
            UsedCoin usedCoin = (UsedCoin) comparable;
            tr.addView(createTextView(context, usedCoin.getUsedAt(), false));
            tr.addView(createTextView(context, "eingelöst", false));
            tr.addView(createTextView(context, Integer.toString(usedCoin.getCoin()), false));
            tr.addView(createTextView(context, "", false));
        }
        return tr;
    }

    private ImageButton createCollectedDetailButton(Context context, CollectedCoinGroup coinGroup) {
        ImageButton button = new ImageButton(context);
        // The group rides along as the button's tag, so the one shared click handler can tell
        // which row was tapped.
        button.setTag(coinGroup);
        button.setImageResource(R.drawable.ic_info_circle);
        // Removing the background leaves only the icon, so the button blends into the table row.
        button.setBackground(null);
        button.setOnClickListener(this::onCollectedDetailButtonClicked);
        return button;
    }

    private void onCollectedDetailButtonClicked(View view) {
        CollectedCoinGroup coinGroup = (CollectedCoinGroup) view.getTag();
        // The dialog is titled "Sammel-Details" (collection details) and its body comes from
        // buildCollectedDetailsText.
        Dialog.info(getContext(), "Sammel-Details", buildCollectedDetailsText(coinGroup));
    }

    /**
     * Lists the date, cash desk number, online receipt reference and total points, then one line
     * per item with its receipt text and points. Items flagged isPerTotal are not listed per
     * article. The last such item is appended at the end as points for the whole purchase, so if
     * several are flagged, only the last one appears.
     */
    private String buildCollectedDetailsText(CollectedCoinGroup coinGroup) {
        // Uses the platform's line separator for every line break in the dialog text.
        String newLine = System.getProperty("line.separator");
        StringBuilder builder = new StringBuilder();
        builder.append("Datum: ").append(coinGroup.getReceiptDate()).append(newLine);
        builder.append("Kasse: ").append(coinGroup.getCashdeskNumber()).append(newLine);
        builder.append("Onlinebon-Ref.: ").append(coinGroup.getOnlineReceiptRef()).append(newLine);
        builder.append(newLine);
        builder.append("insgesamt: ").append(coinGroup.getCoinSum()).append(" Punkte").append(newLine);
        builder.append(newLine);
        builder.append("Für die einzelnen Artikel: ").append(newLine);
        builder.append(newLine);
        CollectedCoinGroupItem perTotalItem = null;
        for (CollectedCoinGroupItem item : coinGroup.getItems()) {
            if (item.isPerTotal()) {
                perTotalItem = item;
            } else {
                builder.append("- ").append(item.getReceiptItemText()).append(": ").append(item.getCoin()).append(" Punkte").append(newLine);
            }
        }
        if (perTotalItem != null) {
            builder.append(newLine);
            builder.append("Zusätzlich für den gesamten Einkauf: ").append(perTotalItem.getCoin()).append(" Punkte");
        }

        return builder.toString();
    }

    private TextView createTextView(Context context, String text, boolean bold) {
        TextView textView = new TextView(context);
        textView.setText(text);
        // Padding is left 0, top 10, right 20 and bottom 10 pixels; the right padding is the only
        // gap between columns.
        textView.setPadding(0, 10, 20, 10);
        if (bold) {
            textView.setTypeface(null, Typeface.BOLD);
        }
        return textView;
    }

    /**
     * Does nothing while mCard is null, which keeps the progress bar visible until a card arrives.
     */
    private void populateViews() {
        Context context = getContext();
        if (mCard != null) {
            Integer yearOfBirth = mCard.getYearOfBirth();
            Integer zipcode = mCard.getZip();
            codeTV.setText(mCard.getCardId());
            // The type, practise mode and gender labels come from the view model's active card,
            // not from mCard.
            typeTV.setText(viewModel.getActiveCardTypeLabel());
            practisemodeTV.setText(viewModel.getActivePractisemodeLabel());
            genderTV.setText(viewModel.getActiveGenderLabel());
            // A missing, zero or negative value leaves the field blank. For example, a zip of 0
            // gives "" and a zip of 12345 gives "12345".
            birthyearTV.setText(yearOfBirth != null && yearOfBirth > 0 ? ("" + yearOfBirth) : "");
            postalcodeTV.setText(zipcode != null && zipcode > 0 ? ("" + zipcode) : "");
            // The available coin count is inserted as a string into the loyaltycard_current_coins
            // resource through String.format.
            currentPointsTV.setText(String.format(getResources().getString(R.string.loyaltycard_current_coins), Integer.toString(mCard.getAvailableCoins())));

            buildCoinHistoryTable(context, mCard);

            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Must be implemented by the host activity; onBackClick fires only when no loyalty entry is in
     * the basket.
     */
    public interface LoyaltyCardInfoFragmentListener {
        void onBackClick();
    }

    /**
     * Accepts Object so any host can be passed; a host that does not implement the interface gets
     * a ClassCastException that names both classes.
     */
    private void setListener(Object activity) {
        if (!(activity instanceof LoyaltyCardInfoFragment.LoyaltyCardInfoFragmentListener)) {
            throw new ClassCastException(activity.getClass().getName() + " must implement " + LoyaltyCardInfoFragmentListener.class.getName());
        }
        listener = (LoyaltyCardInfoFragment.LoyaltyCardInfoFragmentListener) activity;
    }
}
