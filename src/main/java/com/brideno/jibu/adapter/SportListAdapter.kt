/*
 * Binds SportTable rows and switches between normal and edit display. editMode is read on every
 * bind, and setEditMode writes it and then rebinds all rows. Each row's type picks its button
 * background and label: type 0 gets one pair, and any other value gets the other.
 */
package com.brideno.jibu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.databinding.ItemSportBinding
import com.brideno.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class SportListAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<SportTable, ItemSportBinding>(ddRecyclerViewLayout) {

    /**
     * false at start, so rows first show the action button and hide the edit icon.
     */
    private var editMode: Boolean = false

    override fun bindingLayout(parent: ViewGroup): ItemSportBinding {
        return ItemSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    fun isEditMode():Boolean{
        return editMode
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBinding(binding: ItemSportBinding, item: SportTable, position: Int) {
        // The two visibilities are always opposite, so exactly one of the action button and the
        // edit icon shows.
        binding.actionButton.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.iconView.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.thumbView.setImageResource(item.image_resource)
        binding.subtitleText.text = item.name
        // The duration is followed by a fixed suffix. For example, time 15 shows "15" then the
        // suffix.
        binding.titleText.text = item.time.toString() + StringDecryptor.decrypt("XVle")
        // Any type other than 0, including unexpected values, falls to the second background.
        binding.actionButton.background = if (item.type == 0) {
            ContextCompat.getDrawable(binding.actionButton.context, R.drawable.bg_16dp_f9ddd8)
        } else {
            ContextCompat.getDrawable(binding.actionButton.context, R.drawable.bg_16dp_f7efec)
        }
        binding.actionButton.text = if (item.type == 0) StringDecryptor.decrypt("1Yyw1Zfk") else StringDecryptor.decrypt("2I+r2JHj5Iid")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(edit: Boolean) {
        editMode = edit
        // Edit mode changes every row, so the whole list is rebound rather than single items.
        notifyDataSetChanged()
    }
}
