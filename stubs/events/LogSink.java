// Stand-in for the Firebase transport library's logger: the tag its messages go under.
package events;

public final class LogSink {
    public final String tag;

    public LogSink(String tag) {
        this.tag = tag;
    }
}
