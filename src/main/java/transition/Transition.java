package transition;

import android.widget.ImageView;

/**
 * Shows a newly loaded resource in a view, e.g. with an animation.
 */
public interface Transition<R> {

    /**
     * Returns true when the transition has set the resource on the view itself, false when the
     * caller still has to set it.
     */
    boolean transition(R current, ImageView view);
}
