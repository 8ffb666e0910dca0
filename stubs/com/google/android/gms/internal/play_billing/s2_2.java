// Stand-in for Play Billing's internal immutable list (older name d.e.b.a.g.h.s); s is the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class s2_2<E> extends AbstractList<E> {
    public static final s2_2 s = new s2_2<>(new Object[0]);

    private final Object[] items;

    private s2_2(Object[] items) {
        this.items = items;
    }

    /** The empty list. */
    public static <E> s2_2<E> s() {
        return s;
    }

    /** An unmodifiable copy of the collection. */
    public static <E> s2_2<E> r(Collection<? extends E> collection) {
        return collection.isEmpty() ? s : new s2_2<>(collection.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
