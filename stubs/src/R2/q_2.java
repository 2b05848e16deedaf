// Stand-in for the CRM/push SDK's background event sender under its obfuscated name (no registry serves the SDK).
package R2;

/** The SDK's event sender; the app only names it as the owner of a sent event's log line. */
public final class q_2 {
}
