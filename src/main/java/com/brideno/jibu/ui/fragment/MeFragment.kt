/*
 * Builds the me tab's list: a header inflated once from MeHeaderBinding sits above the menu rows
 * held by ProgramAdapter. onFragmentViewCreated wires up the list, sets the name and subscribes to
 * the view model's events, and those events fill the header. onResume reloads the menu and
 * requests the points preview and the user level, whose answers come back through that
 * subscription. A tapped row is routed by its imgId.
 */
package com.brideno.jibu.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.utils.flow.observeIn
import com.brideno.jibu.R
import com.brideno.jibu.adapter.ProgramAdapter
import com.brideno.jibu.common.value.UserLevelEventState
import com.brideno.jibu.common.value.PointsPreviewEventState
import com.brideno.jibu.databinding.FragmentMeBinding
import com.brideno.jibu.databinding.MeHeaderBinding
import com.brideno.jibu.model.viewmodel.MeFragmentViewModel
import com.brideno.jibu.ui.activity.setting.AppInfoActivity
import com.brideno.jibu.ui.activity.setting.FeedbackActivity
import com.brideno.jibu.ui.activity.setting.SettingActivity
import com.brideno.jibu.ui.activity.sport.SportActivity
import com.brideno.jibu.ui.activity.welfare.StepRedPacketActivity
import com.brideno.jibu.widget.dialog.ExtractListDialog
import com.brideno.jibu.widget.dialog.WalletDialog
import com.utils.library.ui.AbstractBaseFragment

/**
 * The "me" tab: points and level in the header, then the menu of MeFragmentViewModel, whose rows
 * open the sport plan, the step red packets, the wallet, the withdrawal records, the settings,
 * the feedback and the app info screens.
 */
class MeFragment : AbstractBaseFragment<FragmentMeBinding, MeFragmentViewModel>(),
    FamiliarRecyclerView.OnItemClickListener {

    /**
     * recyclerView is passed only as the parent for layout params, not attached, because
     * addHeaderView attaches the header later. The value is lazy because binding must exist first;
     * the first access comes in onFragmentViewCreated.
     */
    private val headerBinding by lazy {
        MeHeaderBinding.inflate(LayoutInflater.from(requireContext()), binding.recyclerView, false)
    }

    /**
     * Lazy, so the adapter is created only after binding exists, on first use in
     * onFragmentViewCreated.
     */
    private val menuAdapter by lazy { ProgramAdapter(binding.recyclerView, true) }

    override fun getViewModel(): Class<MeFragmentViewModel> = MeFragmentViewModel::class.java

    /**
     * viewGroup is ignored, so the layout is inflated without a parent.
     */
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMeBinding =
        FragmentMeBinding.inflate(inflater)

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = menuAdapter
            addHeaderView(headerBinding.root)
            setOnItemClickListener(this@MeFragment)
        }
        // The name line shows the cached user id, not a display name.
        headerBinding.nameText.text = UserCache.getUserId()
        // The collector is tied to this fragment. Only the two event types below change the
        // header, and any other event is ignored.
        mViewmodel.events.observeIn(this) {
            when (it) {
                is PointsPreviewEventState -> {
                    // The three stat fields show, in order, total points, total cash and red
                    // envelopes, each as plain toString output.
                    headerBinding.statValue1.text = it.response.totalPoints.toString()
                    headerBinding.statValue2.text = it.response.totalCash.toString()
                    headerBinding.statValue3.text = it.response.redEnvelopes.toString()
                }
                is UserLevelEventState -> headerBinding.levelText.text = getString(R.string.me_level, it.value)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The menu depends on the user level, which may change between visits.
        menuAdapter.setNewDatas(mViewmodel.getMenuEntities())
        // Each resume starts a new coroutine that calls the two requests in order, so the header
        // refreshes on every visit.
        lifecycleScope.launchWhenCreated {
            mViewmodel.getGoldsPreview(requireContext())
            mViewmodel.getUserLevel(requireContext())
        }
    }

    override fun onItemClick(parent: FamiliarRecyclerView?, view: View?, position: Int) {
        // Looks up the imgId of the row at position. An imgId not listed here does nothing. The
        // two dialogs are shown through childFragmentManager, so they belong to this fragment.
        when (menuAdapter.getItem(position).imgId) {
            R.drawable.ic_task -> startActivity(SportActivity::class.java)
            R.drawable.ic_video -> startActivity(StepRedPacketActivity::class.java)
            R.drawable.ic_exchange -> WalletDialog().showpop(childFragmentManager)
            R.drawable.ic_log -> ExtractListDialog().showpop(childFragmentManager)
            R.drawable.ic_settings -> startActivity(SettingActivity::class.java)
            R.drawable.ic_help -> startActivity(FeedbackActivity::class.java)
            R.drawable.icon_copyright -> startActivity(AppInfoActivity::class.java)
        }
    }
}
