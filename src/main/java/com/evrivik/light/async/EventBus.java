/*
 * Keeps one lazily created, shared event stream: post pushes any Event to current subscribers, and
 * observe returns only the events of a given class, cast to it.
 */
package com.evrivik.light.async;

import com.evrivik.light.async.event.Event;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {

    private static volatile EventBus instance;

    private Subject<Event, Event> subject;

    private EventBus() {
        // Serialization lets post be called from several threads at once, and PublishSubject
        // delivers only the events posted after a subscription.
        subject = new SerializedSubject<>(PublishSubject.<Event>create());
    }

    /**
     * Get the shared EventBus instance.
     *
     * @return instance
     */
    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void post(Event event) {
        subject.onNext(event);
    }

    public <T extends Event> Observable<T> observe(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
