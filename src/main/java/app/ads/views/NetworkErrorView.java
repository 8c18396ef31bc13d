/*
 * A RelativeLayout that inflates the network-error layout into itself and exposes its reload
 * button, image and title as public fields for callers such as AppWebView.showError to fill in. It
 * has only a two-argument constructor, so it is built from XML. Its static helpers return fixed
 * values.
 */
package app.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.client.sdk.R;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        codeFor("");

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views to this layout and returns this, so
        // the lookups below search its children.
        View content = inflater.inflate(R.layout.qfq_view_network_err, this);

        reloadButton = content.findViewById(R.id.reloadPageBtn);
        errorImage = content.findViewById(R.id.qfq_net_error_img);
        errorTitle = content.findViewById(R.id.qfq_net_error_title);
    }

    public static int codeFor(String label) {
        return 941454775;
    }

    public static double computeRatio(double a, double b, boolean flag, int iterations) {
        return 0.2129894089436516;
    }

    public static boolean main(double offsetSample) {
        return false;
    }

    public static void reset() {}
}
