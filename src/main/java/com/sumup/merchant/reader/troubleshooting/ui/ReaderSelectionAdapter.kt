/*
 * Shows reader types as RecyclerView rows, each with a name and an icon looked up per type through
 * two use cases. When a new list is submitted, DiffCallback decides which rows changed. Tapping a
 * row passes its Reader.Type to the listener given at construction. The view holder is an inner
 * class, so it can reach the adapter's use cases and listener.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sumup.merchant.reader.databinding.SumupItemReaderBinding
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.troubleshooting.usecase.GetReaderSelectionIconUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase

internal class ReaderSelectionAdapter(
    private var getReaderSelectionIconUseCase: GetReaderSelectionIconUseCase,
    private var getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase,
    private val onReaderClickedListener: (Reader.Type) -> Unit
) : ListAdapter<Reader.Type, ReaderSelectionAdapter.CompatibilityCheckViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: CompatibilityCheckViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompatibilityCheckViewHolder {
        val binding = SumupItemReaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompatibilityCheckViewHolder(binding)
    }

    inner class CompatibilityCheckViewHolder(private val binding: SumupItemReaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, including for recycled holders, so the name, icon and click listener
         * are all reset for the new item.
         */
        fun bind(reader: Reader.Type) {
            binding.tvReaderName.setText(getReaderMarketingNameUseCase.invoke(reader))
            // The icon use case returns a drawable resource id, which is resolved against the
            // row's own context.
            binding.ivReaderIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    getReaderSelectionIconUseCase.invoke(reader)
                )
            )

            // The lambda captures this bind's reader, so a recycled row reports its current item
            // rather than an earlier one.
            binding.root.setOnClickListener { onReaderClickedListener.invoke(reader) }
        }
    }

    /**
     * Contents are compared with equals. Identity is compared by ordinal, so two entries with the
     * same ordinal count as the same row.
     */
    class DiffCallback : DiffUtil.ItemCallback<Reader.Type>() {
        override fun areContentsTheSame(oldItem: Reader.Type, newItem: Reader.Type): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Reader.Type, newItem: Reader.Type): Boolean {
            return oldItem.ordinal == newItem.ordinal
        }
    }
}
