/*
 * Asks for a cash amount and reports it to the host as a cash insertion, a cash removal or an
 * exchange money booking. newInstance either fixes the transit type in the arguments or, when the
 * operation container is shown, leaves the choice to radio buttons. On valid input,
 * handleRadioSelection first turns the checked radio button into a type plus withdrawal and salary
 * flags. onValidInput then calls the matching listener method. initCashtransitOperationContainer
 * decides which of those radio buttons are visible.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import static com.tormetra.base.pojo.Cashtransit.Transittype.EXCHANGE_MONEY;
import static com.tormetra.base.pojo.Cashtransit.Transittype.INSERTION;
import static com.tormetra.base.pojo.Cashtransit.Transittype.REMOVAL;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tormetra.android.pos.BuildConfig;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.EspressoIdlingResource;
import com.tormetra.base.pojo.Cashtransit.Transittype;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CashtransitEnterAmountFragment extends Hilt_CashtransitEnterAmountFragment {

	@Inject
	SettingsDao settingsDao;

	private Boolean isSalaryRemoval;

	public CashtransitEnterAmountFragment(){
		super();
		// Starts as false so that unboxing it for removeCashFromCashdesk never meets null.
		isSalaryRemoval = false;
	}

	private CashtransitEnterAmountFragmentListener mListener;

	public interface CashtransitEnterAmountFragmentListener {
		/**
		 * For exchange money, a withdrawal arrives as a negative amount with
		 * isCashExchangeWithdrawal set to true.
		 */
		void saveExchangeMoney(double amount, String actionOnPositivBtnClick, boolean isCashExchangeWithdrawal);
		void putCashIntoCashdesk(double amount);
        void removeCashFromCashdesk(double amount, boolean isSalaryRemoval);
	}

	/**
	 * Euro display, manual price off, two decimal places and the numpad are fixed. The transit
	 * type id and withdrawal flag are stored only without the operation container, since otherwise
	 * the radio selection supplies them, and cashtransitType is then not read. The radio button
	 * flag is stored inverted as hide_exchange_money_radio_buttons.
	 */
	public static CashtransitEnterAmountFragment newInstance(String title, String description, String actionOnPositivBtnClick, Transittype cashtransitType, boolean isCashWithdrawal, boolean showCashTransitOperationContainer, boolean showExchangeMoneyRadioButtons){
		Bundle args = new Bundle();
		args.putString("enter_amount_title", title);
		args.putString("enter_amount_description_text", description);
		args.putString("numpad_display_unit", "Euro");
		args.putBoolean("manual_price", false);
		args.putString("enter_amount_action_on_positiv_button", actionOnPositivBtnClick);
		args.putBoolean("show_cashtransit_operation_container", showCashTransitOperationContainer);
		args.putBoolean("hide_exchange_money_radio_buttons", !showExchangeMoneyRadioButtons);
		args.putInt("max_decimal_places", 2);
		if(!showCashTransitOperationContainer){
			args.putLong("cashtransittype_id", cashtransitType.getId());
			args.putBoolean("is_cash_withdrawl", isCashWithdrawal);
		}
		args.putBoolean("show_numpad", true);
		CashtransitEnterAmountFragment fragment = new CashtransitEnterAmountFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// The host context must implement the listener, or attaching fails with a
			// ClassCastException naming it.
			mListener = (CashtransitEnterAmountFragmentListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context + " must implement CashtransitEnterAmountFragmentListener");
		}
	}

	@Override
	void onValidInput(View view, double amount, Long taxrateId, Long categoryId) {
		// In testing builds the Espresso idling resource is notified before any listener is
		// called.
		if(BuildConfig.IS_TESTING.get()){
			EspressoIdlingResource.incrementIfIdle();
		}
		// The radio selection must run first because it can overwrite the type, withdrawal and
		// action fields read below.
		if(showCashtransitOperationContainer){
			handleRadioSelection(view);
		}
		// Exchange money is booked only when an action is set, and the radio path always sets one.
		// A withdrawal is negated, so 50.0 becomes -50.0 with true, and the dialog is then closed.
		if(cashtransittypeId.equals(EXCHANGE_MONEY.getId())){
			if(actionOnPositivBtn != null){
				if(isWithdrawl){
					mListener.saveExchangeMoney(-amount, actionOnPositivBtn, true);
				}else{
					mListener.saveExchangeMoney(amount, actionOnPositivBtn, false);
				}
				getDialog().dismiss();
				return;
			}
		}
		// Removal and insertion report the amount unchanged and do not dismiss the dialog here.
		if(cashtransittypeId == REMOVAL.getId()){
            mListener.removeCashFromCashdesk(amount, isSalaryRemoval);
            return;
		}
		if(cashtransittypeId == INSERTION.getId()){
            mListener.putCashIntoCashdesk(amount);
		}
	}

	private void removeError(RadioGroup rg){
		// The error icon sits on the first radio button, so that button is the one cleared, and
		// the separate error text is hidden too.
		RadioButton firstRb = (RadioButton) rg.getChildAt(0);
		firstRb.setError(null);
		errorText.setVisibility(View.GONE);
	}

	private void setNoActionSelectedError(RadioGroup rg){
		RadioButton firstRb = (RadioButton) rg.getChildAt(0);
		firstRb.setError(getString(R.string.no_action_selected));
		errorText.setVisibility(View.VISIBLE);
		errorText.setText(R.string.no_action_selected);
		// Any later change of the checked button clears the error again.
		rg.setOnCheckedChangeListener((grp, checkedId) -> removeError(grp));
	}

	@Override
	protected void initCashtransitOperationContainer(View rootView){
		// Acts only if the layout has the container. The salary removal option is shown only when
		// the setting allows it; otherwise it keeps its layout visibility.
		View cashTransitOperationContainerView = rootView.findViewById(R.id.cashtransit_operation_container);
		if(cashTransitOperationContainerView != null){
			cashTransitOperationContainerView.setVisibility(View.VISIBLE);
			RadioButton bringInBankRb = cashTransitOperationContainerView.findViewById(R.id.exchange_money_bring_in_rb);
			RadioButton removeFromBankRb = cashTransitOperationContainerView.findViewById(R.id.exchange_money_remove_from_rb);
			RadioButton salaryRemoval = cashTransitOperationContainerView.findViewById(R.id.salary_removal_rb);

			if(hideExchangeMoneyRadioButtons){
				bringInBankRb.setVisibility(View.GONE);
				removeFromBankRb.setVisibility(View.GONE);
			}

			if(settingsDao.getShowSalaryRemovalOption()){
				salaryRemoval.setVisibility(View.VISIBLE);
			}
		}
	}

	private void handleRadioSelection(View rootView){
		// Searches from the root of the view hierarchy, so the group is found whichever view was
		// passed in. getCheckedRadioButtonId gives -1 when nothing is checked; the error is then
		// shown, and the type and flags keep their previous values.
		RadioGroup rg = rootView.getRootView().findViewById(R.id.radiogroup_cashdesk_exchange_money);
		int checkedRbId = rg.getCheckedRadioButtonId();
		if(checkedRbId == -1){
			setNoActionSelectedError(rg);
		}
		// Insertion leaves isWithdrawl and isSalaryRemoval as they were; only the removal and
		// exchange choices below change them.
		if(checkedRbId == R.id.cash_into_cashdesk_rb){
			cashtransittypeId = INSERTION.getId();
		}
		if(checkedRbId == R.id.cash_from_cashdesk_rb){
			cashtransittypeId = REMOVAL.getId();
			isWithdrawl = true;
			isSalaryRemoval = false;
		}
		// Both exchange choices make sure an action exists so that onValidInput books them, and
		// they differ only in the withdrawal flag.
		if(checkedRbId == R.id.exchange_money_bring_in_rb){
			cashtransittypeId = EXCHANGE_MONEY.getId();
            setActionOnPositivBtnToExchangeMoneyIfEmpty();
            isWithdrawl = false;
		}
		if(checkedRbId == R.id.exchange_money_remove_from_rb){
			cashtransittypeId = EXCHANGE_MONEY.getId();
            setActionOnPositivBtnToExchangeMoneyIfEmpty();
            isWithdrawl = true;
		}
		if(checkedRbId == R.id.salary_removal_rb){
			// isSalaryRemoval stays true until an ordinary cash removal is chosen on a later
			// submit.
			isSalaryRemoval = true;
			cashtransittypeId = REMOVAL.getId();
		}
	}

	/**
	 * An action supplied through the arguments is kept, and the default is used only when none was
	 * given.
	 */
	private void setActionOnPositivBtnToExchangeMoneyIfEmpty(){
        if(actionOnPositivBtn == null){
            actionOnPositivBtn = "exchange_money_close_dialog";
        }
    }
}
