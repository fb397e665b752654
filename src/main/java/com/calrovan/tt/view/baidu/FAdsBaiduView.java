/*
 * Hosts a tab strip above an ad-feed pager and fills both from a list of channels and a page type.
 * Each public preset resolves an app id, either passed in or read from SpUtils. If the id is
 * empty, the preset clears the view. Otherwise it calls setTabList, which does the following in
 * order: builds one page per channel, sets the adapter, links the TabLayout, installs the page
 * listener, replaces each tab with a custom view, records a request event, and schedules a delayed
 * selection event. Refresh settings must be set before a preset, because they are copied into
 * pages only when the pages are built. Styling must be applied after, because it reads the tabs'
 * custom views.
 */
package com.calrovan.tt.view.baidu;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calrovan.tt.R;
import com.calrovan.tt.event.ChannelSelectedEvent;
import com.calrovan.tt.event.DelayedEventTask;
import com.calrovan.tt.event.EventBus;
import com.calrovan.tt.bi.track.FAdsEventBaidu;
import com.calrovan.tt.model.FAdsBaiduChannel;
import com.calrovan.tt.utils.AdLogUtils;
import com.calrovan.tt.utils.DimenUtils;
import com.calrovan.tt.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class FAdsBaiduView extends RelativeLayout {

    /**
     * Set once in init and reused to inflate layouts and to construct every page.
     */
    private Context mContext;

    private TabLayout mTabLayout;
    /**
     * Jumps to a page without animation when the one-argument setCurrentItem is called.
     */
    private FAdsViewPager mViewPager;

    /**
     * Refresh flag and interval handed to native pages at creation; changing them later does not
     * reach pages that already exist.
     */
    private boolean isRefreshing = false;
    /**
     * Stays 0 until setRefresh is called; setRefresh(boolean) stores 15000.
     */
    private long TIME = 0;

    public FAdsBaiduView(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Maps each content channel to its Chinese tab label; any value not listed, such as a
     * page-type constant, gets the empty string.
     */
    private String getTabTitle(FAdsBaiduChannel channel) {
        switch (channel) {
            case CHANNEL_RECOMMEND:
                return "推荐";
            case CHANNEL_ENTERTAINMENT:
                return "娱乐";
            case CHANNEL_VIDEO:
                return "视频";
            case CHANNEL_HOT_NEWS:
                return "热讯";
            case CHANNEL_HEALTH:
                return "健康";
            case CHANNEL_ACT:
                return "小品";
            case CHANNEL_BABY:
                return "母婴";
            case CHANNEL_LIFE:
                return "生活";
            case CHANNEL_GAME:
                return "游戏";
            case CHANNEL_CAR:
                return "汽车";
            case CHANNEL_FINANCE:
                return "财经";
            case CHANNEL_TECHNOLOGY:
                return "科技";
            case CHANNEL_HOTSPOT:
                return "热点";
            case CHANNEL_PICTURE:
                return "图集";
            case CHANNEL_FUNNY:
                return "搞笑";
            case CHANNEL_SPORT:
                return "体育";
            case CHANNEL_FASHION:
                return "时尚";
            case CHANNEL_WOMEN:
                return "女人";
            case CHANNEL_HOUSE:
                return "房产";
            case CHANNEL_LOCAL:
                return "本地";
            case CHANNEL_SQUARE_DANCE:
                return "广场舞";
        }
        return "";
    }

    /**
     * 获取标题样式
     */
    private View getTabView(Context context, boolean isBold, boolean showRedCircle, String title) {
        // Inflated without a parent, so the root's layout params from tab_item are dropped;
        // TabLayout supplies its own when the view becomes a tab's custom view.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        TextView textView = view.findViewById(R.id.tab_text);
        ImageView redCircle = view.findViewById(R.id.tab_red_circle);
        textView.setText(title);
        if (isBold) {
            // Bolds through the paint, so the typeface itself is left unchanged.
            textView.getPaint().setFakeBoldText(true);
        }
        // Hidden with GONE here, so a tab without a marker takes up no space for it.
        if (showRedCircle) {
            redCircle.setVisibility(VISIBLE);
        } else {
            redCircle.setVisibility(GONE);
        }
        return view;
    }

    private void init(Context context) {
        mContext = context;

        // Inflated without a root and then added with addView's default params, so the root
        // attributes of baidu_news are not used for sizing inside this view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.baidu_news, null);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.tab_pager);
        addView(view);
    }

    private void setListener(List<FAdsBaiduChannel> channels) {
        if (mViewPager != null) {
            // setOnPageChangeListener replaces any earlier listener, so a second setTabList call
            // does not stack page listeners.
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The pager position indexes straight into channels, so page order must match
                    // list order; the marker state is refreshed before the selection event is
                    // posted.
                    FAdsBaiduUtil.refreshRedCircle(channels.get(position));
                    EventBus.getInstance().post(new ChannelSelectedEvent(channels.get(position).getValue()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private void setTabList(String appId, List<FAdsBaiduChannel> channels, FAdsBaiduChannel type) {
        // An empty list returns early and leaves any existing pager untouched; this also keeps
        // channels.get(0) at the end from failing.
        if (channels.isEmpty()) {
            return;
        }
        List<View> pageList = new ArrayList<>();
        // A single flag for every tab, set only when TYPE_NATIVE2 builds its first page, so either
        // all titles are bold or none are.
        boolean isBold = false;
        for (int i = 0; i < channels.size(); i++) {
            RelativeLayout view;
            // The page class is chosen by type and stays the same for every channel; only the
            // channel passed to initAds changes per page.
            switch (type) {
                case TYPE_NATIVE1:
                    // Native pages receive the refresh flag and interval as they stand at this
                    // moment.
                    view = new FAdsBaiduNative1(mContext);
                    ((FAdsBaiduNative1) view).initAds(this.mContext, appId, channels.get(i));
                    ((FAdsBaiduNative1) view).setRefresh(isRefreshing, TIME);
                    break;
                case TYPE_NATIVE2:
                    isBold = true;
                    view = new FAdsBaiduNative2(mContext);
                    ((FAdsBaiduNative2) view).initAds(this.mContext, appId, channels.get(i));
                    ((FAdsBaiduNative2) view).setRefresh(isRefreshing, TIME);
                    break;
                case TYPE_TEMPLATE:
                    // Template pages are given the app id and channel but no refresh settings.
                    view = new FAdsBaiduTemplate(mContext);
                    ((FAdsBaiduTemplate) view).initAds(this.mContext, appId, channels.get(i));
                    break;
                case TYPE_URL:
                    // URL pages, like template pages, are not given refresh settings.
                    view = new FAdsBaiduURL(mContext);
                    ((FAdsBaiduURL) view).initAds(this.mContext, appId, channels.get(i));
                    break;
                default:
                    // Any other type adds no page for this channel and moves on to the next one.
                    continue;
            }
            pageList.add(view);
        }

        //设置viewPager适配器
        FAdsPagerAdapter adapter = new FAdsPagerAdapter(mContext, pageList, channels);
        mViewPager.setAdapter(adapter);
        // ViewPager raises limits below 1 to 1, so one neighbour on each side is still kept alive.
        mViewPager.setOffscreenPageLimit(0);

        // Creates one tab per adapter page and keeps tab and page selection in step; the custom
        // views set below replace the default tab content.
        mTabLayout.setupWithViewPager(mViewPager);
        //添加监听切换事件
        setListener(channels);
        //设置tab
        for (int i = 0, count = mTabLayout.getTabCount(); i < count; i++) {
            // Tab i takes its title and marker state from channels.get(i); for example,
            // setExample6 passes one channel and gets one tab titled from CHANNEL_RECOMMEND.
            mTabLayout.getTabAt(i).setCustomView(getTabView(mContext, isBold, FAdsBaiduUtil.initRedCircle(channels.get(i)), getTabTitle(channels.get(i))));
        }

        // Records a "request" event tagged with the app id and the host context's class name.
        FAdsEventBaidu.track("request", appId, mContext.getClass().getName(), "");

        // onPageSelected does not fire for the page shown first, so the first channel's selection
        // event is posted here after 2000 ms. The no-argument Handler binds to the calling
        // thread's Looper, so this must run on a thread that has one, such as the main thread.
        new Handler().postDelayed(new DelayedEventTask(EventBus.getInstance(), new ChannelSelectedEvent(channels.get(0).getValue())), 2000);
    }

    /**
     * Returns true when the stored id is null or empty; TextUtils.isEmpty covers both.
     */
    public boolean idIsNull() {
        String sAppId = SpUtils.getString("SP_BAI_DU_APP_ID");
        return TextUtils.isEmpty(sAppId);
    }

    public void setExample(List<FAdsBaiduChannel> channels, FAdsBaiduChannel type) {
        setExample(channels, type, SpUtils.getString("SP_BAI_DU_APP_ID"));
    }

    /**
     * An empty or null id logs and removes every child, including the inflated layout. init is not
     * run again, so mTabLayout and mViewPager keep pointing at the removed views.
     */
    public void setExample(List<FAdsBaiduChannel> channels, FAdsBaiduChannel type, String appId) {
        if (TextUtils.isEmpty(appId)) {
            AdLogUtils.log("anythink_network", "baidu app id is null");
            this.removeAllViews();
            return;
        }
        setTabList(appId, channels, type);
    }

    public void setExample1() {
        setExample1(SpUtils.getString("SP_BAI_DU_APP_ID"));
    }

    public void setExample1(String appId) {
        if (TextUtils.isEmpty(appId)) {
            AdLogUtils.log("anythink_network", "baidu app id is null");
            this.removeAllViews();
            return;
        }
        // Eighteen channels; tabs appear in the same order as they are added here.
        ArrayList<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_VIDEO);
        channels.add(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_ACT);
        channels.add(FAdsBaiduChannel.CHANNEL_BABY);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        channels.add(FAdsBaiduChannel.CHANNEL_GAME);
        channels.add(FAdsBaiduChannel.CHANNEL_CAR);
        channels.add(FAdsBaiduChannel.CHANNEL_FINANCE);
        channels.add(FAdsBaiduChannel.CHANNEL_TECHNOLOGY);
        channels.add(FAdsBaiduChannel.CHANNEL_HOTSPOT);
        channels.add(FAdsBaiduChannel.CHANNEL_PICTURE);
        channels.add(FAdsBaiduChannel.CHANNEL_FUNNY);
        channels.add(FAdsBaiduChannel.CHANNEL_SPORT);
        channels.add(FAdsBaiduChannel.CHANNEL_FASHION);
        channels.add(FAdsBaiduChannel.CHANNEL_WOMEN);

        // TYPE_NATIVE2 turns on bold titles for every tab.
        setTabList(appId, channels, FAdsBaiduChannel.TYPE_NATIVE2);
        // Styling comes after setTabList because setTabLayoutColor colours the first tab's custom
        // view, which exists only once the tabs are built.
        setSelectedTabIndicatorColor(Color.parseColor("#0059ff"));
        setTabLayoutColor(Color.parseColor("#000000"), Color.parseColor("#a6a6a6"));
        // Given in dp and converted to pixels by setTabLayoutHeight.
        setTabLayoutHeight(40);
    }

    public void setExample2() {
        setExample2(SpUtils.getString("SP_BAI_DU_APP_ID"));
    }

    public void setExample2(String appId) {
        if (TextUtils.isEmpty(appId)) {
            AdLogUtils.log("anythink_network", "baidu app id is null");
            this.removeAllViews();
            return;
        }
        // Seven channels, shown as unbolded native pages that take the current refresh settings.
        ArrayList<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        channels.add(FAdsBaiduChannel.CHANNEL_HOUSE);
        channels.add(FAdsBaiduChannel.CHANNEL_ACT);
        channels.add(FAdsBaiduChannel.CHANNEL_LOCAL);

        setTabList(appId, channels, FAdsBaiduChannel.TYPE_NATIVE1);
        setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        setTabLayoutColor(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        setTabLayoutHeight(50);
    }

    public void setExample3() {
        setExample3(SpUtils.getString("SP_BAI_DU_APP_ID"));
    }

    public void setExample3(String appId) {
        if (TextUtils.isEmpty(appId)) {
            AdLogUtils.log("anythink_network", "baidu app id is null");
            this.removeAllViews();
            return;
        }
        //URL型
        ArrayList<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        channels.add(FAdsBaiduChannel.CHANNEL_HOUSE);
        channels.add(FAdsBaiduChannel.CHANNEL_ACT);
        channels.add(FAdsBaiduChannel.CHANNEL_LOCAL);
        // URL pages, so setRefresh has no effect on this preset.
        setTabList(appId, channels, FAdsBaiduChannel.TYPE_URL);
        setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        setTabLayoutColor(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        setTabLayoutHeight(50);
    }

    public void setExample4() {
        setExample4(SpUtils.getString("SP_BAI_DU_APP_ID"));
    }

    public void setExample4(String appId) {
        if (TextUtils.isEmpty(appId)) {
            AdLogUtils.log("anythink_network", "baidu app id is null");
            this.removeAllViews();
            return;
        }
        //模板型
        ArrayList<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        channels.add(FAdsBaiduChannel.CHANNEL_HOUSE);
        channels.add(FAdsBaiduChannel.CHANNEL_ACT);
        channels.add(FAdsBaiduChannel.CHANNEL_LOCAL);
        // Template pages, which also ignore setRefresh.
        setTabList(appId, channels, FAdsBaiduChannel.TYPE_TEMPLATE);
        setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        setTabLayoutColor(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        setTabLayoutHeight(50);
    }

    public void setExample5() {
        setExample5(SpUtils.getString("SP_BAI_DU_APP_ID"));
    }

    public void setExample5(String appId) {
        if (TextUtils.isEmpty(appId)) {
            AdLogUtils.log("anythink_network", "baidu app id is null");
            this.removeAllViews();
            return;
        }
        // Eight channels, with square dance placed third, right after video.
        ArrayList<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_VIDEO);
        channels.add(FAdsBaiduChannel.CHANNEL_SQUARE_DANCE);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_FUNNY);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        setTabList(appId, channels, FAdsBaiduChannel.TYPE_NATIVE1);
        setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        setTabLayoutColor(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        setTabLayoutHeight(50);
    }

    public void setExample6() {
        setExample6(SpUtils.getString("SP_BAI_DU_APP_ID"));
    }

    public void setExample6(String appId) {
        if (TextUtils.isEmpty(appId)) {
            AdLogUtils.log("anythink_network", "baidu app id is null");
            this.removeAllViews();
            return;
        }
        //只有推荐
        ArrayList<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        // A single channel yields a single tab, so the strip is hidden once it has been styled.
        setTabList(appId, channels, FAdsBaiduChannel.TYPE_NATIVE2);
        setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        setTabLayoutColor(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        setTabLayoutHeight(50);
        setTabLayoutVisibility(View.GONE);
    }

    public void setExample7() {
        setExample7(SpUtils.getString("SP_BAI_DU_APP_ID"));
    }

    public void setExample7(String appId) {
        if (TextUtils.isEmpty(appId)) {
            AdLogUtils.log("anythink_network", "baidu app id is null");
            this.removeAllViews();
            return;
        }
        ArrayList<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        // Same channel set as setExample5 without CHANNEL_VIDEO, so square dance moves up to
        // second.
        channels.add(FAdsBaiduChannel.CHANNEL_SQUARE_DANCE);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_FUNNY);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        setTabList(appId, channels, FAdsBaiduChannel.TYPE_NATIVE1);
        setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));

        setTabLayoutColor(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        setTabLayoutHeight(50);
    }

    public void setExample8() {
        setExample8(SpUtils.getString("SP_BAI_DU_APP_ID"));
    }

    public void setExample8(String appId) {
        if (TextUtils.isEmpty(appId)) {
            AdLogUtils.log("anythink_network", "baidu app id is null");
            this.removeAllViews();
            return;
        }
        //只有视频
        ArrayList<FAdsBaiduChannel> channels = new ArrayList<>();
        // Video is the only channel, so the pager shows a single page.
        channels.add(FAdsBaiduChannel.CHANNEL_VIDEO);
        setTabList(appId, channels, FAdsBaiduChannel.TYPE_NATIVE2);
        setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        setTabLayoutColor(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        setTabLayoutHeight(50);
        // With only one tab there is nothing to switch between, so the strip is hidden.
        setTabLayoutVisibility(View.GONE);
    }

    public void setFontSize(int size) {
        // Only stores the size under this key; nothing in this class reads it back, and existing
        // pages are not updated.
        SpUtils.putInt("SP_BAI_DU_FONT_SIZE", size);
    }

    public void setRefresh(boolean refresh) {
        // Uses 15000 as the default interval.
        setRefresh(refresh, 15000);
    }

    /**
     * Must run before a preset, because setTabList copies these values into native pages as it
     * creates them.
     */
    public void setRefresh(boolean refresh, long time) {
        isRefreshing = refresh;
        TIME = time;
    }

    public void setSelectedTabIndicatorColor(int color) {
        if (mTabLayout != null) {
            mTabLayout.setSelectedTabIndicatorColor(color);
        }

    }

    public void setTabLayoutColor(final int selectColor, final int normalColor) {
        if (mTabLayout != null) {
            // The first tab starts out selected, and onTabSelected does not fire for it, so its
            // colour is set directly. The other tabs keep the text colour from tab_item until they
            // are unselected once.
            if (mTabLayout.getTabCount() > 0) {
                TabLayout.Tab firstTab = mTabLayout.getTabAt(0);
                TextView firstTabText = firstTab.getCustomView().findViewById(R.id.tab_text);
                firstTabText.setTextColor(selectColor);
            }
            // Adds a listener rather than replacing one, so each call adds another listener and
            // every listener added so far runs on every change.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView textView = customView.findViewById(R.id.tab_text);
                    textView.setTextColor(selectColor);
                    ImageView imageView = customView.findViewById(R.id.tab_red_circle);
                    // Selecting a tab hides its marker with INVISIBLE, which keeps the marker's
                    // space so the title does not shift.
                    imageView.setVisibility(INVISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView textView = customView.findViewById(R.id.tab_text);
                    // Unselecting only restores the text colour; the marker stays hidden.
                    textView.setTextColor(normalColor);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

    }

    public void setTabLayoutHeight(int height) {
        if (mTabLayout != null) {
            // The params class has to match the TabLayout's parent in baidu_news, because
            // setLayoutParams replaces the existing params entirely.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(height));
            mTabLayout.setLayoutParams(params);
        }

    }

    public void setTabLayoutVisibility(int visibility) {
        if (mTabLayout != null) {
            mTabLayout.setVisibility(visibility);
        }

    }
}
