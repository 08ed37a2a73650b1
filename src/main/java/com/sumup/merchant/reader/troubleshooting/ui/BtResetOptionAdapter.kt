/*
 * Shows BtResetOption items in a RecyclerView. Each row takes the option's icon and text, formats
 * the text with the reader's marketing name and reports taps to the callback. The reader type and
 * the reset flag are fixed at construction, so a new flag value needs a new adapter.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sumup.merchant.reader.databinding.SumupItemResetOptionBinding
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.troubleshooting.model.BtResetOption
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase

/**
 * Lists the reset options; the reader option's text names the reader, and the phone or tablet
 * option shows a checkmark once Bluetooth on the device has been reset.
 */
internal class BtResetOptionAdapter(
    private val getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase,
    private val readerType: Reader.Type,
    private val hasBluetoothOnDeviceBeenReset: Boolean,
    private val onBtResetOptionClicked: (BtResetOption) -> Unit,
) : ListAdapter<BtResetOption, BtResetOptionAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SumupItemResetOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: SumupItemResetOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(option: BtResetOption) = with(binding) {
            // Only Phone and Tablet count as device options. For example, Air never shows the
            // checkmark, while Phone shows it only when hasBluetoothOnDeviceBeenReset is true.
            val isDeviceOption = option is BtResetOption.Phone || option is BtResetOption.Tablet
            // Every option's string gets the marketing name as a format argument; a string without
            // a placeholder ignores the extra argument, as String.format does.
            tvTitle.text = root.context.getString(option.text, getReaderMarketingNameUseCase(readerType))
            ivIcon.setImageResource(option.icon)
            ivConfirmation.isVisible = isDeviceOption && hasBluetoothOnDeviceBeenReset
            root.setOnClickListener { onBtResetOptionClicked(option) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BtResetOption>() {
        /**
         * Options are singleton objects, so both checks reduce to identity, and an option kept
         * between two lists is never rebound by the diff.
         */
        override fun areItemsTheSame(oldItem: BtResetOption, newItem: BtResetOption) = oldItem == newItem

        override fun areContentsTheSame(oldItem: BtResetOption, newItem: BtResetOption) = oldItem == newItem
    }
}
