/*
 * Converts a JSON array string into an ArrayBlockingQueue of its elements read with getString; the
 * two methods differ only in filling it with offer or add. Null or empty input, an empty array, or
 * any exception, even one thrown midway through the elements, yields a new empty queue of capacity
 * 100.
 */
package com.calrovan.tt.ads;

import android.text.TextUtils;

import java.util.concurrent.ArrayBlockingQueue;

import org.json.JSONArray;

public abstract class StringQueueParser {
    public static ArrayBlockingQueue<String> parseToQueueOffer(String json){
        try {
            if (TextUtils.isEmpty(json)) {
                return new ArrayBlockingQueue<>(100);
            }
            JSONArray jsonArray = new JSONArray(json);
            if (jsonArray.length() > 0) {
                // Capacity equals the element count, e.g. ["a","b"] gives a full queue of 2, so
                // every insert here fits, but a caller's later offer returns false and add throws
                // until an element is taken.
                ArrayBlockingQueue<String> queue = new ArrayBlockingQueue<>(jsonArray.length());
                for (int i =0; i < jsonArray.length(); i++) {
                    queue.offer(jsonArray.getString(i));
                }
                return queue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayBlockingQueue<>(100);
    }

    public static ArrayBlockingQueue<String> parseToQueueAdd(String json){
        try {
            if (TextUtils.isEmpty(json)) {
                return new ArrayBlockingQueue<>(100);
            }
            JSONArray jsonArray = new JSONArray(json);
            if (jsonArray.length() > 0) {
                ArrayBlockingQueue<String> queue = new ArrayBlockingQueue<>(jsonArray.length());
                for (int i =0; i < jsonArray.length(); i++) {
                    queue.add(jsonArray.getString(i));
                }
                return queue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayBlockingQueue<>(100);
    }
}
