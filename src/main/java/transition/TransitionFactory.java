/*
 * Builds drawable cross-fades. TransitionFactoryBuilder holds a duration, its build() returns a
 * factory, and each factory call returns a transition that fades the view's current drawable into
 * the new one.
 */
package transition;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * Makes the transition for one load.
 */
public interface TransitionFactory<R> {

    /**
     * Called once per load to get the transition for the resource about to be shown.
     */
    Transition<R> build(boolean isFirstResource);

    /**
     * Builds a cross-fade factory for drawables: the old drawable of the view fades into the new
     * one. The value given is the fade duration in milliseconds (300 by default).
     */
    class TransitionFactoryBuilder {
        private static final int DEFAULT_DURATION_MS = 300;
        private final int durationMillis;

        public TransitionFactoryBuilder() {
            this(DEFAULT_DURATION_MS);
        }

        public TransitionFactoryBuilder(int durationMillis) {
            this.durationMillis = durationMillis;
        }

        public TransitionFactory<Drawable> build() {
            // Every transition from this factory uses this same duration, which the anonymous
            // classes capture.
            final int duration = durationMillis;
            return new TransitionFactory<Drawable>() {
                @Override
                public Transition<Drawable> build(boolean isFirstResource) {
                    return new Transition<Drawable>() {
                        @Override
                        public boolean transition(Drawable current, ImageView view) {
                            Drawable previous = view.getDrawable();
                            // With nothing shown yet, or no new drawable, there is nothing to fade
                            // between, so false tells the caller to set the drawable itself.
                            if (previous == null || current == null) {
                                return false;
                            }
                            TransitionDrawable fade = new TransitionDrawable(new Drawable[]{previous, current});
                            // With cross-fade on, the old drawable fades out while the new one
                            // fades in, instead of the new one being drawn over a still-opaque old
                            // one.
                            fade.setCrossFadeEnabled(true);
                            view.setImageDrawable(fade);
                            // Started after setImageDrawable, so the view already shows the fade
                            // drawable. The duration is 300 ms with the default builder.
                            fade.startTransition(duration);
                            return true;
                        }
                    };
                }
            };
        }
    }
}
