// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): the base class
// of the app's models. Objects stay plain Java objects; the in-memory Realm reads and writes their
// fields by reflection.
package io.realm;

/**
 * Empty, unlike Realm's, which has methods such as isValid and deleteFromRealm.
 */
public abstract class RealmObject implements RealmModel {
}
