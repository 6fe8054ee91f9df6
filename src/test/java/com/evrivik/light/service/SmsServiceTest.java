package com.evrivik.light.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.WindowManager;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardField;
import com.evrivik.light.tools.SceneSettingInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * SMS_RECEIVED reaches SmsReceiver from the manifest, which starts SmsService; the service turns
 * the message into a card or a float window, and sends replies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmsServiceTest.RadioSmsManager.class)
public class SmsServiceTest {
    private static final String BANK_SMS = "您尾号1234的储蓄卡12月16日10:20支出人民币500.00元，余额3,000.00元。【工商银行】";

    private Application app;
    private DataManager dm;
    private WindowManager wm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        // CoreLogic does this when the app starts; the cards' scenes come from these settings
        new SceneSettingInitializer().initialize(app);
        dm = DataManager.getInstance(app);
        wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    }

    @After
    public void tearDown() {
        // the float window's timed dismiss takes it off the screen again
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    @Test
    public void bankSmsBecomesACardWithItsFields() throws Exception {
        receive("+8695588", BANK_SMS, false);
        Card[] card = new Card[1];
        waitFor(() -> {
            for (Card c : dm.getCards().toBlocking().first()) {
                // the fields are saved just after the card
                c.resetFields();
                if ("sms".equals(c.getTarget()) && !c.getFields().isEmpty()) card[0] = c;
            }
            return card[0] != null;
        });
        assertEquals("Bank card", card[0].getTitle());
        assertEquals("bank", card[0].getSceneName());
        // the +86 prefix is stripped from the sender
        assertTrue(card[0].getSource(), card[0].getSource().contains("\"95588\""));
        StringBuilder fields = new StringBuilder();
        for (CardField f : card[0].getFields()) {
            fields.append(f.getName()).append('=').append(f.getText()).append(';');
        }
        // the bank field goes first
        assertEquals("Bank card=1234;Amount=500.00;Balance=3,000.00;", fields.toString());
    }

    @Test
    public void unknownSmsWithBracketsFloatsAndCopiesTheCode() throws Exception {
        receive("10690000", "【某商城】您的验证码是482913，5分钟内有效。", false);
        waitFor(() -> views().size() == 1);
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("482913", cm.getText().toString());
    }

    @Test
    public void codeWithTheKeywordAtTheEndIsCopied() throws Exception {
        receive("10690000", "【某商城】482913是您的验证码", false);
        waitFor(() -> views().size() == 1);
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("482913", cm.getText().toString());
    }

    @Test
    public void classZeroSmsIsSkipped() throws Exception {
        receive("10690000", "【某商城】您的验证码是482913，5分钟内有效。", true);
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(25);
        }
        assertEquals(0, views().size());
    }

    /** SmsManager.divideMessage asks the radio; one short part is all a reply needs here. */
    @Implements(SmsManager.class)
    public static class RadioSmsManager extends ShadowSmsManager {
        @Implementation
        protected ArrayList<String> divideMessage(String text) {
            return new ArrayList<>(Collections.singletonList(text));
        }
    }

    @Test
    public void replyIsSentAndRecorded() {
        Intent send = new Intent(app, SmsService.class).setAction("action_do_send_sms")
                .putExtra("extra_sms_recipient", "95588").putExtra("extra_sms_content", "CXYE");
        Robolectric.buildService(SmsService.class, send).create().startCommand(0, 1);

        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault())
                .getLastSentTextMessageParams();
        assertEquals("95588", sent.getDestinationAddress());
        assertEquals("CXYE", sent.getText());
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(Telephony.Sms.Sent.CONTENT_URI, insert.getUri());
        assertEquals("CXYE", insert.getContentValues().getAsString("body"));
    }

    /** Broadcasts SMS_RECEIVED as the radio would and runs the service the receiver starts. */
    private void receive(String from, String body, boolean classZero) throws Exception {
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu(from, body, classZero)}).putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(SmsService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(SmsService.class, started).create().startCommand(0, 1);
    }

    /** A GSM SMS-DELIVER PDU with a UCS-2 body; class 0 when asked. */
    private static byte[] pdu(String from, String body, boolean classZero) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no SMSC address
        out.write(0x04); // SMS-DELIVER, no more messages
        boolean international = from.startsWith("+");
        String digits = international ? from.substring(1) : from;
        out.write(digits.length());
        out.write(international ? 0x91 : 0x81);
        String padded = digits.length() % 2 == 1 ? digits + "F" : digits;
        for (int i = 0; i < padded.length(); i += 2) {
            out.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        }
        out.write(0x00); // protocol id
        out.write(classZero ? 0x18 : 0x08); // UCS-2, with message class 0 when classZero
        out.write(new byte[]{0x62, 0x21, 0x61, 0x01, 0x20, 0x00, 0x23}); // 2026-12-16 10:02:00 +8
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        out.write(text.length);
        out.write(text);
        return out.toByteArray();
    }

    private List<android.view.View> views() {
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.call()) return;
            Thread.sleep(25);
        }
        fail("condition not reached");
    }
}
