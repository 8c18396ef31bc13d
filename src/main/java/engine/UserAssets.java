package engine;

/**
 * Style assets of the view engine: what {@link app.view.ViewFactory} builds views from and what an
 * {@link app.view.AnimatedView} reports as its engine util. Callers only pass it along.
 */
public class UserAssets {
}
