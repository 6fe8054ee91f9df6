/*
 * Stand-in for the app's server (ApiClient's https://lightapp.example/ + POST dalsato-light/api),
 * which can't be had. A small HTTP server on 127.0.0.1: it decodes each Protos.Request with the
 * project's own proto classes, does the work of its action on plain files in the data folder it
 * is given, and answers a Protos.Response (FAILURE with an ErrorInfo for a bad request). GET
 * /files/<name> serves the files it holds (APKs, scene files, theme images).
 *
 * Data folder (tab-separated lines, '#' starts a comment):
 *   releases.txt  versionName, apk file name, changelog          (UPGRADE)
 *   faq.txt       id, praise count, title, question, answer       (FETCH_FAQ_INFO_LIST, PRAISE)
 *   themes.txt    id, praise count, name, preview, middle, side image file names, title, timestamp,
 *                 content, left and right button text colours     (FLOAT_NOTIFICATION_THEME, counts)
 *   scenes.txt    scene type, version, file name                  (UPGRADE_SCENE)
 *   feedback.txt, bi.txt: written by FEEDBACK and UPLOAD_BI
 *   files/        served at /files/<name>
 *
 * Start: ApiServer.start(dataDir, port) from a test (port 0 = any free one), or
 * main(data folder [, port]), the port defaulting to the light.port property, else 8080. A data
 * folder that doesn't exist yet is first filled with a copy of stubs/server/seed.
 * Point the app at it with -Dlight.server=http://127.0.0.1:PORT/.
 */
package com.evrivik.light.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ApiServer {

    private final HttpServer http;

    private ApiServer(HttpServer http) {
        this.http = http;
    }

    public static ApiServer start(File dataDir, int port) throws IOException {
        dataDir.mkdirs();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/dalsato-light/api", new ApiHandler(dataDir));
        http.createContext("/files/", exchange -> serveFile(exchange, new File(dataDir, "files")));
        LogfulHandler.register(http, dataDir);
        http.start();
        return new ApiServer(http);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ApiServer DATA_FOLDER [PORT]");
            System.exit(2);
        }
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("light.port", "8080"));
        File dataDir = new File(args[0]);
        File seed = new File("stubs/server/seed");
        if (!dataDir.exists() && seed.isDirectory()) {
            copy(seed, dataDir);
        }
        ApiServer server = start(dataDir, port);
        System.out.println("Stand-in server at " + server.url() + " with data in " + dataDir.getAbsolutePath());
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            for (String name : from.list()) {
                copy(new File(from, name), new File(to, name));
            }
        } else {
            Files.copy(from.toPath(), to.toPath());
        }
    }

    static void serveFile(HttpExchange exchange, File folder) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(folder, name);
        if (!"GET".equals(exchange.getRequestMethod()) || name.isEmpty() || name.contains("/")
                || name.contains("..") || !file.isFile()) {
            send(exchange, 404, "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int len; (len = in.read(buf)) != -1; ) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }
}
