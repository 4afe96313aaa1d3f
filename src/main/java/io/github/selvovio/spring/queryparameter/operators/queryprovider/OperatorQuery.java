package io.github.selvovio.spring.queryparameter.operators.queryprovider;

/**
 * Marker for the query of type O that a database engine builds for an operator whose value is V.
 */
public interface OperatorQuery<V, O> {
}
