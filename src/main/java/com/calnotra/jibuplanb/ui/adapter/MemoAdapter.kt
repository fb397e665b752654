/*
 * Shows memos in a RecyclerView as rows with alternating backgrounds, each with a title and
 * content, and passes taps and long presses on a row to one registered listener. Callers push a
 * whole new list through replaceItems, which redraws every row. Each bind sets the row's click
 * handlers again, carrying that row's position and memo.
 */
package com.calnotra.jibuplanb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbItemMemoBinding
import com.calnotra.jibuplanb.ui.memo.entity.MemoEntity

class MemoAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<MemoEntity>()
    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(position: Int, item: MemoEntity)
        fun onItemLongClick(position: Int, item: MemoEntity)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * The adapter keeps its own list, so later changes to the caller's list show only after the
     * next call.
     */
    fun replaceItems(items:List<MemoEntity>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        holder as BindingViewHolder<PlanbItemMemoBinding>
        val item = items[position]
        // Even positions get the first background and odd ones the second, so position 0 uses
        // item_memo_bg1 and position 3 uses item_memo_bg2.
        holder.binding.root.background = if (position % 2 == 0) ContextCompat.getDrawable(holder.binding.root.context, R.drawable.item_memo_bg1)
        else ContextCompat.getDrawable(holder.binding.root.context, R.drawable.item_memo_bg2)
        holder.binding.titleText.text = item.title
        holder.binding.contentText.text = item.content
        holder.binding.root.setOnClickListener {
            itemClickListener?.onItemClick(position, item)
        }
        // Returning true consumes the long click, so releasing the press does not also click.
        holder.binding.root.setOnLongClickListener {
            itemClickListener?.onItemLongClick(position, item)
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(PlanbItemMemoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
