package adnetwork;

/**
 * Stand-in for the ad network that both ad SDK stand-ins would reach. There is none here, so no
 * ad fills; only a test sets {@link #fill} to make later loads fill.
 */
public final class AdNetwork {
    public static boolean fill;

    private AdNetwork() {
    }
}
