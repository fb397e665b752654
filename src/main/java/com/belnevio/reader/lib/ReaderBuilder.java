/*
 * Collects reader components through chained setters, each of which stores its argument and
 * returns this. build checks that four required components are present and throws RuntimeException
 * if one is missing. It then fills ten optional slots with default implementations, assembles the
 * plugin list and passes the builder itself to the ReaderSession constructor, which reads the
 * package-private fields directly. Setters take effect only if they are called before build,
 * because the session copies the fields when it is constructed.
 */
package com.belnevio.reader.lib;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.novel.proguard.ChapterLoader;
import com.bytedance.novel.proguard.DataLoader;
import com.bytedance.novel.proguard.DataProvider;
import com.bytedance.novel.proguard.DataRepository;
import com.bytedance.novel.proguard.DefaultChapterLoader;
import com.bytedance.novel.proguard.DefaultDataRepository;
import com.bytedance.novel.proguard.DefaultDisplayProvider;
import com.bytedance.novel.proguard.DefaultLayoutEngine;
import com.bytedance.novel.proguard.DefaultNetworkProvider;
import com.bytedance.novel.proguard.DefaultPageProvider;
import com.bytedance.novel.proguard.DefaultPageTurner;
import com.bytedance.novel.proguard.DefaultReaderSettings;
import com.bytedance.novel.proguard.DefaultThemeProvider;
import com.bytedance.novel.proguard.DefaultUserCallback;
import com.bytedance.novel.proguard.DisplayProvider;
import com.bytedance.novel.proguard.IndexProvider;
import com.bytedance.novel.proguard.LayoutEngine;
import com.bytedance.novel.proguard.ModelProvider;
import com.bytedance.novel.proguard.NetworkProvider;
import com.bytedance.novel.proguard.PageProvider;
import com.bytedance.novel.proguard.PageTurner;
import com.bytedance.novel.proguard.ReaderDependency;
import com.bytedance.novel.proguard.ReaderPlugin;
import com.bytedance.novel.proguard.ReaderSettings;
import com.bytedance.novel.proguard.ThemeProvider;
import com.bytedance.novel.proguard.UserCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReaderBuilder {

    /**
     * Fields are package-private with no getters because ReaderSession, in the same package, reads
     * them straight from the builder in its constructor.
     */
    final Context context;

    PageProvider pageProvider;
    ModelProvider bookInfoProvider;
    ReaderSettings settingsProvider;
    IndexProvider indexProvider;
    DataProvider dataProvider;

    ChapterLoader chapterLoader;
    PageTurner pageTurner;
    LayoutEngine layoutEngine;
    NetworkProvider networkProvider;
    DataRepository dataRepository;
    /**
     * build replaces this list wholesale, so anything it held before is discarded; the result is
     * the private plugins first, followed by the pending ones in reverse order of addition.
     */
    List<ReaderPlugin> plugins = new ArrayList<>();

    ThemeProvider themeProvider;
    DisplayProvider displayProvider;
    UserCallback userCallback;

    ReaderDependency readerDependency;

    DataLoader dataLoader;

    /**
     * Placed ahead of every pending plugin when build assembles the final list.
     */
    private List<ReaderPlugin> privatePlugins = new ArrayList<>();

    /**
     * Gathers addPlugins arguments in call order; build reverses this list in place.
     */
    private List<ReaderPlugin> pendingPlugins = new ArrayList<>();

    /**
     * The same context is handed to DefaultReaderSettings when no settings provider was set.
     */
    public ReaderBuilder(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 必须设置, 设置书籍信息提供类
     */
    public ReaderBuilder setBookInfoProvider(ModelProvider bookInfoProvider) {
        this.bookInfoProvider = bookInfoProvider;
        return this;
    }

    /**
     * Optional: if this is left null, build substitutes a DefaultPageProvider.
     */
    public ReaderBuilder setPageProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
        return this;
    }

    /**
     * 非必须
     * component  chapterLoader
     */
    public ReaderBuilder setChapterLoader(ChapterLoader chapterLoader) {
        this.chapterLoader = chapterLoader;
        return this;
    }

    /**
     * build supplies no default for this slot, so the session receives whatever value it holds,
     * including null.
     */
    public ReaderBuilder setDataLoader(DataLoader dataLoader) {
        this.dataLoader = dataLoader;
        return this;
    }

    /**
     * 非必须
     * component  dataRepository
     */
    public ReaderBuilder setDataRepository(DataRepository dataRepository) {
        this.dataRepository = dataRepository;
        return this;
    }

    /**
     * 非必须
     * component  themeProvider
     */
    public ReaderBuilder setThemeProvider(ThemeProvider themeProvider) {
        this.themeProvider = themeProvider;
        return this;
    }

    /**
     * 非必须
     * component  layoutEngine
     */
    public ReaderBuilder setLayoutEngine(LayoutEngine layoutEngine) {
        this.layoutEngine = layoutEngine;
        return this;
    }


    /**
     * 非必须
     */
    public ReaderBuilder setSettingsProvider(ReaderSettings settingsProvider) {
        this.settingsProvider = settingsProvider;
        return this;
    }

    /**
     * 必须设置 setDataProvider
     */
    public ReaderBuilder setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        return this;
    }

    /**
     * 必须设置 setReaderDependency
     */
    public ReaderBuilder setReaderDependency(ReaderDependency readerDependency) {
        this.readerDependency = readerDependency;
        return this;
    }


    /**
     * 必须设置  setIndexProvider
     */
    public ReaderBuilder setIndexProvider(IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    /**
     * 非必须  setDisplayProvider
     */
    public ReaderBuilder setDisplayProvider(DisplayProvider displayProvider) {
        this.displayProvider = displayProvider;
        return this;
    }

    /**
     * Appends in argument order, and passing no arguments adds nothing; addPlugins(a, b) followed
     * by addPlugins(c) leaves [a, b, c], which build turns into [c, b, a].
     */
    public ReaderBuilder addPlugins(ReaderPlugin... plugins) {
        Collections.addAll(pendingPlugins, plugins);
        return this;
    }

    /**
     * The required checks run in the order indexProvider, dataProvider, bookInfoProvider,
     * readerDependency, so the exception names the first of them that is missing.
     */
    public ReaderSession build() {
        if (indexProvider == null) {
            throw new RuntimeException("indexProvider cannot be null");
        }
        if (dataProvider == null) {
            throw new RuntimeException("dataProvider cannot be null");
        }
        if (bookInfoProvider == null) {
            throw new RuntimeException("bookInfoProvider cannot be null");
        }
        if (readerDependency == null) {
            throw new RuntimeException("ReaderDependency cannot be null.");
        }
        // Each null optional field gets a new default instance here and values set by the caller
        // are kept; because the defaults are written into the builder's own fields, a second build
        // reuses the instances created by the first.
        if (settingsProvider == null) {
            settingsProvider = new DefaultReaderSettings(context);
        }
        if (pageTurner == null) {
            pageTurner = new DefaultPageTurner();
        }
        if (chapterLoader == null) {
            chapterLoader = new DefaultChapterLoader();
        }
        if (layoutEngine == null) {
            layoutEngine = new DefaultLayoutEngine();
        }
        if (networkProvider == null) {
            networkProvider = new DefaultNetworkProvider();
        }
        if (dataRepository == null) {
            dataRepository = new DefaultDataRepository();
        }
        if (themeProvider == null) {
            themeProvider = new DefaultThemeProvider();
        }
        if (displayProvider == null) {
            displayProvider = new DefaultDisplayProvider();
        }
        if (userCallback == null) {
            userCallback = new DefaultUserCallback();
        }
        if (pageProvider == null) {
            pageProvider = new DefaultPageProvider();
        }


        // Plugins added last come first.
        Collections.reverse(pendingPlugins);
        // The reversal above mutates pendingPlugins itself, so each build flips its order again:
        // with a then b added, the first build yields [b, a] after the private plugins and a
        // second build yields [a, b].
        plugins = new ArrayList<>(privatePlugins);
        plugins.addAll(pendingPlugins);

        // The session copies these fields in its constructor, so later setter calls on this
        // builder do not change a session that has already been returned.
        return new ReaderSession(this);
    }

}
