/*
 * Shows a full-screen dialog that the user cannot cancel, hosting a multi-step preorder wizard in
 * a ViewPager2 whose current page comes from CreatePreorderDialogFragmentViewModel. onCreateView
 * inflates the layout, stores the views and wires the cancel button. onViewCreated then creates
 * the view model, attaches the pager adapter and observes the page and save results. On a
 * successful save the activity-scoped PreorderOverviewViewModel refreshes its current tab and the
 * dialog closes; a failed save shows an info dialog. The view model's order is flushed both on
 * dismiss and when the view is destroyed.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.pos.BuildConfig;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.EspressoIdlingResource;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel;
import com.tormetra.android.pos.preorder.CreatePreorderPagerAdapter;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel;
import com.tormetra.android.view.BaseClickListener;

public class CreatePreorderDialogFragment extends Hilt_CreatePreorderDialogFragment {

    public final static String FRAGTAG = CreatePreorderDialogFragment.class.getName();

    /**
     * Views are stored in onCreateView and the view model in onViewCreated; the lifecycle
     * callbacks below use them without null checks.
     */
    private ViewPager2 viewPager;
    private CreatePreorderDialogFragmentViewModel viewModel;

    private LinearLayout buttonbar;
    private ImageButton backButton;
    private Button negativeButton;
    private Button positiveButton;

    /**
     * Takes no parameters; the bundle is empty.
     */
    public static CreatePreorderDialogFragment newInstance() {

        Bundle args = new Bundle();

        CreatePreorderDialogFragment fragment = new CreatePreorderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // viewModel is assigned in onViewCreated, so this flush depends on the view having been
        // created before the dialog is dismissed.
        viewModel.flushOrder();

        super.onDismiss(dialogInterface);
    }

    @Override
    public void onDestroyView() {
        viewModel.flushOrder();

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // The window is stretched to full width and height on every resume, before the superclass
        // call.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model lives as long as this dialog instance.
        viewModel = new ViewModelProvider(this).get(CreatePreorderDialogFragmentViewModel.class);

        FragmentStateAdapter pagerAdapter = new CreatePreorderPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // With swiping disabled, the page changes only through the view model's page LiveData.
        viewPager.setUserInputEnabled(false);

        // Page 0 shows the bottom button bar and hides the back button; any later page hides the
        // bar and shows the back button.
        viewModel.getPage().observe(getViewLifecycleOwner(), page -> {
            viewPager.setCurrentItem(page);
            if(page == 0) {
                buttonbar.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                negativeButton.setText(2132018103);
                positiveButton.setText(2132017916);
            } else {
                buttonbar.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getSavePreorder().observe(getViewLifecycleOwner(), success -> {
            if(success) {
                // Scoped to the activity, so this is the instance the preorder overview also uses,
                // and refreshing it updates that list.
                PreorderOverviewViewModel preorderOverviewViewModel = new ViewModelProvider(requireActivity()).get(PreorderOverviewViewModel.class);

                // In test builds the idling resource is incremented before the refresh, so
                // Espresso waits for the refreshed list.
                if(BuildConfig.IS_TESTING.get()) {
                    EspressoIdlingResource.incrementIfIdle();
                }

                preorderOverviewViewModel.refreshCurrentTab();
                Toast.makeText(getContext(), "Vorbestellung erflogreich gespeichert.", Toast.LENGTH_LONG).show();
                dismiss();
            } else {
                Dialog.info(getActivity(), "Fehler beim Speichern der Vorbestellung.", "Die Vorbestellung konnte nicht gespeichert werden.");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back press and outside touches do not close the dialog; it closes only through the
        // negative button or a successful save.
        setHasOptionsMenu(true);

        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        View view = getActivity().getLayoutInflater().inflate(R.layout.preorder_create_preorder_dialogfragment, container, false);

        viewPager = (ViewPager2) view.findViewById(R.id.viewpager);
        buttonbar = (LinearLayout) view.findViewById(R.id.buttonbar);
        backButton = (ImageButton) view.findViewById(R.id.btn_cash_back);
        negativeButton = (Button) view.findViewById(R.id.negative_button);
        positiveButton = (Button) view.findViewById(R.id.btn_step_two);

        /* Hook to close button: cancel */
        negativeButton.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View view) {
                /* Hide keyboard before the dialog closes */
                hideKeyboad();
                dismiss();
            }
        });

        return view;
    }

    /**
     * Does nothing if the fragment has no context or no view, since the window token comes from
     * the view.
     */
    private void hideKeyboad() {
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (getView() != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

}
