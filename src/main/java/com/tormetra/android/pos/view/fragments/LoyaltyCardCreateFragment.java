/*
 * Form for registering the loyalty card that is active in the activity-scoped view model: it shows
 * the card id, offers a card type choice only when both types are selectable, and collects gender,
 * year of birth, postal code and practise mode. The save button reads every input through small
 * getters and passes the values to saveCustomerCard on the view model.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCardType;

public class LoyaltyCardCreateFragment extends Fragment {

	private LoyaltyCardActivityViewModel viewModel;
	private LinearLayout cardTypeLayout;
	private RadioButton radioDiverse, radioMale, radioFemale;
	private EditText editYearOfBirth, editPostalcode;
	private CheckBox checkBoxPractisemode;
	private RadioButton radioCardTypeCustomer, radioCardTypeEmployee;

	public LoyaltyCardCreateFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View view = inflater.inflate(R.layout.loyalty_card_create_fragment, container, false);
		// Scoped to the activity, so it shares its state with the activity and its other
		// fragments.
		viewModel = new ViewModelProvider(requireActivity()).get(LoyaltyCardActivityViewModel.class);

		TextView textView = view.findViewById(R.id.loyalty_card_create_card_id);
		textView.setText(viewModel.getActiveCard().getCardId());

		cardTypeLayout = view.findViewById(R.id.loyalty_card_create_card_type_layout);
		radioCardTypeCustomer = view.findViewById(R.id.loyalty_card_create_card_type_radio_customer);
		radioCardTypeEmployee = view.findViewById(R.id.loyalty_card_create_card_type_radio_employee);
		checkBoxPractisemode = view.findViewById(R.id.loyalty_card_create_practise_mode);

		boolean hasCustomer = viewModel.isCustomerCardTypeSelectable();
		boolean hasEmployee = viewModel.isEmployeeCardTypeSelectable();
		// The type choice is shown only when both card types are selectable; getCardType later
		// checks this visibility.
		if(hasCustomer && hasEmployee) {
			cardTypeLayout.setVisibility(View.VISIBLE);
		} else {
			cardTypeLayout.setVisibility(View.GONE);
		}

		radioDiverse = view.findViewById(R.id.loyalty_card_create_gender_radio_diverse);
		radioMale = view.findViewById(R.id.loyalty_card_create_gender_radio_male);
		radioFemale = view.findViewById(R.id.loyalty_card_create_gender_radio_female);

		editYearOfBirth = view.findViewById(R.id.loyalty_card_create_year_of_birth);
		editPostalcode = view.findViewById(R.id.loyalty_card_create_postalcode);
		View saveCardButton = view.findViewById(R.id.loyalty_card_create_save_btn);
		saveCardButton.setOnClickListener(v -> save());

		return view;
	}

	private void save() {
		viewModel.saveCustomerCard(getCardType(), getGenderId(), getYearOfBirth(), getPostalcode(), getPractisemode());
	}

	/**
	 * With the choice hidden, employee is used if selectable, otherwise customer, including when
	 * neither is selectable.
	 */
	private CustomerCardType getCardType() {
		if(cardTypeLayout.getVisibility() == View.VISIBLE) {
			if(radioCardTypeEmployee.isChecked()) {
				return CustomerCardType.EMPLOYEE;
			} else {
				return CustomerCardType.CUSTOMER;
			}
		} else {
			if(viewModel.isEmployeeCardTypeSelectable()) {
				return CustomerCardType.EMPLOYEE;
			} else {
				return CustomerCardType.CUSTOMER;
			}
		}
	}

	/**
	 * Checks diverse, female, male in that order, giving 1, 2 or 3; null when none is checked.
	 */
	private Integer getGenderId() {
		if(radioDiverse.isChecked()) {
			return 1;
		} else if(radioFemale.isChecked()) {
			return 2;
		} else if(radioMale.isChecked()) {
			return 3;
		} else {
			return null;
		}
	}

	private Integer getYearOfBirth() {
		return getEditTextAsInteger(editYearOfBirth);
	}

	private Integer getPostalcode() {
		return getEditTextAsInteger(editPostalcode);
	}

	private boolean getPractisemode() {
		return checkBoxPractisemode.isChecked();
	}

	/**
	 * Empty text gives null, e.g. "1985" gives 1985; text parseInt cannot read throws
	 * NumberFormatException.
	 */
	private Integer getEditTextAsInteger(EditText editText) {
		Editable editable = editText.getText();
		if(editable != null) {
			String value = editable.toString();
			if(!value.isEmpty()) {
				return Integer.parseInt(value);
			}
		}
		return null;
	}

}
