// Stand-in for the value that internal Firebase listener (x7.a_2) receives.
package x7;

public class c_2 {
}
