/*
 * Receives the coin amount picked by RedPacketConfig, which is 0 when there is no usable table or
 * the request fails.
 */
package ad.redpacket;

public interface ValueCallback2 {
    void onValue(int diamond);
}
