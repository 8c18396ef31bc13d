package options;

import androidx.annotation.NonNull;

import transition.Transition;
import transition.TransitionFactory;

/**
 * Options of a load that say how the loaded resource of type T is shown.
 *
 * @param <CHILD> the concrete options type, returned by the setters for chaining
 */
public abstract class BaseRequestOptions<CHILD extends BaseRequestOptions<CHILD, T>, T> {
    private TransitionFactory<? super T> transitionFactory;

    /** Uses the same transition for every load. */
    @NonNull
    public final CHILD transition(@NonNull final Transition<? super T> transition) {
        return transition(new TransitionFactory<T>() {
            @SuppressWarnings("unchecked")
            @Override
            public Transition<T> build(boolean isFirstResource) {
                return (Transition<T>) transition;
            }
        });
    }

    @NonNull
    public final CHILD transition(@NonNull TransitionFactory<? super T> transitionFactory) {
        this.transitionFactory = transitionFactory;
        return self();
    }

    public final TransitionFactory<? super T> getTransitionFactory() {
        return transitionFactory;
    }

    @SuppressWarnings("unchecked")
    private CHILD self() {
        return (CHILD) this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BaseRequestOptions) {
            BaseRequestOptions<?, ?> other = (BaseRequestOptions<?, ?>) o;
            return transitionFactory == null ? other.transitionFactory == null : transitionFactory.equals(other.transitionFactory);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transitionFactory != null ? transitionFactory.hashCode() : 0;
    }
}
