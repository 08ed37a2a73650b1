/*
 * Binds a list of countries to picker rows that show a flag, a name and a dialing code, and marks
 * at most one row as selected. When a row is tapped, the constructor callback is told about the
 * country first, and then the selection highlight moves to that row. submitList swaps in a whole
 * new list and redraws every row, while selectItem redraws only the row that loses the selection
 * and the row that gains it.
 */
package com.sumup.designlib.circuitui.components.sumupphoneinput

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.models.phoneinput.SumUpPhoneInputCountry

internal class MccListAdapter(
    private val onItemClicked: (SumUpPhoneInputCountry) -> Unit,
) : RecyclerView.Adapter<MccListAdapter.MccViewHolder>() {

    /**
     * Replaced as a whole by submitList, and kept as the reference that was passed in.
     */
    private var countriesList = listOf<SumUpPhoneInputCountry>()

    /**
     * Checked by equality against each bound item, so the highlight returns if an equal country is
     * still present after the list is replaced.
     */
    private var selectedCountry: SumUpPhoneInputCountry? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MccViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sumup_phone_number_mcc_picker_item, parent, false)
        return MccViewHolder(view)
    }

    override fun onBindViewHolder(holder: MccViewHolder, position: Int) {
        holder.bind(countriesList[position])
    }

    override fun getItemId(position: Int): Long {
        // Uses the country's flag drawable resource id as its item id.
        return countriesList[position].flag.toLong()
    }

    override fun getItemCount() = countriesList.size

    fun submitList(list: List<SumUpPhoneInputCountry>) {
        countriesList = list
        notifyDataSetChanged()
    }

    /**
     * Both positions are looked up before selectedCountry changes. An item that is not in the
     * current list leaves the selection as it was. For example, moving the selection from index 3
     * to index 7 redraws only rows 3 and 7.
     */
    fun selectItem(item: SumUpPhoneInputCountry) {
        val oldItemIndex = countriesList.indexOf(selectedCountry)
        val newItemIndex = countriesList.indexOf(item)

        if (newItemIndex != -1) {
            selectedCountry = item
            notifyItemChanged(oldItemIndex)
            notifyItemChanged(newItemIndex)
        }
    }

    inner class MccViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val flagImageView: ImageView = view.findViewById(R.id.flag_icon)
        private val countryName: TextView = view.findViewById(R.id.country_name)
        private val countryCode: TextView = view.findViewById(R.id.country_code)

        fun bind(item: SumUpPhoneInputCountry) {
            flagImageView.setImageResource(item.flag)
            countryName.text = item.getName()
            countryCode.text = item.mcc

            // The callback runs before selectItem, so the listener gets the tap before the
            // highlight moves.
            view.setOnClickListener {
                onItemClicked(item)
                selectItem(item)
            }

            // This is set on every bind because a recycled view still carries the selected state
            // of the row it showed before.
            view.isSelected = item == selectedCountry
        }
    }
}
