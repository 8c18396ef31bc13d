package app.finder;

/**
 * 待匹配的对象（由 {@link app.objectfinder.ObjectMatcher} 判断是否符合）。
 */
public interface Candidate {
}
