package com.valrorio.winjigostudentmoe.domain.models.redirection_urls;

/**
 * One placeholder of a redirection URL and the value to put in its place; Gson sends the fields
 * as "Key" and "Value", in the same style as {@link RedirectionURLBody}.
 */
public class RedirectionUrlParameter {
    private String Key;
    private String Value;

    public RedirectionUrlParameter(String key, String value) {
        Key = key;
        Value = value;
    }

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
}
