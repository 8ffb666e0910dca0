package functions;

/** A callback of two arguments, as the request callbacks are invoked with the body or error and the status. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
