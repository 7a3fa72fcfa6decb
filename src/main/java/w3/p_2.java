/*
 * Adds list factories and helpers on top of o_2: array views, empty and varargs lists, the last
 * index, size-based compaction and an overflow error.
 */
package w3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArrayAsCollection;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

abstract class p_2 extends o_2 {

    public static final <T> Collection<T> e(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new ArrayAsCollection<>(array, false);
    }

    public static <T> List<T> f() {
        return EmptyList.INSTANCE;
    }

    public static <T> int g(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list yields -1.
        return list.size() - 1;
    }

    public static <T> List<T> h(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Zero elements go to n_2.f and any other count goes to h_2.c.
        return elements.length > 0 ? h_2.c(elements) : n_2.f();
    }

    public static <T> List<T> i(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Empty input gets a plain new ArrayList; otherwise a growable ArrayList is built holding
        // the elements.
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(elements, true));
    }

    // Replaces empty and single-element lists with compact immutable ones
    public static <T> List<T> j(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int size = list.size();
        // Size 0 returns n_2.f(), size 1 returns n_2.d of the first element, and any larger list,
        // say one of three, is returned unchanged.
        return size != 0 ? size != 1 ? list : n_2.d(list.get(0)) : n_2.f();
    }

    public static void k() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
