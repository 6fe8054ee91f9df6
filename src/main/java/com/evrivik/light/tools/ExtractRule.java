/*
 * Per-package rule parsed by Gson; type selects extra handling in extractContent.
 */
package com.evrivik.light.tools;

import java.util.List;

class ExtractRule {

    public int type;
    public List<ExtractField> extractFields;

    private ExtractRule() {
        super();
    }
}
