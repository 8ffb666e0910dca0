package app.billing;

import com.pritaza.vpnpro.common.model.CustomPurchase;

/** A Function1 whose body is selected by {@code kind}. */
public final class MappedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object captured;

    public MappedLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // same product id as the captured purchase
                CustomPurchase purchase = (CustomPurchase) p1;
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(purchase.getProductId(), ((CustomPurchase) captured).getProductId()));
            }
            case 1: {
                // captured prefix followed by the line
                String line = (String) p1;
                return new StringBuilder().append((String) captured).append(line).toString();
            }
            default: {
                // part of the captured text covered by the range (inclusive end)
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) p1;
                CharSequence text = (CharSequence) captured;
                // subSequence excludes its end index, so the +1 keeps range.s. For example, r=2
                // and s=4 yields three characters. An s at or past the text length throws.
                return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
        }
    }
}
