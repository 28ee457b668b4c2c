/*
 * A Realm object holding only a material id, which is its primary key, so Realm stores a given id
 * at most once. Its accessors return and set that field directly and satisfy
 * MaterialSeenRealmProxyInterface.
 */
package com.valrorio.winjigostudentmoe.domain.models.materials;

import io.realm.MaterialSeenRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MaterialSeen extends RealmObject implements MaterialSeenRealmProxyInterface {
    @PrimaryKey
    public String materialId;

    public MaterialSeen() {
        // Realm-managed proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$materialId() {
        return materialId;
    }

    @Override
    public void realmSet$materialId(String materialId) {
        this.materialId = materialId;
    }
}
