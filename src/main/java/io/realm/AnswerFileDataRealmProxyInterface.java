/*
 * Getter and setter pairs, in Realm's realmGet$ and realmSet$ naming, for the six string fields of
 * an answer's file: content type, id, base64 image, name, size and url.
 */
package io.realm;

/**
 * Accessors of the stored fields of an answer's attached file.
 */
public interface AnswerFileDataRealmProxyInterface {
    String realmGet$contentType();

    String realmGet$id();

    String realmGet$imageBase64();

    String realmGet$name();

    String realmGet$size();

    String realmGet$url();

    void realmSet$contentType(String contentType);

    void realmSet$id(String id);

    void realmSet$imageBase64(String imageBase64);

    void realmSet$name(String name);

    void realmSet$size(String size);

    void realmSet$url(String url);
}
