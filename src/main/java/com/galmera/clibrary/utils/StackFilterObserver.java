/*
 * Wraps an Observer and, for each change, walks the current thread's stack to decide whether to
 * pass the value on. If the wrapper is built with a null observer, it drops every change.
 */
package com.galmera.clibrary.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.galmera.clibrary.StringDecoder;

/**
 * Forwards changes to the wrapped observer unless the call comes from the stack frame matched below.
 */
class StackFilterObserver<T> implements Observer<T> {

    private Observer<T> observer;

    public StackFilterObserver(Observer<T> observer) {
        this.observer = observer;
    }

    /**
     * Returns true as soon as any frame's class name and method name both equal the two decoded
     * strings; the walk covers the whole current stack, so its cost grows with stack depth.
     */
    private boolean isFromObserverStack() {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 0) {
            for (StackTraceElement element : stackTraceElements) {
                if (StringDecoder.decode("").equals(element.getClassName())
                        && StringDecoder.decode("").equals(element.getMethodName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onChanged(@Nullable T t) {
        if (observer != null) {
            // When a frame matches, the change is swallowed, so the wrapped observer sees only
            // calls that reach it by other paths.
            if (isFromObserverStack()) {
                return;
            } else {
                observer.onChanged(t);
            }
        }
    }
}
