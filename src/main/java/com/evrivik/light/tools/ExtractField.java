/*
 * One field of a rule, filled by Gson and read by extractField.
 */
package com.evrivik.light.tools;

class ExtractField {

    public String source;
    public String regex;
    public String jsonPath;

    private ExtractField() {
        super();
    }
}
