// Stand-in for cn.shuzilm.core.Main (Shuzilm device-id SDK, native code and vendor server).
// getQueryID answers a per-install id, kept in the app's files dir, through the listener on the main thread.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class Main {

    public static void init(Context context, String key) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        String id = installId(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.handler(id));
    }

    private static synchronized String installId(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "shuzilm_query_id");
        try {
            if (file.exists()) return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            String id = UUID.randomUUID().toString().replace("-", "");
            Files.write(file.toPath(), id.getBytes(StandardCharsets.UTF_8));
            return id;
        } catch (IOException e) {
            return "";
        }
    }
}
