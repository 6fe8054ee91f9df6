package com.evrivik.light.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Pair;

import com.dalsato.tools.scene.entity.Card;
import com.evrivik.light.entity.SmsEntity;
import com.evrivik.light.tools.KeywordStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmsSceneLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bankSmsBecomesACardWithItsKeyFields() {
        SmsSceneLoader loader = SceneLoaderFactory.getSmsLoader(context);
        SmsEntity sms = new SmsEntity("95588", "您尾号1234的储蓄卡12月16日10:20支出人民币500.00元，余额3,000.00元。【工商银行】");

        List<Card<SmsEntity>> cards = loader.apply("95588", sms).toList().toBlocking().single();
        assertEquals(1, cards.size());
        Card<SmsEntity> card = cards.get(0);
        assertEquals(1001, card.getId());
        assertEquals("Bank card", card.getTitle());
        assertSame(sms, card.getSource());
        Card.Field[] fields = card.getFields();
        assertEquals("Amount", fields[0].getName());
        assertEquals("500.00", fields[0].getText());
        assertEquals("3,000.00", fields[1].getText());
        assertEquals("1234", fields[2].getText());
        // no scene has the bracketed snippet as its key
        assertTrue(loader.apply("工商银行", sms).toList().toBlocking().single().isEmpty());

        KeywordStore store = KeywordStore.getInstance(context);
        assertEquals(Pair.create(true, 0), store.checkKeyword(context, "bank", card.getTitle(), "Bank card"));
        assertEquals(Pair.create(false, -1), store.checkKeyword(context, "bank", card.getTitle(), "Balance"));
        // travel reminders rank their fields by the list that names them
        assertEquals(Pair.create(true, 2), store.checkKeyword(context, "travel", "Travel reminder", "Seat"));
    }
}
