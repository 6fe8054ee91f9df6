/*
 * One node of a rule tree; type holds a RuleType constant.
 */
package com.evrivik.light.tools;

class Node {
    public int type;
    public Rule value;
    public Node left;
    public Node right;

    private Node() {
    }
}
