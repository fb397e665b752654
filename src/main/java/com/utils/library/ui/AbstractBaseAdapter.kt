/*
 * Base RecyclerView adapter that keeps its own item list and counts items from it.
 */
package com.utils.library.ui

import androidx.recyclerview.widget.RecyclerView
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

/**
 * 列表 adapter 基类：持有数据，按位置取项
 */
abstract class AbstractBaseAdapter<T>(protected val cRecyclerViewLayout: CRecyclerViewLayout?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val datas = mutableListOf<T>()

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): T = datas[position]

    /**
     * Copies the caller's items, so later changes to that list do not show until this is called
     * again; every row is redrawn.
     */
    fun setNewDatas(list: List<T>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size
}
