package app.device2;

/**
 * The ad layer's name for the device and ad helpers of {@link DeviceUtils2}: one utility under
 * two names.
 */
public class AdPlatformUtil extends DeviceUtils2 {
}
