/*
 * Second step of the preorder dialog: it hides the parent's step-one inputs, shows a back button
 * and hosts a PreorderCashpointFragment in basket preorder mode, where products are added to the
 * preorder. As the cashpoint's listener it passes basket clicks, removals and product grid clicks
 * to DataManager with the preorder flag set to true. Back and finish go to the
 * CreatePreorderDialogFragmentViewModel shared with the parent dialog fragment. Listener callbacks
 * with empty bodies do nothing in this step.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.view.fragments.BasketFragment;
import com.tormetra.android.pos.view.fragments.CashPointFragment;
import com.tormetra.android.pos.view.fragments.PreorderCashpointFragment;
import com.tormetra.android.pos.view.fragments.enteramount.ProductEnterAmountFragment;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PreorderDialogStepTwo extends Hilt_PreorderDialogStepTwo implements
        CashPointFragment.CashPointFragmentListener, ProductEnterAmountFragment.ProductEnterAmountFragmentListener {
    public final static String FRAGMENTTAG = "PreorderDialogStepTwo";
    public final static String LOGTAG = "com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo";

    @Inject
    DataManager dataManager;

    @Inject
    PackingunitRepository packingunitRepository;

    @Inject
    ProductviewRepository productviewRepository;

    private CreatePreorderDialogFragmentViewModel viewModel;

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static PreorderDialogStepTwo newInstance() {
        Bundle args = new Bundle();
        PreorderDialogStepTwo fragment = new PreorderDialogStepTwo();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the keyboard using the parent view's window token; does nothing while detached or
     * before the parent has a view.
     */
    public void hideKeyboard() {
        if(getContext() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (getParentFragment() != null && getParentFragment().getView() != null) {
                inputMethodManager.hideSoftInputFromWindow(getParentFragment().getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Hides the keyboard that step one may have opened for the buyer info field.
        hideKeyboard();
        View view = inflater.inflate(R.layout.fragment_create_preorder_step2,container, false);

        // Same parent-scoped view model as step one, so the preorder filled in there is the one
        // being completed here.
        viewModel = new ViewModelProvider(requireParentFragment())
                .get(CreatePreorderDialogFragmentViewModel.class);

        // The input area and the back button live in the parent's layout, so they are switched
        // through the parent's view.
        if(getParentFragment().getView() != null) {
            LinearLayout linearLayout = getParentFragment().getView().findViewById(R.id.preorderdialog_allinput);
            linearLayout.setVisibility(View.GONE);

            ImageButton backButton = getParentFragment().getView().findViewById(R.id.btn_cash_back);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    // The view model handles the return to step one.
                    viewModel.onPreorderDialogStepTwoBtnBack();
                }
            });
        }

        // A new cashpoint fragment is built on every call, but the check below adds it only when
        // none is registered under the tag yet.
        CashPointFragment fragment = new PreorderCashpointFragment();
        Bundle bundle = new Bundle();
        // Tells the basket to run in preorder mode.
        bundle.putInt("basket_fragmentmode", BasketFragment.FRAGMENTMODE.PREORDER);
        fragment.setArguments(bundle);
        // The cashpoint fragment is added only if the child fragment manager does not hold one yet.
        if (getChildFragmentManager().findFragmentByTag("preorderCashpointFragment") == null) {
            getChildFragmentManager().beginTransaction().add(R.id.preorder_cashpoint_fl, fragment, "preorderCashpointFragment").commit();
        }

        return view;
    }

    @Override
    public void onBasketItemClick(boolean fromTopList, int i) {
        // DataManager handles the basket click with this fragment's context.
        dataManager.onBasketItemClick(fromTopList,i,getContext());
    }

    @Override
    public void removeDiscount(Productorderitem productorderitem){

    }

    @Override
    public void showProductorderHistoryFragment(Bundle bundle){

    }

    @Override
    public void onBackToCashdesk() {

    }

    @Override
    public void viewZbon(ZbonPrint zbonPrint, boolean canStorno, boolean isNonAdmin, String loggedInUser) {

    }

    @Override
    public void onFinishPreorderBtn() {
        // Finishing the basket saves the preorder through the shared view model.
        viewModel.savePreorder();
    }

    @Override
    public void onCloseView() {

    }

    @Override
    public void showNewPreorderDialog() {

    }

    @Override
    public void showNewSelfPickerDialog(String buyername) {
    }

    /**
     * An empty entry adds amount "1", or starts the scale flow for a product without base unit
     * whose packing unit is a scale unit; a typed entry is passed on as the amount, with base-unit
     * products first swapped for the item of their base unit's packing unit.
     */
    @Override
    public void onCashPointGridItemClicked(boolean fromProductviewGroupItem, String enteredTextField, boolean fromCreatePreorder, Productviewgroupitem cashpointgridItemOfProductviewgroup) {

        // Prevent entering numbers starting with comma
        if(enteredTextField.startsWith(",")) {
            // Shows an info dialog and returns without adding anything.
            Dialog.info(getActivity(), "Ungültige Eingabe.", "Es ist keine Eingabe erlaubt, die mit einem Komma beginnt.");
            return;
        }

        if(enteredTextField.isEmpty()) {
            if (cashpointgridItemOfProductviewgroup.getBaseunit() == null) {
                // if no baseunit is set then product is for sure scalable(scale and scalenum)

                if(cashpointgridItemOfProductviewgroup.getPackingunit().isScale()) {
                    // The empty entered text is passed on as it is to the scale flow.
                    dataManager.onScaleProductSelected(getActivity(), getActivity().getSupportFragmentManager(),true, cashpointgridItemOfProductviewgroup, enteredTextField, null, null);
                } else {
                    dataManager.proceedOnCashpointGridItemClicked(getActivity(), getActivity().getSupportFragmentManager(), true, cashpointgridItemOfProductviewgroup, "1", null, null, null, null, null);
                }
            } else {
                //pack items
                dataManager.proceedOnCashpointGridItemClicked(getActivity(), getActivity().getSupportFragmentManager(), true, cashpointgridItemOfProductviewgroup, "1", null, null, null, null, null);
            }
        } else {
            // Keeps the clicked item unless the base-unit lookup below replaces it.
            Productviewgroupitem newCashpointgridItem = cashpointgridItemOfProductviewgroup;

            // If productviewgroupitem has a baseunit then get the choosen item by its packingunit_id
            // The chosen item packingunitId can be packUnit or packInner etc.
            if(cashpointgridItemOfProductviewgroup.getBaseunit() != null) {
                newCashpointgridItem = productviewRepository.getProductviewgroupitemByPackingunitId(cashpointgridItemOfProductviewgroup.getBaseunit().getPackingunit_id(), true);
            }
            // The typed text is passed through unchanged as the amount string.
            dataManager.proceedOnCashpointGridItemClicked(getActivity(), getActivity().getSupportFragmentManager(), true, newCashpointgridItem, enteredTextField, null, null, null, null, null);
        }
    }

    @Override
    public void numPadEnter(Double inputNumber) {

    }

    @Override
    public void showPasswordDialog(boolean isItemDeletion, boolean isDiscount, String buyername, String buyerInfo) {

    }

    @Override
    public void removeBasketItem(int selectedBasketIndex, boolean fromTopList) {
        // The index and list flag come from the basket and go straight to DataManager.
        dataManager.removeBasketItem(selectedBasketIndex, fromTopList, getContext());
    }

    @Override
    public void onProductEnterAmountPositivBtnClicked(Double enteredAmount, Double tareWeight, Long packagingCount, boolean fromCreatePreorder, Double grossWeight, Productviewgroupitem clickedProductviewgroupitem) {
        // The amount becomes a string through String.valueOf, so 1.5 is passed as "1.5" with a
        // dot; tare weight, pack count and gross weight are passed along.
        dataManager.proceedOnCashpointGridItemClicked(getActivity(), getActivity().getSupportFragmentManager(), true, clickedProductviewgroupitem, String.valueOf(enteredAmount), null, tareWeight, packagingCount, grossWeight, null);
    }
}
