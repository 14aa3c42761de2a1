// Stand-in for the telemetry reasons an event is dropped.
package O1;

public enum c_2 {
    MESSAGE_TOO_OLD
}
