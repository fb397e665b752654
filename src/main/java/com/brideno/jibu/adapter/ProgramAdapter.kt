/*
 * Shows two row kinds from one TempThisVersionEntity list: section headers and program entries.
 * onCreateViewHolder picks the layout from viewType, and onItemBinding branches on the binding's
 * class, so both methods must agree that type 0 means header.
 */
package com.brideno.jibu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.databinding.ItemProgramBinding
import com.brideno.jibu.databinding.ItemProgramTitleBinding
import com.brideno.jibu.model.entity.TempThisVersionEntity
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.ui.adapter.MultiTypeListAdapter

class ProgramAdapter(ddRecyclerViewLayout: CRecyclerViewLayout, roundOneItemBg: Boolean) :
    MultiTypeListAdapter<TempThisVersionEntity>(ddRecyclerViewLayout) {

    /**
     * A program row takes its title, icon and button text from the item.
     */
    override fun onItemBinding(item: TempThisVersionEntity, position: Int, binding: ViewBinding) {
        if (binding is ItemProgramBinding) {
            binding.tvTitle.text = item.title
            binding.imgIcon.setImageResource(item.imgId)
            binding.btnStart.text = item.btnText

            // Description, balance and reward are hidden on every program row, whatever the item
            // holds.
            binding.tvDescription.visibility = View.GONE
            binding.tvBalance.visibility = View.GONE
            binding.tvReward.visibility = View.GONE
        }else if (binding is ItemProgramTitleBinding) {
            // Only the header at position 0 gets the first title. A header at any other position
            // gets the second, so position, not item content, decides which one appears.
            binding.title.text = if (position==0) StringDecryptor.decrypt("1p+/1qfK5IuL1bqR") else StringDecryptor.decrypt("2amg2bfg5IuL1bqR")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 inflates the header layout, and any other value inflates a program row.
        return if (viewType == 0) {
            return BindingViewHolder(ItemProgramTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BindingViewHolder(ItemProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
