/*
 * Represents an outcome as a plain Object: a success is the value itself, returned unchanged by
 * success, and a failure is a Failure that wraps a Throwable. Callers tell the two apart with
 * isFailure and exceptionOrNull, which both test for Failure with instanceof.
 */
package util.result;

import internal.Checks;
import internal.ConstructorMarker;

import java.io.Serializable;

public abstract class Result implements Serializable {

    public static final Companion Companion = new Companion(null);

    public static Object success(Object value) {
        return value;
    }

    /**
     * Returns null for any success value, including a success whose value is null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    /**
     * Companion has no members here, and the static field builds it through the public constructor
     * with a null marker.
     */
    public static final class Companion {

        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Checks.checkParameterNotNull(exception, "exception");
            this.exception = exception;
        }

        /**
         * Two failures are equal when their exceptions compare equal through Checks.areEqual, and
         * a non-Failure never equals one.
         */
        public boolean equals(Object o) {
            return (o instanceof Failure) && Checks.areEqual(this.exception, ((Failure) o).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
