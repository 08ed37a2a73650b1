/*
 * Shows a numbered list of instructions in a RecyclerView. ListAdapter compares each submitted
 * list against the previous one with DiffCallback. onCreateViewHolder inflates the item binding,
 * and ViewHolder.bind fills the number, title and optional description from string resources.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.databinding.SumupItemInstructionBinding
import com.sumup.merchant.reader.troubleshooting.model.Instruction

class InstructionsAdapter : ListAdapter<Instruction, InstructionsAdapter.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SumupItemInstructionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: SumupItemInstructionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(instruction: Instruction) {
            with(binding) {
                // The number comes from the row position, not from the instruction. For example,
                // position 0 shows "1" in the prefix string.
                tvInstructionNumber.text = root.context.getString(
                    R.string.sumup_bt_instruction_title_prefix,
                    (adapterPosition + 1).toString()
                )
                tvInstructionTitle.text = root.context.getString(instruction.title)
                // The description is an optional resource id. When it is null the text is cleared
                // and the next line hides the view, so a recycled holder never shows an earlier
                // row's description.
                tvInstructionDescription.text = instruction.description?.let { description ->
                    root.context.getString(description)
                }
                tvInstructionDescription.isVisible = instruction.description != null
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Instruction>() {
        override fun areItemsTheSame(oldItem: Instruction, newItem: Instruction): Boolean {
            // Items are matched by title resource alone, so two instructions with the same title
            // count as the same row.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: Instruction, newItem: Instruction): Boolean {
            // Full equality decides whether a row that matched by title needs rebinding.
            return oldItem == newItem
        }
    }
}
