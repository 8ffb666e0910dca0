/*
 * Static null and equality checks used throughout the app. Every check-style alias funnels into h
 * and every uninitialized-property alias funnels into x, so changing those two changes them all.
 */
package app.runtime;

/**
 * Null checks of the decompiled code under the names it calls. Callers pass the checked value
 * and its name in either order; the name is never null, so a null argument is the value.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and a null against a non-null is not.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean d(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Fails when the checked expression or parameter is null. */
    public static void h(Object a, Object b) {
        if (a == null || b == null) {
            // The message shows whichever argument is non-null, which is the name: h(null,
            // "server") reports "Value specified as non-null is null: server".
            throw new NullPointerException("Value specified as non-null is null: " + (a == null ? b : a));
        }
    }

    public static void i(Object a, Object b) {
        h(a, b);
    }

    public static void e(Object a, Object b) {
        h(a, b);
    }

    public static void j(Object a, Object b) {
        h(a, b);
    }

    public static void checkNotNullExpressionValue(Object a, Object b) {
        h(a, b);
    }

    public static void checkExpressionNotNull(Object a, Object b) {
        h(a, b);
    }

    public static void checkNotNullParameter(Object a, Object b) {
        h(a, b);
    }

    public static void checkParameterNotNull(Object a, Object b) {
        h(a, b);
    }

    /** Throws for a late-initialized property read before it was set. */
    public static void x(String name) {
        // Always throws, so a call site never continues past it.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitialized(String name) {
        x(name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        x(name);
    }
}
