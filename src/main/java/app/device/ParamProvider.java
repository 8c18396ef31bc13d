package app.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One source of values for the device brief.
 */
public abstract class ParamProvider {

    /** Whether the brief must wait for this provider's value. */
    public final boolean required;
    /** Whether reading the value needs a runtime permission. */
    public final boolean needsPermission;

    protected ParamProvider(boolean required, boolean needsPermission) {
        this.required = required;
        this.needsPermission = needsPermission;
    }

    /**
     * Puts this provider's values into the brief; returns whether anything was added.
     */
    public abstract boolean addDeviceId(JSONObject deviceBrief) throws JSONException, SecurityException;
}
