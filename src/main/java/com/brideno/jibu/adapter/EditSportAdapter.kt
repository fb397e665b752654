/*
 * Binds each SportTable row to a pop-up item showing its icon and name. List storage, item lookup
 * and view holders come from SingleTypeListAdapter, which calls bindingLayout and onItemBinding.
 */
package com.brideno.jibu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brideno.jibu.databinding.ItemEditSportPopBinding
import com.brideno.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class EditSportAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<SportTable, ItemEditSportPopBinding>(ddRecyclerViewLayout) {

    override fun bindingLayout(parent: ViewGroup): ItemEditSportPopBinding {
        // Passing false leaves attaching the view to the RecyclerView.
        return ItemEditSportPopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onItemBinding(binding: ItemEditSportPopBinding, item: SportTable, position: Int) {
        // image_resource is used directly as a drawable resource id.
        binding.imgIcon.setImageResource(item.image_resource)
        binding.tvTitle.text=item.name
    }

}
