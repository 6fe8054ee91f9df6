/*
 * Part of the stand-in for the app's server (see ApiServer): answers POST dalsato-light/api.
 * Decodes the Protos.Request envelope and its body with the project's proto classes, does the
 * action's work on the files in the data folder and writes the reply message in protobuf wire
 * format by field number (the project's reply builders hold no setters).
 */
package com.evrivik.light.stub;

import com.evrivik.newborn.proto.Account2;
import com.evrivik.newborn.proto.BiItem;
import com.evrivik.newborn.proto.Counter;
import com.evrivik.newborn.proto.FeedbackRequest;
import com.evrivik.newborn.proto.IntListMessage;
import com.evrivik.newborn.proto.IntPair;
import com.evrivik.newborn.proto.PraiseRequest;
import com.evrivik.newborn.proto.Protos;
import com.evrivik.newborn.proto.Record;
import com.evrivik.newborn.proto.Token;
import com.evrivik.newborn.proto.UploadBiRequest;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class ApiHandler implements HttpHandler {

    private final File dataDir;

    ApiHandler(File dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            ApiServer.send(exchange, 405, new byte[0]);
            return;
        }
        byte[] reply;
        try {
            Protos.Request request = Protos.Request.parseFrom(ApiServer.readAll(exchange.getRequestBody()));
            String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
            reply = response(0, answer(request.getAction(), request.getBody(), files));
        } catch (BadRequest e) {
            reply = response(-1, new Wire().int32(1, e.code).string(2, e.getMessage()).bytes());
        } catch (InvalidProtocolBufferException e) {
            reply = response(-1, new Wire().int32(1, 400).string(2, "malformed request: " + e.getMessage()).bytes());
        } catch (RuntimeException e) {
            ApiServer.send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        ApiServer.send(exchange, 200, reply);
    }

    /** Protos.Response: status 1 (SUCCESS 0, FAILURE -1), body 2. */
    private static byte[] response(int status, byte[] body) throws IOException {
        return new Wire().enumValue(1, status).bytes(2, body).bytes();
    }

    private synchronized byte[] answer(Protos.Request.Action action, ByteString body, String files) throws IOException {
        if (action == null) {
            throw new BadRequest(400, "unknown action");
        }
        switch (action) {
            case UPGRADE:
                return upgrade(Account2.parseFrom(body), files);
            case FEEDBACK:
                return feedback(FeedbackRequest.parseFrom(body));
            case FETCH_FAQ_INFO_LIST:
                return faqList(Token.parseFrom(body));
            case PRAISE:
                return praise(PraiseRequest.parseFrom(body));
            case UPGRADE_SCENE:
                return upgradeScene(Record.parseFrom(body), files);
            case FLOAT_NOTIFICATION_THEME:
                return themes(IntPair.parseFrom(body), files);
            case FETCH_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT:
                return praiseCounts(IntListMessage.parseFrom(body));
            case UPDATE_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT:
                return updatePraiseCount(Counter.parseFrom(body));
            case UPLOAD_BI:
                return uploadBi(UploadBiRequest.parseFrom(body));
            default:
                throw new BadRequest(400, "unknown action " + action);
        }
    }

    /** Account: flag 1 (a newer release), name 2 (APK URL), title 3 (version name), description 4 (changelog). */
    private byte[] upgrade(Account2 request, String files) throws IOException {
        String version = request.getId(); // ApiClient.upgrade(packageName, version, channel): key, id, licence
        if (version.isEmpty()) {
            throw new BadRequest(400, "no version");
        }
        String[] newest = null;
        for (String[] release : rows("releases.txt")) {
            if (newest == null || compareVersions(release[0], newest[0]) > 0) {
                newest = release;
            }
        }
        if (newest == null || compareVersions(newest[0], version) <= 0) {
            return new Wire().bool(1, false).bytes();
        }
        return new Wire().bool(1, true).string(2, files + newest[1]).string(3, newest[0])
                .string(4, newest.length > 2 ? newest[2] : "").bytes();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            throw new BadRequest(400, "bad version " + String.join(".", parts));
        }
    }

    /**
     * FeedbackResponse: success 1. ApiClient.feedback puts content, version, channel, clientId,
     * contact, deviceName and the API level into title, phone, email, content, deviceName,
     * deviceModel and androidVersion; they are stored in that caller's order.
     */
    private byte[] feedback(FeedbackRequest request) throws IOException {
        if (request.getTitle().trim().isEmpty()) {
            throw new BadRequest(400, "empty feedback");
        }
        append("feedback.txt", String.valueOf(System.currentTimeMillis()), request.getTitle(),
                request.getPhone(), request.getEmail(), request.getContent(), request.getDeviceName(),
                request.getDeviceModel(), request.getAndroidVersion());
        return new Wire().bool(1, true).bytes();
    }

    /** ReminderList: complete 1, reminders 2 = Reminder {startTime 1 = id, title 2, message 3 = question, url 4 = answer, endTime 5 = praise count}. */
    private byte[] faqList(Token request) throws IOException {
        Wire list = new Wire().bool(1, true);
        for (String[] faq : rows("faq.txt")) {
            list.message(2, new Wire().int64(1, Long.parseLong(faq[0])).string(2, faq[2]).string(3, faq[3])
                    .string(4, faq[4]).int64(5, Long.parseLong(faq[1])));
        }
        return list.bytes();
    }

    /** FaqDetail: id 1, praise count 2. */
    private byte[] praise(PraiseRequest request) throws IOException {
        List<String[]> faqs = rows("faq.txt");
        String[] faq = find(faqs, String.valueOf(request.getId()), "FAQ");
        faq[1] = String.valueOf(Long.parseLong(faq[1]) + 1);
        save("faq.txt", faqs);
        return new Wire().int64(1, request.getId()).int64(2, Long.parseLong(faq[1])).bytes();
    }

    /** Settings2: enabled 1 (a newer scene file), title 2 (its URL). The scene type comes in the label. */
    private byte[] upgradeScene(Record request, String files) throws IOException {
        if (request.getLabel().isEmpty()) {
            throw new BadRequest(400, "no scene type");
        }
        String[] newest = null;
        for (String[] scene : rows("scenes.txt")) {
            if (scene[0].equals(request.getLabel()) && Long.parseLong(scene[1]) > request.getTimestamp()
                    && (newest == null || Long.parseLong(scene[1]) > Long.parseLong(newest[1]))) {
                newest = scene;
            }
        }
        return newest == null ? new Wire().bool(1, false).bytes()
                : new Wire().bool(1, true).string(2, files + newest[2]).bytes();
    }

    /**
     * ThemeListResponse: theme 1 = FloatNotificationThemeProto {id 1, name 2, previewUrl 3,
     * middleBackgroundUrl 4, sideBackgroundUrl 5, titleColor 6, timestampColor 7, contentColor 8,
     * leftBtnTextColor 9, rightBtnTextColor 10, praiseCount 11}: the page of themes after the id.
     */
    private byte[] themes(IntPair request, String files) throws IOException { // key: last id, value: size
        if (request.getValue() <= 0) {
            throw new BadRequest(400, "bad page size " + request.getValue());
        }
        List<String[]> page = new ArrayList<>();
        for (String[] theme : rows("themes.txt")) {
            if (Integer.parseInt(theme[0]) > request.getKey()) {
                page.add(theme);
            }
        }
        page.sort((a, b) -> Integer.compare(Integer.parseInt(a[0]), Integer.parseInt(b[0])));
        Wire list = new Wire();
        for (String[] theme : page.subList(0, Math.min(page.size(), request.getValue()))) {
            list.message(1, new Wire().int64(1, Long.parseLong(theme[0])).string(2, theme[2])
                    .string(3, files + theme[3]).string(4, files + theme[4]).string(5, files + theme[5])
                    .string(6, theme[6]).string(7, theme[7]).string(8, theme[8]).string(9, theme[9])
                    .string(10, theme[10]).int32(11, Integer.parseInt(theme[1])));
        }
        return list.bytes();
    }

    /** IntPairList: values 1 = IntPairValue {first 1 = theme id, second 2 = praise count}; unknown ids are left out. */
    private byte[] praiseCounts(IntListMessage request) throws IOException {
        List<String[]> themes = rows("themes.txt");
        Wire list = new Wire();
        for (int id : request.getValuesList()) {
            for (String[] theme : themes) {
                if (theme[0].equals(String.valueOf(id))) {
                    list.message(1, new Wire().int32(1, id).int32(2, Integer.parseInt(theme[1])));
                }
            }
        }
        return list.bytes();
    }

    /** Flag: flag 1. */
    private byte[] updatePraiseCount(Counter request) throws IOException {
        List<String[]> themes = rows("themes.txt");
        String[] theme = find(themes, String.valueOf(request.getValue()), "theme");
        theme[1] = String.valueOf(Integer.parseInt(theme[1]) + 1);
        save("themes.txt", themes);
        return new Wire().bool(1, true).bytes();
    }

    /** Flag2: enabled 1. Each item is stored as imei, type, timestamp, Base64 content. */
    private byte[] uploadBi(UploadBiRequest request) throws IOException {
        for (BiItem item : request.getItemList()) {
            append("bi.txt", request.getImei(), String.valueOf(item.getType()), String.valueOf(item.getTimestamp()),
                    Base64.getEncoder().encodeToString(item.getContent().toByteArray()));
        }
        return new Wire().bool(1, true).bytes();
    }

    private static String[] find(List<String[]> rows, String id, String what) {
        for (String[] row : rows) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        throw new BadRequest(404, "no such " + what + " " + id);
    }

    private List<String[]> rows(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        File file = new File(dataDir, name);
        if (file.isFile()) {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\t", -1));
                }
            }
        }
        return rows;
    }

    private void save(String name, List<String[]> rows) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String[] row : rows) {
            lines.add(String.join("\t", row));
        }
        Files.write(new File(dataDir, name).toPath(), lines, StandardCharsets.UTF_8);
    }

    private void append(String name, String... fields) throws IOException {
        StringBuilder line = new StringBuilder();
        for (String field : fields) {
            line.append(line.length() == 0 ? "" : "\t").append(field == null ? "" : field.replaceAll("[\t\r\n]", " "));
        }
        Files.write(new File(dataDir, name).toPath(), (line + "\n").getBytes(StandardCharsets.UTF_8),
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    }

    /** A bad request: answered as FAILURE with ErrorInfo {code 1, message 2}. */
    static class BadRequest extends RuntimeException {
        final int code;

        BadRequest(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Writes one message's fields in protobuf wire format. */
    static class Wire {
        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(buffer);

        Wire bool(int field, boolean value) throws IOException {
            out.writeBool(field, value);
            return this;
        }

        Wire int32(int field, int value) throws IOException {
            out.writeInt32(field, value);
            return this;
        }

        Wire int64(int field, long value) throws IOException {
            out.writeInt64(field, value);
            return this;
        }

        Wire enumValue(int field, int value) throws IOException {
            out.writeEnum(field, value);
            return this;
        }

        Wire string(int field, String value) throws IOException {
            out.writeString(field, value);
            return this;
        }

        Wire bytes(int field, byte[] value) throws IOException {
            out.writeByteArray(field, value);
            return this;
        }

        Wire message(int field, Wire message) throws IOException {
            return bytes(field, message.bytes());
        }

        byte[] bytes() throws IOException {
            out.flush();
            return buffer.toByteArray();
        }
    }
}
