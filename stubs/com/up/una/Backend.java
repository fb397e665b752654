// Stand-in for the server behind the maker's backend SDK (com.up.una): it does the backend's work in process.
// Per-install state lives in <files dir>/una/state.json; answers reach the callbacks on the main thread, as JSON
// parsed with Gson into the class the caller asks for. Most actions and keys of this copy are stripped (equal)
// literals, so a request is told apart by the response class asked for and the callback kind, and its
// parameters are read in the order they were given.
package com.up.una;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.up.una.net.KeyModel;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Backend {
    interface Answer<T> {
        void on(T value);
    }

    // the sign-in double action and the two sign-in statuses the client compares with (opaque keys)
    private static final String SIGN_DOUBLE_ACTION = "QF8G7XRDHgzrZVMEaV4eVAD2YlxV";
    private static final String STATUS_SIGNED = "c399YHwqVHV0";
    private static final String STATUS_OPEN = "ZX5vZHEkRQ==";
    private static final int RATE = 10000;          // points per yuan
    private static final double THRESHOLD = 0.3;    // least cash for a withdrawal, also the red packet's amount
    private static final int VIDEO_LIMIT = 10;      // rewarded videos a day
    private static final int TASK_SECONDS = 30, TASK_POINTS = 30, VIDEO_POINTS = 100;
    private static final long NEW_USER_TASK = 1;
    private static final int NEW_USER_POINTS = 5000;
    private static final int[] BUBBLE_POINTS = {50, 50, 50, 200, 200};
    private static final int[] BUBBLE_COOLDOWN = {300, 300, 300, 600, 600};
    private static final int[] SIGN_POINTS = {100, 150, 200, 250, 300, 400, 500};
    private static final double[] TIERS = {0.3, 1, 5, 10};
    // "splash" (the startup permission request) stays off: its permission names are stripped literals no manifest declares
    private static final String[] SCENES = {"privacy_policy", "news", "tab_recommend_video_draw"};

    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Entry {
        long at;
        int points;
        String what;
    }

    private static final class Task {
        long id;
        long endsAt;
    }

    private static final class Cash {
        long id;
        long at;
        double cash;
        String payMethod;
        boolean redPacket;
        boolean doubled;
    }

    private static final class State {
        String channel = "";
        String queryId;
        List<Entry> ledger = new ArrayList<>();
        long signStart = -1;
        List<Long> signed = new ArrayList<>();
        List<Long> doubled = new ArrayList<>();
        long[] bubbleReadyAt = new long[5];
        Map<String, Task> tasks = new HashMap<>();
        long videoDay;
        int videoCount;
        int bonusCount;
        List<Double> ecpm = new ArrayList<>();
        List<Cash> cash = new ArrayList<>();
        boolean newUserTaken;
        long nextId = 1;
    }

    private static State state;
    private static File stateFile;

    private Backend() {
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static synchronized void setChannel(Context context, String channel) {
        load(context).channel = channel == null ? "" : channel;
        save();
    }

    static synchronized String channel(Context context) {
        return load(context).channel;
    }

    @SuppressWarnings("unchecked")
    static <T> void answer(Context context, String action, KeyModel model, Class<?> asked, Type type,
                           Answer<T> ok, Answer<RxError> fail) {
        Object data;
        try {
            synchronized (Backend.class) {
                List<Object> in = model == null ? new ArrayList<>() : model.getValues();
                data = compute(load(context), action, asked == null ? "" : asked.getSimpleName(), in);
                save();
            }
        } catch (Fail e) {
            fail.on(new RxError(e.code, e.getMessage()));
            return;
        }
        String json = GSON.toJson(data);
        ok.on(asked == null ? (T) json : (T) GSON.fromJson(json, type));
    }

    private static Object compute(State s, String action, String asked, List<Object> in) {
        long now = System.currentTimeMillis();
        long today = (now + TimeZone.getDefault().getOffset(now)) / 86_400_000L;
        if (s.videoDay != today) {
            s.videoDay = today;
            s.videoCount = 0;
            s.bonusCount = 0;
        }
        if (s.signStart < 0) s.signStart = today;
        switch (asked) {
            case "": // plain callback: a rewarded video was watched (no parameters), or an eCPM report
                if (in.isEmpty()) return obj("count", ++s.videoCount);
                s.ecpm.add(number(in, 0).doubleValue());
                return obj("count", s.ecpm.size());
            case "ConfigResponse": {
                String level = quality(s, in);
                List<Object> scenes = new ArrayList<>();
                for (String name : SCENES) scenes.add(obj("placementId", "", "scenes", name));
                return obj("variant", Integer.getInteger("una.variant", 1),
                        "track", obj("cheat", level.equals("BLACK") ? 1 : 0, "tracked", true, "source", s.channel, "advertiser", ""),
                        "moduleConfig", obj("adapterClass", "", "enable", true, "scenesList", scenes));
            }
            case "UserQualityTypeResponse":
                return obj("userQualityType", quality(s, in));
            case "SignListResponse": {
                long start = s.signStart + (today - s.signStart) / 7 * 7;
                List<Object> records = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    long day = start + i;
                    String status = s.signed.contains(day) ? STATUS_SIGNED : day == today ? STATUS_OPEN : "";
                    records.add(obj("id", day, "pointsInfo", obj("id", day, "point", SIGN_POINTS[i], "pointsStatus", status)));
                }
                int index = (int) (today - start);
                return obj("checkinDays", index + 1, "checkinDaysTotal", s.signed.size(), "todayCheckedIn", s.signed.contains(today),
                        "checkinRecords", records, "pointsInfo", ((Map<?, ?>) records.get(index)).get("pointsInfo"));
            }
            case "SignInResponse": {
                long day = number(in, 0).longValue();
                int points = SIGN_POINTS[(int) ((day - s.signStart) % 7 + 7) % 7];
                if (SIGN_DOUBLE_ACTION.equals(action)) {
                    if (!s.signed.contains(day) || s.doubled.contains(day)) throw new Fail("40001", "该签到奖励不能翻倍");
                    s.doubled.add(day);
                } else {
                    if (day != today) throw new Fail("40001", "只能签到今天");
                    if (s.signed.contains(day)) throw new Fail("40001", "今天已签到");
                    s.signed.add(day);
                }
                credit(s, now, points, "sign");
                return obj("points", points);
            }
            case "PointsPreviewResponse":
                return preview(s);
            case "RewardTimeResponseData": {
                String kind = String.valueOf(in.isEmpty() ? "" : in.get(0));
                Task task = s.tasks.get(kind);
                if (task == null) {
                    task = new Task();
                    task.id = s.nextId++;
                    task.endsAt = now + TASK_SECONDS * 1000L;
                    s.tasks.put(kind, task);
                }
                return obj("video", obj("taskId", task.id, "remainTime", remain(task.endsAt, now), "points", TASK_POINTS));
            }
            case "BubbleResponseData": { // a finished timed task, or the bonus for a watched rewarded video
                String kind = String.valueOf(in.isEmpty() ? "" : in.get(in.size() - 1));
                long id = in.size() > 1 ? number(in, 0).longValue() : 0;
                int points;
                if (in.size() > 1) {
                    Task task = s.tasks.get(kind);
                    if (task == null || task.id != id) throw new Fail("40001", "任务不存在");
                    if (now < task.endsAt) throw new Fail("40001", "任务还未完成");
                    s.tasks.remove(kind);
                    points = TASK_POINTS;
                } else {
                    if (s.bonusCount >= s.videoCount) throw new Fail("40001", "请先看完视频");
                    s.bonusCount++;
                    points = VIDEO_POINTS;
                }
                credit(s, now, points, kind);
                return obj("pointsBubble", obj("pointsBubble", obj("taskId", id, "remainTime", 0), "points", points,
                        "totalPoints", balance(s)));
            }
            case "BubbleListPopResponseData": {
                List<Object> bubbles = new ArrayList<>();
                for (int i = 0; i < 5; i++) bubbles.add(obj("taskId", i + 1, "remainTime", remain(s.bubbleReadyAt[i], now)));
                return obj("bubbleList", bubbles);
            }
            case "BubbleResponse": {
                int i = number(in, 0).intValue() - 1;
                if (i < 0 || i >= 5) throw new Fail("40001", "气泡不存在");
                if (now < s.bubbleReadyAt[i]) throw new Fail("40001", "气泡还在冷却");
                s.bubbleReadyAt[i] = now + BUBBLE_COOLDOWN[i] * 1000L;
                credit(s, now, BUBBLE_POINTS[i], "bubble");
                return obj("pointsBubble", obj("taskId", i + 1, "remainTime", BUBBLE_COOLDOWN[i]), "points", BUBBLE_POINTS[i],
                        "totalPoints", balance(s));
            }
            case "PointsRedTakeMoreResponse": { // doubles a red packet once
                Cash packet = null;
                for (Cash c : s.cash) if (c.redPacket && c.id == number(in, 0).longValue()) packet = c;
                if (packet == null) throw new Fail("40001", "红包不存在");
                if (packet.doubled) throw new Fail("40001", "红包已翻倍");
                packet.doubled = true;
                int points = (int) Math.round(packet.cash * RATE);
                credit(s, now, points, "double");
                return obj("previewModel", preview(s), "doublePointsModel", obj("points", points));
            }
            case "AllowData":
                return obj("allow", s.videoCount < VIDEO_LIMIT);
            case "CashExtractListResponse": {
                List<Object> tiers = new ArrayList<>();
                for (int i = 0; i < TIERS.length; i++) {
                    tiers.add(obj("taskId", i + 1, "taskName", BigDecimal.valueOf(TIERS[i]).stripTrailingZeros().toPlainString() + "元",
                            "points", (int) Math.round(TIERS[i] * RATE)));
                }
                return obj("taskList", tiers);
            }
            case "CashResponse": {
                int tier = in.size() > 1 ? number(in, 1).intValue() - 1 : 0;
                if (tier < 0 || tier >= TIERS.length) throw new Fail("40001", "提现档位不存在");
                withdraw(s, now, TIERS[tier], "微信", false);
                return obj("cash", TIERS[tier]);
            }
            case "WithdrawalsResponse": {
                Cash packet = withdraw(s, now, THRESHOLD, "微信红包", true);
                return obj("cashId", packet.id, "cash", packet.cash);
            }
            case "ExtractCashHistoryResponse": {
                List<Object> list = new ArrayList<>();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                for (int i = s.cash.size() - 1; i >= 0; i--) {
                    Cash c = s.cash.get(i);
                    list.add(obj("payMethod", c.payMethod, "dateTime", format.format(new Date(c.at)), "cash", c.cash));
                }
                return list;
            }
            case "CheckNewUserRewardResponse":
                return obj("loginReward", !s.newUserTaken, "taskId", NEW_USER_TASK);
            case "NewUserRewardData": {
                long id = number(in, 0).longValue();
                if (id != NEW_USER_TASK) throw new Fail("40001", "任务不存在");
                if (s.newUserTaken) throw new Fail("40001", "新人红包已领取");
                s.newUserTaken = true;
                credit(s, now, NEW_USER_POINTS, "new user");
                return obj("previewModel", obj("exchange", (double) RATE, "points", NEW_USER_POINTS, "succeed", true,
                        "taskDetails", obj("taskId", id), "totalPoints", balance(s)));
            }
            default:
                throw new Fail("40400", "未知请求 " + asked);
        }
    }

    // BLACK when the request names another device than the one this install first reported, else HIGH.
    private static String quality(State s, List<Object> in) {
        String queryId = in.isEmpty() || in.get(0) == null ? "" : String.valueOf(in.get(0));
        if (s.queryId == null && !queryId.isEmpty()) s.queryId = queryId;
        return queryId.isEmpty() || queryId.equals(s.queryId) ? "HIGH" : "BLACK";
    }

    private static Cash withdraw(State s, long now, double cash, String payMethod, boolean redPacket) {
        int points = (int) Math.round(cash * RATE);
        int balance = balance(s);
        if (balance < points) {
            throw new Fail("40002", "余额不足，还差" + toCash(points - balance) + "元");
        }
        credit(s, now, -points, payMethod);
        Cash c = new Cash();
        c.id = s.nextId++;
        c.at = now;
        c.cash = cash;
        c.payMethod = payMethod;
        c.redPacket = redPacket;
        s.cash.add(c);
        return c;
    }

    private static Map<String, Object> preview(State s) {
        int balance = balance(s);
        int packets = 0;
        for (Cash c : s.cash) if (c.redPacket) packets++;
        return obj("totalPoints", balance, "totalCash", toCash(balance), "exchange", (double) RATE,
                "gapCash", Math.max(0, toCash((int) Math.round(THRESHOLD * RATE) - balance)), "redEnvelopes", packets);
    }

    private static void credit(State s, long now, int points, String what) {
        Entry e = new Entry();
        e.at = now;
        e.points = points;
        e.what = what;
        s.ledger.add(e);
    }

    private static int balance(State s) {
        int sum = 0;
        for (Entry e : s.ledger) sum += e.points;
        return sum;
    }

    private static double toCash(int points) {
        return Math.floor(points * 100.0 / RATE) / 100.0;
    }

    private static long remain(long at, long now) {
        return Math.max(0, (at - now + 999) / 1000);
    }

    private static Number number(List<Object> in, int index) {
        Object value = index < in.size() ? in.get(index) : null;
        if (value instanceof Number) return (Number) value;
        try {
            return Double.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new Fail("40001", "参数错误");
        }
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private static State load(Context context) {
        File file = new File(new File(context.getFilesDir(), "una"), "state.json");
        if (state == null || !file.equals(stateFile)) {
            stateFile = file;
            state = null;
            if (file.exists()) {
                try (Reader reader = new FileReader(file)) {
                    state = GSON.fromJson(reader, State.class);
                } catch (IOException | RuntimeException ignored) {
                }
            }
            if (state == null) state = new State();
        }
        return state;
    }

    private static void save() {
        stateFile.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(stateFile)) {
            GSON.toJson(state, writer);
        } catch (IOException ignored) {
        }
    }
}
