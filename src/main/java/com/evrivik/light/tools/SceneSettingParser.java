/*
 * Turns one comma-separated line into a SceneSetting, and returns null for any line that cannot be
 * parsed.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.SceneSetting;

import rx.functions.Func1;

class SceneSettingParser implements Func1<String, SceneSetting> {

    final SceneSettingInitializer host;

    SceneSettingParser(SceneSettingInitializer host) {
        this.host = host;
    }

    @Override
    public SceneSetting call(String csvLine) {
        return parseSceneSetting(csvLine);
    }

    public SceneSetting parseSceneSetting(String csvLine) {
        SceneSetting sceneSetting = null;
        // String.split drops trailing empty strings, so "a,b,true,1," yields only four tokens;
        // tokens[4] then throws, the exception is caught, and the result is null.
        String[] tokens = csvLine.split(",");
        try {
            // Tokens 0 and 1 pass through as strings, tokens 3 and 4 must parse as ints, and token
            // 2 becomes true only for "true" in any case, so "a,b,x,1,2" still parses, with false.
            sceneSetting = new SceneSetting(
                    tokens[0],
                    tokens[1],
                    Integer.parseInt(tokens[3]),
                    Integer.parseInt(tokens[4]),
                    Boolean.valueOf(Boolean.parseBoolean(tokens[2])));
        } catch (Exception ignore) {
            // malformed lines yield null
        }
        return sceneSetting;
    }

}
