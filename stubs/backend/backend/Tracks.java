/*
 * Stores driver positions reported over a websocket and serves them back per waybill. The upgrade
 * handler first checks that the user exists and that the request is a websocket upgrade. It then
 * answers with the RFC 6455 accept hash and reads frames until a close. Pings are answered with
 * pongs, text fragments are joined until the final frame, and each complete message that has
 * longitude and latitude becomes a "tracks" row tagged with the user id. The track route returns
 * every row of the waybill's driver.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's track area (see Backend): the websocket "webSocket/<userId>" that LocationService reports a
 * driver's position on (text frames of TrackGPSBody JSON), kept in the table "tracks", and order/gpsInfoEntityList,
 * which answers a waybill's track: the points its driver reported, as LocationTrackListEntity reads them.
 */
public class Tracks {
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    public static void register(Backend b) {
        b.upgrade("webSocket/", (path, headers, socket) -> report(b.store, path.substring("webSocket/".length()),
                headers, socket));

        // A waybill's track. Waybills are kept by the sources area ("waybill" for whole vehicles, "bulkSubOrder" for a
        // driver's part of a bulk source).
        b.route("order/gpsInfoEntityList", true, r -> {
            String waybillId = r.need("wayBillId");
            JsonObject waybill = b.store.find("waybill", waybillId);
            if (waybill == null) waybill = b.store.find("bulkSubOrder", waybillId);
            if (waybill == null) throw new Backend.Reply(1, "运单不存在");
            String driver = waybill.has("driverUserId") ? waybill.get("driverUserId").getAsString() : "";
            List<JsonObject> points = new ArrayList<>();
            for (JsonObject point : b.store.table("tracks")) {
                if (point.get("userId").getAsString().equals(driver)) points.add(point);
            }
            return points;
        });
    }

    /** Answers the websocket handshake, then keeps each text message as a point of the user. */
    private static void report(Store store, String userId, Map<String, String> headers, Socket socket)
            throws IOException {
        OutputStream out = socket.getOutputStream();
        String key = headers.get("sec-websocket-key");
        if (!store.users.containsKey(userId) || key == null || !"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                    .getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        String protocol = headers.get("sec-websocket-protocol");
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept(key) + "\r\n"
                + (protocol == null ? "" : "Sec-WebSocket-Protocol: " + protocol + "\r\n") + "\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        DataInputStream in = new DataInputStream(socket.getInputStream());
        StringBuilder message = new StringBuilder();
        while (true) {
            int head = in.readUnsignedByte();
            int second = in.readUnsignedByte();
            long length = second & 0x7f;
            if (length == 126) length = in.readUnsignedShort();
            else if (length == 127) length = in.readLong();
            byte[] mask = new byte[4];
            if ((second & 0x80) != 0) in.readFully(mask);
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            int opcode = head & 0x0f;
            if (opcode == 8) {
                out.write(new byte[]{(byte) 0x88, 0});
                return;
            } else if (opcode == 9) {
                out.write(new byte[]{(byte) 0x8a, (byte) payload.length});
                out.write(payload);
            } else if (opcode == 0 || opcode == 1) {
                message.append(new String(payload, StandardCharsets.UTF_8));
                if ((head & 0x80) != 0) {
                    keep(store, userId, message.toString());
                    message.setLength(0);
                }
            }
        }
    }

    /** One TrackGPSBody {type, mode, longitude, latitude, address, createTime}; anything else is not a point. */
    private static void keep(Store store, String userId, String text) {
        JsonObject point;
        try {
            point = JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            return;
        }
        if (!point.has("longitude") || !point.has("latitude")) return;
        synchronized (store) {
            point.addProperty("id", store.newId());
            point.addProperty("userId", userId);
            store.table("tracks").add(point);
        }
    }

    private static String accept(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
