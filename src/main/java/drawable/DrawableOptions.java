package drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import options.BaseRequestOptions;

import transition.Transition;
import transition.TransitionFactory;

/**
 * A {@link options.BaseRequestOptions} subclass for drawables, with helpers for applying
 * transitions.
 */
public final class DrawableOptions
    extends BaseRequestOptions<DrawableOptions, Drawable> {

  /**
   * Creates options using a transition builder constructed with the given value.
   */
  @NonNull
  public static DrawableOptions ofResourceId(int resourceId) {
    return new DrawableOptions().placeholderRes(resourceId);
  }

  /**
   * Creates options using the given transition.
   */
  @NonNull
  public static DrawableOptions ofTransition(@NonNull Transition<Drawable> transition) {
    return new DrawableOptions().transition(transition);
  }

  /**
   * Creates options using the transition built by the given builder.
   */
  @NonNull
  public static DrawableOptions ofTransitionBuilder(
      @NonNull TransitionFactory.TransitionFactoryBuilder builder) {
    return new DrawableOptions().setTransitionBuilder(builder);
  }

  @NonNull
  public static DrawableOptions ofCrossFade() {
    return new DrawableOptions().crossFade();
  }

  /**
   * Creates options using the given TransitionFactory.
   */
  @NonNull
  public static DrawableOptions ofTransitionFactory(@NonNull TransitionFactory transitionFactory) {
    return new DrawableOptions().setTransitionFactory(transitionFactory);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DrawableOptions && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  /**
   * Uses the TransitionFactory built by the given builder.
   */
  @NonNull
  public DrawableOptions setTransitionBuilder(
      @NonNull TransitionFactory.TransitionFactoryBuilder builder) {
    return setTransitionFactory(builder.build());
  }

  /**
   * Uses the given TransitionFactory as the transition.
   *
   * @see #setTransitionBuilder(TransitionFactory.TransitionFactoryBuilder)
   */
  @NonNull
  public DrawableOptions setTransitionFactory(@NonNull TransitionFactory transition) {
    return transition(transition);
  }

  /**
   * Uses a transition from a default TransitionFactoryBuilder.
   *
   * @see #setTransitionBuilder(TransitionFactory.TransitionFactoryBuilder)
   */
  @NonNull
  public DrawableOptions crossFade() {
    return setTransitionBuilder(
        new TransitionFactory.TransitionFactoryBuilder());
  }

  /**
   * Uses a transition from a TransitionFactoryBuilder constructed with the given value.
   */
  @NonNull
  public DrawableOptions placeholderRes(
      int resourceId) {
    return setTransitionBuilder(
        new TransitionFactory.TransitionFactoryBuilder(resourceId));
  }
}
