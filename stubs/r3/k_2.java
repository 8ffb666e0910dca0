// Stand-in for the transport runtime's internal SQLite event store.
package r3;

import android.database.sqlite.SQLiteDatabase;

public class k_2 {
    public SQLiteDatabase a() {
        // This stub always throws, where the library opens the event database.
        throw new UnsupportedOperationException("no transport event store here");
    }

    public static String k(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            sb.append(sb.length() > 1 ? "," : "").append(id);
        }
        return sb.append(")").toString();
    }

    public void f(q3.h_2 dropped) {
    }
}
