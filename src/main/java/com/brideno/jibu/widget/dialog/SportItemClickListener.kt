package com.brideno.jibu.widget.dialog

import android.view.View
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.brideno.jibu.databinding.EditSportPopBinding

internal class SportItemClickListener(
    private val eSportDialogBinding: EditSportPopBinding,
    private val dialog: EditSportDialog
) : FamiliarRecyclerView.OnItemClickListener {

    override fun onItemClick(parent: FamiliarRecyclerView, view: View, position: Int) {
        dialog.selectedSport.image_resource = dialog.editSportAdapter.getItem(position).image_resource
        dialog.selectedSport.name = dialog.editSportAdapter.getItem(position).name
        eSportDialogBinding.firstRecyclerLayout.visibility = View.GONE
        eSportDialogBinding.secondRecyclerLayout.visibility = View.VISIBLE
    }
}
