// Stand-in for the Firebase transport library's JSON data encoder.
package json;

import java.io.IOException;
import java.io.Writer;

public interface JsonEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
