// Stand-in for a Firebase transport message that is written out as JSON.
package messages;

public interface EncodedMessage {
}
