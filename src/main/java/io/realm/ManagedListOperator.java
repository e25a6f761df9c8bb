/*
 * Gives typed list operators over a native OsList a shared entry point. add, set and replace
 * always call the subclass's checkValue first and only then touch the list, sending null to a
 * null-specific step and other values to an abstract hook such as addNonNull or setNonNullAt.
 * Subclasses supply the type check, the non-null writes and get. This class holds the realm,
 * element class and OsList given at construction, all final, and clamps the native size to an int.
 */
package io.realm;

import io.realm.internal.OsList;

/**
 * Base class for operations on a managed list backed by an {@link OsList}.
 *
 * @param <T> element type of the list.
 */
abstract class ManagedListOperator<T> {
    final BaseRealm realm;
    final Class<T> clazz;
    final OsList osList;

    ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.osList = osList;
    }

    /**
     * Private and called only from add, after checkValue has already accepted null; it hands the
     * call to osList.h().
     */
    private void addNull() {
        osList.h();
    }

    public final void add(Object object) {
        // The value is checked before anything is written, so a rejected value leaves the list
        // unchanged.
        checkValue(object);

        if (object == null) {
            addNull();
        } else {
            addNonNull(object);
        }
    }

    public abstract T get(int index);

    // An index equal to the size is accepted.
    protected void checkIndex(int index) {
        // For size 3, index 3 passes and index 4 throws.
        int size = size();
        //noinspection ConstantConditions
        if (index < 0 || size < index) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + osList.V());
        }
    }

    /**
     * Follows the same order as add: checkValue, then setNullAt for null or setNonNullAt
     * otherwise. set itself makes no checkIndex call.
     */
    public final void set(int index, T object) {
        checkValue(object);

        if (object == null) {
            setNullAt(index);
        } else {
            setNonNullAt(index, object);
        }
    }

    protected void setNullAt(int index) {
        this.osList.z(index);
    }

    public final boolean isValid() {
        return osList.F();
    }

    final void removeAt(int index) {
        osList.G(index);
    }

    final void removeAll() {
        osList.H();
    }

    protected abstract void addNonNull(Object object);

    protected abstract void insertNonNull(int index, Object object);

    protected abstract void setNonNullAt(int index, Object object);

    /**
     * Checks if the value is valid.
     *
     * @param object object to check.
     */
    protected abstract void checkValue(Object object);

    public final T replace(int index, Object object) {
        checkValue(object);

        // The old element is read before the list changes, so the caller gets back what was at
        // index.
        T oldObject = get(index);
        // Unlike set, a null value here goes to removeRow, which calls osList.P(index), rather
        // than to setNullAt.
        if (object == null) {
            removeRow(index);
        } else {
            setNonNullAt(index, object);
        }
        return oldObject;
    }

    protected void removeRow(int index) {
        osList.P(index);
    }

    public final int size() {
        long size = osList.V();
        // A native size of 3,000,000,000 comes back as Integer.MAX_VALUE rather than a negative
        // int.
        return (size < Integer.MAX_VALUE) ? (int) size : Integer.MAX_VALUE;
    }
}
