// Stand-in for the transport runtime's internal critical section (work run under its store lock).
package s3;

public interface b_2 {
    Object c();
}
