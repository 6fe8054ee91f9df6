package com.evrivik.light.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrivik.light.async.event.BooleanEvent;
import com.evrivik.light.async.event.CountEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class EventBusTest {

    @Test
    public void observersGetOnlyTheirEventTypeUntilTheyUnsubscribe() {
        List<BooleanEvent> seen = new ArrayList<>();
        Subscription subscription = EventBus.getInstance().observe(BooleanEvent.class).subscribe(seen::add);

        EventBus.getInstance().post(new CountEvent());
        EventBus.getInstance().post(new BooleanEvent(true));
        subscription.unsubscribe();
        EventBus.getInstance().post(new BooleanEvent(false));

        assertEquals(1, seen.size());
        assertTrue(seen.get(0).getValue());
    }
}
