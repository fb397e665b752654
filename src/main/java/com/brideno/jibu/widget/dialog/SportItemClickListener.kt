package com.brideno.jibu.widget.dialog

import android.view.View
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.brideno.jibu.databinding.EditSportPopBinding

internal class SportItemClickListener(
    private val binding: EditSportPopBinding,
    private val dialog: EditSportDialog
) : FamiliarRecyclerView.OnItemClickListener {

    override fun onItemClick(parent: FamiliarRecyclerView, view: View, position: Int) {
        dialog.selectedSport.image_resource = dialog.editSportAdapter.getItem(position).image_resource
        dialog.selectedSport.name = dialog.editSportAdapter.getItem(position).name
        binding.firstRecyclerLayout.visibility = View.GONE
        binding.secondRecyclerLayout.visibility = View.VISIBLE
    }
}
