package com.evrivik.light.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import com.dalsato.tools.scene.entity.Card;
import com.dalsato.tools.security.android.jnis.Encrypt;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.entity.NotificationPayload;
import com.evrivik.light.stub.ApiServer;
import com.evrivik.light.tools.DownloadManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class SceneUpdateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private static final String SCENES = "{\"version\":2,\"scenes\":[{\"id\":6,\"key\":\"com.example.cinema\","
            + "\"content\":\"[{\\\"id\\\":5002,\\\"title\\\":\\\"Movie ticket\\\",\\\"path\\\":\\\"$.content\\\","
            + "\\\"fields\\\":[{\\\"name\\\":\\\"Movie\\\",\\\"regex\\\":\\\"《(.+?)》\\\"}]}]\","
            + "\"target\":\"notification\",\"version\":2}]}";

    private List<Card<NotificationPayload>> cards(NotificationSceneLoader loader, String pkg) {
        return loader.apply(pkg, new NotificationPayload(pkg, "您已购买《星际》12月20日 19:30 5排8座")).toList().toBlocking().single();
    }

    @Test
    public void dailyUpdateReplacesTheCachedScenes() throws Exception {
        File data = folder.newFolder("server");
        File files = new File(data, "files");
        files.mkdirs();
        Files.write(new File(data, "scenes.txt").toPath(), "notification\t2\tnotification-2.txt?from=cdn/eu\n".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gzip)) {
            out.write(SCENES.getBytes(StandardCharsets.UTF_8));
        }
        Files.write(new File(files, "notification-2.txt").toPath(), Base64.encode(Encrypt.encode(context, gzip.toByteArray()), Base64.DEFAULT));
        ApiServer server = ApiServer.start(data, 0);
        System.setProperty("light.server", server.url());
        // ApiClient reads the setting once, when the shared client is built
        Field client = ApiClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
        // the upgrade request carries the signature of the installed app
        PackageInfo app = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        app.signatures = new Signature[] {new Signature("0a0b0c")};
        Shadows.shadowOf(context.getPackageManager()).installPackage(app);
        try {
            NotificationSceneLoader loader = new NotificationSceneLoader(context);
            for (int i = 0; i < 200 && !loader.dirty; i++) {
                Thread.sleep(50);
            }
            assertTrue(loader.dirty);
            List<Card<NotificationPayload>> cinema = cards(loader, "com.example.cinema");
            assertEquals(1, cinema.size());
            assertEquals(5002, cinema.get(0).getId());
            assertEquals("星际", cinema.get(0).getFields()[0].getText());
            // the bundled movie scene is gone with the old cache
            assertTrue(cards(loader, "com.example.movie").isEmpty());
            assertEquals(2, loader.getLastUpdateTime());
        } finally {
            server.stop();
            System.clearProperty("light.server");
            client.set(null, null);
        }
    }

    @Test
    public void aUrlBeingDownloadedIsNotFetchedTwice() throws Exception {
        // a server that takes the connection and never answers keeps the first download going
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            String url = "http://127.0.0.1:" + silent.getLocalPort() + "/files/notification-3.txt";
            DownloadManager downloads = DownloadManager.getInstance(context);
            downloads.download(url, true).subscribe(new TestSubscriber<String>());
            // each later request is refused while it runs, the second as well as the first
            for (int i = 0; i < 2; i++) {
                assertTrue(downloads.download(url, true).toList().timeout(5, TimeUnit.SECONDS).toBlocking().single().isEmpty());
            }
        }
    }
}
