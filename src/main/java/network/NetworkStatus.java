package network;

/** A network state as the connectivity provider reports it. */
public interface NetworkStatus {
}
