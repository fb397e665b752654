/*
 * Adapter for lists whose items report their own view type. getItemViewType returns each item's
 * getItemType(), and onBindViewHolder hands the item, its position and the holder's binding to the
 * subclass's onItemBinding.
 */
package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.AbstractBaseAdapter

//带类型item列表的adpter
abstract class MultiTypeListAdapter<T : MultiTypeListAdapter.MultiTypeItem>(cRecyclerViewLayout: CRecyclerViewLayout) :
    AbstractBaseAdapter<T>(cRecyclerViewLayout) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BindingViewHolder
        val item = getItem(position) as MultiTypeItem
        @Suppress("UNCHECKED_CAST")
        onItemBinding(item as T,position,holder.binding)
    }

    abstract fun onItemBinding(item: T, position: Int,binding:ViewBinding)

    interface MultiTypeItem {
        fun getItemType(): Int
    }

    override fun getItemViewType(position: Int): Int {
        // Throws if getItem returns null or an item not implementing MultiTypeItem; for example,
        // an item returning 2 yields view type 2.
        val item = getItem(position) as MultiTypeItem
        return item.getItemType()
    }
}
