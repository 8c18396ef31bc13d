package app.kotlin;

/**
 * Part class under the StandardKt facade; the facade declares no members of its own.
 */
public class StandardBase {
}
