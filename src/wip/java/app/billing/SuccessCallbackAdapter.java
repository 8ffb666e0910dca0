package app.billing;

/** Success listener that forwards the result to a function. */
public final class SuccessCallbackAdapter implements n5.e_2 {

    public final int kind;
    public final y9.l_2 function;

    public SuccessCallbackAdapter(y9.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void i(Object result) {
        // All kinds forward the result to function in the same way, so kind has no effect here.
        switch (kind) {
            case 0:
                function.c(result);
                return;
            case 1:
                function.c(result);
                return;
            default:
                function.c(result);
        }
    }
}
