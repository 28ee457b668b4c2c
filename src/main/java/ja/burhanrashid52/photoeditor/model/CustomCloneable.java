/*
 * Makes clone public and typed to return T instead of Object.
 */
package ja.burhanrashid52.photoeditor.model;

public interface CustomCloneable<T> extends Cloneable {
  T clone() throws CloneNotSupportedException;
}
