/*
 * Node type codes read by Sorter.matchNode; NOT negates only the left child.
 */
package com.evrivik.light.tools;

class RuleType {
    protected
    static final int LEAF = 0;
    protected
    static final int AND = 1;
    protected
    static final int OR = 2;
    protected
    static final int NOT = 3;

    private RuleType() {
    }
}
