/*
 * Passes the arity to Kotlin's Lambda, which reports it as the function's parameter count;
 * RetryAction passes 0.
 */
package lambdas;

import kotlin.jvm.internal.Lambda;

/** Base of the app's callback classes: a Kotlin lambda of the given arity. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
