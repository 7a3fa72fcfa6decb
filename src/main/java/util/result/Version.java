/*
 * Represents a major.minor.patch version whose three parts are checked against IntRange(0, 255)
 * and packed into one int. That int alone drives ordering, equality and hashing. CURRENT is taken
 * from VersionProvider when the class loads.
 */
package util.result;

import internal.Checks;
import internal.ConstructorMarker;
import ranges.IntRange;

public final class Version implements Comparable {

    public static final Companion Companion = new Companion(null);
    public static final Version CURRENT = VersionProvider.current();

    private final int major;
    private final int minor;
    private final int patch;
    private final int packed;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.packed = pack(major, minor, patch);
    }

    private int pack(int major, int minor, int patch) {
        if (!new IntRange(0, 255).contains(major) || !new IntRange(0, 255).contains(minor) || !new IntRange(0, 255).contains(patch)) {
            String message = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(message.toString());
        }
        // Each part gets its own 8 bits. For example, 1.9.22 packs to 65536 + 2304 + 22 = 67862.
        return (major << 16) + (minor << 8) + patch;
    }

    public int compareWith(Version other) {
        Checks.checkParameterNotNull(other, "other");
        // Subtracting packed values gives the sign of the order. For example, 1.10.0 minus 1.9.22
        // is 68096 - 67862 = 234, which is positive. With parts in 0..255 the packed values lie
        // between 0 and 16777215, so the difference cannot overflow.
        return this.packed - other.packed;
    }

    @Override
    public int compareTo(Object o) {
        // The cast throws a ClassCastException when o is not a Version.
        return compareWith((Version) o);
    }

    public boolean equals(Object o) {
        boolean r1;
        if (this == o) {
            return true;
        }
        Version version = o instanceof Version ? (Version) o : null;
        // A non-Version is compared as -1, which no packed value from in-range parts can equal,
        // since those are never negative.
        if (this.packed == (version != null ? version.packed : -1)) {
            r1 = true;
        } else {
            r1 = false;
        }
        return r1;
    }

    public int hashCode() {
        return this.packed;
    }

    public String toString() {
        return "" + this.major + "." + this.minor + "." + this.patch;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
