package app.kotlin;

/**
 * Part class under the PreconditionsKt facade; the facade declares no members of its own.
 */
public class PreconditionsBase {
}
