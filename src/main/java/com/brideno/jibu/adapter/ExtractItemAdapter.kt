/*
 * Renders ExtractCashHistoryResponse entries as rows with pay method, date and amount.
 * SingleTypeListAdapter keeps the list and calls bindingLayout then onItemBinding for each visible
 * position.
 */
package com.brideno.jibu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.databinding.ItemExtractBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class ExtractItemAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<ExtractCashHistoryResponse, ItemExtractBinding>(ddRecyclerViewLayout) {

    override fun bindingLayout(parent: ViewGroup): ItemExtractBinding {
        return ItemExtractBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBinding(binding: ItemExtractBinding, item: ExtractCashHistoryResponse, position: Int) {
        binding.tvName.text = item.payMethod
        // dateTime is shown exactly as received, with no parsing or reformatting.
        binding.tvTime.text = item.dateTime
        // cash is inserted through its own string conversion with no rounding or formatting,
        // between a fixed prefix and suffix.
        binding.tvAmount.text = "" + StringDecryptor.decrypt("Gw==") + item.cash + StringDecryptor.decrypt("1bWz")
    }

}
