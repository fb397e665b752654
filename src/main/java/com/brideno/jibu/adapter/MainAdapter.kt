/*
 * Adapter for EditSportEntity items that inflates ItemMainBinding but binds no item fields, so
 * every row shows only the layout's static content.
 */
package com.brideno.jibu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brideno.jibu.databinding.ItemMainBinding
import com.brideno.jibu.model.entity.EditSportEntity
import com.utils.library.ui.adapter.SingleTypeListAdapter

class MainAdapter protected constructor() :
    SingleTypeListAdapter<EditSportEntity, ItemMainBinding>(null) {

    override fun bindingLayout(parent: ViewGroup) =
        ItemMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onItemBinding(binding: ItemMainBinding, item: EditSportEntity, position: Int) {

    }
}
