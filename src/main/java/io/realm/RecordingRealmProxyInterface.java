package io.realm;

/**
 * Accessors of the stored fields of a session recording.
 */
public interface RecordingRealmProxyInterface {
    String realmGet$name();

    String realmGet$url();

    void realmSet$name(String name);

    void realmSet$url(String url);
}
