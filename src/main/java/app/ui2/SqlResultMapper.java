/*
 * One class serves as many callbacks, with queryType choosing the behavior: as a tab strategy it
 * titles pager tabs, and as a ResultFunction its apply reads SQLite results or encodes a message.
 * Cases 4 to 12 of apply each work on a database or cursor, such as listing transport contexts
 * that have events, reading one number, joining blobs or testing for rows; 5 and 7 wrap a timeout
 * cause in a DatabaseException; any other value JSON-encodes an EncodedMessage into UTF-8 bytes.
 * Case 4 maps its rows by handing the cursor to a new instance with type 8. The failure and
 * success callbacks do nothing.
 */
package app.ui2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import markers.MarkerCallback;

import com.google.firebase.components.ComponentRegistrar;

import json.JsonEncoder;

import events.FailureCallback;
import events.LogSink;
import events.SuccessCallback;

import messages.EncodedMessage;

import mediators.ResultFunction;

import codecs.JsonCodecs;

import transport.TransportContext;

import builders.TransportContextBuilder;

import inputs.ComponentsProvider;

import encoders.Encoders;

import storage.QueryCallback;
import storage.SqlQueries;

import errors.DatabaseException;

import priorities.PriorityMapper;

import collectors.ResultCollector;

import results.Result;
import results.ResultListener;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pritaza.vpnpro.R$string;

public final class SqlResultMapper implements ResultFunction, FailureCallback, QueryCallback, ComponentsProvider, ResultCollector, MarkerCallback, ResultListener, SuccessCallback, TabLayoutMediator.TabConfigurationStrategy {

    @Override
    public final List extractComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final void onFailure(Exception result) {
    }

    @Override
    public final void onSuccess(Result result) {
    }

    /**
     * Names the pager tabs in page order: queryType 0 the app list (installed, system), any other
     * the server list (all, recommended).
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must be 0 or 1, since a higher one overruns the two-entry array, so the pager
        // is expected to have exactly two tabs.
        int[] names = queryType == 0 ? new int[]{R$string.tab_installed, R$string.tab_system} : new int[]{R$string.tab_all, R$string.tab_recommended};
        tab.setText(names[position]);
    }

    // Each queryType selects the database or cursor callback this instance stands for
    @Override
    public final Object apply(Object obj) {
        int queryType = this.queryType;

        switch (queryType) {
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                LogSink logger = SqlQueries.logger;
                // The distinct join lists only transport contexts that at least one event refers
                // to, and SqlResultMapper(8) turns the cursor rows into TransportContext objects.
                return (List) SqlQueries.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new SqlResultMapper(8));
            }
            case 5: {
                Throwable cause = (Throwable) obj;
                LogSink logger = SqlQueries.logger;
                throw new DatabaseException("Timed out while trying to open db.", cause);
            }
            case 6: {
                Cursor cursor = (Cursor) obj;
                LogSink logger = SqlQueries.logger;
                // An empty result yields 0 rather than null.
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0);
            }
            case 7: {
                Throwable cause = (Throwable) obj;
                LogSink logger = SqlQueries.logger;
                throw new DatabaseException("Timed out while trying to acquire the lock.", cause);
            }
            case 8: {
                Cursor cursor = (Cursor) obj;
                LogSink logger = SqlQueries.logger;
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContextBuilder builder = TransportContext.builder();
                    // Columns follow the query in case 4: 1 is the backend name, 2 the priority
                    // code and 3 the extras; column 0, the id, is not read.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapper.toPriority(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with default flags; a NULL
                    // column leaves extras null.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 9: {
                Cursor cursor = (Cursor) obj;
                LogSink logger = SqlQueries.logger;
                // True when the query returned any row; the cursor is not moved.
                if (cursor.getCount() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 10:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 11: {
                Cursor cursor = (Cursor) obj;
                LogSink logger = SqlQueries.logger;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                // Two passes: the first collects the blobs and sums their sizes, the second fills
                // one array of that size in row order. Example: blobs of 3 and 5 bytes give an
                // 8-byte array with the second blob starting at offset 3.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] bytes = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
            case 12: {
                Cursor cursor = (Cursor) obj;
                LogSink logger = SqlQueries.logger;
                // Unlike case 6, an empty result gives null here.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            default: {
                EncodedMessage encodedMessage = (EncodedMessage) obj;
                Encoders.instance.getClass();

                JsonEncoder jsonEncoder = JsonCodecs.codec;

                StringWriter stringWriter = new StringWriter();
                // On an IOException whatever was written before it is returned, which may be
                // nothing.
                try {
                    jsonEncoder.encode(encodedMessage, stringWriter);
                } catch (IOException ignored) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            }
        }
    }
    /**
     * Fixed at construction; it picks both the tab titles in onConfigureTab (0 or any other) and
     * the branch taken by apply.
     */
    public final int queryType;




    public SqlResultMapper(int qt) {
        this.queryType = qt;
    }
}
