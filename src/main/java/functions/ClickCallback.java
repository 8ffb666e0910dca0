package functions;

import kotlin.jvm.functions.Function1;

/** A callback that takes one value, such as a response code. */
public interface ClickCallback extends Function1<Object, Object> {
}
