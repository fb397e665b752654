/*
 * Lists SportTable rows in a pop-up showing only each row's duration. SingleTypeListAdapter holds
 * the data and calls bindingLayout to create a row and onItemBinding to fill it.
 */
package com.brideno.jibu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.databinding.ItemEditSportTimePopBinding
import com.brideno.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class EditSportTimeAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<SportTable, ItemEditSportTimePopBinding>(ddRecyclerViewLayout) {

    override fun bindingLayout(parent: ViewGroup): ItemEditSportTimePopBinding {
        return ItemEditSportTimePopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBinding(binding: ItemEditSportTimePopBinding, item: SportTable, position: Int) {
        // The time is followed by a fixed suffix string. For example, time 30 shows "30" then the
        // suffix, and the name and icon are not shown.
        binding.tvTitle.text=item.time.toString()+StringDecryptor.decrypt("fVle")
    }

}
