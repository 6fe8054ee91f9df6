package com.getui.logful;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evrivik.light.stub.ApiServer;
import com.getui.logful.upload.ClientUserInit;
import com.getui.logful.util.IdUtils;
import com.getui.logful.util.Md5Utils;
import com.getui.logful.util.NativeUtils;
import com.getui.logful.util.ReportFiles;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoggerFactoryTest {

    private static ApiServer server;

    private static File data;

    /** The app initialised the logger; the stand-in server runs and the setting points at it. */
    private static void serverReady() throws Exception {
        if (server == null) {
            data = Files.createTempDirectory("logful-server").toFile();
            server = ApiServer.start(data, 0);
        }
        System.setProperty("light.server", server.url());
        long end = System.currentTimeMillis() + 10000;
        while (!ClientUserInit.ensureUserReady() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(ClientUserInit.ensureUserReady());
    }

    @After
    public void clearSetting() {
        System.clearProperty("light.server");
    }

    private static String uploads() throws Exception {
        File list = new File(data, "logful/uploads.txt");
        return list.isFile() ? new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8) : "";
    }

    private static File crash() throws Exception {
        Thread thread = new Thread(() -> { throw new IllegalStateException("boom"); });
        thread.start();
        thread.join();
        File[] reports = ReportFiles.getDir("crash").listFiles();
        Arrays.sort(reports);
        return reports[reports.length - 1];
    }

    @Test
    public void loggedMessageLandsInItsRollingFileAsEncoded() throws Exception {
        RuntimeEnvironment.getApplication();
        String message = "opened " + System.nanoTime();
        LoggerFactory.logInfo(message);
        byte[] content = message.getBytes(StandardCharsets.UTF_8);
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            for (File file : ReportFiles.getDir("log").listFiles()) {
                if (!file.getName().startsWith("3_light_")) {
                    continue;
                }
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())));
                while (in.available() > 0) {
                    byte[][] fields = new byte[4][];
                    for (int i = 0; i < 4; i++) {
                        fields[i] = new byte[in.readShort()];
                        in.readFully(fields[i]);
                    }
                    assertEquals(-100, in.readShort());
                    if (Arrays.equals(content, fields[3])) {
                        assertTrue(Long.parseLong(new String(fields[0], StandardCharsets.UTF_8)) > 0);
                        assertArrayEquals(NativeUtils.a("light".getBytes(StandardCharsets.UTF_8)), fields[1]);
                        assertArrayEquals(NativeUtils.a(IdUtils.generateUid().getBytes(StandardCharsets.UTF_8)), fields[2]);
                        return;
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("message not in a log file");
    }

    @Test
    public void shutdownUploadsLogAndZippedCrashReportWithItsChecksum() throws Exception {
        serverReady();
        LoggerFactory.logInfo("before crash");
        File report = crash();
        String sum = Md5Utils.calculateMd5(report);
        // a native crash report, as the native handler leaves it
        File dump = new File(ReportFiles.getDir("crash"), System.currentTimeMillis() + ".dump");
        Files.write(dump.toPath(), "signal 11".getBytes(StandardCharsets.UTF_8));
        String dumpSum = Md5Utils.calculateMd5(dump);

        LoggerFactory.shutdown();

        String javaUpload = "crash-java\t" + IdUtils.generateUid() + "\t" + report.getName() + "\t" + sum;
        String nativeUpload = "crash-jni\t" + IdUtils.generateUid() + "\t" + dump.getName() + "\t" + dumpSum;
        long end = System.currentTimeMillis() + 10000;
        while (!(uploads().contains(javaUpload) && uploads().contains(nativeUpload))
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(uploads(), uploads().contains(javaUpload));
        assertTrue(uploads().contains("log\t" + IdUtils.generateUid() + "\t3_light_"));
        assertTrue(uploads(), uploads().contains(nativeUpload));
        Thread.sleep(200);
        assertFalse(report.exists());
        assertFalse(dump.exists());
    }

    @Test
    public void initializeTwiceIsRefused() {
        LogConfig first = LoggerFactory.getConfig();
        LoggerFactory.initialize(RuntimeEnvironment.getApplication(), LogConfig.newBuilder().setAppName("other").build());
        assertSame(first, LoggerFactory.getConfig());
        assertEquals("light", LoggerFactory.getConfig().getAppName());
    }

    @Test
    public void withoutNetworkNothingIsUploaded() throws Exception {
        serverReady();
        ConnectivityManager cm = (ConnectivityManager) LoggerFactory.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        try {
            File report = crash();
            LoggerFactory.shutdown();
            Thread.sleep(1000);
            assertFalse(uploads().contains(report.getName()));
            assertTrue(report.exists());
        } finally {
            Shadows.shadowOf(cm).setActiveNetworkInfo(network);
        }
    }
}
