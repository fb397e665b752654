package com.brideno.jibu.common.value;

import com.brideno.jibu.StringDecryptor;

public final class IntValue extends PointsEventState {

    private final int value;

    public final int getValue() {
        return value;
    }

    /**
     * Equal only to another IntValue holding the same int; the state passed to the super
     * constructor is not compared.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntValue) {
                IntValue inum = (IntValue) obj;
                if (value == inum.value)
                    return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The wrapped int is its own hash, which keeps equal values with equal hashes.
        return value;
    }

    public String toString() {
        return (new StringBuilder(StringDecryptor.decrypt("ZUNVQnwKdlVcGFxVGeZsDQ=="))).append(value).append(StringDecryptor.decrypt("GQ==")).toString();
    }

    public IntValue(int value) {
        // Always passes null to the parent; only the int here takes part in equality.
        super(null);
        this.value = value;
    }
}
