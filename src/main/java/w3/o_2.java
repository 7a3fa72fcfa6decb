/*
 * Kotlin-style list helpers: c opens a mutable ListBuilder that a later freezes with build, b
 * normalises arrays to Object[], and d wraps one element in an immutable singleton list.
 */
package w3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

abstract class o_2 {

    public static <E> List<E> a(List<E> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Any list not created as a ListBuilder, such as one from d, makes this cast throw
        // ClassCastException.
        return ((ListBuilder) builder).build();
    }

    // Copies the array unless it may be reused as a plain Object[]
    public static final Object[] b(Object[] array, boolean isVarargs) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // For example, a String[] is copied even when isVarargs is true, and an Object[] is copied
        // when isVarargs is false.
        if (!isVarargs || !Intrinsics.areEqual(array.getClass(), Object[].class)) {
            array = Arrays.copyOf(array, array.length, Object[].class);
            Intrinsics.checkNotNullExpressionValue(array, "copyOf(this, this.size, Array<Any?>::class.java)");
        }
        return array;
    }

    public static <E> List<E> c() {
        return new ListBuilder<>();
    }

    public static <T> List<T> d(T element) {
        List<T> list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }
}
