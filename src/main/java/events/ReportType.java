/*
 * An enum with the single constant SERVER_LIST, so it admits no other value.
 */
package events;

/** What an error report is about. */
public enum ReportType {
    SERVER_LIST
}
