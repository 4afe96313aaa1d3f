package io.github.selvovio.spring.queryparameter.util;

/**
 * A predicate of three arguments.
 */
@FunctionalInterface
public interface TriPredicate<T, U, V> {

	/**
	 * Evaluate this predicate on the given arguments.
	 */
	boolean test(T t, U u, V v);
}
