/*
 * A comparator that casts both items to Server and orders them by priority, lowest first; items
 * that are not Servers throw ClassCastException.
 */
package app.util;

import com.pritaza.vpnpro.common.model.Server;

import java.util.Comparator;

/** Sort orders of the lists; kind 3 puts servers by priority, lowest first. */
public final class UiConstants implements Comparator<Object> {
    public final int kind;

    public UiConstants(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Integer.compare avoids the overflow a subtraction could give; priorities 3 and 1 put the
        // 1 first.
        return Integer.compare(((Server) first).getPriority(), ((Server) second).getPriority());
    }
}
