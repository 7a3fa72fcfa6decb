/*
 * Holds two values as an immutable serializable pair. Equality compares both values through
 * Checks.areEqual, and the hash and string forms are built from both values.
 */
package util.result;

import internal.Checks;

import java.io.Serializable;

public final class Pair implements Serializable {

    private final Object first;
    private final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    /**
     * component1 and component2 return the same fields as getFirst and getSecond, giving
     * positional access.
     */
    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) o;
        return Checks.areEqual(this.first, pair.first) && Checks.areEqual(this.second, pair.second);
    }

    /**
     * A null value contributes 0, so the hash is 31 * hash(first) + hash(second). For example,
     * hashes 2 and 5 give 67, and (null, null) gives 0.
     */
    public int hashCode() {
        int hashCode;
        Object obj = this.first;
        int i = 0;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        int i2 = hashCode * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return i2 + i;
    }

    public String toString() {
        // For example, a pair of 1 and "a" prints as (1, a).
        return "(" + this.first + ", " + this.second + ')';
    }
}
