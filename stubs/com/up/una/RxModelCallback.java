// Stand-in for the maker's backend SDK (com.up.una): a callback that gets the answer parsed into one object.
package com.up.una;

public interface RxModelCallback<T> {
    void success(T data);

    void failed(RxError error);
}
