/*
 * Adapter for single-type lists that passes each item, possibly null, with its position and the
 * holder's binding to the subclass's onItemBinding.
 */
package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.AbstractBaseAdapter

//简单item列表的adpter
abstract class SimpleViewBindingAdapter<T>(cRecyclerViewLayout: CRecyclerViewLayout) :
    AbstractBaseAdapter<T>(cRecyclerViewLayout) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not a BindingViewHolder throws here.
        val holder = viewHolder as BindingViewHolder
        onItemBinding(getItem(position), position,holder.binding)
    }

    abstract fun onItemBinding(item: T?, position: Int,binding:ViewBinding)

}
