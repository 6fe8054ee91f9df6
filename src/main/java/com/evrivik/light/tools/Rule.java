/*
 * Leaf test of a rule tree; being transient, pattern is skipped by Gson and caches the compiled
 * regex.
 */
package com.evrivik.light.tools;

import java.util.regex.Pattern;

class Rule {
    public String field;
    public String regex;
    public String keyword;
    public transient Pattern pattern;

    private Rule() {
    }
}
