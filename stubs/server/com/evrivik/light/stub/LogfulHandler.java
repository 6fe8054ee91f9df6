/*
 * Part of the stand-in for the app's server (see ApiServer): the endpoints the app's logging
 * library (com.getui.logful) calls, relative to the same base URL.
 *   POST /oauth/token                    Basic appId:appSecret of the app registered here, form
 *                                        grant_type=client_credentials&uid; issues a client id
 *                                        (cid), its key and a token (JSON)
 *   POST /log/info/upload                JSON {sdkVersion, signature = Base64 AES key,
 *                                        chunk = Base64 AES/ECB of the user-info JSON}
 *   POST /v1/log/crash/android/java/upload, /v1/log/crash/android/jni/upload  zipped report
 *   POST /v1/log/attachment/upload, /v1/log/file/upload                     attachment, log file
 * Uploads need "Authorization: <cid>" (else 401) and "X-EXTRA: Base64 JSON {uid, sum, aid, ver,
 * plt, fid}" (unreadable: 601). The multipart file (a crash report: the file inside the zip) must
 * have the MD5 "sum" (else 400); a file already held answers 604. Files are kept under
 * DATA/logful/<kind>/<uid>/<fid>, and each upload is listed in DATA/logful/uploads.txt
 * (kind, uid, fid, sum, size, tab-separated); user info goes to DATA/logful/users.txt.
 */
package com.evrivik.light.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class LogfulHandler implements HttpHandler {

    /** The app registered with this server: its manifest's LOGFUL_APP_ID and LOGFUL_APP_SECRET. */
    static final String APP_ID = "light-android";

    static final String APP_SECRET = "light-logful-secret";

    private static final long TOKEN_SECONDS = 7200;

    private final File dir;

    /** cid -> expiry time in ms. */
    private final Map<String, Long> clients = new HashMap<>();

    LogfulHandler(File dataDir) {
        this.dir = new File(dataDir, "logful");
    }

    static void register(HttpServer http, File dataDir) {
        LogfulHandler handler = new LogfulHandler(dataDir);
        for (String path : new String[]{"/oauth/token", "/log/info/upload", "/v1/log/crash/android/jni/upload",
                "/v1/log/crash/android/java/upload", "/v1/log/attachment/upload", "/v1/log/file/upload"}) {
            http.createContext(path, handler);
        }
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = ApiServer.readAll(exchange.getRequestBody());
        if (!"POST".equals(exchange.getRequestMethod())) {
            ApiServer.send(exchange, 405, new byte[0]);
        } else if (path.equals("/oauth/token")) {
            token(exchange, new String(body, StandardCharsets.UTF_8));
        } else {
            Long expiry = clients.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            if (expiry == null || expiry < System.currentTimeMillis()) {
                ApiServer.send(exchange, 401, new byte[0]);
            } else if (path.equals("/log/info/upload")) {
                userInfo(exchange, body);
            } else {
                upload(exchange, path, body);
            }
        }
    }

    private void token(HttpExchange exchange, String form) throws IOException {
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (APP_ID + ":" + APP_SECRET).getBytes(StandardCharsets.UTF_8));
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            ApiServer.send(exchange, 401, new byte[0]);
            return;
        }
        if (!"client_credentials".equals(fields.get("grant_type")) || fields.get("uid") == null) {
            ApiServer.send(exchange, 400, new byte[0]);
            return;
        }
        String cid = UUID.randomUUID().toString().replace("-", "");
        clients.put(cid, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        JsonObject reply = new JsonObject();
        reply.addProperty("cid", cid);
        reply.addProperty("key", Base64.getEncoder().encodeToString(key));
        reply.addProperty("token_type", "bearer");
        reply.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        reply.addProperty("expires_in", TOKEN_SECONDS);
        append("clients.txt", cid, fields.get("uid"));
        ApiServer.send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void userInfo(HttpExchange exchange, byte[] body) throws IOException {
        String info;
        try {
            JsonObject request = json(new String(body, StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                    Base64.getDecoder().decode(request.get("signature").getAsString()), "AES"));
            info = json(new String(cipher.doFinal(
                    Base64.getDecoder().decode(request.get("chunk").getAsString())), StandardCharsets.UTF_8)).toString();
        } catch (Exception e) {
            ApiServer.send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        append("users.txt", exchange.getRequestHeaders().getFirst("Authorization"), info);
        ApiServer.send(exchange, 200, new byte[0]);
    }

    private void upload(HttpExchange exchange, String path, byte[] body) throws IOException {
        String uid, fid, sum;
        try {
            JsonObject extra = json(new String(Base64.getDecoder().decode(
                    exchange.getRequestHeaders().getFirst("X-EXTRA")), StandardCharsets.UTF_8));
            uid = extra.get("uid").getAsString();
            fid = new File(extra.get("fid").getAsString()).getName();
            sum = extra.get("sum").getAsString();
        } catch (Exception e) {
            ApiServer.send(exchange, 601, new byte[0]);
            return;
        }
        String kind = path.contains("/crash/") ? (path.contains("/jni/") ? "crash-jni" : "crash-java")
                : path.contains("/attachment/") ? "attachment" : "log";
        byte[] file = filePart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        if (file == null) {
            ApiServer.send(exchange, 400, "no file part".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] content = kind.startsWith("crash") ? unzip(file) : file;
        if (content == null || !md5(content).equals(sum)) {
            ApiServer.send(exchange, 400, "checksum mismatch".getBytes(StandardCharsets.UTF_8));
            return;
        }
        File target = new File(dir, kind + "/" + uid.replaceAll("[^A-Za-z0-9_-]", "_") + "/" + fid);
        if (target.isFile() && md5(Files.readAllBytes(target.toPath())).equals(sum)) {
            ApiServer.send(exchange, 604, new byte[0]);
            return;
        }
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), content);
        append("uploads.txt", kind, uid, fid, sum, String.valueOf(content.length));
        ApiServer.send(exchange, 200, new byte[0]);
    }

    /** The content of the first part with a filename in a multipart/form-data body. */
    private static byte[] filePart(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String delimiter = "--" + contentType.substring(at + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("filename=") && part.endsWith("\r\n")) {
                return part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static byte[] unzip(byte[] zip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            return in.getNextEntry() != null ? ApiServer.readAll(in) : null;
        }
    }

    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void append(String name, String... fields) throws IOException {
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(),
                (String.join("\t", fields).replace("\n", " ") + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
