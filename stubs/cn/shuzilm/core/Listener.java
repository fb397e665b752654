// Stand-in for cn.shuzilm.core.Listener (Shuzilm device-id SDK callback): receives the query id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
