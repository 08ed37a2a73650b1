package com.tormetra.android.synclog.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's sync server (an outside server that is not rebuilt): a small HTTP server on
 * a free port of 127.0.0.1 with its own store, speaking the wire form the app's SyncService uses
 * (README "Sync server"). It registers devices (device id and numerical order in order of
 * registration), hands out id ranges from its id sequence, keeps the objects devices upload under
 * new synclog ids (switching an id that another device's object holds or that lies outside the
 * sender's ranges), and serves each type's objects after a cursor, a device's own uploads left out.
 * Master data comes in through put, as the back office would enter it. Requests without the
 * configured Basic authorization get 401, those of an unknown device 403.
 */
public class SyncServer {

    private final HttpServer server;
    private final String auth;
    private final String profileversion;
    private final Map<String, JSONObject> devices = new LinkedHashMap<>();
    /** ranges per device id: type ("" for all types) to list of {from, to} */
    private final Map<Long, Map<String, List<long[]>>> ranges = new HashMap<>();
    /** per type: id to the stored object, and id to the device id that owns it (0: back office) */
    private final Map<String, LinkedHashMap<Long, JSONObject>> store = new HashMap<>();
    private final Map<String, Map<Long, Long>> owners = new HashMap<>();
    private long nextId = 1_000_000;
    private long lastSynclogId;

    public SyncServer(String auth, String profileversion) throws IOException {
        this.auth = auth;
        this.profileversion = profileversion;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to give the app as its licence setting sync_url. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Enters an object of the type (full class name) as the back office does: it gets the next synclog id. */
    public synchronized void put(String type, JSONObject object) throws Exception {
        keep(type, object, 0L);
    }

    /** The stored objects of the type. */
    public synchronized List<JSONObject> objects(String type) {
        return store.containsKey(type) ? new ArrayList<>(store.get(type).values()) : new ArrayList<>();
    }

    /** The registered devices as they were sent, with the device_id given. */
    public synchronized List<JSONObject> devices() {
        return new ArrayList<>(devices.values());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try (InputStream in = exchange.getRequestBody()) {
            String expected = "Basic " + auth;
            if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                answer = new JSONObject().put("error", "unauthorized");
            } else {
                JSONObject body = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                String path = exchange.getRequestURI().getPath();
                synchronized (this) {
                    if (path.endsWith("/register")) {
                        answer = register(body);
                    } else if (!knows(body)) {
                        status = 403;
                        answer = new JSONObject().put("error", "invalid device");
                    } else if (path.endsWith("/v2/idrange")) {
                        answer = idranges(body, body.getJSONArray("types"));
                    } else if (path.endsWith("/idrange")) {
                        answer = idranges(body, null);
                    } else if (path.endsWith("/save")) {
                        answer = save(body);
                    } else if (path.endsWith("/select")) {
                        answer = select(body);
                    } else {
                        status = 404;
                        answer = new JSONObject().put("error", "unknown path " + path);
                    }
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = new JSONObject();
            try {
                answer.put("error", String.valueOf(e));
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean knows(JSONObject body) {
        JSONObject device = devices.get(body.optString("uid"));
        return device != null && device.optLong("device_id") == body.optLong("device_id");
    }

    private JSONObject register(JSONObject body) throws Exception {
        String uid = body.getString("uid");
        JSONObject device = devices.get(uid);
        if (device == null) {
            device = new JSONObject(body.toString());
            device.put("device_id", devices.size() + 1L);
            device.put("numericalorder", devices.size() + 1L);
            devices.put(uid, device);
        }
        return new JSONObject().put("device_id", device.getLong("device_id"))
                .put("numericalorder", device.getLong("numericalorder")).put("profileversion", profileversion);
    }

    private JSONObject idranges(JSONObject body, JSONArray types) throws Exception {
        long count = body.getLong("count");
        Map<String, List<long[]>> deviceRanges = ranges.computeIfAbsent(body.getLong("device_id"), k -> new HashMap<>());
        JSONArray given = new JSONArray();
        for (int i = 0; i < (types == null ? 1 : types.length()); i++) {
            String type = types == null ? "" : types.getString(i);
            long[] range = {nextId, nextId + count - 1};
            nextId += count;
            deviceRanges.computeIfAbsent(type, k -> new ArrayList<>()).add(range);
            given.put(new JSONObject().put("type", types == null ? JSONObject.NULL : type)
                    .put("fromid", range[0]).put("toid", range[1]));
        }
        return new JSONObject().put("idranges", given);
    }

    private boolean inRange(long deviceId, String type, long id) {
        Map<String, List<long[]>> deviceRanges = ranges.getOrDefault(deviceId, new HashMap<>());
        for (String key : new String[]{type, ""}) {
            for (long[] range : deviceRanges.getOrDefault(key, new ArrayList<>())) {
                if (id >= range[0] && id <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    private JSONObject save(JSONObject body) throws Exception {
        long deviceId = body.getLong("device_id");
        String type = body.getString("type");
        JSONArray objects = body.getJSONArray("objects");
        JSONArray saved = new JSONArray();
        JSONArray switches = new JSONArray();
        for (int i = 0; i < objects.length(); i++) {
            JSONObject object = objects.getJSONObject(i);
            long id = object.getLong("id");
            Long owner = owners.getOrDefault(type, new HashMap<>()).get(id);
            boolean own = owner != null ? owner == deviceId : inRange(deviceId, type, id);
            if (!own) {
                long newId = nextId++;
                switches.put(new JSONObject().put("oldId", id).put("newId", newId));
                object.put("id", newId);
            }
            keep(type, object, deviceId);
            saved.put(new JSONObject().put("id", object.getLong("id"))
                    .put("synclogId", object.getLong("synclogId")).put("synclogInserted", object.getLong("synclogInserted")));
        }
        return new JSONObject().put("saved", saved).put("idswitches", switches);
    }

    private void keep(String type, JSONObject object, long deviceId) throws Exception {
        LinkedHashMap<Long, JSONObject> objects = store.computeIfAbsent(type, k -> new LinkedHashMap<>());
        long id = object.getLong("id");
        JSONObject before = objects.get(id);
        object.put("synclogId", ++lastSynclogId);
        object.put("synclogInserted", before != null ? before.getLong("synclogInserted") : System.currentTimeMillis());
        objects.remove(id);
        objects.put(id, object);
        owners.computeIfAbsent(type, k -> new HashMap<>()).put(id, deviceId);
    }

    private JSONObject select(JSONObject body) throws Exception {
        long deviceId = body.getLong("device_id");
        JSONArray types = body.getJSONArray("types");
        JSONArray results = new JSONArray();
        for (int i = 0; i < types.length(); i++) {
            String type = types.getJSONObject(i).getString("type");
            long cursor = types.getJSONObject(i).getLong("synclogId");
            JSONArray objects = new JSONArray();
            for (JSONObject object : store.getOrDefault(type, new LinkedHashMap<>()).values()) {
                if (object.getLong("synclogId") > cursor && owners.get(type).get(object.getLong("id")) != deviceId) {
                    objects.put(object);
                }
            }
            if (objects.length() > 0) {
                results.put(new JSONObject().put("type", type).put("objects", objects));
            }
        }
        return new JSONObject().put("results", results);
    }
}
