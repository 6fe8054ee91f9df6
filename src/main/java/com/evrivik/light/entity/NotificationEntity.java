package com.evrivik.light.entity;

import com.evrivik.light.db.NotificationRecord;

/**
 * A notification record as the older list adapter names it.
 */
public class NotificationEntity extends NotificationRecord {
}
