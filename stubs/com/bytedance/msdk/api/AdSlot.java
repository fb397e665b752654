// Stand-in for com.bytedance.msdk.api.AdSlot (GroMore SDK): only the builder call the wrapper makes.
package com.bytedance.msdk.api;

public class AdSlot {
    public static class Builder {
        public Builder setAdCount(int count) { return this; }
    }
}
