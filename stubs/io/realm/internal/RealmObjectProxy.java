// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): the interface
// of generated proxy classes. The in-memory Realm stores the plain model objects, so no class here
// implements it and the models' "this instanceof RealmObjectProxy" branches never run.
package io.realm.internal;

/**
 * Declares only realm$injectObjectContext, while Realm's own interface also declares
 * realmGet$proxyState.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
