// Stand-in for the maker's backend SDK (com.up.una): an error answer (numeric code as text, readable message).
package com.up.una;

public class RxError {
    private final String code;
    private final String error;

    public RxError(String code, String error) {
        this.code = code;
        this.error = error;
    }

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return code + " " + error;
    }
}
