/*
 * Serializable pair of a payment method and its channel id. The class only exposes getters;
 * nothing in it sets the fields.
 */
package pay;

import java.io.Serializable;

/**
 * 服务端下发的一个支付渠道：platform 为支付方式（与 PayHandler.PayConstants 比较），channel 为该方式的渠道 id。
 */
public class PayPlatform implements Serializable {
    private String platform;
    private String channel;

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }
}
