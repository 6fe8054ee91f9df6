/*
 * Holds one parsed category: its weight, the root of its rule tree and its status tag.
 */
package com.evrivik.light.tools;

import com.evrivik.light.entity.StatusEntry;

class Category {
    public int weight;
    public Node rule;
    public StatusEntry tag;

    private Category() {
    }
}
