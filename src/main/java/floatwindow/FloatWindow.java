/*
 * Defines the float-window contract: adding and removing the view, attaching and detaching it per
 * activity, tracking activities, and setting its click listener.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindow {

    void add2(Context context);

    void remove();

    void attach2(Activity activity);

    void detach2(Activity activity);

    void rememberActivity(Activity activity);

    void forgetActivity(Activity activity);

    void setClickListener(View.OnClickListener listener);
}
