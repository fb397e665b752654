/*
 * Holds one set of reader components taken from a ReaderBuilder and exposes each of them through a
 * getter. The constructor copies the builder's fields, attaches the session to the components that
 * implement SessionComponent, initializes ReaderReporter, reports a launch event tagged with the
 * book model's type and records the launch time. release saves reading state if the settings ask
 * for it, releases the components through ReleaseHelper, reports how long the session lasted and
 * sets the released flag.
 */
package com.belnevio.reader.lib;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.novel.proguard.ChapterLoader;
import com.bytedance.novel.proguard.DataLoader;
import com.bytedance.novel.proguard.DataProvider;
import com.bytedance.novel.proguard.DataRepository;
import com.bytedance.novel.proguard.DisplayProvider;
import com.bytedance.novel.proguard.IndexProvider;
import com.bytedance.novel.proguard.LayoutEngine;
import com.bytedance.novel.proguard.ModelProvider;
import com.bytedance.novel.proguard.NetworkProvider;
import com.bytedance.novel.proguard.PageProvider;
import com.bytedance.novel.proguard.PageTurner;
import com.bytedance.novel.proguard.ReaderDependency;
import com.bytedance.novel.proguard.ReaderPlugin;
import com.bytedance.novel.proguard.ReaderReporter;
import com.bytedance.novel.proguard.ReaderSettings;
import com.bytedance.novel.proguard.Releasable;
import com.bytedance.novel.proguard.ReleaseHelper;
import com.bytedance.novel.proguard.SessionComponent;
import com.bytedance.novel.proguard.ThemeProvider;
import com.bytedance.novel.proguard.UserCallback;

import java.util.ArrayList;
import java.util.List;

public class ReaderSession implements Releasable {

    /**
     * Filled once from the builder's list with addAll, so later changes to the builder's list do
     * not reach it; getPlugins returns this list itself.
     */
    @NonNull
    private final List<ReaderPlugin> plugins = new ArrayList<>();

    @NonNull
    private final Context context;

    @NonNull
    private final ReaderSettings settings;

    @NonNull
    private final IndexProvider indexProvider;

    @NonNull
    private final ModelProvider bookInfoProvider;

    @NonNull
    private final DataProvider dataProvider;

    @NonNull
    private final ChapterLoader chapterLoader;

    @NonNull
    private final PageTurner pageTurner;

    @NonNull
    private final LayoutEngine layoutEngine;

    @NonNull
    private final DataRepository dataRepository;

    @NonNull
    private final NetworkProvider networkProvider;

    @NonNull
    private final ThemeProvider themeProvider;

    @NonNull
    private final DisplayProvider displayProvider;

    @NonNull
    private final UserCallback userCallback;

    @NonNull
    private final PageProvider pageProvider;

    @NonNull
    private final ReaderDependency readerDependencyHolder;

    @NonNull
    private final DataLoader dataLoader;

    /**
     * Becomes true only at the end of release and is read only by isReleased.
     */
    private boolean released;

    /**
     * Wall-clock milliseconds taken as the last step of the constructor; release passes it to
     * reportDuration.
     */
    private final long launchTime;

    public ReaderSession(ReaderBuilder builder) {
        this.context = builder.context;
        this.settings = builder.settingsProvider;
        this.indexProvider = builder.indexProvider;
        this.bookInfoProvider = builder.bookInfoProvider;
        this.dataProvider = builder.dataProvider;
        this.chapterLoader = builder.chapterLoader;
        this.pageTurner = builder.pageTurner;
        this.layoutEngine = builder.layoutEngine;
        this.dataRepository = builder.dataRepository;
        this.plugins.addAll(builder.plugins);
        this.networkProvider = builder.networkProvider;
        this.themeProvider = builder.themeProvider;
        this.displayProvider = builder.displayProvider;
        this.userCallback = builder.userCallback;
        this.pageProvider = builder.pageProvider;
        this.readerDependencyHolder = builder.readerDependency;
        this.dataLoader = builder.dataLoader;

        // Twelve components are offered here; networkProvider, dataLoader, readerDependencyHolder
        // and the plugins are not, so none of them receives attachSession from this call. It runs
        // while the constructor is still executing, so attachSession sees all component fields
        // assigned but launchTime not yet set.
        attachComponents(settings,
                indexProvider,
                bookInfoProvider,
                dataProvider,
                chapterLoader,
                pageTurner,
                layoutEngine,
                dataRepository,
                themeProvider,
                displayProvider,
                userCallback,
                pageProvider
        );
        ReaderReporter.init(context, readerDependencyHolder);

        // The book model is read during construction, so bookInfoProvider must already hold a
        // model when build is called, because getType is invoked on it.
        ReaderReporter.setType(bookInfoProvider.getModel().getType());
        ReaderReporter.reportEvent("reader_sdk_launch", 0);
        launchTime = System.currentTimeMillis();
    }

    /**
     * Only SessionComponent instances are attached; a null element fails instanceof and is
     * skipped. An exception from one attachSession is printed and swallowed, so the components
     * after it are still attached.
     */
    private void attachComponents(Object... components) {
        // A null varargs array or a call with no arguments does nothing.
        if (components == null || components.length == 0) {
            return;
        }
        for (Object component : components) {
            try {
                if (component instanceof SessionComponent) {
                    ((SessionComponent) component).attachSession(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public ReaderSettings getSettings() {
        return settings;
    }

    @NonNull
    public IndexProvider getIndexProvider() {
        return indexProvider;
    }

    @NonNull
    public DisplayProvider getDisplayProvider() {
        return displayProvider;
    }

    @NonNull
    public ModelProvider getBookInfoProvider() {
        return bookInfoProvider;
    }

    @NonNull
    public DataProvider getDataProvider() {
        return dataProvider;
    }

    @NonNull
    public ChapterLoader getChapterLoader() {
        return chapterLoader;
    }

    @NonNull
    public PageTurner getPageTurner() {
        return pageTurner;
    }

    @NonNull
    public LayoutEngine getLayoutEngine() {
        return layoutEngine;
    }

    @NonNull
    public DataRepository getDataRepository() {
        return dataRepository;
    }

    @NonNull
    public List<ReaderPlugin> getPlugins() {
        return plugins;
    }

    @NonNull
    public UserCallback getUserCallback() {
        return userCallback;
    }

    @NonNull
    public PageProvider getPageProvider() {
        return pageProvider;
    }

    @NonNull
    public NetworkProvider getNetworkProvider() {
        return networkProvider;
    }

    @NonNull
    public ThemeProvider getThemeProvider() {
        return themeProvider;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * State is saved first, before settings is released, so getCurrentState still reads live
     * values. releaseAll then receives thirteen components, including networkProvider but not
     * dataLoader, readerDependencyHolder or the plugins.
     */
    @Override
    public void release() {
        if (this.settings.shouldSaveState()) {
            this.settings.saveState(this.settings.getCurrentState());
        }
        ReleaseHelper.releaseAll(settings, indexProvider, bookInfoProvider, dataProvider, chapterLoader, pageTurner, layoutEngine, dataRepository, themeProvider, displayProvider, userCallback, pageProvider, networkProvider);
        // The reported duration runs from launchTime, set in the constructor, to this call.
        ReaderReporter.reportDuration("reader_sdk_stay", launchTime);
        // Set last, so isReleased turns true only after every step above has finished; release
        // does not consult this flag, so a second call repeats every step.
        released = true;

    }


}
