/*
 * Single-method test deciding whether a Candidate matches.
 */
package app.objectfinder;

import app.finder.Candidate;

/**
 * 对象匹配器接口
 */
public interface ObjectMatcher {

    boolean matches(Candidate candidate);
}
