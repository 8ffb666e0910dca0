// Stand-in for the transport runtime's internal reasons for dropping an event.
package o3;

public enum c_2 {
    INVALID_PAYLOD
}
