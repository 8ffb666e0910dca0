/*
 * Represents an inclusive int range with step 1, whose equality and hashing treat every empty
 * range as the same value.
 */
package ranges;

public final class IntRange extends IntProgression {
    /**
     * 1..0 has first greater than last, so it is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals EMPTY.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) obj;
            if (this.first != intRange.first || this.last != intRange.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1 to agree with equals. A non-empty range such as 2..7
            // hashes to 2*31+7 = 69.
            return -1;
        }
        return this.last + (this.first * 31);
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Empty ranges print their raw bounds, so EMPTY prints as 1..0.
        sb.append(this.first);
        sb.append("..");
        sb.append(this.last);
        return sb.toString();
    }
}
