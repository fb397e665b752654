// Stand-in for the maker's backend SDK (com.up.una): a callback that gets the raw answer.
package com.up.una;

public interface RxCallback {
    void success(String data);

    void failed(String code, String message);
}
