package com.getui.logful.logcat;

import java.util.LinkedList;

/**
 * Keeps the last maxSize elements; prints as the elements joined.
 */
class BoundedLinkedList<E> extends LinkedList<E> {

    private final int maxSize;

    BoundedLinkedList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(E e) {
        if (size() == maxSize) {
            removeFirst();
        }
        return super.add(e);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (E e : this) {
            sb.append(e);
        }
        return sb.toString();
    }
}
