package app.belvera;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short notice to the user when a crash handler asks for one.
 */
public class ToastUtil {

    public void show(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
