// Stand-in for the maker's backend SDK (com.up.una): a callback that gets the answer parsed into a list.
package com.up.una;

import java.util.List;

public interface RxListCallback<T> {
    void success(List<T> list);

    void failed(RxError error);
}
