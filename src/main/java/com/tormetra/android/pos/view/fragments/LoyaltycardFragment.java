/*
 * Shows a loyalty card's rewards (coupon templates) or its issued coupons in a four-column grid,
 * and a floating button switches between them through the shared view model's rec-view state. The
 * basket's active loyalty record (pol) and the loaded customer card (mCard) decide whose coupons
 * and coin balance are shown. Data arrives through LiveData observers registered in onCreateView,
 * templates are requested in onViewCreated, and the card is fetched on a background executor when
 * needed. Clicking a coupon hands it to the cashpoint screen, while clicking a template first
 * creates a coupon and passes it to the listener once it is ready.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.error.IShowableError;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.view.activities.CashpointActivity;
import com.tormetra.android.pos.view.adapter.CouponAdapter;
import com.tormetra.android.pos.view.fragments.dialog.LoyaltyCardCouponDialog;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponTemplate;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Productorderloyalty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The host, either a parent fragment or else the activity, must implement
 * LoyaltycardFragmentListener, or creating the view throws ClassCastException.
 */
@AndroidEntryPoint
public class LoyaltycardFragment extends Hilt_LoyaltycardFragment implements CouponAdapter.OnCouponClickListener {

    private LinearLayout progressBar;
    private ExtendedFloatingActionButton switchFab;
    private LoyaltyCardActivityViewModel viewModel;
    private RecyclerView couponRecView;
    /**
     * Stays null until the view model posts templates; showBonus treats null as "not fetched yet".
     */
    private List<CouponTemplate> templates;
    private LoyaltycardFragmentListener listener;
    private TextView bonusLabel;
    /**
     * The basket's active loyalty record, read again in onCreateView and onViewCreated; it is null
     * when the basket holds no loyalty card.
     */
    private Productorderloyalty pol;
    /**
     * Last card delivered by getOnCardLoaded; it is null until the first load completes.
     */
    private CustomerCard mCard;
    private TextView emptyListText;

    @Inject
    BasketRepository basketRepository;

    public LoyaltycardFragment() {
        // Required empty public constructor
    }

    public static LoyaltycardFragment newInstance() {
        Bundle args = new Bundle();
        LoyaltycardFragment fragment = new LoyaltycardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so card, templates and rec-view state are shared with the
        // activity and its other fragments until onPause resets them.
        viewModel = new ViewModelProvider(requireActivity()).get(LoyaltyCardActivityViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loyalty_card, container, false);
        pol = basketRepository.getActiveProductorderloyalty();
        initializeViews(view);
        setupObservers();
        // The card is fetched only when both cards are known and their ids differ; e.g. active
        // card "A" and basket card "B" loads "B", because loadCustomerCardInBackground prefers
        // pol.
        if(viewModel.getActiveCard() != null && pol != null && !Objects.equals(viewModel.getActiveCard().getCardId(), pol.getCardid())) {
            loadCustomerCardInBackground();
        }
        return view;
    }

    private void initializeViews(View view) {
        couponRecView = view.findViewById(R.id.coupon_rec_view);
        progressBar = view.findViewById(R.id.progressBar);
        switchFab = view.findViewById(R.id.loyaltycard_switch_fab);
        bonusLabel = view.findViewById(R.id.bonus_label);
        emptyListText = view.findViewById(R.id.empty_textview);

        SpannableString content = new SpannableString("Verfügbare Prämien:");
        // Flags 0 with range 0..length underline the whole label.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        bonusLabel.setText(content);

        // A parent fragment takes precedence as listener; only a top-level fragment falls back to
        // its activity.
        if (getParentFragment() != null) {
            setListener(getParentFragment());
        } else {
            FragmentActivity activity = getActivity();
            super.onAttach(activity);
            setListener(activity);
        }

        switchFab.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                viewModel.toggleRecView();
            }
        });

        // Starts in the loading state; updateUIAfterSetup, handleEmptyItems or the error observer
        // later hide the progress bar and show the button.
        progressBar.setVisibility(View.VISIBLE);
        switchFab.setVisibility(View.GONE);
    }

    private void setupObservers() {
        // Observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.getOnCardLoaded().observe(getViewLifecycleOwner(), customerCard -> {
            mCard = customerCard;
        });
        viewModel.getOnCouponTemplates().observe(getViewLifecycleOwner(), couponTemplates -> {
            templates = couponTemplates;
            showBonus();
        });
        viewModel.getOnError().observe(getViewLifecycleOwner(), error -> {
            // The dialog's callback reruns the card load, acting as a retry after an error.
            Dialog.info(requireContext(),
                            error.getTitle(requireContext()),
                            error.getMessage(requireContext()),
                            this::loadCustomerCardInBackground)
                    .show();
            progressBar.setVisibility(View.GONE);
            switchFab.setVisibility(View.VISIBLE);
        });

        viewModel.getRecViewState().observe(getViewLifecycleOwner(), value -> {
            // BONUS_STATE and COUPONS_STATE are the two states toggled by the switch button; the button text
            // names the other state.
            if(value.equals(viewModel.BONUS_STATE)){
                switchFab.setText("Zu Coupons wechseln");
                showBonus();
            } else if (value.equals(viewModel.COUPONS_STATE)){
                bonusLabel.setVisibility(View.GONE);
                switchFab.setText("Zu Prämien wechseln");
                showCoupons();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The templates arrive through the observer in setupObservers, which stores them and calls
        // showBonus.
        viewModel.couponTemplates();

        // The cast requires any parent fragment to be a LoyaltyCardCouponDialog; without a parent,
        // dialog is null and the header is skipped.
        LoyaltyCardCouponDialog dialog = (LoyaltyCardCouponDialog) getParentFragment();
        pol = basketRepository.getActiveProductorderloyalty();
        if (pol != null && dialog != null) {
            dialog.setTitle(pol.getCardid());
            dialog.setPoints(String.valueOf(pol.getCoins()));
        }
    }

    private void loadCustomerCardInBackground() {
        // Each call creates its own single-thread executor, so the load runs off the main thread
        // and its result comes back through getOnCardLoaded. The basket card id wins over the
        // active card; with neither, nothing is submitted.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        if (pol != null) {
            executor.execute(() -> {
                String cardId = pol.getCardid();
                viewModel.loadCustomerCard(cardId);
            });
        } else if (viewModel.getActiveCard() != null) {
            executor.execute(() -> {
                String cardId = viewModel.getActiveCard().getCardId();
                viewModel.loadCustomerCard(cardId);
            });
        }
    }

    @Override
    public void onSalesUnitClick(String list) {
        // The list string is shown unchanged under a fixed heading.
        Dialog.info(requireContext(), "Einlösbar für:", list)
                    .show();
    }

    @Override
    public void onUseCouponClick(Object coupon) {

        // The clicked item is either an issued Coupon or a CouponTemplate; any other type only
        // reaches the final check and does nothing.
        if(coupon instanceof Coupon) {
            Coupon c = (Coupon) coupon;
            FragmentActivity activity = getActivity();
            // Outside the cashpoint screen the coupon and the current card are passed as extras;
            // mCard may still be null there if no card has loaded yet.
            if(!(activity instanceof CashpointActivity)) {
                Intent intent = new Intent(getContext(), CashpointActivity.class);
                intent.putExtra("COUPON", c);
                intent.putExtra("CUSTOMERCARD", mCard);
                startActivity(intent);
            } else {
                CashpointActivity a = ((CashpointActivity)getActivity());
                if(a != null) {
                    a.onApplyCoupon(c);
                }
            }
        } else if(coupon instanceof CouponTemplate) {
            CouponTemplate ct = (CouponTemplate) coupon;
            // Creating a coupon needs a card id; without an active card the card is loaded first
            // and the coupon is created in the card-loaded callback.
            if (viewModel.getActiveCard() != null) {
                viewModel.createCoupon(ct, viewModel.getActiveCard().getCardId());
            } else {
                loadCustomerCardInBackground();
                viewModel.getOnCardLoaded().observe(getViewLifecycleOwner(), cc -> {
                    mCard = cc;
                    viewModel.createCoupon(ct, mCard.getCardId());
                });
            }
            // The ready-for-use observer is tied to the activity, so it outlives this fragment;
            // an earlier fragment's observer is removed first so only this fragment receives the coupon.
            viewModel.getOnCouponReadyForUse().removeObservers(requireActivity());
            // Registers only when no active observer is left after the removal above.
            if(!viewModel.getOnCouponReadyForUse().hasActiveObservers()) {
                viewModel.getOnCouponReadyForUse().observe(requireActivity(), coupon1 -> {
                    if(coupon1 != null) {
                        // Null values are ignored, so only a created coupon reaches the listener
                        // and closes the parent dialog.
                        listener.onDirectUseClicked(coupon1);

                        if (getParentFragment() != null) {
                            getParentFragment().getParentFragmentManager()
                                    .beginTransaction()
                                    .remove(getParentFragment())
                                    .commit();
                        }
                    }
                });
            }
        }
        // The parent dialog is removed after a coupon click; for a template it is removed once the
        // created coupon is ready for use.
        if (coupon instanceof Coupon && getParentFragment() != null) {
            getParentFragment().getParentFragmentManager()
                    .beginTransaction()
                    .remove(getParentFragment())
                    .commit();
        }
    }

    private void showCoupons() {
        // A null result means no card with coupons is known yet, which triggers a load.
        List<?> couponList = getCoupons();

        if (couponList != null) {
            updateRecyclerView(couponList);
        } else {
            setupUIForLoadingStateAndLoadData();
        }
    }

    private List<?> getCoupons() {
        // mCard's coupons are used only when mCard is the basket's card; otherwise the active
        // card's coupons are used.
        if (mCard != null && mCard.getCoupons() != null && pol != null && Objects.equals(pol.getCardid(), mCard.getCardId())) {
            return mCard.getCoupons();
        } else {
            CustomerCard activeCard = viewModel.getActiveCard();
            if (activeCard != null && activeCard.getCoupons() != null) {
                return activeCard.getCoupons();
            }
        }
        return null;
    }

    private void setupUIForLoadingStateAndLoadData() {
        showLoadingState();
        loadCustomerCardInBackground();
        // A card without coupons is passed on as an empty list, which leads to the empty-state
        // view.
        viewModel.getOnCardLoaded().observe(getViewLifecycleOwner(), customerCard -> {
            mCard = customerCard;
            updateRecyclerView(mCard.getCoupons() != null ? mCard.getCoupons() : Collections.emptyList());
        });
    }

    private void showLoadingState() {
        progressBar.setVisibility(View.VISIBLE);
        switchFab.setVisibility(View.GONE);
        couponRecView.setVisibility(View.GONE);
    }


    private void showBonus() {
        bonusLabel.setVisibility(View.VISIBLE);
        // loaded templates are shown, none as the empty list (fetching them again posted them again, without end)
        if (templates != null) {
            updateRecyclerView(templates);
        } else {
            viewModel.couponTemplates();
            viewModel.getOnCouponTemplates().observe(getViewLifecycleOwner(), templates -> updateRecyclerView(templates));
        }
    }

    private void updateRecyclerView(List<?> items) {
        // The cast requires the adapter to be a CouponAdapter or null; null means the grid has not
        // been set up yet.
        CouponAdapter adapter = (CouponAdapter) couponRecView.getAdapter();

        if (items.isEmpty()) {
            handleEmptyItems();
            return;
        }

        // The existing adapter is kept when its list equals the new items; it is rebuilt only when
        // the adapter is missing or holds a different list.
        if (shouldUpdateAdapter(adapter, items)) {
            adapter = getCouponAdapter(items);
            // No adapter can be built without a coin balance, so the card is loaded first and the
            // grid is set up once it arrives.
            if (adapter == null) {
                loadCustomerCardAndSetupRecyclerView(items);
            } else {
                setupRecyclerView(adapter);
            }
        }

        handleVisibility(items);
    }

    private void handleEmptyItems() {
        emptyListText.setVisibility(View.VISIBLE);
        couponRecView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        switchFab.setVisibility(View.VISIBLE);
    }

    private boolean shouldUpdateAdapter(CouponAdapter adapter, List<?> items) {
        // An adapter whose item list is null is never replaced.
        return adapter == null || (adapter.getItemList() != null && !adapter.getItemList().equals(items));
    }

    private void loadCustomerCardAndSetupRecyclerView(List<?> items) {
        loadCustomerCardInBackground();
        viewModel.getOnCardLoaded().observe(getViewLifecycleOwner(), customerCard -> {
            mCard = customerCard;
            setupRecyclerView(new CouponAdapter(items, this, mCard.getAvailableCoins()));
        });
    }

    private CouponAdapter getCouponAdapter(List<?> items) {
        // Coin balance source, in order: the loaded card if it matches the basket card, then the
        // basket record's coins, then the active card; null if none is known.
        if (mCard != null && pol != null && Objects.equals(pol.getCardid(), mCard.getCardId())) {
            return new CouponAdapter(items, this, mCard.getAvailableCoins());
        } else if (pol != null) {
            return new CouponAdapter(items, this, pol.getCoins());
        } else if (viewModel.getActiveCard() != null) {
            return new CouponAdapter(items, this, viewModel.getActiveCard().getAvailableCoins());
        }
        return null;
    }

    private void setupRecyclerView(CouponAdapter adapter) {
        // The grid has four columns, which the span lookup below relies on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(couponRecView.getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(createSpanSizeLookup(adapter));
        couponRecView.setHasFixedSize(true);
        couponRecView.setLayoutManager(gridLayoutManager);
        couponRecView.setAdapter(adapter);
        updateUIAfterSetup();
    }

    private GridLayoutManager.SpanSizeLookup createSpanSizeLookup(CouponAdapter adapter) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // E.g. an item of view type 1 takes all 4 cells and sits alone on its row, while
                // any other item takes 1 cell, so four of them share a row.
                int viewType = adapter.getItemViewType(position);
                // view type 1 spans the full row
                return viewType == 1 ? 4 : 1;
            }
        };
    }

    private void updateUIAfterSetup() {
        // This hides the progress bar; handleVisibility alone does not, so the bar is hidden only
        // on this path, on empty lists and on errors.
        progressBar.setVisibility(View.GONE);
        switchFab.setVisibility(View.VISIBLE);
        couponRecView.setVisibility(View.VISIBLE);
    }

    private void handleVisibility(List<?> items) {
        couponRecView.setVisibility(View.VISIBLE);
        emptyListText.setVisibility(View.GONE);
    }

    private void setListener(Object context) {
        if (context instanceof LoyaltycardFragmentListener) {
            listener = (LoyaltycardFragmentListener) context;
        } else {
            // Names the host class in the message so a misconfigured host is easy to spot.
            throw new ClassCastException(context.getClass().getName()
                    + " must implement "
                    + LoyaltycardFragmentListener.class.getName());
        }
    }

    /**
     * Implemented by the hosting fragment or activity to receive a coupon created from a template.
     */
    public interface LoyaltycardFragmentListener {
        void onDirectUseClicked(Coupon coupon);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the activity-scoped states so stale card, template or coupon values are not
        // delivered again when a view observes them later.
        viewModel.resetStates();
    }

}
