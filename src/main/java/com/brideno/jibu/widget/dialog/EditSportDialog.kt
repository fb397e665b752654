/*
 * Shows a bottom sheet for building an activity entry from two four-column grids: eight sports,
 * and behind it eight time values. Each time createViewed runs, it resets selectedSport, attaches
 * the adapters and fills both grids. It then gives the item click listeners the binding and this
 * dialog. The sport grid starts visible and the time grid starts gone, so the sports are shown
 * first. A caller registers an OnSportSelectedListener through setListener, and the dialog keeps
 * it in listener.
 */
package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.brideno.jibu.R
import com.brideno.jibu.adapter.EditSportAdapter
import com.brideno.jibu.adapter.EditSportTimeAdapter
import com.brideno.jibu.databinding.EditSportPopBinding
import com.brideno.jibu.db.room.dao.SportTable
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog

class EditSportDialog : StrongBottomSheetDialog<EditSportPopBinding>() {

    /**
     * Lazy, so the adapter is built on first use in createViewed after the binding exists;
     * touching it before the binding is inflated makes binding!! throw.
     */
    internal val editSportAdapter by lazy { EditSportAdapter(binding!!.firstRecyclerLayout) }
    internal val timeAdapter by lazy { EditSportTimeAdapter(binding!!.secondRecyclerLayout) }

    /**
     * Holds the entry being built and is replaced with a blank SportTable at the start of every
     * createViewed; being internal, code in this module such as the click listeners can read and
     * replace it.
     */
    internal var selectedSport: SportTable = SportTable()
    internal var listener: OnSportSelectedListener? = null

    override fun createViewed() {
        // A fresh entry on each show, so an add after an edit does not carry the edited row's id.
        selectedSport = SportTable()
        binding.imageView.setOnClickListener(EditSportDismissListener(this))
        // Four columns, so the eight sport entries fill two rows of four.
        binding.firstRecyclerLayout.layoutManager = GridLayoutManager(binding.firstRecyclerLayout.context, 4)
        binding.firstRecyclerLayout.adapter = editSportAdapter
        // The same span of 4 lays out the eight time values in two rows.
        binding.secondRecyclerLayout.layoutManager = GridLayoutManager(binding.secondRecyclerLayout.context, 4)
        binding.secondRecyclerLayout.adapter = timeAdapter

        editSportAdapter.setNewDatas(sportData)
        timeAdapter.setNewDatas(timeData)

        binding.firstRecyclerLayout.visibility = View.VISIBLE
        // Only one grid shows at first; GONE makes the time grid take no space until something
        // makes it visible.
        binding.secondRecyclerLayout.visibility = View.GONE

        // The listeners are created anew on each show and receive this dialog, whose selectedSport
        // was just reset above.
        binding.firstRecyclerLayout.setOnItemClickListener(SportItemClickListener(binding, this))
        binding.secondRecyclerLayout.setOnItemClickListener(SportTimeClickListener(binding, this))
    }

    /**
     * Built once per dialog instance, on first access in createViewed, because the names are read
     * from string resources through the binding's context; later shows reuse this same list. The
     * first entry pairs the button image with the custom label, and the other seven name fixed
     * sports.
     */
    private val sportData by lazy {
        listOf(
            SportTable(
                image_resource = R.drawable.edit_sport_button,
                name = binding!!.root.context.getString(R.string.string_custom)
            ),
            SportTable(
                image_resource = R.drawable.edit_sport_walk,
                name = binding!!.root.context.getString(R.string.string_walk)
            ),
            SportTable(
                image_resource = R.drawable.edit_sport_run,
                name = binding!!.root.context.getString(R.string.string_run)
            ),
            SportTable(
                image_resource = R.drawable.edit_sport_bike,
                name = binding!!.root.context.getString(R.string.string_bike)
            ),
            SportTable(
                image_resource = R.drawable.edit_sport_swim,
                name = binding!!.root.context.getString(R.string.string_swim)
            ),
            SportTable(
                image_resource = R.drawable.edit_sport_yoga,
                name = binding!!.root.context.getString(R.string.string_yoga)
            ),
            SportTable(
                image_resource = R.drawable.edit_sport_tiao,
                name = binding!!.root.context.getString(R.string.string_tiao)
            ),
            SportTable(
                image_resource = R.drawable.edit_sport_xing,
                name = binding!!.root.context.getString(R.string.string_xing)
            )
        )
    }

    /**
     * Eight entries that set only time (10, 20, 30, 40, 50, 60, 80, 100), stepping by 10 up to 60
     * and by 20 after that; every other SportTable field keeps its default.
     */
    private val timeData by lazy {
        listOf(
            SportTable(
                time = 10,
            ),
            SportTable(
                time = 20,
            ),
            SportTable(
                time = 30,
            ),
            SportTable(
                time = 40,
            ),
            SportTable(
                time = 50,
            ),
            SportTable(
                time = 60,
            ),
            SportTable(
                time = 80,
            ),
            SportTable(
                time = 100,
            ),
        )
    }

    /**
     * Inflates without the viewGroup parent, so the root gets no layout params from it.
     */
    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): EditSportPopBinding {
        return EditSportPopBinding.inflate(inflater)
    }

    /**
     * Replaces any earlier callback; the one stored stays in listener for the life of the dialog.
     */
    fun setListener(listener: OnSportSelectedListener) {
        this.listener = listener
    }

    interface OnSportSelectedListener {
        fun onSportSelected(sportTable: SportTable)
    }
}
