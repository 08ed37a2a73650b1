/*
 * Shows a bottom-sheet dialog that lists countries so the user can pick a dialing code.
 * getFragment packs an optional list, a preselected country, a search hint and an empty-list
 * message into the arguments, and onViewCreated reads them back to fill MccListAdapter and mark
 * the preselected row. Typing in the search bar filters the full country list again by name or
 * code and shows or hides the empty-list message. A tapped country is returned through
 * setFragmentResult under REQUEST_KEY, and the dialog is then dismissed.
 */
package com.sumup.designlib.circuitui.components.sumupphoneinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.SumUpSearchBar
import com.sumup.designlib.circuitui.models.phoneinput.CountryCodesList
import com.sumup.designlib.circuitui.models.phoneinput.SumUpPhoneInputCountry
import com.sumup.designlib.circuitui.utils.visible

class SumUpPhoneInputMccPicker : BottomSheetDialogFragment() {

    companion object {
        /**
         * Callers listen for the result with this key, and the result bundle holds the chosen
         * country under the same key.
         */
        const val REQUEST_KEY = "selectedCountry"

        private const val COUNTRIES_KEY = "countries"
        private const val SELECTED_COUNTRY_KEY = "selectedCountry"
        private const val SEARCH_HINT_KEY = "searchHint"
        private const val EMPTY_LIST_MESSAGE_KEY = "emptyListMessage"

        fun getFragment(
            list: List<SumUpPhoneInputCountry>? = null,
            selectedCountry: SumUpPhoneInputCountry? = null,
            searchHint: String? = null,
            emptyListMessage: String? = null,
        ): SumUpPhoneInputMccPicker {
            return SumUpPhoneInputMccPicker().apply {
                // bundleOf also stores null values, so a missing hint or message is read back
                // later as null.
                val bundle = bundleOf(
                    SELECTED_COUNTRY_KEY to selectedCountry,
                    SEARCH_HINT_KEY to searchHint,
                    EMPTY_LIST_MESSAGE_KEY to emptyListMessage,
                )
                // Copied into an ArrayList for the bundle. When the list is null it is left out,
                // so the lazy countries fallback is used instead.
                list?.let { bundle.putParcelableArrayList(COUNTRIES_KEY, ArrayList(it)) }
                arguments = bundle
            }
        }
    }

    /**
     * These lookups must first run after the view exists, because a lazy value that came out null
     * stays cached.
     */
    private val searchView: SumUpSearchBar? by lazy { view?.findViewById(R.id.search_bar) }
    private val listRecyclerView: RecyclerView? by lazy { view?.findViewById(R.id.mcc_list_RV) }
    private val emptyListMessageView: TextView? by lazy { view?.findViewById(R.id.empty_list_message) }

    /**
     * Sends the chosen country to the fragment result listener and then closes the dialog. The
     * adapter calls this before it updates its own selection.
     */
    private val adapter = MccListAdapter(onItemClicked = { selectedItem ->
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(REQUEST_KEY to selectedItem),
        )
        this.dialog?.dismiss()
    })

    // Without a list in the arguments, all named countries are shown sorted by name
    private val countries by lazy {
        // Worked out once for each fragment instance and reused as the unfiltered base for every
        // search.
        arguments?.getParcelableArrayList<SumUpPhoneInputCountry>(COUNTRIES_KEY)
            ?: CountryCodesList.list.filter { it.getName().isNotEmpty() }.sortedBy { it.getName() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.SumUpPhoneInputPickerStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.sumup_phone_input_mcc_picker_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listRecyclerView?.layoutManager = LinearLayoutManager(context)
        listRecyclerView?.adapter = adapter
        adapter.submitList(countries)

        // Only the text is set here. The view's visibility is changed only by the search filter.
        this.emptyListMessageView?.text = arguments?.getString(EMPTY_LIST_MESSAGE_KEY)
        // Must run after submitList, since selectItem finds the row index in the adapter's current
        // list.
        arguments?.getParcelable<SumUpPhoneInputCountry>(SELECTED_COUNTRY_KEY)?.let {
            adapter.selectItem(it)
        }
        handleSearchView()
    }

    private fun handleSearchView() {
        searchView?.apply {
            arguments?.getString(SEARCH_HINT_KEY)?.let { setHint(it) }
            doAfterTextChanged { editable ->
                val value = editable.toString()
                // Filters the full list rather than the last result, so deleting characters widens
                // the matches again. For example, typing "44" matches any country whose code or
                // name contains 44, ignoring case.
                val countriesWithFlag = countries.filter {
                    it.getName().contains(value, true) || it.mcc.contains(value, true)
                }
                adapter.submitList(countriesWithFlag)
                this@SumUpPhoneInputMccPicker.emptyListMessageView?.visible(countriesWithFlag.isEmpty())
            }
            // Any change of focus on the search bar expands the sheet to full height.
            setOnFocusChangeListener { view, hasFocus ->
                expandBottomSheet()
            }
            setOnBackClickedListener { this@SumUpPhoneInputMccPicker.dialog?.dismiss() }
        }
    }

    private fun expandBottomSheet() {
        // Casts the dialog to BottomSheetDialog and finds the sheet container by its Material
        // design id so its behavior can be driven directly.
        val bottomSheetDialog = this.dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
