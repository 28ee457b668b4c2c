// Stand-in for the chat SDK (sdk.chat.core): a chat user; its meta (email, name, pictureURL) lives in the local store under users/{id}/meta.
package sdk.chat.core.dao;

import sdk.chat.firebase.adapter.FirebasePaths;

public class User {

    private final String entityID;

    /** A user with no entity ID: what a search that finds nobody hands back. */
    public User() {
        this(null);
    }

    public User(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getEmail() {
        return meta("email");
    }

    public String getName() {
        return meta("name");
    }

    public String getAvatarURL() {
        return meta("pictureURL");
    }

    public void setName(String name) {
        setMeta("name", name);
    }

    public void setAvatarURL(String avatarURL) {
        setMeta("pictureURL", avatarURL);
    }

    private String meta(String key) {
        if (entityID == null) return null;
        Object value = FirebasePaths.read(FirebasePaths.usersRef().child(entityID).child("meta").child(key));
        return value instanceof String ? (String) value : null;
    }

    private void setMeta(String key, String value) {
        if (entityID != null) FirebasePaths.usersRef().child(entityID).child("meta").child(key).setValue(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof User && entityID != null && entityID.equals(((User) o).entityID);
    }

    @Override
    public int hashCode() {
        return entityID == null ? 0 : entityID.hashCode();
    }
}
