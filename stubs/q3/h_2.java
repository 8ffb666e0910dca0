// Stand-in for the transport runtime's internal record of dropped events (count, log source, reason).
package q3;

public class h_2 {
    public h_2(long count, String logSource, o3.c_2 reason) {
    }
}
