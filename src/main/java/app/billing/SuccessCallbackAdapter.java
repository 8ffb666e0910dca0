/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener by passing the task result
 * straight to the function and dropping its return value. kind is stored, but all three branches
 * make the same call, so every kind behaves alike.
 */
package app.billing;

/** Success listener that forwards the result to a function. */
public final class SuccessCallbackAdapter implements com.google.android.gms.tasks.OnSuccessListener {

    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public SuccessCallbackAdapter(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                function.invoke(result);
                return;
            case 1:
                function.invoke(result);
                return;
            default:
                function.invoke(result);
        }
    }
}
