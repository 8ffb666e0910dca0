// Stand-in for the result a Firebase success listener receives.
package results;

public interface Result {
}
