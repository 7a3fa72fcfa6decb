/*
 * Builds failure values and rethrows them: createFailure wraps a throwable in Result.Failure, and
 * throwOnFailure throws the wrapped throwable, checked or not, while success values pass through.
 */
package util.result;

import internal.Checks;

public abstract class ResultKt {

    public static final Object createFailure(Throwable exception) {
        Checks.checkParameterNotNull(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object obj) {
        if (obj instanceof Result.Failure) {
            // sneakyThrow never returns, so the original throwable itself reaches the caller; the
            // throw keyword here only satisfies the compiler.
            throw ResultKt.<RuntimeException>sneakyThrow(((Result.Failure) obj).exception);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
