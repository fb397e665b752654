/*
 * Adapter for lists with one row layout. Subclasses inflate a binding in bindingLayout and fill it
 * in onItemBinding with the item at that position.
 */
package com.utils.library.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.AbstractBaseAdapter

//单一类型item列表的adapter
abstract class SingleTypeListAdapter<T, VB : ViewBinding>(cRecyclerViewLayout: CRecyclerViewLayout?) :
    AbstractBaseAdapter<T>(cRecyclerViewLayout) {

    abstract fun bindingLayout(parent: ViewGroup): VB

    abstract fun onItemBinding(binding: VB, item: T, position: Int)

    /**
     * Each new holder wraps a freshly inflated binding; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(bindingLayout(parent))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates every holder as a BindingViewHolder.
        onItemBinding((holder as BindingViewHolder).binding as VB, getItem(position), position)
    }
}
