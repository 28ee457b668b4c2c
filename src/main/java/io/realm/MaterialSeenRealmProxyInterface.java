package io.realm;

/**
 * Accessors of the stored field of a seen-material record.
 */
public interface MaterialSeenRealmProxyInterface {
    String realmGet$materialId();

    void realmSet$materialId(String materialId);
}
