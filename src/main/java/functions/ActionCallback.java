package functions;

import kotlin.jvm.functions.Function0;

/** A callback without arguments, as the dialogs and actions invoke it. */
public interface ActionCallback extends Function0<Object> {
}
