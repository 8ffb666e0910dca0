/*
 * Iterates the ints of an arithmetic progression from first toward end in fixed steps. Values come
 * out unboxed through nextInt or boxed through next and nextBoxed, and removal is not supported.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int end;
    public final int step;
    /**
     * Starts false when the range is empty for the step's direction, and is set false once end has
     * been returned.
     */
    public boolean hasMore;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        boolean hasElements;
        this.step = step;
        this.end = last;
        if (step > 0) {
            hasElements = first <= last;
        } else {
            hasElements = first >= last;
        }
        this.hasMore = hasElements;
        // In an empty range nextValue equals end, so nextInt goes to the end branch, finds hasMore
        // false and throws.
        this.nextValue = !hasElements ? last : first;
    }

    public final Object nextBoxed() {
        return nextInt();
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public Object next() {
        return Integer.valueOf(nextInt());
    }

    /**
     * Returns nextValue and advances by step until end itself is returned. With first 1, last 3
     * and step 1 it yields 1, 2 and 3, then clears hasMore, and a further call throws
     * NoSuchElementException.
     */
    public int nextInt() {
        int value = this.nextValue;
        if (value != this.end) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return value;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
