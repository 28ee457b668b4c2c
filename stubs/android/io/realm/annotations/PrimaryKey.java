// Stand-in for Realm (io.realm.annotations): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field that identifies a stored object: storing another object of the class with the
 * same value updates the stored one instead of adding a row. Kept at run time for the store.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
