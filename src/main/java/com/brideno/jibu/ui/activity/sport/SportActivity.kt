/*
 * Shows a list of sport rows read through a Room dao, lets the user add or edit rows through a
 * reusable dialog, and can fill the list with the default plan after a rewarded video. onCreated
 * wires the toolbar, the two buttons, the list with its empty text and footer banner, then loads
 * the rows. Taps go to onClick (add or reward) or onItemClick (edit or toggle), and the dialog's
 * result comes back through onSportSelected. sportId must be set before each dialog is shown,
 * since it decides whether the result is inserted or updated.
 */
package com.brideno.jibu.ui.activity.sport

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.calrovan.tt.ui.FAdsBanner
import com.calrovan.tt.utils.FAdsSize
import com.calrovan.tt.ui.FAdsRewardedVideo
import com.calrovan.tt.ui.FAdsRewardedVideoListenerExtend
import com.brideno.jibu.R
import com.brideno.jibu.decrypt
import com.brideno.jibu.adapter.SportListAdapter
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.bi.track.model.EventObjectModel
import com.brideno.jibu.databinding.ActivitySportBinding
import com.brideno.jibu.databinding.FooterBannerBinding
import com.brideno.jibu.db.room.dao.SportDao
import com.brideno.jibu.db.room.dao.SportTable
import com.brideno.jibu.db.room.database.Injection
import com.brideno.jibu.model.viewmodel.SportActViewModel
import com.brideno.jibu.widget.dialog.EditSportDialog
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.ktxGetDrawable

class SportActivity : AbstractBaseActivity<ActivitySportBinding, SportActViewModel>(),
    EditSportDialog.OnSportSelectedListener, FamiliarRecyclerView.OnItemClickListener, EditViewOwner {

    /**
     * Satisfies EditViewOwner by returning this activity itself.
     */
    override val activity: SportActivity get() = this

    /**
     * Lazy without synchronization, so it must only be touched from one thread; it is created on
     * first use.
     */
    private val dao: SportDao by lazy(LazyThreadSafetyMode.NONE) {
        Injection.provideDayDataSource(this)
    }
    /**
     * One dialog instance is reused for adding and editing; its listener routes every chosen sport
     * back to onSportSelected.
     */
    private val dialog: EditSportDialog by lazy(LazyThreadSafetyMode.NONE) {
        EditSportDialog().apply { setListener(this@SportActivity) }
    }
    /**
     * The same instance is installed in the list, read by updateEmptyView and handed out by
     * adapterOf.
     */
    private val adapter: SportListAdapter by lazy(LazyThreadSafetyMode.NONE) { SportListAdapter(binding.recyclerLayout) }
    /**
     * 0 means the next dialog result is a new row; any other value is the id of the row being
     * edited.
     */
    private var sportId = 0L

    /**
     * For example, 0 items hides the toolbar edit icon and 3 items shows it.
     */
    private fun updateEmptyView() {
        editView.visibility = if (adapter.itemCount <= 0) View.GONE else View.VISIBLE
    }

    override fun getViewModel(): Class<SportActViewModel> {
        return SportActViewModel::class.java
    }

    override fun setBindinglayout(): ActivitySportBinding {
        return ActivitySportBinding.inflate(layoutInflater)
    }

    /**
     * Takes the toolbar's right icon, puts the edit drawable at its start and gives it a
     * ButtonVisibilityListener bound to this activity.
     */
    private val editView: TextView by lazy {
        getRightToolbarIcon().apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ktxGetDrawable(R.drawable.ic_edit),
                null,
                null,
                null
            )
            setOnClickListener(ButtonVisibilityListener(this@SportActivity))
        }
    }

    /**
     * Seeds the default rows only when the dao returns none, so existing rows are left untouched.
     */
    suspend fun setDefaultData() {
        if (mViewmodel.getSportData(dao).isEmpty()) {
            mViewmodel.insertDefaultSportData(dao)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.first_button -> {
                // Reset so the result is inserted rather than overwriting the row that was edited
                // last.
                sportId = 0L
                dialog.show(supportFragmentManager, "RFFX".decrypt())
            }

            R.id.second_button -> { // 广告
                // Stays up until the reward, close or show-failure callback dismisses it.
                progressDialog.show()
                TractEventObject.tractEventElement(
                    EventType.SPORTS_PLAN.value, EventObjectModel(Obtainplan_state = "17KJ1bfU".decrypt())
                )
                FAdsRewardedVideo.show(
                    this,
                    "",
                    object : FAdsRewardedVideoListenerExtend() {
                        override fun onAdRewarded(amount: Double) {
                            progressDialog.dismiss()
                            // Each reward resets the plan to the default set (the old rows are
                            // deleted first), so repeated rewards never add it twice.
                            lifecycleScope.launchWhenCreated {
                                // The block runs once the activity is at least CREATED and is
                                // cancelled if it is destroyed first.
                                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                    TractEventObject.tractEventElement(
                                        EventType.SPORTS_PLAN.value,
                                        EventObjectModel(Obtainplan_state = "1rig1brw".decrypt())
                                    )
                                    mViewmodel.insertDefaultSportData(dao)
                                    // Reloads from the dao, so the list shows what was stored
                                    // rather than an in-memory copy.
                                    adapter.setNewDatas(mViewmodel.getSportData(dao))
                                    updateEmptyView()

                                }
                            }
                        }

                        // Closing without a reward only dismisses the progress dialog; nothing is
                        // written.
                        override fun onRewardedVideoAdClosed() {
                            progressDialog.dismiss()
                        }

                        override fun onRewardedVideoAdShowFailed(errorMsg: String) {
                            progressDialog.dismiss()
                        }
                    }
                )
            }

        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(resId = R.string.month_number_of_training_settings)
        // Both buttons are routed to onClick.
        setViewClickListener(binding.firstButton, binding.secondButton)
        binding.recyclerLayout.apply {
            layoutManager = LinearLayoutManager(this@SportActivity)
            adapter = this@SportActivity.adapter.also {
                // Sets the text shown while the adapter has no rows.
                setEmptyViewSetTxt(0,
                    "1rKY2I/35oKR1qy5hzyQ1bqY2OHO5Lii".decrypt(),
                    false)
            }
            // The banner is loaded into a footer view, so it sits below the last row.
            val contentView = FooterBannerBinding.inflate(layoutInflater)
            FAdsBanner().show(
                this@SportActivity,
                "AQACAAdaMAMC".decrypt(),
                FAdsSize.BANNER_300X250, contentView.relativeLayout
            )
            addFooterView(contentView.root)
            setOnItemClickListener(this@SportActivity)
        }
        lifecycleScope.launchWhenCreated {
            // Initial load; an empty result hides the add button and shows only the reward button.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                adapter.setNewDatas(mViewmodel.getSportData(dao))
                updateEmptyView()
                if (adapter.itemCount <= 0) {
                    binding.firstButton.visibility = View.GONE
                    binding.secondButton.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun onItemClick(
        familiarRecyclerView: FamiliarRecyclerView,
        view: View,
        position: Int
    ) {
        // In edit mode, the tapped row's id is kept so the dialog's result updates that row.
        if (adapter.isEditMode()) {
            sportId = adapter.getItem(position).id
            dialog.show(supportFragmentManager, "RFFX".decrypt())
        } else {
            // Flips type in memory only: 0 becomes 1, and any other value becomes 0; nothing is
            // written through the dao here.
            adapter.getItem(position).type = if (adapter.getItem(position).type == 0) 1 else 0
            adapter.notifyItemChanged(position)
        }
    }

    override fun onSportSelected(sportTable: SportTable) {
        lifecycleScope.launchWhenCreated {
            // The save runs once, when the screen is STARTED, so a selection made while the
            // activity is in the background is written and shown after it returns.
            whenStarted {
                // With sportId 0 the row is inserted; otherwise the result takes sportId as its id
                // and replaces the stored row.
                if (sportId == 0L) mViewmodel.insertSportData(dao, sportTable)
                else {
                    sportTable.id = sportId
                    mViewmodel.updateSportData(sportTable, dao)
                }
                adapter.setNewDatas(mViewmodel.getSportData(dao))
                updateEmptyView()
            }
        }
    }

    companion object {
        /**
         * Gives code outside the class access to the private adapter.
         */
        internal fun adapterOf(activity: SportActivity): SportListAdapter = activity.adapter
    }
}
