/*
 * Keeps one model of type T and a set of observers of it. updateModel copies a non-null incoming
 * model into the held one with reset, then notifies the observers. attachSession stores the
 * session and then runs the onSessionAttached hook. release tears down the observable and drops
 * the session reference.
 */
package com.belnevio.reader.lib;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.novel.proguard.ModelObservable;
import com.bytedance.novel.proguard.ModelObserver;
import com.bytedance.novel.proguard.ModelProvider;
import com.bytedance.novel.proguard.ReaderModel;
import com.bytedance.novel.proguard.SessionComponent;

/**
 * Holds a model and notifies its observers when the model is updated.
 *
 * @param <T> model type
 */
public abstract class BaseReaderLayer<T extends ReaderModel> implements ModelProvider<T>, SessionComponent {

    protected final ModelObservable<T> observers = new ModelObservable<>(true);
    protected T model;
    protected ReaderSession session;

    @Override
    public void removeObserver(ModelObserver<T> observer) {
        observers.removeObserver(observer);
    }

    @CallSuper
    @Override
    public void release() {
        observers.release();
        session = null;
    }

    @Override
    public void attachSession(ReaderSession session) {
        this.session = session;
        onSessionAttached();
    }

    @NonNull
    @Override
    public T getModel() {
        return model;
    }

    @Override
    public void addObserver(ModelObserver observer) {
        observers.addObserver(observer);
    }

    @Override
    public void updateModel(@Nullable T model) {
        if (model != null) {
            this.model.reset(model);
        }
        // notifyObservers is called with the argument even when it is null, so observers can be
        // handed null here.
        observers.notifyObservers(model);
    }

    /**
     * Hook for subclasses, called by attachSession right after the session field is assigned, so
     * this.session is already set when it runs.
     */
    protected void onSessionAttached() {

    }

}
