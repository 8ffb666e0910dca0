// Stand-in for Remote Config's fetch-throttled exception.
package v8;

public class e_2 extends Exception {
}
