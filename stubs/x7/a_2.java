// Stand-in for an internal Firebase listener interface that CallbackRouter fans out to two listeners.
package x7;

public interface a_2 {
    void f(c_2 value);
}
