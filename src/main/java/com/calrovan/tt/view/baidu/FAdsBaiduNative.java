/*
 * A deprecated RelativeLayout that shows a paged feed of Baidu content items in a list with
 * pull-to-refresh and load-more. initAds must run before the view is attached, because
 * onAttachedToWindow calls loadAd, which uses the manager and channel that initAds sets. Each
 * loaded page reaches the inner listener, which adds it to nrAdList. That list is shared by the
 * adapter and the item click handler. The first successful load installs the adapter, and each row
 * wraps a NativeCPUView that is built fresh every time the row is bound.
 */
package com.calrovan.tt.view.baidu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.calrovan.tt.R;
import com.calrovan.tt.model.FAdsBaiduChannel;
import com.calrovan.tt.utils.SpUtils;

import viewquery.api.ViewQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

@Deprecated
public class FAdsBaiduNative extends RelativeLayout {
    private Context mContext;
    private FAdsBaiduChannel mChannel;
    private NativeCPUManager mCpuManager;
    private ListView listView;
    private MyAdapter adapter;
    private RefreshAndLoadMoreView mRefreshLoadView;
    private TextView loading;
    /**
     * Page counter that starts at 1; both refresh and load-more raise it before requesting, so it
     * only grows.
     */
    private int mPageIndex = 1;
    private List<IBasicCPUData> nrAdList = new ArrayList<>();

    public FAdsBaiduNative(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduNative(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduNative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.baidu_item, null);
        loading = contentView.findViewById(R.id.loading);
        mRefreshLoadView = contentView.findViewById(R.id.native_list_view);
        mRefreshLoadView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
            @Override
            public void onLoadMore() {
                loadAd(++mPageIndex);
            }

            @Override
            public void onRefresh() {
                // Refresh also asks for the next page rather than page 1; it differs only in that
                // onAdLoaded clears nrAdList while the view reports it is refreshing.
                loadAd(++mPageIndex);
            }
        });
        listView = mRefreshLoadView.getListView();
        listView.setCacheColorHint(-1);
        adapter = new MyAdapter(context);
        adapter.setStyleParam(Color.WHITE, 18);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes nrAdList directly, the same list that backs the adapter, so
                // rows and click targets line up.
                IBasicCPUData adItem = nrAdList.get(position);
                adItem.handleClick(view);
            }
        });
        addView(contentView);
    }

    private void loadAd(int pageIndex) {
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        // The stored confirm-download flag chooses between the two policy values passed to the
        // request.
        builder.setDownloadAppConfirmPolicy(SpUtils.getBoolean("DOWNLOAD_CONFIRM") ? 2 : 3);
        String saveUuid = SpUtils.getString("SP_BAI_DU_UUID");
        // A per-install user id is a random UUID with its dashes removed, cut to its first 16 hex
        // characters and saved, so later requests reuse it.
        if (TextUtils.isEmpty(saveUuid)) {
            saveUuid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            SpUtils.putString("SP_BAI_DU_UUID", saveUuid);
        }
        builder.setCustomUserId(saveUuid);
        int pos = SpUtils.getInt("SP_BAI_DU_FONT_SIZE");
        // Stored size 1 to 12 gives SMALL, 13 to 28 and anything at or below 0 give REGULAR or
        // LARGE (above 18 is LARGE), 29 to 38 gives EXTRA_LARGE, and above 38 gives XX_LARGE. For
        // example, an unset 0 gives REGULAR and 24 gives LARGE.
        builder.setLpFontSize(pos <= 0 || pos > 12 ? pos > 38 ? CpuLpFontSize.XX_LARGE : (pos <= 28 ? (pos > 18 ? CpuLpFontSize.LARGE : CpuLpFontSize.REGULAR) : CpuLpFontSize.EXTRA_LARGE) : CpuLpFontSize.SMALL);
        builder.setLpDarkMode(false);
        mCpuManager.setRequestParameter(builder.build());
        mCpuManager.setRequestTimeoutMillis(5000);
        mCpuManager.loadAd(pageIndex, mChannel.getValue(), true);
    }

    public void initAds(Context context, String adId, FAdsBaiduChannel channel) {
        mChannel = channel;
        // The listener is an inner class, so its callbacks change this view's list, adapter and
        // refresh state.
        mCpuManager = new NativeCPUManager(context, adId, new FAdsBaiduManagerListener() {
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first page loads on attach only while the counter is still 1 or nothing has loaded
        // yet, with the loading indicator shown until data arrives.
        if (mPageIndex == 1 || nrAdList.isEmpty()) {
            loading.setVisibility(VISIBLE);
            loadAd(mPageIndex);
        }
    }

    public void showAd() {
        listView.setAdapter(adapter);
    }

    public class FAdsBaiduManagerListener implements NativeCPUManager.CPUAdListener {

        @Override
        public void onAdLoaded(List<IBasicCPUData> list) {
            // The list is cleared only during a refresh, so the new page replaces the old items
            // instead of being added after them.
            if (mRefreshLoadView.isRefreshing()) {
                nrAdList.clear();
            }
            if (list != null && list.size() > 0) {
                nrAdList.addAll(list);
                // The adapter is told of every appended page, so it shows at once.
                adapter.notifyDataSetChanged();
            }
            // The adapter is installed and the indicator hidden only on the first page or while
            // the list is still empty; later pages rely on the notify above.
            if (mPageIndex == 1 || nrAdList.isEmpty()) {
                loading.setVisibility(GONE);
                showAd();
            }
            // The refresh or load-more state is ended on every success, and also in onAdError.
            mRefreshLoadView.onLoadFinish();
        }

        @Override
        public void onAdError(String msg, int errorCode) {
            // A failed request is only logged, so the page counter stays advanced.
            Log.e("anythink_network", "错误码：" + errorCode + "错误原因：" + msg);
            mRefreshLoadView.onLoadFinish();
        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> map, NativeCPUManager.DataPostBackListener dataPostBackListener) {
        }

        @Override
        public void onDisLikeAdClick(int position, String title) {
        }

        @Override
        public void onExitLp() {
        }

        @Override
        public void onVideoDownloadSuccess() {
        }

        @Override
        public void onVideoDownloadFailed() {
        }
    }

    /**
     * The adapter reads nrAdList directly, so its count always follows that list.
     */
    class MyAdapter extends BaseAdapter {

        LayoutInflater inflater;
        ViewQuery viewQuery;
        private int bg = Color.WHITE;
        private int textSize = 18;

        public MyAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            viewQuery = new ViewQuery(context);
        }

        @Override
        public int getCount() {
            return nrAdList.size();
        }

        @Override
        public IBasicCPUData getItem(int position) {
            return nrAdList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IBasicCPUData adItem = getItem(position);
            // A recycled row keeps its container but is emptied, and a new NativeCPUView is added
            // on each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.feed_native_listview_item, null);
            } else {
                ((ViewGroup) convertView).removeAllViews();
            }
            NativeCPUView cpuView = new NativeCPUView(mContext);
            // A non-zero stored font size overrides textSize and stays in the field for later
            // rows.
            int sp = SpUtils.getInt("SP_BAI_DU_FONT_SIZE");
            if (sp != 0) {
                textSize = sp;
            }
            cpuView.setAttribute(bg, textSize);

            if (cpuView.getParent() != null)
                ((ViewGroup) cpuView.getParent()).removeView(cpuView);

            cpuView.setItemData(adItem, viewQuery);
            ((ViewGroup) convertView).addView(cpuView);
            // An impression is reported every time a row is bound, including when it is rebound on
            // scroll.
            adItem.onImpression(convertView);
            return convertView;
        }

        /**
         * Stores the row background and text size and redraws the rows that are showing.
         */
        public void setStyleParam(int bg, int textSize) {
            this.bg = bg;
            this.textSize = textSize;
            notifyDataSetChanged();
        }
    }
}
